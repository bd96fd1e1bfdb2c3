/*
 * Shows a single-column vertical list, built by an ImageGallaxyAdapter from the list
 * Preferences.getColorList returns. The list is loaded in onCreate and read again in onResume,
 * where a non-null result replaces the adapter's data, so changes saved while the screen was away
 * appear on return. Any change of scroll state turns on the adapter's locked-animations flag.
 */
package com.lormetor.coloringbook.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormetor.coloringbook.adapter.ImageGallaxyAdapter;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.fennebex.pokezz.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineGalleryFragment extends Fragment {

    List<String> data;
    private Preferences mPreferences;
    ImageGallaxyAdapter imageGallaxyAdapter;

    public static OnlineGalleryFragment newInstance() {
        return new OnlineGalleryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPreferences = new Preferences(getContext());

        // The list is read in onCreate, before the view exists; with nothing stored it starts empty.
        data = mPreferences.getColorList();
        if (data == null) data = new ArrayList<>();

        // Resets a static field on SandBoxDemoApplication each time this fragment is created, so
        // code that reads it later sees the value set here.
        SandBoxDemoApplication.tag = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_online_gallaxy, container, false);

        RecyclerView recyleView = view.findViewById(R.id.recyleView);

        // onCreate leaves data non-null, so the adapter is built unless a later onResume stored
        // null before the view was rebuilt. In that case no adapter is set.
        if (data != null) {
            imageGallaxyAdapter = new ImageGallaxyAdapter(getActivity(), data);
            recyleView.setAdapter(imageGallaxyAdapter);
            // One span in vertical orientation gives a single column.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            recyleView.setLayoutManager(layoutManager);
            recyleView
                    .setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            // Fires on every scroll state change, including the first drag, and
                            // only ever sets the flag to true.
                            imageGallaxyAdapter.setLockedAnimations(true);
                        }
                    });
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        data = mPreferences.getColorList();

        // A null read keeps the adapter's previous data. The adapter check covers the case where
        // onCreateView skipped creating it.
        if (data != null && imageGallaxyAdapter != null) {
            imageGallaxyAdapter.setData(data);
        }
    }
}
