/*
 * Loads the exported picture from the album and previews each filter chosen in the ImageFilter
 * grid on a GPU view. On "next" it renders the active filter onto the full bitmap, saves the
 * result beside the original and hands both names to the share screen. The preview and the saved
 * file are drawn separately: the grid only swaps the view's filter, while shareFiltered asks
 * ImageFilter for the active filter again.
 */
package com.lormetor.coloringbook.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import com.lormetor.coloringbook.fragment.ShareFragment2;
import com.lormetor.coloringbook.utils.ImageFilter;
import com.fennebex.pokezz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Filter screen: shows the exported picture (extra "filename" in the album) through the chosen
 * ImageFilter entry, then writes the filtered picture beside it and opens the share screen on it.
 */
public class FilterActivity extends AppCompatActivity {
    private String filename;
    /**
     * Kept so that the final render starts from the same source the preview shows.
     */
    private Bitmap mBitmap;
    private GPUImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        filename = getIntent().getStringExtra("filename");
        mBitmap = BitmapFactory.decodeFile(new File(ShareFragment2.getAlbumDirectory(), filename).getPath());
        mImageView = findViewById(R.id.gpu_image);
        mImageView.setImage(mBitmap);

        ImageFilter.setContext(this);
        ((GridView) findViewById(R.id.filter_list)).setAdapter(ImageFilter.returnAdapter());
        ImageFilter.setCustomEventListener(new ImageFilter.OnCustomEventListener() {
            @Override
            public void onEvent(GPUImageFilter theFilter) {
                mImageView.setFilter(theFilter);
            }
        });
        findViewById(R.id.filter_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFiltered();
            }
        });
    }

    /**
     * GPUImageView draws on a GL surface that must be paused and resumed together with the
     * activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mImageView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mImageView.onResume();
    }

    private void shareFiltered() {
        GPUImage gpuImage = new GPUImage(this);
        gpuImage.setFilter(ImageFilter.getActiveFilter());
        Bitmap filtered = gpuImage.getBitmapWithFilterApplied(mBitmap);
        File file = new File(ShareFragment2.getAlbumDirectory(), "filter_" + filename);
        // For "cat.png" this writes "filter_cat.png". Try-with-resources closes the stream before
        // the share screen opens, so the file is complete when it is read.
        try (FileOutputStream out = new FileOutputStream(file)) {
            filtered.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("error", e.toString());
            // When the write fails, the screen stays open and nothing is shared.
            return;
        }
        startActivity(ShareActivity2.newIntent(this, filename, file.getPath()));
        // Finishing removes the filter screen, so going back from sharing does not return here.
        finish();
    }
}
