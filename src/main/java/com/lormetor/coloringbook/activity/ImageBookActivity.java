package com.lormetor.coloringbook.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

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
    }
}
