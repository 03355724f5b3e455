package com.jalbelor.fragments;

import com.jalbelor.R;

/**
 * Shows how to pay the shop by bank transfer.
 */
public class FragNavBank extends FragScreen {
    public FragNavBank() {
        super(R.layout.frag_nav_bank, R.string.Setting_2);
    }
}
