/*
 * Fills a grid with six fixed, square category tiles. Their pictures come from bundled asset
 * images, and tapping a tile opens OfflineActivity with the tapped position. onCreateViewHolder
 * sizes each inflated tile from cellSize. onBindViewHolder hands off to bindPhoto, which sets the
 * click handler, the label and the image for that position.
 */
package com.lormetor.colornumber.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormetor.colornumber.activity.OfflineActivity;
import com.lormetor.colornumber.glideConfig.MyTransform;
import com.lormetor.colornumber.tools.Utils;
import com.fennebex.pokezz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Half the screen width, computed once in the constructor and used for both height and width,
     * so every tile is square; a 1080-pixel-wide screen gives 540-pixel tiles.
     */
    private final int cellSize;
    Context context;

    public SelectCategoryAdapter(Context context) {
        this.context = context;
        cellSize = Utils.getScreenWidth(context) / 2;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six, matching the six asset cases in bindPhoto.
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_grid, parent, false);
        // The cast only succeeds when the RecyclerView uses a StaggeredGridLayoutManager, because
        // inflating against the parent yields layout params made by that manager; any other
        // manager throws ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        // Keeps each tile inside a single span instead of stretching it across the whole row.
        layoutParams.setFullSpan(false);
        itemView.setLayoutParams(layoutParams);
        return new SelectCategoryAdapter.PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto(holder, position);
    }

    private void bindPhoto(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        // A new listener is set on every bind, replacing the one left on a recycled holder, so the
        // extra always carries the position this holder now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context,OfflineActivity.class);
                i.putExtra("position",position);
                context.startActivity(i);
            }
        });
        // The position is followed by a literal "1", so position 2 reads "VIP 21" and position 0
        // reads "VIP 01".
        holder.category.setText("VIP "+position +"1");
        String category_path;
        switch (position){
            case 0:
                category_path = "file:///android_asset/offlinework/01445-or8.png";
                break;
            case 1:
                category_path = "file:///android_asset/offlinework/00154-or8.png";
                break;
            case 2:
                category_path = "file:///android_asset/offlinework/00163-or8.png";
                break;
            case 3:
                category_path = "file:///android_asset/offlinework/00880-or8.png";
                break;
            case 4:
                category_path = "file:///android_asset/offlinework/00676-or8.png";
                break;
            case 5:
                category_path = "file:///android_asset/offlinework/00167-or8.png";
                break;
            // Positions outside 0 to 5 reuse the asset of position 3.
            default:
                category_path = "file:///android_asset/offlinework/00880-or8.png";
                break;
        }
        // With the memory cache skipped and disk caching off, every bind decodes the asset again
        // rather than reusing an earlier result.
        Glide
                .with(context)
                .load(category_path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .bitmapTransform(new MyTransform(context,""))
                .into(holder.image_view);
    }
    /**
     * Looks up the three child views once per inflated tile, so later binds do not search the
     * layout again.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        CircleImageView image_view;
        TextView category;
        RelativeLayout rootView;

        public PhotoViewHolder(View view) {
            super(view);
            image_view = view.findViewById(R.id.image_view);
            category = view.findViewById(R.id.category);
            rootView = view.findViewById(R.id.root_view);
        }
    }
}
