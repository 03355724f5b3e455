/*
 * Hosts every screen in one content frame and switches screens with fragment transactions started
 * from the navigation drawer, from the toolbar's home and back icons, and from fragments through
 * replaceFragments. FragHome goes in without a back-stack entry, so it is the floor that clearing
 * the stack returns to. Each transaction in this class first clears the stack and then adds one
 * entry. Home pops everything back to FragHome, and Back pops one level.
 */
package com.jalbelor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbelor.R;
import com.jalbelor.adapters.NavigationListAdapter;
import com.jalbelor.fragments.FragChooseService;
import com.jalbelor.fragments.FragHome;
import com.jalbelor.fragments.FragHowOrder;
import com.jalbelor.fragments.FragNavBank;
import com.jalbelor.fragments.FragNavContact;
import com.jalbelor.fragments.FragNavTerms;
import com.jalbelor.fragments.FragNavVersion;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * These toolbar views are public and shared. Fragments set the heading and show or hide the
     * two icons, so the toolbar keeps whatever the last fragment wrote.
     */
    public ImageView mToolbarBack;
    public TextView mToolbarHeading;
    public ImageView mToolbarHome;
    private NavigationListAdapter mNavAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The built-in title is cleared so that only the toolbarTitle view, which fragments fill,
        // shows a heading.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        mToolbarHeading = findViewById(R.id.toolbarTitle);
        mToolbarHome = findViewById(R.id.toolbarHome);
        mToolbarBack = findViewById(R.id.toolbarBack);

        mToolbarHome.setOnClickListener(this);
        mToolbarBack.setOnClickListener(this);

        // navigation drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        ListView listNav = this.findViewById(R.id.list_nav_view);
        mNavAdapter = new NavigationListAdapter(this);
        View header = getLayoutInflater().inflate(R.layout.list_header, null);
        // The header takes list position 0, so the adapter's four rows reach onItemClick as
        // positions 1 to 4.
        listNav.addHeaderView(header);
        listNav.setAdapter(mNavAdapter);

        // This transaction has no addToBackStack, so FragHome stays underneath when the stack is
        // emptied. A recreated activity gets its screens and back stack back from the fragment
        // manager, so FragHome is put in only on a first start.
        if (savedInstanceState == null) {
            FragHome fragHome = new FragHome();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragHome);
            transaction.commit();
        }

        listNav.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is closed does the default
        // handling pop the fragment stack or finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Clearing first means the chosen screen replaces the previous one instead of stacking on
        // it, and Back from it returns to FragHome. Example: tapping the third adapter row, list
        // position 3, pops every entry and pushes FragNavContact. Tapping the header at position 0
        // only clears the stack and closes the drawer.
        removeAllStack();
        if (position == 1) {
            fragmentManager.beginTransaction().
                    replace(R.id.content_frame, new FragNavTerms()).
                    addToBackStack(null).commit();
        } else if (position == 2) {
            fragmentManager.beginTransaction().
                    replace(R.id.content_frame, new FragNavBank()).
                    addToBackStack(null).commit();
        } else if (position == 3) {
            fragmentManager.beginTransaction().
                    replace(R.id.content_frame, new FragNavContact()).
                    addToBackStack(null).commit();
        } else if (position == 4) {
            fragmentManager.beginTransaction().
                    replace(R.id.content_frame, new FragNavVersion()).
                    addToBackStack(null).commit();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }


    public void replaceFragments(int pos) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A pos outside 0 to 3 does nothing, not even clearing the stack, and 0 only returns to
        // FragHome.
        switch (pos) {
            case 0:
                removeAllStack();
                break;
            case 1:
                removeAllStack();
                fragmentManager.beginTransaction().replace(R.id.content_frame, new FragChooseService()).addToBackStack(null).commit();
                break;
            case 2:                                         // How to order
                removeAllStack();
                fragmentManager.beginTransaction().replace(R.id.content_frame, new FragHowOrder()).addToBackStack(null).commit();
                break;
            case 3:                                         // contact us
                removeAllStack();
                fragmentManager.beginTransaction().replace(R.id.content_frame, new FragNavContact()).addToBackStack(null).commit();
                break;

        }
    }

    public void removeAllStack() {
        FragmentManager fmanager = getSupportFragmentManager();
        // popBackStack is asynchronous, so the count does not shrink inside the loop and one pop
        // is queued per entry. A transaction committed right after this call is queued behind
        // those pops.
        for (int i = 0; i < fmanager.getBackStackEntryCount(); ++i) {
            fmanager.popBackStack();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbarHome) {
            removeAllStack();
        } else if (v.getId() == R.id.toolbarBack) {
            FragmentManager fm = getSupportFragmentManager();
            // This pops one entry. With an empty stack it does nothing and FragHome stays.
            fm.popBackStack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
