/*
 * Shows online artworks from a list of image URLs in square grid cells, with position 2 given over
 * to a promotional tile that opens a store page. Each other cell shows, in order of preference,
 * the finished file, the downloaded file, or a gray remote preview with a spinner. checkDownload
 * records per position whether a local copy was found at bind time, and a tap uses it to choose
 * between opening EditActivity and downloading first. Downloads write to private storage under the
 * URL's last path segment and then open the editor, while a progress dialog covers the wait.
 */
package com.lormetor.colornumber.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.activity.EditActivity;
import com.lormetor.colornumber.activity.ShopingActivity;
import com.lormetor.colornumber.glideConfig.GlideGrayTransform;
import com.lormetor.colornumber.model.ImageDownload;
import com.lormetor.colornumber.tools.DownLoadUtils;
import com.lormetor.colornumber.tools.FileUtils;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;
import com.fennebex.pokezz.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

public class OnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;
    List<ImageDownload> data;
    /**
     * Half the screen width in pixels, used for both the cell size and the Picasso resize.
     */
    private final int cellSize;
    /**
     * One flag per data item, sized at construction and set only during binding, so a flag
     * reflects the files present the last time that position was bound; position 2 never sets its
     * flag.
     */
    boolean[] checkDownload;
    /**
     * Passed to the editor as the "TAG" extra.
     */
    String tag;
    int categoryId;
    /**
     * -1 means no promoted app; otherwise the index is picked once per adapter.
     */
    int appIndex = -1;

    public OnlineAdapter(Context context, List<ImageDownload> data, String tag, int categoryId) {
        this.context = context;
        this.data = data;
        cellSize = Utils.getScreenWidth(context) / 2;
        checkDownload = new boolean[data.size()];
        this.tag = tag;
        this.categoryId = categoryId;
        if (SandBoxDemoApplication.listApp.size()>0){
            Random random = new Random();
            // x falls in 2..81, so the modulo always yields a valid index; e.g. 5 apps and x = 17
            // give index 2.
            int x= random.nextInt(80)+2;
            appIndex = x % SandBoxDemoApplication.listApp.size();
        }
    }


    @Override
    public int getItemCount() {
        return data.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_offline, parent, false);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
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
        final String link = data.get(position).getFilename();

        // The last path segment names the local files, e.g. a URL ending "/img/cat.png" maps to
        // "cat.png" and "cat.pngfinish".
        final String lastName = Uri.parse(link).getLastPathSegment();
        // Position 2 always shows the promo tile, so the artwork at data index 2 is never
        // displayed.
        if (position == 2){
            String linkApp = "http://assets.example/logo1a1a.png";
            // The promoted app's image is used only when an app was picked and its package differs
            // from this app's own; otherwise the default image stays.
            if (appIndex !=-1&&!SandBoxDemoApplication.listApp.get(appIndex).getPackage1().equals(context.getPackageName()))
                linkApp = SandBoxDemoApplication.listApp.get(appIndex).getLink_image();
            holder.image_vip.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // Both Picasso outcomes hide the spinner, so a failed promo image leaves an empty cell
            // rather than endless loading.
            Picasso.with(context).load(linkApp).resize(cellSize,cellSize).centerCrop().into(holder.image_view_bitmap, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    holder.progressBar.setVisibility(View.GONE);

                }
            });


        }
        else if (FileUtils.isFileExist(context, lastName + "finish")) {
            Glide.with(context).load(context.getFilesDir().getAbsolutePath() + "/" + lastName + "finish")
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.image_view_bitmap);
            holder.image_vip.setVisibility(View.GONE);
            // Marks the local copy as present, so a tap opens the editor without downloading.
            checkDownload[position] = true;
            holder.progressBar.setVisibility(View.GONE);

        } else if (FileUtils.isFileExist(context, lastName)) {
            Glide.with(context).load(context.getFilesDir().getAbsolutePath() + "/" + lastName)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.image_view_bitmap);
            holder.image_vip.setVisibility(View.GONE);
            checkDownload[position] = true;
            holder.progressBar.setVisibility(View.GONE);


        } else {
            // Marks this position as needing a download before editing, because no local file was
            // found at this bind.
            checkDownload[position] = false;
            holder.progressBar.setVisibility(View.VISIBLE);

            Glide.with(context).load(data.get(position).getFilename())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .bitmapTransform(new GlideGrayTransform(context, ""))
                    .listener(new RequestListener() {
                        @Override
                        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.image_view_bitmap);
            // The badge goes on positions 3, 6, 9 and so on, and only while
            // SandBoxDemoApplication.isSubOk() returns false.
            if (position == 0 || position % 3 != 0 || SandBoxDemoApplication.isSubOk())
                holder.image_vip.setVisibility(View.GONE);
            else {
                holder.image_vip.setVisibility(View.VISIBLE);
            }
        }


        holder.image_view_bitmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The promo target follows the same appIndex and package rule as the promo image,
                // and falls back to the default store page.
                if (position == 2){
                    String link = "https://play.google.com/store/apps/details?id=lormetor.pixelart.coloringbook";
                    if (appIndex !=-1&&!SandBoxDemoApplication.listApp.get(appIndex).getPackage1().equals(context.getPackageName()))
                        link = "https://play.google.com/store/apps/details?id=" + SandBoxDemoApplication.listApp.get(appIndex).getPackage1();

                    Intent myIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                    context.startActivity(myIntent);

                }else{
                    int numLock = SandboxSPF.getInstance().getNumUnlock();
                    if (holder.image_vip.getVisibility() == View.VISIBLE) {
                        boolean unLockAll = SandboxSPF.getInstance().isUnlockAll();
                        if (numLock > 0 || unLockAll) {
                            // A locked artwork is downloaded and one unlock is spent; the editor
                            // is then opened from the download callback, not here.
                            downLoadBitmap(data.get(position).getFilename());
                            SandboxSPF.getInstance().setNumUnlock(numLock - 1);
                        } else {
                            Intent intent = new Intent(context, ShopingActivity.class);
                            context.startActivity(intent);

                        }

                    } else {
                        // The local file name is sent under both "file_name" and "FILE", matching
                        // the extras sent after a download.
                        if (checkDownload[position]) {
                            Intent intent = new Intent(context, EditActivity.class);
                            intent.putExtra("file_name", lastName);
                            intent.putExtra("online", true);
                            intent.putExtra("FILE", lastName);
                            intent.putExtra("TAG", tag);
                            context.startActivity(intent);
                        } else {
                            downLoadBitmap(data.get(position).getFilename());
                        }
                    }

                }

            }
        });

    }

    /**
     * The one dialog this adapter shows; null means none is open, and showProgressDialog reuses a
     * non-null one instead of creating another.
     */
    ProgressDialog mProgressDialog;

    /**
     * Shows the dialog, then fetches link_image through DownLoadUtils; a failure or non-successful
     * response only hides the dialog, and success copies the body into a private file and opens
     * the editor on it.
     */
    private void downLoadBitmap(final String link_image) {
        showProgressDialog();
        DownLoadUtils.downloadPageDetail(link_image, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    hideProgressDialog();
                    // Copies the body in 1 KB chunks until read returns -1, flushing after each
                    // chunk.
                    byte[] bytes = new byte[1024];
                    try (BufferedInputStream bufferedInputStream = new BufferedInputStream(response.body().byteStream());
                         BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(context.openFileOutput(Uri.parse(link_image).getLastPathSegment(), Context.MODE_PRIVATE))) {
                        while (true) {
                            int len = bufferedInputStream.read(bytes);
                            if (len == -1)
                                break;
                            bufferedOutputStream.write(bytes, 0, len);
                            bufferedOutputStream.flush();
                        }
                    } catch (IOException e) {
                        // A copy cut short leaves no file, which would pass for a finished download.
                        context.deleteFile(Uri.parse(link_image).getLastPathSegment());
                        // Rethrowing ends onResponse here, so the editor is not opened for an
                        // incomplete copy.
                        throw e;
                    }
                    Intent intent = new Intent(context, EditActivity.class);
                    intent.putExtra("file_name", Uri.parse(link_image).getLastPathSegment());
                    intent.putExtra("online", true);
                    intent.putExtra("FILE", Uri.parse(link_image).getLastPathSegment());
                    intent.putExtra("TAG", tag);
                    context.startActivity(intent);

                } else {
                    // An unsuccessful HTTP status only hides the dialog, so nothing is written and
                    // nothing opens.
                    hideProgressDialog();
                }

            }
        });
    }

    /**
     * The dialog is non-cancelable by the user, but a cancel is queued for 3000 ms later, so it
     * closes after at most three seconds even while the download continues.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(context, null, context.getResources().getString(R.string.dialog_loading).toUpperCase(), true, false);
        }
        // Captured in a local so the delayed cancel targets this dialog even if the field is
        // cleared or replaced meanwhile.
        final ProgressDialog progressDialog = mProgressDialog;
        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    try {
                        progressDialog.cancel();
                    } catch (Exception ie) {
                    }
                }
            }
        };
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread that delivers the tap.
        Handler pdCanceller = new Handler();
        pdCanceller.postDelayed(progressRunnable, 3000L);
    }

    /**
     * Dismisses the dialog and clears the field so the next show builds a new one; exceptions from
     * dismiss are ignored.
     */
    private void hideProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Holds the picture, badge and spinner views of one item_offline cell.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView     image_view_bitmap;
        ImageView image_vip;
        ProgressBar progressBar;

        public PhotoViewHolder(View view) {
            super(view);

            image_view_bitmap = view.findViewById(R.id.image_view_bitmap);
            image_vip = view.findViewById(R.id.image_vip);
            progressBar = view.findViewById(R.id.progress);
        }
    }
}
