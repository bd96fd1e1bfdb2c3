package com.lormetor.coloringbook.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Placeholder for issue 7, which writes the filter screen.
 */
public class FilterActivity extends AppCompatActivity {
}
