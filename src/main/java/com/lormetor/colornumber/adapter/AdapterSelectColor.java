/*
 * Lists selectable colors given as hex strings and shows each one as a swatch. When a swatch is
 * tapped, its parsed color int goes to IConvertColorOnClick.
 */
package com.lormetor.colornumber.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormetor.colornumber.appInterface.IConvertColorOnClick;
import com.lormetor.colornumber.view.CustomImageView;
import com.fennebex.pokezz.R;

import java.util.ArrayList;

/**
 * 选择颜色适配器
 */

public class AdapterSelectColor extends RecyclerView.Adapter<AdapterSelectColor.SelectColorHolder> {
    /**
     * Each entry is hex digits without a leading '#': "FF0000" becomes "#FF0000", which parses to
     * opaque red, while malformed text makes Color.parseColor throw IllegalArgumentException
     * during binding.
     */
    ArrayList<String> colorList;

    /**
     * 设置颜色集合
     */
    public AdapterSelectColor(ArrayList<String> colorList) {
        this.colorList = colorList;
    }

    /**
     * Read at click time, so a listener set after binding still receives clicks, and a null
     * listener makes taps do nothing.
     */
    IConvertColorOnClick iConvertColorOnClick;

    @Override
    public SelectColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_color,
                parent, false));
    }

    @Override
    public void onBindViewHolder(SelectColorHolder holder, int position) {
        // Parsed once per bind and held final, so the click listener hands over this exact int
        // without parsing again.
        final int color = Color.parseColor("#" + colorList.get(position));
        holder.colorDisplayImageView.setColor(color);
        holder.colorDisplayImageView.setDrawColor(false);
        holder.colorDisplayImageView.setDrawSelectColor(true);
        holder.colorDisplayImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iConvertColorOnClick != null) {
                    iConvertColorOnClick.onConvertColorClick(color);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    public void setiConvertColorOnClick(IConvertColorOnClick iConvertColorOnClick) {
        this.iConvertColorOnClick = iConvertColorOnClick;
    }

    class SelectColorHolder extends RecyclerView.ViewHolder {
        CustomImageView colorDisplayImageView;

        public SelectColorHolder(View itemView) {
            super(itemView);
            colorDisplayImageView = itemView.findViewById(R.id.color_display);
        }
    }

}
