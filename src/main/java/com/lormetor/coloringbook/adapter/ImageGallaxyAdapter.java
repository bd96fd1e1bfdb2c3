/*
 * Each bind reads both images from storage afresh, so a rebind after colouring shows the latest
 * saved file. Whether a picture counts as coloured comes from the Preferences list, not from
 * whether its file exists. Opening a picture writes the line art, scaled square to
 * SandBoxDemoApplication.widthImage, into the coloringbook directory under the bare name. It then
 * passes that name, the width and the blank flag to ColoringActivity.
 */
package com.lormetor.coloringbook.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lormetor.coloringbook.activity.ColoringActivity;
import com.lormetor.coloringbook.activity.ShareActivity2;
import com.lormetor.coloringbook.dialog.SelectPictureDialog1;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.fennebex.pokezz.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows each picture name as its line art (the asset of that name) over its saved colouring
 * ("color" + name in the app's coloringbook directory). A tap on a coloured picture offers to
 * continue, share or start anew; an uncoloured one opens blank.
 */
public class ImageGallaxyAdapter extends RecyclerView.Adapter<ImageGallaxyAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mData;
    /**
     * False by default, so every bind fades in until a caller locks animations.
     */
    private boolean mLockedAnimations;

    public ImageGallaxyAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    public void setLockedAnimations(boolean lockedAnimations) {
        mLockedAnimations = lockedAnimations;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_gallaxy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String name = mData.get(position);
        holder.lineArt.setImageBitmap(readLineArt(name));
        Bitmap coloring = null;
        // A missing file throws FileNotFoundException, which is caught here. The coloring bitmap
        // then stays null, which also clears any colouring left on a recycled holder.
        try (InputStream in = new FileInputStream(new File(mContext.getDir("coloringbook", Context.MODE_PRIVATE), "color" + name))) {
            coloring = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // not coloured yet
        }
        holder.coloring.setImageBitmap(coloring);
        // Set on every bind so that a recycled row opens its current name, not the name it was
        // first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPictureClick(name);
            }
        });
        if (!mLockedAnimations) {
            // Runs on each bind, including the full rebind after notifyDataSetChanged.
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void onPictureClick(final String name) {
        List<String> colored = new Preferences(mContext).getColorList();
        // A null list means nothing has been coloured yet, so every picture opens blank.
        if (colored == null || !colored.contains(name)) {
            openPicture(name, true);
            return;
        }
        SelectPictureDialog1 dialog = SelectPictureDialog1.newInstance();
        dialog.setListener(new SelectPictureDialog1.OnSelectPictureListener() {
            @Override
            public void onContinueClick() {
                openPicture(name, false);
            }

            @Override
            public void onShareClick() {
                // A null path makes the share screen use the exported picture in the album rather
                // than a filtered file.
                mContext.startActivity(ShareActivity2.newIntent(mContext, name, null));
            }

            @Override
            public void onNewClick() {
                openPicture(name, true);
            }
        });
        // The context must be a FragmentActivity; any other context throws ClassCastException
        // here.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialog_select_picture");
    }

    /**
     * Writes the line art as name into the coloringbook directory at the colouring size and starts
     * the colouring screen on it.
     */
    private void openPicture(String name, boolean newColor) {
        int width = SandBoxDemoApplication.widthImage;
        // The line art is scaled to a square whatever the asset's shape: with a width of 1024, an
        // 800x600 asset becomes 1024x1024.
        Bitmap lineArt = Bitmap.createScaledBitmap(readLineArt(name), width, width, true);
        // Rewritten on every open, beside the "color" + name file that onBindViewHolder reads.
        File file = new File(mContext.getDir("coloringbook", Context.MODE_PRIVATE), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            lineArt.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // When the write fails, the colouring screen is not started.
            return;
        }
        Intent intent = new Intent(mContext, ColoringActivity.class);
        intent.putExtra("filename", name);
        intent.putExtra("widthimage", width);
        intent.putExtra("newColor", newColor);
        mContext.startActivity(intent);
    }

    private Bitmap readLineArt(String name) {
        try (InputStream in = mContext.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing asset throws here, both when a row is bound and when a picture is opened.
            throw new IllegalStateException("missing line art " + name, e);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView coloring;
        ImageView lineArt;

        ViewHolder(View view) {
            super(view);
            coloring = view.findViewById(R.id.image_coloring);
            lineArt = view.findViewById(R.id.image_line_art);
        }
    }
}
