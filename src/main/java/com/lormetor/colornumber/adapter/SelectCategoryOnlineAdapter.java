/*
 * Shows a grid of square category tiles built from a supplied list, each with the uppercased name
 * and an image loaded from the item's link. A tap opens OnlineActivity with the item's id and
 * name, and for some positions it also calls SandBoxDemoApplication.showAds. Tile sizing and view
 * lookup follow the same steps as SelectCategoryAdapter.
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
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.activity.OnlineActivity;
import com.lormetor.colornumber.glideConfig.MyTransform;
import com.lormetor.colornumber.model.Categoty;
import com.lormetor.colornumber.tools.Utils;
import com.fennebex.pokezz.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectCategoryOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int cellSize;
    Context context;
    /**
     * Held by reference, so the grid reflects changes to the list only after the adapter is
     * notified; it must not be null, since getItemCount reads its size.
     */
    List<Categoty> data;
    public SelectCategoryOnlineAdapter(Context context,List<Categoty> data) {
        this.context = context;
        cellSize = Utils.getScreenWidth(context) / 2;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_grid, parent, false);
        // Needs a StaggeredGridLayoutManager on the RecyclerView, because the layout params from
        // any other manager fail this cast.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        layoutParams.setFullSpan(false);
        itemView.setLayoutParams(layoutParams);
        return new SelectCategoryOnlineAdapter.PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto(holder, position);
    }
    private void bindPhoto(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context,OnlineActivity.class);
                // The extra named "position" carries the item's id, not its adapter position, and
                // "tag" carries its name.
                i.putExtra("position",data.get(position).getId());
                i.putExtra("tag",data.get(position).getName());
                context.startActivity(i);
                // The ad call follows the activity start only when the position is not a multiple
                // of three: positions 1, 2, 4 and 5 show it, while 0, 3 and 6 do not.
                if(position%3!=0)
                    SandBoxDemoApplication.showAds();
            }
        });
        // getName must not return null, or toUpperCase throws.
        holder.category.setText(data.get(position).getName().toUpperCase());
        String category_path = data.get(position).getLink_image();
        // Caching is off both in memory and on disk, so every bind loads the image from its link
        // again.
        Glide
                .with(context)
                .load(category_path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .bitmapTransform(new MyTransform(context,""))
                .into(holder.image_view);
    }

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
