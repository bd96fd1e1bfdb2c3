package com.lormetor.coloringbook.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lormetor.coloringbook.fragment.ColoringFragment2;

/**
 * Colouring screen: hosts ColoringFragment2, which reads the extras "filename" (the line art in
 * the app's coloringbook directory), "widthimage" (its side in pixels) and "newColor" (start
 * blank instead of from the saved colouring), takes the back key and the permission results.
 */
public class ColoringActivity extends AppCompatActivity {
    private ColoringFragment2 mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the fragment into
        // android.R.id.content; looking it up first keeps a second copy from being added.
        mFragment = (ColoringFragment2) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (mFragment == null) {
            mFragment = new ColoringFragment2();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the activity by itself; what it does
        // is left to the fragment.
        mFragment.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment asks through the activity, so the results come back here.
        mFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
