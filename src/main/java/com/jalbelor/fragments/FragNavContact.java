package com.jalbelor.fragments;

import com.jalbelor.R;

/**
 * Shows how to reach the shop.
 */
public class FragNavContact extends FragScreen {
    public FragNavContact() {
        super(R.layout.frag_nav_contact, R.string.Setting_3);
    }
}
