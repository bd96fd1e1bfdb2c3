package com.lormetor.colornumber.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.adapter.OfflineAdapter;
import com.lormetor.colornumber.bean.UserOfflineWork;
import com.fennebex.pokezz.R;

import java.util.ArrayList;

/**
 * The bundled pictures of one offline category, picked by the "position" extra (0..5) that
 * SelectCategoryAdapter puts. Line "position" of assets/image_name.txt names them.
 */
public class OfflineActivity extends AppCompatActivity {
    OfflineAdapter offlineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<UserOfflineWork> works = new ArrayList<>();
        for (String name : SandBoxDemoApplication.listNameImage.get(position).split(" ")) {
            works.add(new UserOfflineWork(name));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        offlineAdapter = new OfflineAdapter(this, works);
        recyclerView.setAdapter(offlineAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picture coloured in the editor shows its saved "finish" image on return.
        offlineAdapter.notifyDataSetChanged();
    }
}
