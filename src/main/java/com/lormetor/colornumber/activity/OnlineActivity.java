/*
 * Shows the pictures of one online category in a two-column vertical staggered grid. onCreate
 * reads the category id and name from the intent, uses the name as the screen title, and asks the
 * service for that category's pictures without blocking. The adapter is built only when a
 * successful reply with non-null data arrives, so until then the grid stays empty and
 * onlineAdapter stays null. A failed call only prints its stack trace, leaving the grid empty.
 */
package com.lormetor.colornumber.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.adapter.OnlineAdapter;
import com.lormetor.colornumber.host.Service;
import com.lormetor.colornumber.model.ImageDownloadRespone;
import com.fennebex.pokezz.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The pictures of one online category: "position" is the category id, "tag" its name, as
 * SelectCategoryOnlineAdapter puts them.
 */
public class OnlineActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    OnlineAdapter onlineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Falls back to category 0 when the "position" extra is absent.
        final int category = getIntent().getIntExtra("position", 0);
        final String tag = getIntent().getStringExtra("tag");
        setTitle(tag);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SandBoxDemoApplication.colorPixelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit's enqueue runs the request off the main thread and delivers the callbacks on
        // the Android main thread, so touching the RecyclerView inside them is allowed.
        retrofit.create(Service.class).getImageFromCategory(category).enqueue(new Callback<ImageDownloadRespone>() {
            @Override
            public void onResponse(Call<ImageDownloadRespone> call, Response<ImageDownloadRespone> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    onlineAdapter = new OnlineAdapter(OnlineActivity.this, response.body().getData(), tag, category);
                    recyclerView.setAdapter(onlineAdapter);
                }
            }

            @Override
            public void onFailure(Call<ImageDownloadRespone> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, before the reply has arrived, which is why the
        // null check is needed; after a return from the editor it redraws cells whose finished
        // image may have changed.
        if (onlineAdapter != null)
            onlineAdapter.notifyDataSetChanged();
    }
}
