package com.lormetor.colornumber.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.lormetor.colornumber.adapter.OfflineAdapter;
import com.lormetor.colornumber.bean.UserOfflineWork;
import com.fennebex.pokezz.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The bundled pictures of one offline category, picked by the "position" extra (0..5) that
 * SelectCategoryAdapter puts. Entry "position" of assets/offline_categories.json lists them.
 */
public class OfflineActivity extends AppCompatActivity {
    OfflineAdapter offlineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // When the extra is missing, the first category opens.
        int position = getIntent().getIntExtra("position", 0);
        // The JSON is an array of arrays: the outer index is the category and the inner array
        // holds its pictures. A position outside the outer array throws when the adapter is built.
        UserOfflineWork[][] categories;
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("offline_categories.json"), "UTF-8")) {
            categories = new Gson().fromJson(reader, UserOfflineWork[][].class);
        } catch (IOException e) {
            // Without the asset there is nothing to show, so the activity fails at once.
            throw new IllegalStateException(e);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Arrays.asList gives a fixed-size view of the inner array, so the adapter cannot add or
        // remove items.
        offlineAdapter = new OfflineAdapter(this, Arrays.asList(categories[position]));
        recyclerView.setAdapter(offlineAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picture coloured in the editor shows its saved "finish" image on return.
        offlineAdapter.notifyDataSetChanged();
    }
}
