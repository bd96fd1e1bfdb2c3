package com.lormetor.colornumber.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.billing.IabHelper;
import com.lormetor.colornumber.billing.IabResult;
import com.lormetor.colornumber.billing.Purchase;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.fennebex.pokezz.R;

/**
 * The shop that a locked picture opens: a rewarded video adds one unlock, and the weekly, monthly
 * and yearly subscriptions that the Application queries are bought through its billing helper.
 */
public class ShopingActivity extends AppCompatActivity implements View.OnClickListener, IabHelper.OnIabPurchaseFinishedListener {
    TextView textUnlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping);
        textUnlock = (TextView) findViewById(R.id.text_unlock);
        findViewById(R.id.button_video).setOnClickListener(this);
        findViewById(R.id.button_week).setOnClickListener(this);
        findViewById(R.id.button_month).setOnClickListener(this);
        findViewById(R.id.button_year).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video plays in its own screen; its reward is counted by the time the shop resumes.
        textUnlock.setText(getString(R.string.shop_unlocks, SandboxSPF.getInstance().getNumUnlock()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_video) {
            // The reward is counted elsewhere. The text shown here is refreshed only when the shop
            // resumes.
            SandBoxDemoApplication.showVideoAds();
        } else {
            // Only the four shop buttons use this listener, so every id that is not week or month
            // is the year button.
            String sku = id == R.id.button_week ? "subweek" : id == R.id.button_month ? "submonth" : "subyear";
            // 10001 is the request code the purchase flow comes back with. The outcome arrives in
            // onIabPurchaseFinished.
            SandBoxDemoApplication.getInstance().buyHelper.launchSubscriptionPurchaseFlow(this, sku, 10001, this);
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
        // A failed or cancelled purchase changes nothing. Only a success stores the subscription
        // flag.
        if (result.isSuccess()) {
            SandboxSPF.getInstance().setSubOk(true);
        }
    }
}
