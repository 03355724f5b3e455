/*
 * Supplies the four fixed rows of the navigation drawer, each a title and an icon chosen by row
 * position. There is no backing data, so getItem returns null and getItemId returns 0.
 */
package com.jalbelor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbelor.R;

public class NavigationListAdapter extends BaseAdapter {
    private Context mContext;
    int size =0;

    public NavigationListAdapter(Context context) {
        mContext = context;
        // The row count is fixed at four, and the last branch of getView covers row 3.
        size=4;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; its text and icon are both set again below, so no old
        // content remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.navigation_adapter, parent, false);
        }

        ImageView image = convertView.findViewById(R.id.ivNavIcon);

        TextView textView = convertView.findViewById(R.id.tvTitle);

        if (position == 0) {
            textView.setText(R.string.Setting_1);
            image.setImageResource(R.mipmap.ic_nav_terms);
        } else if (position == 1) {
            textView.setText(R.string.Setting_2);
            image.setImageResource(R.mipmap.ic_nav_folder);
        } else if (position == 2) {
            textView.setText(R.string.Setting_3);
            image.setImageResource(R.mipmap.ic_nav_contact);
        }  else  {
            // Row 3 and any other position land here. MainActivity adds a list header, so row n is
            // clicked as position n + 1, and this row opens FragNavVersion at position 4.
            textView.setText(R.string.Setting_6);
            image.setImageResource(R.mipmap.ic_nav_cancel);
        }
        return convertView;
    }
}
