/*
 * Binds the list of saved works to square cells that are half the screen width on each side.
 * Binding loads each finished image straight from the app's files folder, with Glide's memory and
 * disk caches both turned off, so a work that was saved again shows its new image and not a stale
 * cached copy. A tap strips the trailing "finish" from the file name and starts EditActivity with
 * that name under both "file_name" and "FILE". It also passes the work's local flag as "online".
 */
package com.lormetor.colornumber.pixel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormetor.colornumber.activity.EditActivity;
import com.lormetor.colornumber.databaseAPI.dao.UserColorProperty;
import com.lormetor.colornumber.tools.Utils;
import com.fennebex.pokezz.R;

import java.util.ArrayList;

/**
 * The user's saved pixel works: each shows its "<name>finish" image from app storage, and a tap
 * reopens the picture "<name>" in the editor.
 */
public class MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    ArrayList<UserColorProperty> mUserColorPropertyList;
    private final int cellSize;

    public MyWorkAdapter(Activity activity, ArrayList<UserColorProperty> mUserColorPropertyList) {
        this.activity = activity;
        this.mUserColorPropertyList = mUserColorPropertyList;
        // Computed once per adapter. Integer division truncates, so a screen 1080 px wide gives
        // 540 px cells and one 1081 px wide also gives 540.
        cellSize = Utils.getScreenWidth(activity) / 2;
    }

    @Override
    public int getItemCount() {
        return mUserColorPropertyList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_offline, parent, false);
        // This cast holds only while the RecyclerView uses a StaggeredGridLayoutManager; params
        // from any other layout manager would throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        view.setLayoutParams(layoutParams);
        return new WorkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkViewHolder holder = (WorkViewHolder) viewHolder;
        final UserColorProperty work = mUserColorPropertyList.get(position);
        // The path is the files folder plus the stored name, for example "<filesDir>/cat01finish".
        Glide.with(activity).load(activity.getFilesDir().getAbsolutePath() + "/" + work.getFileName())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image_view_bitmap);
        holder.image_view_bitmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cuts the last six characters, so "cat01finish" becomes "cat01". A stored name
                // shorter than six characters would throw StringIndexOutOfBoundsException.
                String fileName = work.getFileName().substring(0, work.getFileName().length() - "finish".length());
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("file_name", fileName);
                // PixelView saves bundled "or8" pictures with this flag false, downloaded ones true.
                intent.putExtra("online", work.isLocal());
                intent.putExtra("FILE", fileName);
                activity.startActivity(intent);
            }
        });
    }

    static class WorkViewHolder extends RecyclerView.ViewHolder {
        ImageView image_view_bitmap;

        public WorkViewHolder(View view) {
            super(view);
            image_view_bitmap = view.findViewById(R.id.image_view_bitmap);
        }
    }
}
