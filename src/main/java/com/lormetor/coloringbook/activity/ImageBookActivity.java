/*
 * Builds the home screen from several sources: a local category row, a category row filled
 * asynchronously from the pixel server, the pixel-works fragment, the colouring-book grid and the
 * coloured-pictures fragment below it. The Retrofit call fills its row only after onCreate
 * returns, so that row starts empty. The book grid's adapter is kept in a field so that onResume
 * can rebind it.
 */
package com.lormetor.coloringbook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.lormetor.coloringbook.adapter.ImageGallaxyAdapter;
import com.lormetor.coloringbook.fragment.OnlineGalleryFragment;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.fennebex.pokezz.R;
import com.lormetor.colornumber.activity.ShopingActivity;
import com.lormetor.colornumber.adapter.SelectCategoryAdapter;
import com.lormetor.colornumber.adapter.SelectCategoryOnlineAdapter;
import com.lormetor.colornumber.host.Service;
import com.lormetor.colornumber.model.CategoryResponse;
import com.lormetor.colornumber.pixel.FragmentColorByNymber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher home: the pixel categories, offline and online, the pixel works, the colouring-book
 * pictures and the coloured pictures.
 */
public class ImageBookActivity extends AppCompatActivity {
    private ImageGallaxyAdapter bookAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_book);
        // The pixel categories, offline and online, each a row that scrolls sideways; then the pixel works.
        RecyclerView offlineCategories = findViewById(R.id.offline_categories);
        offlineCategories.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        offlineCategories.setAdapter(new SelectCategoryAdapter(this));
        final RecyclerView onlineCategories = findViewById(R.id.online_categories);
        onlineCategories.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // The request is queued here, not run. Retrofit delivers the callback on the main thread,
        // where setting the adapter is allowed. A new request is sent on each onCreate, including
        // after rotation.
        new Retrofit.Builder()
                .baseUrl(SandBoxDemoApplication.colorPixelUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Service.class).getCategories().enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // A failed status or a reply without data leaves the online row with no adapter,
                // so it shows nothing; onFailure only logs the error.
                if (response.isSuccessful() && response.body().getData() != null)
                    onlineCategories.setAdapter(new SelectCategoryOnlineAdapter(ImageBookActivity.this, response.body().getData()));
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
        // After a configuration change the fragment manager restores the fragment itself, so
        // adding it again would stack a second copy in the same container.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.pixel_works, new FragmentColorByNymber()).commit();
        findViewById(R.id.button_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ImageBookActivity.this, ShopingActivity.class));
            }
        });

        RecyclerView bookPictures = findViewById(R.id.book_pictures);
        bookPictures.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter keeps a reference to the shared static name list, so that list's order and
        // length decide the grid.
        bookAdapter = new ImageGallaxyAdapter(this, SandBoxDemoApplication.listNameImage);
        bookPictures.setAdapter(bookAdapter);
        // Guarded for the same reason as the pixel-works fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.coloured_pictures, OnlineGalleryFragment.newInstance()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picture coloured since the grid was bound shows its colouring on return.
        bookAdapter.notifyDataSetChanged();
    }
}
