/*
 * Confirmation screen shown after an order is sent; it takes its layout and heading from
 * FragScreen and adds one click handler on tvBackHome.
 */
package com.jalbelor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbelor.R;

/**
 * Says that the order was sent, with one entry back to FragHome.
 */
public class FragConfirmation extends FragScreen {
    public FragConfirmation() {
        super(R.layout.frag_confirmation, R.string.Confirmation_header);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.tvBackHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 returns to FragHome, and OrderDetailTest expects the back stack to be
                // empty afterwards.
                mMainActivity.replaceFragments(0);
            }
        });
        return view;
    }
}
