package com.lormetor.colornumber.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Placeholder until the colour-by-number screen lands.
 */
public class EditActivity extends AppCompatActivity {

    public void changeSaveState() {
    }
}
