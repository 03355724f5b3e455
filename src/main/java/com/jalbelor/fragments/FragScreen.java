package com.jalbelor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbelor.activities.MainActivity;

/**
 * A screen with its own layout and toolbar heading. As in FragChooseService, the heading is set on
 * every resume with back hidden and home shown. It must be attached to MainActivity, or the cast in
 * onAttach throws.
 */
public abstract class FragScreen extends Fragment {
    protected MainActivity mMainActivity;
    private final int mLayout, mHeading;

    FragScreen(int layout, int heading) {
        mLayout = layout;
        mHeading = heading;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMainActivity.mToolbarHeading.setText(mHeading);
        mMainActivity.mToolbarBack.setVisibility(View.GONE);
        mMainActivity.mToolbarHome.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(mLayout, container, false);
    }
}
