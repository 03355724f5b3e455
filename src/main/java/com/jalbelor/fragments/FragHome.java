/*
 * Home screen whose three text entries each call MainActivity.replaceFragments with their own
 * index; the fragment is itself the click listener, so onClick tells the entries apart by view id.
 */
package com.jalbelor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbelor.R;

/**
 * The base screen under the back stack. Its three entries open choose a service, how to order and
 * contact us over it.
 */
public class FragHome extends FragScreen implements View.OnClickListener {
    public FragHome() {
        super(R.layout.frag_home, R.string.Home_header);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.tvChooseService).setOnClickListener(this);
        view.findViewById(R.id.tvHowOrder).setOnClickListener(this);
        view.findViewById(R.id.tvContactUs).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Indexes 1, 2 and 3 open FragChooseService, FragHowOrder and FragNavContact, each over
        // home with one back stack entry, as AppTest checks; a click from any other view does
        // nothing.
        if (v.getId() == R.id.tvChooseService) {
            mMainActivity.replaceFragments(1);
        } else if (v.getId() == R.id.tvHowOrder) {
            mMainActivity.replaceFragments(2);
        } else if (v.getId() == R.id.tvContactUs) {
            mMainActivity.replaceFragments(3);
        }
    }
}
