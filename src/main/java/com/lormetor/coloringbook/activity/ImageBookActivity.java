package com.lormetor.coloringbook.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lormetor.coloringbook.adapter.ImageGallaxyAdapter;
import com.lormetor.coloringbook.fragment.OnlineGalleryFragment;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.fennebex.pokezz.R;

/**
 * The launcher home: the pixel categories, offline and online, the pixel works, the colouring-book
 * pictures and the coloured pictures.
 */
public class ImageBookActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_book);

        RecyclerView bookPictures = (RecyclerView) findViewById(R.id.book_pictures);
        bookPictures.setLayoutManager(new GridLayoutManager(this, 4));
        bookPictures.setAdapter(new ImageGallaxyAdapter(this, SandBoxDemoApplication.listNameImage));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.coloured_pictures, OnlineGalleryFragment.newInstance()).commit();
        }
    }
}
