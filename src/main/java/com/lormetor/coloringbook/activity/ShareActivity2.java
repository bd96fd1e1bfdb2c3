package com.lormetor.coloringbook.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * Placeholder for issue 7, which writes the share screen.
 */
public class ShareActivity2 extends AppCompatActivity {

    public static Intent newIntent(Context context, String filename, String path) {
        Intent intent = new Intent(context, ShareActivity2.class);
        intent.putExtra("filename", filename);
        intent.putExtra("path", path);
        return intent;
    }
}
