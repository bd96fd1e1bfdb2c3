package com.lormetor.coloringbook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lormetor.coloringbook.fragment.ShareFragment2;

/**
 * Share screen: hosts ShareFragment2, which reads the extras "filename" and "path" (the filtered
 * picture, or null for the exported picture in the album) and takes the back key.
 */
public class ShareActivity2 extends AppCompatActivity {
    private ShareFragment2 mFragment;

    /**
     * The extra names must match what ShareFragment2 reads. A null path means the exported picture
     * in the album is shared.
     */
    public static Intent newIntent(Context context, String filename, String path) {
        Intent intent = new Intent(context, ShareActivity2.class);
        intent.putExtra("filename", filename);
        intent.putExtra("path", path);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the fragment restored after recreation instead of adding a second one.
        mFragment = (ShareFragment2) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (mFragment == null) {
            mFragment = new ShareFragment2();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; the fragment alone decides what back does.
        mFragment.onBackPressed();
    }
}
