/*
 * Lets the user pick one of eight service tabs, tap one option per row in the panel that tab
 * shows, and then open FragOrderDetail with those picks. Tab taps go through onClick, which clears
 * the four saved picks, records selectedIndex, swaps the visible panel and calls the matching
 * serviceN method. That method restyles the panel's options and attaches the row listeners. The
 * row listeners read selectedIndex to decide which of selectedRow1 to selectedRow4 a tap fills and
 * which neighbouring options to clear, so several layout rows can share one pick. The Save button
 * maps selectedIndex to a two, three or four pick check before building the arguments.
 */
package com.jalbelor.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbelor.R;
import com.jalbelor.activities.MainActivity;

/**
 * Fragment that also serves as the click listener for the eight tab views, while the options
 * inside each panel use the listener fields further down. Which layout row feeds which pick
 * depends on selectedIndex. Tabs 1, 3, 4 and 7 give each row its own pick. Tabs 2 and 5 merge rows
 * one to three into selectedRow1 and use row four for selectedRow2. Tabs 6 and 8 merge rows one
 * and two into selectedRow1 and rows three and four into selectedRow2.
 */
public class FragChooseService extends Fragment implements View.OnClickListener {

    /**
     * Eight tab headers. After any tab tap exactly one of them carries selection_bg_white, and it
     * is the one matching selectedIndex.
     */
    private TextView mTvSelection1, mTvSelection2, mTvSelection3, mTvSelection4, mTvSelection5,
            mTvSelection6, mTvSelection7, mTvSelection8;
    /**
     * Host activity captured in onAttach. It is used as the Context for toasts and colour lookups,
     * for its public toolbar views and for its fragment manager when opening the detail screen.
     */
    private MainActivity mMainActivity;
    /**
     * Root of the inflated layout, kept so the serviceN methods can look up panel rows after
     * onCreateView returns. Those methods rely on it being set, so none of them may run before
     * onCreateView.
     */
    private View view;
    /**
     * Number of the active tab, from 1 to 8. It starts at 1 to match the panel onCreateView shows
     * first. The Save listener, getTextViews16 and every row listener branch on it, so it must be
     * updated before the matching serviceN call and before any option can be tapped.
     */
    private int selectedIndex = 1;

    /**
     * One panel container per tab (mLinearServiceN) and the row containers inside each panel
     * (mLinearKServiceN). Row fields are filled by serviceN each time its tab is chosen, so a row
     * field stays null until its tab has been opened at least once.
     */
    private LinearLayout mLinearService1, mLinearService2, mLinearService3,
            mLinearService4, mLinearService5, mLinearService6, mLinearService7,
            mLinearService8, mLinear1Service1, mLinear2Service1, mLinear3Service1,
            mLinear4Service1, mLinear1Service2, mLinear2Service2, mLinear3Service2,
            mLinear4Service2, mLinear1Service3, mLinear2Service3, mLinear3Service3,
            mLinear1Service4, mLinear2Service4, mLinear3Service4,
            mLinear1Service5, mLinear2Service5, mLinear3Service5,
            mLinear4Service5, mLinear1Service6, mLinear2Service6,
            mLinear3Service6, mLinear4Service6, mLinear1Service7,
            mLinear2Service7, mLinear3Service7, mLinear4Service7,
            mLinear5Service7, mLinear1Service8, mLinear2Service8,
            mLinear3Service8, mLinear4Service8;

    // variables for storing selection
    private String selectedRow1 = null, selectedRow2 = null, selectedRow3 = null, selectedRow4 = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to MainActivity. Any other host makes
        // it throw ClassCastException here, before any view is built.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared toolbar on every resume: the heading becomes the selection title, back
        // is hidden and home is shown. onAttach has already run by now, so mMainActivity is set.
        mMainActivity.mToolbarHeading.setText(R.string.Selection_header);
        mMainActivity.mToolbarBack.setVisibility(View.GONE);
        mMainActivity.mToolbarHome.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the framework adds the returned
        // view itself.
        view = inflater.inflate(R.layout.frag_choose_service, container, false);
        // Only the tab headers and the eight panels are looked up here. The option views inside
        // each panel are looked up later by serviceN, relative to their row containers.
        mTvSelection1 = view.findViewById(R.id.tvSelection1);
        mTvSelection2 = view.findViewById(R.id.tvSelection2);
        mTvSelection3 = view.findViewById(R.id.tvSelection3);
        mTvSelection4 = view.findViewById(R.id.tvSelection4);
        mTvSelection5 = view.findViewById(R.id.tvSelection5);
        mTvSelection6 = view.findViewById(R.id.tvSelection6);
        mTvSelection7 = view.findViewById(R.id.tvSelection7);
        mTvSelection8 = view.findViewById(R.id.tvSelection8);
        mLinearService1 = view.findViewById(R.id.service1);
        mLinearService2 = view.findViewById(R.id.service2);
        mLinearService3 = view.findViewById(R.id.service3);
        mLinearService4 = view.findViewById(R.id.service4);
        mLinearService5 = view.findViewById(R.id.service5);
        mLinearService6 = view.findViewById(R.id.service6);
        mLinearService7 = view.findViewById(R.id.service7);
        mLinearService8 = view.findViewById(R.id.service8);

        // All eight tabs share this fragment's onClick, which tells them apart by view id.
        mTvSelection1.setOnClickListener(this);
        mTvSelection2.setOnClickListener(this);
        mTvSelection3.setOnClickListener(this);
        mTvSelection4.setOnClickListener(this);
        mTvSelection5.setOnClickListener(this);
        mTvSelection6.setOnClickListener(this);
        mTvSelection7.setOnClickListener(this);
        mTvSelection8.setOnClickListener(this);

        // The Save button has its own listener, so a Save tap does not go through onClick and does
        // not clear the picks the way a tab tap does.
        TextView tvSave = view.findViewById(R.id.tvSave);
        tvSave.setOnClickListener(onButtonClick);

        // Puts tab 1 into its starting state directly instead of going through onClick. The other
        // tabs and panels keep whatever the layout declares.
        mTvSelection1.setBackgroundResource(R.drawable.selection_bg_white);
        mLinearService1.setVisibility(View.VISIBLE);
        // Because selectedIndex already defaults to 1, getTextViews16 also dims tab 1's page-size
        // labels on this first bind.
        service1();

        return view;
    }

    // Button Click Listener
    View.OnClickListener onButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Chooses the check by how many picks the active tab uses. Tabs 1 and 7 need four,
            // tabs 3 and 4 need three, and tabs 2, 5, 6 and 8 need two, because their merged rows
            // fill only selectedRow1 and selectedRow2. For example, on tab 6 with both picks set,
            // Save goes straight to the detail screen even though selectedRow3 is null. A
            // selectedIndex outside 1 to 8 does nothing.
            if (selectedIndex == 1)
                checkValidationsFor4Rows();
            else if (selectedIndex == 2)
                checkValidationsFor2Rows();
            else if (selectedIndex == 3)
                checkValidationsFor3Rows();
            else if (selectedIndex == 4)
                checkValidationsFor3Rows();
            else if (selectedIndex == 5)
                checkValidationsFor2Rows();
            else if (selectedIndex == 6)
                checkValidationsFor2Rows();
            else if (selectedIndex == 7)
                checkValidationsFor4Rows();
            else if (selectedIndex == 8)
                checkValidationsFor2Rows();
        }
    };

    // function for 4 rows selection
    private void checkValidationsFor4Rows() {
        // Checks the picks in order and reports only the first missing one. With picks 1 and 3
        // missing, the user sees only the row 1 message, then the row 3 message on the next Save
        // once row 1 is chosen. Null, which is what a tab change leaves behind, and an empty
        // string both count as missing.
        if (selectedRow1 == null || selectedRow1.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row1, Toast.LENGTH_SHORT).show();
        } else if (selectedRow2 == null || selectedRow2.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row2, Toast.LENGTH_SHORT).show();
        } else if (selectedRow3 == null || selectedRow3.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row3, Toast.LENGTH_SHORT).show();
        } else if (selectedRow4 == null || selectedRow4.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row4, Toast.LENGTH_SHORT).show();
        } else {

            // All four picks are present, so they are passed to FragOrderDetail under the keys
            // Row1 to Row4.
            FragOrderDetail newFragment = new FragOrderDetail();
            Bundle args = new Bundle();
            args.putString("Row1", selectedRow1);
            args.putString("Row2", selectedRow2);
            args.putString("Row3", selectedRow3);
            args.putString("Row4", selectedRow4);
            newFragment.setArguments(args);
            // Adds the detail fragment over the current content of content_frame instead of
            // replacing it. The transaction is recorded on the back stack, so Back pops it. The
            // tag passed to add is an empty string.
            FragmentTransaction transaction = mMainActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null);
            transaction.add(R.id.content_frame, newFragment, "");
            transaction.commit();
        }
    }

    // function for 3 rows selection
    private void checkValidationsFor3Rows() {
        // Same first-missing order as the four-pick check, limited to rows 1 to 3. It is used by
        // tabs 3 and 4, whose panels have only three rows.
        if (selectedRow1 == null || selectedRow1.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row1, Toast.LENGTH_SHORT).show();
        } else if (selectedRow2 == null || selectedRow2.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row2, Toast.LENGTH_SHORT).show();
        } else if (selectedRow3 == null || selectedRow3.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row3, Toast.LENGTH_SHORT).show();
        } else {

            FragOrderDetail newFragment = new FragOrderDetail();
            Bundle args = new Bundle();
            args.putString("Row1", selectedRow1);
            args.putString("Row2", selectedRow2);
            args.putString("Row3", selectedRow3);
            // Row4 is sent as an empty string rather than left out, so the detail fragment
            // receives all four keys from each of the three checks.
            args.putString("Row4", "");
            newFragment.setArguments(args);
            FragmentTransaction transaction = mMainActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null);
            transaction.add(R.id.content_frame, newFragment, "");
            transaction.commit();
        }

    }

    // function for 2 rows selection
    private void checkValidationsFor2Rows() {

        // Used by tabs 2, 5, 6 and 8. On these tabs the row listeners write every tap into
        // selectedRow1 or selectedRow2, so the later picks stay null.
        if (selectedRow1 == null || selectedRow1.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row1, Toast.LENGTH_SHORT).show();
        } else if (selectedRow2 == null || selectedRow2.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.check_row2, Toast.LENGTH_SHORT).show();
        } else {

            FragOrderDetail newFragment = new FragOrderDetail();
            Bundle args = new Bundle();
            args.putString("Row1", selectedRow1);
            args.putString("Row2", selectedRow2);
            // Row3 and Row4 are filled with empty strings so the argument keys match those of the
            // other two checks.
            args.putString("Row3", "");
            args.putString("Row4", "");
            newFragment.setArguments(args);
            FragmentTransaction transaction = mMainActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null);
            transaction.add(R.id.content_frame, newFragment, "");
            transaction.commit();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // Clears every pick before checking which tab was tapped, so picks never carry over
        // between tabs. Tapping the tab that is already active also clears them. Its serviceN call
        // below then resets the highlighted options so the screen matches the cleared state.
        selectedRow1 = null;
        selectedRow2 = null;
        selectedRow3 = null;
        selectedRow4 = null;

        // Each branch follows the same order: record selectedIndex, whiten the tapped tab and
        // restore the other seven, show its panel and hide the rest, then call its serviceN.
        // selectedIndex must be set first, because getTextViews16 and the row listeners read it.
        if (viewID == R.id.tvSelection1) {
            selectedIndex = 1;
            mTvSelection1.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection2.setBackgroundResource(R.drawable.selection_background);
            mTvSelection3.setBackgroundResource(R.drawable.selection_background);
            mTvSelection4.setBackgroundResource(R.drawable.selection_background);
            mTvSelection5.setBackgroundResource(R.drawable.selection_background);
            mTvSelection6.setBackgroundResource(R.drawable.selection_background);
            mTvSelection7.setBackgroundResource(R.drawable.selection_background);
            mTvSelection8.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.VISIBLE);
            mLinearService2.setVisibility(View.GONE);
            mLinearService3.setVisibility(View.GONE);
            mLinearService4.setVisibility(View.GONE);
            mLinearService5.setVisibility(View.GONE);
            mLinearService6.setVisibility(View.GONE);
            mLinearService7.setVisibility(View.GONE);
            mLinearService8.setVisibility(View.GONE);
            // Rebinds tab 1's sixteen options. Since selectedIndex is now 1, its page-size labels
            // are dimmed again.
            service1();
        } else if (viewID == R.id.tvSelection2) {
            selectedIndex = 2;
            mTvSelection2.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection1.setBackgroundResource(R.drawable.selection_background);
            mTvSelection3.setBackgroundResource(R.drawable.selection_background);
            mTvSelection4.setBackgroundResource(R.drawable.selection_background);
            mTvSelection5.setBackgroundResource(R.drawable.selection_background);
            mTvSelection6.setBackgroundResource(R.drawable.selection_background);
            mTvSelection7.setBackgroundResource(R.drawable.selection_background);
            mTvSelection8.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.GONE);
            mLinearService2.setVisibility(View.VISIBLE);
            mLinearService3.setVisibility(View.GONE);
            mLinearService4.setVisibility(View.GONE);
            mLinearService5.setVisibility(View.GONE);
            mLinearService6.setVisibility(View.GONE);
            mLinearService7.setVisibility(View.GONE);
            mLinearService8.setVisibility(View.GONE);
            // Tab 2's panel has four rows. The row listeners fold rows 1 to 3 into one pick and
            // row 4 into the second.
            service2();
        } else if (viewID == R.id.tvSelection3) {
            selectedIndex = 3;
            mTvSelection3.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection1.setBackgroundResource(R.drawable.selection_background);
            mTvSelection2.setBackgroundResource(R.drawable.selection_background);
            mTvSelection4.setBackgroundResource(R.drawable.selection_background);
            mTvSelection5.setBackgroundResource(R.drawable.selection_background);
            mTvSelection6.setBackgroundResource(R.drawable.selection_background);
            mTvSelection7.setBackgroundResource(R.drawable.selection_background);
            mTvSelection8.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.GONE);
            mLinearService2.setVisibility(View.GONE);
            mLinearService3.setVisibility(View.VISIBLE);
            mLinearService4.setVisibility(View.GONE);
            mLinearService5.setVisibility(View.GONE);
            mLinearService6.setVisibility(View.GONE);
            mLinearService7.setVisibility(View.GONE);
            mLinearService8.setVisibility(View.GONE);
            // Tabs 3 and 4 have three rows each, so their panels go through getTextViews12 and
            // never bind a row 4 listener.
            service3();
        } else if (viewID == R.id.tvSelection4) {
            selectedIndex = 4;
            mTvSelection4.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection1.setBackgroundResource(R.drawable.selection_background);
            mTvSelection2.setBackgroundResource(R.drawable.selection_background);
            mTvSelection3.setBackgroundResource(R.drawable.selection_background);
            mTvSelection5.setBackgroundResource(R.drawable.selection_background);
            mTvSelection6.setBackgroundResource(R.drawable.selection_background);
            mTvSelection7.setBackgroundResource(R.drawable.selection_background);
            mTvSelection8.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.GONE);
            mLinearService2.setVisibility(View.GONE);
            mLinearService3.setVisibility(View.GONE);
            mLinearService4.setVisibility(View.VISIBLE);
            mLinearService5.setVisibility(View.GONE);
            mLinearService6.setVisibility(View.GONE);
            mLinearService7.setVisibility(View.GONE);
            mLinearService8.setVisibility(View.GONE);
            service4();
        } else if (viewID == R.id.tvSelection5) {
            selectedIndex = 5;
            mTvSelection5.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection1.setBackgroundResource(R.drawable.selection_background);
            mTvSelection2.setBackgroundResource(R.drawable.selection_background);
            mTvSelection3.setBackgroundResource(R.drawable.selection_background);
            mTvSelection4.setBackgroundResource(R.drawable.selection_background);
            mTvSelection6.setBackgroundResource(R.drawable.selection_background);
            mTvSelection7.setBackgroundResource(R.drawable.selection_background);
            mTvSelection8.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.GONE);
            mLinearService2.setVisibility(View.GONE);
            mLinearService3.setVisibility(View.GONE);
            mLinearService4.setVisibility(View.GONE);
            mLinearService5.setVisibility(View.VISIBLE);
            mLinearService6.setVisibility(View.GONE);
            mLinearService7.setVisibility(View.GONE);
            mLinearService8.setVisibility(View.GONE);
            service5();
        } else if (viewID == R.id.tvSelection6) {
            selectedIndex = 6;
            mTvSelection6.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection1.setBackgroundResource(R.drawable.selection_background);
            mTvSelection2.setBackgroundResource(R.drawable.selection_background);
            mTvSelection3.setBackgroundResource(R.drawable.selection_background);
            mTvSelection4.setBackgroundResource(R.drawable.selection_background);
            mTvSelection5.setBackgroundResource(R.drawable.selection_background);
            mTvSelection7.setBackgroundResource(R.drawable.selection_background);
            mTvSelection8.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.GONE);
            mLinearService2.setVisibility(View.GONE);
            mLinearService3.setVisibility(View.GONE);
            mLinearService4.setVisibility(View.GONE);
            mLinearService5.setVisibility(View.GONE);
            mLinearService6.setVisibility(View.VISIBLE);
            mLinearService7.setVisibility(View.GONE);
            mLinearService8.setVisibility(View.GONE);
            service6();
        } else if (viewID == R.id.tvSelection7) {
            selectedIndex = 7;
            mTvSelection7.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection1.setBackgroundResource(R.drawable.selection_background);
            mTvSelection2.setBackgroundResource(R.drawable.selection_background);
            mTvSelection3.setBackgroundResource(R.drawable.selection_background);
            mTvSelection4.setBackgroundResource(R.drawable.selection_background);
            mTvSelection5.setBackgroundResource(R.drawable.selection_background);
            mTvSelection6.setBackgroundResource(R.drawable.selection_background);
            mTvSelection8.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.GONE);
            mLinearService2.setVisibility(View.GONE);
            mLinearService3.setVisibility(View.GONE);
            mLinearService4.setVisibility(View.GONE);
            mLinearService5.setVisibility(View.GONE);
            mLinearService6.setVisibility(View.GONE);
            mLinearService7.setVisibility(View.VISIBLE);
            mLinearService8.setVisibility(View.GONE);
            // Tab 7 binds five row containers: four standard rows plus a second line belonging to
            // row 2.
            service7();
        } else if (viewID == R.id.tvSelection8) {
            selectedIndex = 8;
            mTvSelection8.setBackgroundResource(R.drawable.selection_bg_white);
            mTvSelection1.setBackgroundResource(R.drawable.selection_background);
            mTvSelection2.setBackgroundResource(R.drawable.selection_background);
            mTvSelection3.setBackgroundResource(R.drawable.selection_background);
            mTvSelection4.setBackgroundResource(R.drawable.selection_background);
            mTvSelection5.setBackgroundResource(R.drawable.selection_background);
            mTvSelection6.setBackgroundResource(R.drawable.selection_background);
            mTvSelection7.setBackgroundResource(R.drawable.selection_background);
            mLinearService1.setVisibility(View.GONE);
            mLinearService2.setVisibility(View.GONE);
            mLinearService3.setVisibility(View.GONE);
            mLinearService4.setVisibility(View.GONE);
            mLinearService5.setVisibility(View.GONE);
            mLinearService6.setVisibility(View.GONE);
            mLinearService7.setVisibility(View.GONE);
            mLinearService8.setVisibility(View.VISIBLE);
            service8();
        }
    }

    /**
     * Looks up tab 1's four rows inside the root view and hands them to getTextViews16, which
     * restyles them and attaches the row listeners. Services 2, 5, 6 and 8 follow the same pattern
     * with their own row ids.
     */
    private void service1() {

        mLinear1Service1 = view.findViewById(R.id.linear1Service1);
        mLinear2Service1 = view.findViewById(R.id.linear2Service1);
        mLinear3Service1 = view.findViewById(R.id.linear3Service1);
        mLinear4Service1 = view.findViewById(R.id.linear4Service1);
        getTextViews16(mLinear1Service1, mLinear2Service1, mLinear3Service1,
                mLinear4Service1);
    }

    private void service2() {

        mLinear1Service2 = view.findViewById(R.id.linear1Service2);
        mLinear2Service2 = view.findViewById(R.id.linear2Service2);
        mLinear3Service2 = view.findViewById(R.id.linear3Service2);
        mLinear4Service2 = view.findViewById(R.id.linear4Service2);
        getTextViews16(mLinear1Service2, mLinear2Service2, mLinear3Service2,
                mLinear4Service2);
    }

    /**
     * Three rows only. getTextViews12 binds textView1 to textView12, and selectedRow4 stays unused
     * on this tab.
     */
    private void service3() {

        mLinear1Service3 = view.findViewById(R.id.linear1Service3);
        mLinear2Service3 = view.findViewById(R.id.linear2Service3);
        mLinear3Service3 = view.findViewById(R.id.linear3Service3);

        getTextViews12(mLinear1Service3, mLinear2Service3, mLinear3Service3);
    }

    private void service4() {

        mLinear1Service4 = view.findViewById(R.id.linear1Service4);
        mLinear2Service4 = view.findViewById(R.id.linear2Service4);
        mLinear3Service4 = view.findViewById(R.id.linear3Service4);

        getTextViews12(mLinear1Service4, mLinear2Service4, mLinear3Service4);
    }

    private void service5() {

        mLinear1Service5 = view.findViewById(R.id.linear1Service5);
        mLinear2Service5 = view.findViewById(R.id.linear2Service5);
        mLinear3Service5 = view.findViewById(R.id.linear3Service5);
        mLinear4Service5 = view.findViewById(R.id.linear4Service5);

        getTextViews16(mLinear1Service5, mLinear2Service5, mLinear3Service5,
                mLinear4Service5);
    }

    private void service6() {

        mLinear1Service6 = view.findViewById(R.id.linear1Service6);
        mLinear2Service6 = view.findViewById(R.id.linear2Service6);
        mLinear3Service6 = view.findViewById(R.id.linear3Service6);
        mLinear4Service6 = view.findViewById(R.id.linear4Service6);
        getTextViews16(mLinear1Service6, mLinear2Service6, mLinear3Service6,
                mLinear4Service6);
    }

    private void service7() {

        mLinear1Service7 = view.findViewById(R.id.linear1Service7);
        mLinear2Service7 = view.findViewById(R.id.linear2Service7);
        mLinear3Service7 = view.findViewById(R.id.linear3Service7);
        mLinear4Service7 = view.findViewById(R.id.linear4Service7);
        mLinear5Service7 = view.findViewById(R.id.linear5Service7);

        // Passes rows 1, 2, 4 and 5 as the four standard rows, so linear4Service7 and
        // linear5Service7 must hold the options with ids textView9 to textView16. Their taps fill
        // picks 3 and 4. linear3Service7 is skipped here and bound separately.
        getTextViews16(mLinear1Service7, mLinear2Service7, mLinear4Service7,
                mLinear5Service7);
        // Binds the second line of row 2 (textView17 to textView20), whose taps also fill
        // selectedRow2.
        getTextViewsForService7(mLinear3Service7);
    }

    private void service8() {

        mLinear1Service8 = view.findViewById(R.id.linear1Service8);
        mLinear2Service8 = view.findViewById(R.id.linear2Service8);
        mLinear3Service8 = view.findViewById(R.id.linear3Service8);
        mLinear4Service8 = view.findViewById(R.id.linear4Service8);
        getTextViews16(mLinear1Service8, mLinear2Service8, mLinear3Service8,
                mLinear4Service8);
    }

    // function for 16 textViews to bind view
    private void getTextViews16(LinearLayout linear1, LinearLayout linear2, LinearLayout linear3,
                                LinearLayout linear4) {

        // Each group of four ids is looked up only inside its own row container, so the same ids
        // can repeat in other panels without clashing. The layout must place textView1 to
        // textView4 in linear1, textView5 to textView8 in linear2, textView9 to textView12 in
        // linear3 and textView13 to textView16 in linear4.
        TextView textView1 = linear1.findViewById(R.id.textView1), textView2 = linear1.findViewById(R.id.textView2),
                textView3 = linear1.findViewById(R.id.textView3), textView4 = linear1.findViewById(R.id.textView4),
                textView5 = linear2.findViewById(R.id.textView5), textView6 = linear2.findViewById(R.id.textView6),
                textView7 = linear2.findViewById(R.id.textView7), textView8 = linear2.findViewById(R.id.textView8),
                textView9 = linear3.findViewById(R.id.textView9), textView10 = linear3.findViewById(R.id.textView10),
                textView11 = linear3.findViewById(R.id.textView11), textView12 = linear3.findViewById(R.id.textView12),
                textView13 = linear4.findViewById(R.id.textView13), textView14 = linear4.findViewById(R.id.textView14),
                textView15 = linear4.findViewById(R.id.textView15), textView16 = linear4.findViewById(R.id.textView16);

        // Only tab 1 has page-size labels under its second row. They start dimmed here, and
        // onClickRow2 later whitens the label under the tapped option.
        if (selectedIndex == 1) {

            TextView tvPageSize5 = linear2.findViewById(R.id.tvPageSize5), tvPageSize6 = linear2.findViewById(R.id.tvPageSize6),
                    tvPageSize7 = linear2.findViewById(R.id.tvPageSize7), tvPageSize8 = linear2.findViewById(R.id.tvPageSize8);
            tvPageSize5.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));
            tvPageSize6.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));
            tvPageSize7.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));
            tvPageSize8.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));
        }
        // Returns all sixteen options to the unselected look. This clears any highlight left from
        // an earlier visit to this tab, which matters because onClick has just nulled the picks.
        textView1.setBackgroundResource(R.color.colorLightGrey);
        textView2.setBackgroundResource(R.color.colorLightGrey);
        textView3.setBackgroundResource(R.color.colorLightGrey);
        textView4.setBackgroundResource(R.color.colorLightGrey);
        textView5.setBackgroundResource(R.color.colorLightGrey);
        textView6.setBackgroundResource(R.color.colorLightGrey);
        textView7.setBackgroundResource(R.color.colorLightGrey);
        textView8.setBackgroundResource(R.color.colorLightGrey);
        textView9.setBackgroundResource(R.color.colorLightGrey);
        textView10.setBackgroundResource(R.color.colorLightGrey);
        textView11.setBackgroundResource(R.color.colorLightGrey);
        textView12.setBackgroundResource(R.color.colorLightGrey);
        textView13.setBackgroundResource(R.color.colorLightGrey);
        textView14.setBackgroundResource(R.color.colorLightGrey);
        textView15.setBackgroundResource(R.color.colorLightGrey);
        textView16.setBackgroundResource(R.color.colorLightGrey);
        textView1.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView2.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView3.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView4.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView5.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView6.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView7.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView8.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView9.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView10.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView11.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView12.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView13.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView14.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView15.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView16.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

        // The listener is chosen by row container, not by pick. onClickRow1 to onClickRow4 decide
        // at tap time which of selectedRow1 to selectedRow4 to fill, based on selectedIndex.
        textView1.setOnClickListener(onClickRow1);
        textView2.setOnClickListener(onClickRow1);
        textView3.setOnClickListener(onClickRow1);
        textView4.setOnClickListener(onClickRow1);
        textView5.setOnClickListener(onClickRow2);
        textView6.setOnClickListener(onClickRow2);
        textView7.setOnClickListener(onClickRow2);
        textView8.setOnClickListener(onClickRow2);
        textView9.setOnClickListener(onClickRow3);
        textView10.setOnClickListener(onClickRow3);
        textView11.setOnClickListener(onClickRow3);
        textView12.setOnClickListener(onClickRow3);
        textView13.setOnClickListener(onClickRow4);
        textView14.setOnClickListener(onClickRow4);
        textView15.setOnClickListener(onClickRow4);
        textView16.setOnClickListener(onClickRow4);
    }

    // function for 12 textViews to bind view
    private void getTextViews12(LinearLayout linear1, LinearLayout linear2, LinearLayout linear3) {

        // Same lookups as getTextViews16 but for three rows, used by tabs 3 and 4. There is no
        // page-size handling here because only tab 1 has those labels.
        TextView textView1 = linear1.findViewById(R.id.textView1), textView2 = linear1.findViewById(R.id.textView2),
                textView3 = linear1.findViewById(R.id.textView3), textView4 = linear1.findViewById(R.id.textView4),
                textView5 = linear2.findViewById(R.id.textView5), textView6 = linear2.findViewById(R.id.textView6),
                textView7 = linear2.findViewById(R.id.textView7), textView8 = linear2.findViewById(R.id.textView8),
                textView9 = linear3.findViewById(R.id.textView9), textView10 = linear3.findViewById(R.id.textView10),
                textView11 = linear3.findViewById(R.id.textView11), textView12 = linear3.findViewById(R.id.textView12);

        textView1.setBackgroundResource(R.color.colorLightGrey);
        textView2.setBackgroundResource(R.color.colorLightGrey);
        textView3.setBackgroundResource(R.color.colorLightGrey);
        textView4.setBackgroundResource(R.color.colorLightGrey);
        textView5.setBackgroundResource(R.color.colorLightGrey);
        textView6.setBackgroundResource(R.color.colorLightGrey);
        textView7.setBackgroundResource(R.color.colorLightGrey);
        textView8.setBackgroundResource(R.color.colorLightGrey);
        textView9.setBackgroundResource(R.color.colorLightGrey);
        textView10.setBackgroundResource(R.color.colorLightGrey);
        textView11.setBackgroundResource(R.color.colorLightGrey);
        textView12.setBackgroundResource(R.color.colorLightGrey);
        textView1.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView2.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView3.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView4.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView5.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView6.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView7.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView8.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView9.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView10.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView11.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView12.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

        // On these tabs rows 1 to 3 map straight to picks 1 to 3, because onClickRow2 and
        // onClickRow3 fall into their plain else branches when selectedIndex is 3 or 4.
        textView1.setOnClickListener(onClickRow1);
        textView2.setOnClickListener(onClickRow1);
        textView3.setOnClickListener(onClickRow1);
        textView4.setOnClickListener(onClickRow1);
        textView5.setOnClickListener(onClickRow2);
        textView6.setOnClickListener(onClickRow2);
        textView7.setOnClickListener(onClickRow2);
        textView8.setOnClickListener(onClickRow2);
        textView9.setOnClickListener(onClickRow3);
        textView10.setOnClickListener(onClickRow3);
        textView11.setOnClickListener(onClickRow3);
        textView12.setOnClickListener(onClickRow3);
    }

    // function for the 4 extra textViews of service 7 to bind view
    private void getTextViewsForService7(LinearLayout linear3) {

        // Looks up the extra line of tab 7's second row, searching only inside linear3Service7.
        TextView textView17 = linear3.findViewById(R.id.textView17), textView18 = linear3.findViewById(R.id.textView18),
                textView19 = linear3.findViewById(R.id.textView19), textView20 = linear3.findViewById(R.id.textView20);

        textView17.setBackgroundResource(R.color.colorLightGrey);
        textView18.setBackgroundResource(R.color.colorLightGrey);
        textView19.setBackgroundResource(R.color.colorLightGrey);
        textView20.setBackgroundResource(R.color.colorLightGrey);
        textView17.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView18.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView19.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        textView20.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
        // These four options compete with textView5 to textView8 for the same pick, which
        // onClickRow2Line2 enforces.
        textView17.setOnClickListener(onClickRow2Line2);
        textView18.setOnClickListener(onClickRow2Line2);
        textView19.setOnClickListener(onClickRow2Line2);
        textView20.setOnClickListener(onClickRow2Line2);
    }

    // click listeners for all textViews of row number 1
    View.OnClickListener onClickRow1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A row 1 tap always fills selectedRow1, whatever tab is active.
            TextView selectedTextView = ((TextView) v);

            selectedRow1 = selectedTextView.getText().toString();

            // Climbs two levels from the tapped option to reach the container in which sibling
            // options are searched. The grandparent must be a LinearLayout or the cast throws. On
            // merged tabs that container must also enclose the other rows cleared below.
            LinearLayout viewRow = (LinearLayout) v.getParent().getParent();
            TextView textView1 = viewRow.findViewById(R.id.textView1), textView2 = viewRow.findViewById(R.id.textView2),
                    textView3 = viewRow.findViewById(R.id.textView3), textView4 = viewRow.findViewById(R.id.textView4);

            // Clears the highlight from all four row 1 options. The tapped one is highlighted
            // again at the end.
            textView1.setBackgroundResource(R.color.colorLightGrey);
            textView2.setBackgroundResource(R.color.colorLightGrey);
            textView3.setBackgroundResource(R.color.colorLightGrey);
            textView4.setBackgroundResource(R.color.colorLightGrey);
            textView1.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView2.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView3.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView4.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

            // Tabs 2, 5, 6 and 8 treat row 2 as part of the same choice, so a row 1 tap also
            // clears textView5 to textView8. For example, on tab 6 a tap on textView6 sets
            // selectedRow1 to its text. A later tap on textView2 overwrites selectedRow1 and
            // clears textView6, leaving one highlighted option across both rows.
            if (selectedIndex == 6 || selectedIndex == 8 || selectedIndex == 2 || selectedIndex == 5) {
                TextView textView5 = viewRow.findViewById(R.id.textView5), textView6 = viewRow.findViewById(R.id.textView6),
                        textView7 = viewRow.findViewById(R.id.textView7), textView8 = viewRow.findViewById(R.id.textView8);

                textView5.setBackgroundResource(R.color.colorLightGrey);
                textView6.setBackgroundResource(R.color.colorLightGrey);
                textView7.setBackgroundResource(R.color.colorLightGrey);
                textView8.setBackgroundResource(R.color.colorLightGrey);
                textView5.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView6.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView7.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView8.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            }

            // Tabs 2 and 5 extend the shared choice to row 3 as well, so twelve options compete
            // for selectedRow1.
            if (selectedIndex == 2 || selectedIndex == 5) {
                TextView textView9 = viewRow.findViewById(R.id.textView9), textView10 = viewRow.findViewById(R.id.textView10),
                        textView11 = viewRow.findViewById(R.id.textView11), textView12 = viewRow.findViewById(R.id.textView12);

                textView9.setBackgroundResource(R.color.colorLightGrey);
                textView10.setBackgroundResource(R.color.colorLightGrey);
                textView11.setBackgroundResource(R.color.colorLightGrey);
                textView12.setBackgroundResource(R.color.colorLightGrey);
                textView9.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView10.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView11.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView12.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            }

            // showing selection for selected textView
            selectedTextView.setBackgroundResource(R.mipmap.ic_bg_selection);
            // Applied after all the resets above, so the tapped option is not cleared by them.
            selectedTextView.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
        }
    };

    // click listeners for all textViews of row number 2
    View.OnClickListener onClickRow2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // clicking a textView
            TextView selectedTextView = ((TextView) v);

            // Grandparent of the tapped option, searched for sibling options below. It must be a
            // LinearLayout.
            LinearLayout viewRow = (LinearLayout) v.getParent().getParent();

            // On tabs 2, 5, 6 and 8, row 2 is part of the first choice. The tap therefore fills
            // selectedRow1 instead of selectedRow2 and clears row 1, and also row 3 on tabs 2 and
            // 5.
            if (selectedIndex == 6 || selectedIndex == 8 || selectedIndex == 2 || selectedIndex == 5) {

                selectedRow1 = selectedTextView.getText().toString();
                TextView textView1 = viewRow.findViewById(R.id.textView1), textView2 = viewRow.findViewById(R.id.textView2),
                        textView3 = viewRow.findViewById(R.id.textView3), textView4 = viewRow.findViewById(R.id.textView4);

                textView1.setBackgroundResource(R.color.colorLightGrey);
                textView2.setBackgroundResource(R.color.colorLightGrey);
                textView3.setBackgroundResource(R.color.colorLightGrey);
                textView4.setBackgroundResource(R.color.colorLightGrey);
                textView1.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView2.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView3.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView4.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

                if (selectedIndex == 2 || selectedIndex == 5) {
                    TextView textView9 = viewRow.findViewById(R.id.textView9), textView10 = viewRow.findViewById(R.id.textView10),
                            textView11 = viewRow.findViewById(R.id.textView11), textView12 = viewRow.findViewById(R.id.textView12);

                    textView9.setBackgroundResource(R.color.colorLightGrey);
                    textView10.setBackgroundResource(R.color.colorLightGrey);
                    textView11.setBackgroundResource(R.color.colorLightGrey);
                    textView12.setBackgroundResource(R.color.colorLightGrey);
                    textView9.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                    textView10.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                    textView11.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                    textView12.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                }
            } else if (selectedIndex == 1) {

                // Tab 1 only: dims all four page-size labels first, so only the one matching the
                // tapped option ends up white.
                TextView tvPageSize5 = viewRow.findViewById(R.id.tvPageSize5), tvPageSize6 = viewRow.findViewById(R.id.tvPageSize6),
                        tvPageSize7 = viewRow.findViewById(R.id.tvPageSize7), tvPageSize8 = viewRow.findViewById(R.id.tvPageSize8);
                tvPageSize5.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));
                tvPageSize6.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));
                tvPageSize7.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));
                tvPageSize8.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorDimGrey));

                // setting hint color of the page size label under the selected textView
                if (v.getId() == R.id.textView5) {
                    tvPageSize5.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
                    // The pick stores the option text, a space and the matching page-size string,
                    // with the pairing reversed: textView5 goes with page_Size4, textView6 with
                    // page_Size3, textView7 with page_Size2 and textView8 with page_Size1. Tapping
                    // textView7 showing text T gives selectedRow2 = T + " " + the page_Size2
                    // string.
                    selectedRow2 = selectedTextView.getText().toString() + " " + getString(R.string.page_Size4);
                } else if (v.getId() == R.id.textView6) {
                    tvPageSize6.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
                    selectedRow2 = selectedTextView.getText().toString() + " " + getString(R.string.page_Size3);
                } else if (v.getId() == R.id.textView7) {
                    tvPageSize7.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
                    selectedRow2 = selectedTextView.getText().toString() + " " + getString(R.string.page_Size2);
                } else if (v.getId() == R.id.textView8) {
                    tvPageSize8.setHintTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
                    selectedRow2 = selectedTextView.getText().toString() + " " + getString(R.string.page_Size1);
                }
            } else
                selectedRow2 = selectedTextView.getText().toString();

            // Tabs 3, 4 and 7 reach the plain else above and store the text unchanged in
            // selectedRow2. On tab 7, row 2 has a second line, so textView17 to textView20 are
            // cleared too, keeping a single highlight across both lines.
            if (selectedIndex == 7) {
                TextView textView17 = viewRow.findViewById(R.id.textView17), textView18 = viewRow.findViewById(R.id.textView18),
                        textView19 = viewRow.findViewById(R.id.textView19), textView20 = viewRow.findViewById(R.id.textView20);

                textView17.setBackgroundResource(R.color.colorLightGrey);
                textView18.setBackgroundResource(R.color.colorLightGrey);
                textView19.setBackgroundResource(R.color.colorLightGrey);
                textView20.setBackgroundResource(R.color.colorLightGrey);
                textView17.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView18.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView19.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView20.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            }
            // Clears the four row 2 options on every tab before the tapped one is highlighted.
            TextView textView5 = viewRow.findViewById(R.id.textView5), textView6 = viewRow.findViewById(R.id.textView6),
                    textView7 = viewRow.findViewById(R.id.textView7), textView8 = viewRow.findViewById(R.id.textView8);

            textView5.setBackgroundResource(R.color.colorLightGrey);
            textView6.setBackgroundResource(R.color.colorLightGrey);
            textView7.setBackgroundResource(R.color.colorLightGrey);
            textView8.setBackgroundResource(R.color.colorLightGrey);
            textView5.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView6.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView7.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView8.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

            // showing selection for selected textView
            selectedTextView.setBackgroundResource(R.mipmap.ic_bg_selection);
            selectedTextView.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
        }
    };

    // click listeners for all textViews of row number 3
    View.OnClickListener onClickRow3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView selectedTextView = ((TextView) v); // clicking a textView

            LinearLayout viewRow = (LinearLayout) v.getParent().getParent();

            // On tabs 6 and 8, rows 3 and 4 form the second choice, so the tap fills selectedRow2
            // and also clears row 4.
            if (selectedIndex == 6 || selectedIndex == 8) {

                selectedRow2 = selectedTextView.getText().toString();
                TextView textView13 = viewRow.findViewById(R.id.textView13), textView14 = viewRow.findViewById(R.id.textView14),
                        textView15 = viewRow.findViewById(R.id.textView15), textView16 = viewRow.findViewById(R.id.textView16);

                textView13.setBackgroundResource(R.color.colorLightGrey);
                textView14.setBackgroundResource(R.color.colorLightGrey);
                textView15.setBackgroundResource(R.color.colorLightGrey);
                textView16.setBackgroundResource(R.color.colorLightGrey);
                textView13.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView14.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView15.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView16.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            } else if (selectedIndex == 2 || selectedIndex == 5) {

                // On tabs 2 and 5, row 3 belongs to the first choice, so the tap fills
                // selectedRow1 and clears rows 1 and 2.
                selectedRow1 = selectedTextView.getText().toString();
                TextView textView1 = viewRow.findViewById(R.id.textView1), textView2 = viewRow.findViewById(R.id.textView2),
                        textView3 = viewRow.findViewById(R.id.textView3), textView4 = viewRow.findViewById(R.id.textView4);

                textView1.setBackgroundResource(R.color.colorLightGrey);
                textView2.setBackgroundResource(R.color.colorLightGrey);
                textView3.setBackgroundResource(R.color.colorLightGrey);
                textView4.setBackgroundResource(R.color.colorLightGrey);
                textView1.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView2.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView3.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView4.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

                TextView textView5 = viewRow.findViewById(R.id.textView5), textView6 = viewRow.findViewById(R.id.textView6),
                        textView7 = viewRow.findViewById(R.id.textView7), textView8 = viewRow.findViewById(R.id.textView8);

                textView5.setBackgroundResource(R.color.colorLightGrey);
                textView6.setBackgroundResource(R.color.colorLightGrey);
                textView7.setBackgroundResource(R.color.colorLightGrey);
                textView8.setBackgroundResource(R.color.colorLightGrey);
                textView5.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView6.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView7.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView8.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

            } else
                selectedRow3 = selectedTextView.getText().toString();

            // Tabs 1, 3, 4 and 7 reach the else above and store the tap as pick 3. In every case
            // row 3's own options are cleared before the tapped one is highlighted.
            TextView textView9 = viewRow.findViewById(R.id.textView9), textView10 = viewRow.findViewById(R.id.textView10),
                    textView11 = viewRow.findViewById(R.id.textView11), textView12 = viewRow.findViewById(R.id.textView12);

            textView9.setBackgroundResource(R.color.colorLightGrey);
            textView10.setBackgroundResource(R.color.colorLightGrey);
            textView11.setBackgroundResource(R.color.colorLightGrey);
            textView12.setBackgroundResource(R.color.colorLightGrey);
            textView9.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView10.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView11.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView12.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

            // showing selection for selected textView
            selectedTextView.setBackgroundResource(R.mipmap.ic_bg_selection);
            selectedTextView.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
        }
    };

    // click listeners for all textViews of row number 4
    View.OnClickListener onClickRow4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView selectedTextView = ((TextView) v); // clicking a textView

            // Grandparent container searched below. The branches that follow store a row 4 tap as
            // the second pick on tabs 2, 5, 6 and 8 and as pick 4 on tabs 1 and 7. Tabs 3 and 4
            // never bind this listener.
            LinearLayout viewRow = (LinearLayout) v.getParent().getParent();

            // setting clicked textView data as selected
            if (selectedIndex == 6 || selectedIndex == 8)
                selectedRow2 = selectedTextView.getText().toString();
            else if (selectedIndex == 2 || selectedIndex == 5)
                selectedRow2 = selectedTextView.getText().toString();
            else
                selectedRow4 = selectedTextView.getText().toString();

            // Tabs 6 and 8 share selectedRow2 between rows 3 and 4, so row 3's options are cleared
            // here. Tabs 2 and 5 need no extra clearing, because row 4 is their only source of the
            // second pick.
            if (selectedIndex == 6 || selectedIndex == 8) {

                selectedRow2 = selectedTextView.getText().toString();
                TextView textView9 = viewRow.findViewById(R.id.textView9), textView10 = viewRow.findViewById(R.id.textView10),
                        textView11 = viewRow.findViewById(R.id.textView11), textView12 = viewRow.findViewById(R.id.textView12);

                textView9.setBackgroundResource(R.color.colorLightGrey);
                textView10.setBackgroundResource(R.color.colorLightGrey);
                textView11.setBackgroundResource(R.color.colorLightGrey);
                textView12.setBackgroundResource(R.color.colorLightGrey);
                textView9.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView10.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView11.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
                textView12.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            }

            // clear selection in row 4
            TextView textView13 = viewRow.findViewById(R.id.textView13), textView14 = viewRow.findViewById(R.id.textView14),
                    textView15 = viewRow.findViewById(R.id.textView15), textView16 = viewRow.findViewById(R.id.textView16);
            // Clears row 4's options on every tab that binds this listener, before the tapped
            // option is highlighted.
            textView13.setBackgroundResource(R.color.colorLightGrey);
            textView14.setBackgroundResource(R.color.colorLightGrey);
            textView15.setBackgroundResource(R.color.colorLightGrey);
            textView16.setBackgroundResource(R.color.colorLightGrey);
            textView13.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView14.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView15.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView16.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

            // showing selection for selected textView
            selectedTextView.setBackgroundResource(R.mipmap.ic_bg_selection);
            selectedTextView.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
        }
    };

    // click listeners for all textViews of row number 2nd of line 2 row
    View.OnClickListener onClickRow2Line2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Used only for textView17 to textView20, which getTextViewsForService7 binds while
            // tab 7 is active.
            TextView selectedTextView = ((TextView) v); // clicking a textView
            // Fills the same pick that onClickRow2 fills on tab 7, so either line of row 2 can
            // supply it and the latest tap wins.
            selectedRow2 = selectedTextView.getText().toString();
            // Container searched for both lines of row 2. It must enclose textView5 to textView8
            // as well as textView17 to textView20, or the lookups below find nothing to clear.
            LinearLayout viewRow = (LinearLayout) v.getParent().getParent();

            TextView textView5 = viewRow.findViewById(R.id.textView5), textView6 = viewRow.findViewById(R.id.textView6),
                    textView7 = viewRow.findViewById(R.id.textView7), textView8 = viewRow.findViewById(R.id.textView8),
                    textView17 = viewRow.findViewById(R.id.textView17), textView18 = viewRow.findViewById(R.id.textView18),
                    textView19 = viewRow.findViewById(R.id.textView19), textView20 = viewRow.findViewById(R.id.textView20);

            textView5.setBackgroundResource(R.color.colorLightGrey);
            textView6.setBackgroundResource(R.color.colorLightGrey);
            textView7.setBackgroundResource(R.color.colorLightGrey);
            textView8.setBackgroundResource(R.color.colorLightGrey);

            textView5.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView6.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView7.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView8.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

            // Clears the second line too, so after any tap only one option across the two lines
            // stays highlighted.
            textView17.setBackgroundResource(R.color.colorLightGrey);
            textView18.setBackgroundResource(R.color.colorLightGrey);
            textView19.setBackgroundResource(R.color.colorLightGrey);
            textView20.setBackgroundResource(R.color.colorLightGrey);
            textView17.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView18.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView19.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));
            textView20.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorBlack));

            // showing selection for selected textView
            selectedTextView.setBackgroundResource(R.mipmap.ic_bg_selection);
            // Done last, after both lines are reset, so the tapped option keeps its highlight.
            selectedTextView.setTextColor(ContextCompat.getColor(mMainActivity, R.color.colorWhite));
        }
    };
}
