/*
 * Version screen that, once FragScreen has inflated its layout, fills tvVersion with the
 * version_text label followed by the app's versionName from the package manager.
 */
package com.jalbelor.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbelor.R;

/**
 * Shows the version name that the package manager gives for this app.
 */
public class FragNavVersion extends FragScreen {
    public FragNavVersion() {
        super(R.layout.frag_nav_version, R.string.Setting_6);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView tvVersion = view.findViewById(R.id.tvVersion);
        try {
            // Flags 0 ask for no extra package data, since only versionName is read.
            String versionName = mMainActivity.getPackageManager()
                    .getPackageInfo(mMainActivity.getPackageName(), 0).versionName;
            // Label, one space, then the name; AppTest relies on that space when it checks that
            // the text ends with the manifest's versionName.
            tvVersion.setText(getString(R.string.version_text) + " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText(R.string.version_text);
        }
        return view;
    }
}
