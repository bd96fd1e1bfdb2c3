/*
 * Shows the user's saved works, read through GreenDaoUtils, in a two-column staggered grid. When
 * there are none, a no-pictures text shows instead. onCreateView loads the list once and hands it
 * to a MyWorkAdapter. onResume clears and refills that same list object, then notifies the
 * adapter, rather than building a new adapter.
 */
package com.lormetor.colornumber.pixel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormetor.colornumber.databaseAPI.dao.GreenDaoUtils;
import com.lormetor.colornumber.databaseAPI.dao.UserColorProperty;
import com.fennebex.pokezz.R;

import java.util.ArrayList;

public class FragmentColorByNymber extends Fragment {
    RecyclerView recyclerView;
    TextView textView;
    private ArrayList<UserColorProperty> mUserColorPropertyList;
    MyWorkAdapter myWorkAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_work, container, false);
        recyclerView=view.findViewById(R.id.recyclerview);
        textView=view.findViewById(R.id.text_no_pic);
        mUserColorPropertyList = GreenDaoUtils.queryUserPage();
        // An empty list hides the grid and shows the text; a non-empty list leaves both views as
        // they were inflated.
        if(mUserColorPropertyList.size()==0){
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        myWorkAdapter =new MyWorkAdapter(getActivity(),mUserColorPropertyList);
        recyclerView.setAdapter(myWorkAdapter);
        // Two vertical columns; the staggered layout lets items keep differing heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        return view;
    }

    @Override

    public void onResume() {
        super.onResume();
        // The adapter is null until onCreateView has built it, so no refresh happens before then.
        if(myWorkAdapter!=null) {
            // Re-read the saved works, so one saved in the editor since shows on return.
            mUserColorPropertyList.clear();
            mUserColorPropertyList.addAll(GreenDaoUtils.queryUserPage());
            // Brings the grid back once works exist, undoing the empty state set in onCreateView.
            if(mUserColorPropertyList.size()!=0){
                recyclerView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }
            myWorkAdapter.notifyDataSetChanged();
        }
    }
}
