package com.jalbelor.fragments;

import com.jalbelor.R;

/**
 * Shows the shop's terms and conditions.
 */
public class FragNavTerms extends FragScreen {
    public FragNavTerms() {
        super(R.layout.frag_nav_terms, R.string.Setting_1);
    }
}
