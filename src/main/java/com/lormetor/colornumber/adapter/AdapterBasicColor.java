/*
 * Shows a palette of numbered color swatches, one per entry of colorList, each labelled position +
 * 1. Three pieces of state decide how a swatch is drawn: the selected position (clickPosition),
 * the long-pressed position (longClickPosition), which alone shows the convert icon, and a
 * per-position finished flag. Callers change that state through the setters or the live list from
 * getIsFinishBooleanList, then rebind so the change shows. Taps on a swatch go to IColorOnClick,
 * and taps on the convert icon go to IColorConvertImageOnClick.
 */
package com.lormetor.colornumber.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lormetor.colornumber.appInterface.IColorConvertImageOnClick;
import com.lormetor.colornumber.appInterface.IColorLongClick;
import com.lormetor.colornumber.appInterface.IColorOnClick;
import com.lormetor.colornumber.view.CustomImageView;
import com.fennebex.pokezz.R;

import java.util.ArrayList;

/**
 * 展示颜色
 */

public class AdapterBasicColor extends RecyclerView.Adapter<AdapterBasicColor.ColorHolder> {
    /**
     * One finished flag per color, created only in the constructor, so colorList must not grow
     * afterwards: onBindViewHolder reads this list at every bound position.
     */
    private ArrayList<Boolean> isFinishBooleanList;

    /**
     * If no animation is set, finished swatches still switch to their finished look but nothing
     * plays.
     */
    public void setColorFinnishAnimation(Animation colorFinnishAnimation) {
        this.colorFinnishAnimation = colorFinnishAnimation;
    }

    private Animation colorFinnishAnimation;
    private ArrayList<Integer> colorList;
    /**
     * Starts at 0, so the first swatch is highlighted until a caller moves the selection.
     */
    private int clickPosition = 0;
    /**
     * -1 matches no position, so the convert icon stays hidden on every swatch until a real
     * position is set.
     */
    private int longClickPosition = -1;
    private IColorConvertImageOnClick iColorConvertImageOnClick;
    private IColorLongClick iColorLongClick;
    /**
     * Records whether the finish animation already ran for a position, so rebinding a finished
     * swatch does not replay it.
     */
    private ArrayList<Boolean> isFinishAnimationList;

    /**
     * 设置颜色集合
     */
    public AdapterBasicColor(ArrayList<Integer> colorList) {
        this.colorList = colorList;
        isFinishBooleanList = new ArrayList<>();
        isFinishAnimationList = new ArrayList<>();
        for (int i = 0; i < colorList.size(); i++) {
            isFinishBooleanList.add(false);
            isFinishAnimationList.add(false);
        }
    }

    public void setiColorConvertImageOnClick(IColorConvertImageOnClick iColorConvertImageOnClick) {
        this.iColorConvertImageOnClick = iColorConvertImageOnClick;
    }

    /**
     * 设置点击颜色下标
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    private IColorOnClick iColorOnClick;

    public void setiColorOnClick(IColorOnClick iColorOnClick) {
        this.iColorOnClick = iColorOnClick;
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_color, parent, false));
    }

    @Override
    public void onBindViewHolder(final ColorHolder holder, final int position) {
        // Positions at or past the end of colorList fall to the else branch, which paints the
        // swatch gray.
        if (position < colorList.size()) {
            holder.customImageView.setColor(colorList.get(position));
            holder.customImageView.setCount(position + 1);
            holder.customImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iColorOnClick != null) {
                        // The first argument is always 0, and the count read back from the view is
                        // the position + 1 set above, e.g. 5 for position 4.
                        iColorOnClick.onColorClick(0, position, colorList.get(position),
                                holder.customImageView.getCount());
                    }
                }
            });
            if (position == longClickPosition) {
                holder.convertColorImageView.setVisibility(View.VISIBLE);
            } else {
                holder.convertColorImageView.setVisibility(View.GONE);
            }
            // A finished swatch is never drawn as selected, even when it is the clicked position.
            if (position == clickPosition && !isFinishBooleanList.get(position)) {
                holder.customImageView.setClick(true);
            } else {
                holder.customImageView.setClick(false);
            }
            if (isFinishBooleanList.get(position)) {
                holder.newColorFinishImageView.setVisibility(View.VISIBLE);
                holder.customImageView.setFinish(true);
                // Example: position 3 becomes finished, and on its next bind its animation flag is
                // false, so the flag is set and the animation starts; later binds find the flag
                // true and skip it.
                if (colorFinnishAnimation != null) {
                    if (!isFinishAnimationList.get(position)) {
                        isFinishAnimationList.set(position, true);
                        holder.color_rl.startAnimation(colorFinnishAnimation);
                    }
                }
            } else {
                // Clearing the flag means that if this position is finished again later, its
                // animation plays once more.
                isFinishAnimationList.set(position, false);
                holder.newColorFinishImageView.setVisibility(View.GONE);
                holder.customImageView.setFinish(false);
            }


            // Every swatch gets a listener that calls the same callback with no position, so the
            // receiver must rely on longClickPosition to know which swatch is meant.
            holder.convertColorImageView.setOnClickListener(new ConvertImageClickListener());
        } else {
            holder.customImageView.setColor(Color.GRAY);
            // Only the older finish icon is hidden here; newColorFinishImageView keeps whatever
            // visibility the recycled holder had.
            holder.colorFinishImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the live list, so a flag set through it shows on the next bind of that position.
     */
    public ArrayList<Boolean> getIsFinishBooleanList() {
        return isFinishBooleanList;
    }

    /**
     * Like setClickPosition, this does not notify; a rebind is needed before the icon moves.
     */
    public void setLongClickPosition(int longClickPosition) {
        this.longClickPosition = longClickPosition;
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    /**
     * The callback field is read at click time, so a callback set after binding is still used.
     */
    class ConvertImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (iColorConvertImageOnClick != null) {
                iColorConvertImageOnClick.onConvertImageClick();
            }
        }
    }

    public void setiColorLongClick(IColorLongClick iColorLongClick) {
        this.iColorLongClick = iColorLongClick;
    }

    public int getLongClickPosition() {
        return longClickPosition;
    }

    /**
     * 颜色ImageView封装
     */
    class ColorHolder extends RecyclerView.ViewHolder {
        CustomImageView customImageView;
        ImageView colorFinishImageView;
        ImageView newColorFinishImageView;
        ImageView convertColorImageView;
        RelativeLayout color_rl;

        public ColorHolder(View itemView) {
            super(itemView);
            customImageView = itemView.findViewById(R.id.color_iv);
            colorFinishImageView = itemView.findViewById(R.id.color_finish_iv);
            convertColorImageView = itemView.findViewById(R.id.convert_color_iv);
            color_rl = itemView.findViewById(R.id.color_rl);
            newColorFinishImageView = itemView.findViewById(R.id.new_color_finish_iv);
        }
    }
}
