/*
 * Shows bundled offline artworks in a grid of square cells, each half the screen width. A cell
 * shows the user's finished picture from internal storage when a file named filename + "finish"
 * exists there, and otherwise a gray-transformed copy of the asset. Among unfinished cells,
 * positions 3, 6, 9 and so on get a badge that marks them as locked. A tap on a badged cell spends
 * one unlock from SandboxSPF or opens the shop; any other tap opens EditActivity on that file.
 */
package com.lormetor.colornumber.adapter;

import android.content.Context;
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
import com.lormetor.colornumber.activity.ShopingActivity;
import com.lormetor.colornumber.bean.UserOfflineWork;
import com.lormetor.colornumber.glideConfig.GlideGrayTransform;
import com.lormetor.colornumber.tools.FileUtils;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;
import com.fennebex.pokezz.R;

import java.util.List;

public class OfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;
    List<UserOfflineWork> mUserOfflineWorkArrayList;
    /**
     * Half the screen width in pixels, e.g. 540 on a 1080-pixel-wide screen, so two cells fill one
     * row width.
     */
    private final int cellSize;


    public OfflineAdapter(Context context, List<UserOfflineWork> mUserOfflineWorkArrayList) {
        this.context = context;
        this.mUserOfflineWorkArrayList = mUserOfflineWorkArrayList;
        cellSize = Utils.getScreenWidth(context)/2;
    }

    @Override
    public int getItemCount() {
        return mUserOfflineWorkArrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_offline, parent, false);
        // The cast requires a StaggeredGridLayoutManager; inflating against parent is what
        // supplies its LayoutParams type, and any other layout manager makes this throw
        // ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        // Keeps each cell inside a single column instead of stretching across the grid.
        layoutParams.setFullSpan(false);
        view.setLayoutParams(layoutParams);

        return new PhotoViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindPhoto(holder, position);
    }

    private void bindPhoto(RecyclerView.ViewHolder viewHolder, final int position) {
        final PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        // The finished copy lives in the app files directory under the asset name with "finish"
        // appended, e.g. "cat.png" becomes "cat.pngfinish".
        if (FileUtils.isFileExist(context, mUserOfflineWorkArrayList.get(position).getFilename() + "finish")){
            // Both caches are off, so a finished file that changed since the last view is read
            // again rather than served stale.
            Glide.with(context).load(context.getFilesDir().getAbsolutePath() + "/" + mUserOfflineWorkArrayList.get(position).getFilename() + "finish")
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.image_view_bitmap);
            holder.image_vip.setVisibility(View.GONE);

        }
        else{
            Glide.with(context).load("file:///android_asset/offlinework/" + mUserOfflineWorkArrayList.get(position).getFilename())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .bitmapTransform(new GlideGrayTransform(context, ""))
                    .into(holder.image_view_bitmap);
            // Example: positions 0, 1, 2, 4 and 5 stay unbadged, and positions 3, 6 and 9 get the
            // badge.
            if (position == 0||position%3!=0)
                holder.image_vip.setVisibility(View.GONE);
            else{
                holder.image_vip.setVisibility(View.VISIBLE);
            }
        }



        holder.image_view_bitmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unlock count and the unlock-all setting are read when tapped, not when
                // bound, so changes made after binding take effect.
                int numLock = SandboxSPF.getInstance().getNumUnlock();
                // The badge's visibility is the lock state, and finished artworks never show it,
                // so they always open directly.
                if (holder.image_vip.getVisibility() == View.VISIBLE) {
                    boolean unLockAll = SandboxSPF.getInstance().isUnlockAll();
                    if (numLock > 0 || unLockAll) {

                        Intent intent = new Intent(context, EditActivity.class);
                        intent.putExtra("file_name", mUserOfflineWorkArrayList.get(position).getFilename());
                        context.startActivity(intent);
                        // Each opening of a badged artwork lowers the stored unlock count by one.
                        SandboxSPF.getInstance().setNumUnlock(numLock-1);

                    } else {
                        Intent intent = new Intent(context, ShopingActivity.class);
                        context.startActivity(intent);

                    }
                } else {
                    // Only this path adds "online" = false; the badged path above sends file_name
                    // alone.
                    Intent intent = new Intent(context, EditActivity.class);
                    intent.putExtra("file_name", mUserOfflineWorkArrayList.get(position).getFilename());
                    intent.putExtra("online", false);
                    context.startActivity(intent);

                }

            }
        });

    }


    /**
     * Holds the picture view and the badge view of one item_offline cell.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView     image_view_bitmap;
        ImageView image_vip;

        public PhotoViewHolder(View view) {
            super(view);

            image_view_bitmap = view.findViewById(R.id.image_view_bitmap);
            image_vip = view.findViewById(R.id.image_vip);
        }
    }
}
