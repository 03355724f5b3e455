package com.jalbelor.fragments;

import com.jalbelor.R;

/**
 * Shows the steps of an order.
 */
public class FragHowOrder extends FragScreen {
    public FragHowOrder() {
        super(R.layout.frag_how_order, R.string.How_order_header);
    }
}
