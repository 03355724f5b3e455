package com.jalbelor;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: MainActivity launched in its host, Robolectric, as a user starts it. It prints
 * what the screen shows, then follows the steps of the system property "steps", separated by ";":
 * "tap TEXT" taps what shows TEXT (or has it as its description, such as "Open the menu"),
 * "type HINT=TEXT" types into the field with that hint, and "back" presses back. The screen is
 * printed again after each step. Not a test: the README's start command runs it with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppHarness {

    @Test
    public void start() throws InterruptedException {
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.startsWith("tap ")) {
                tapShown(find(step.substring(4), activity.getWindow().getDecorView()));
            } else if (step.startsWith("type ")) {
                String[] hintText = step.substring(5).split("=", 2);
                ((EditText) find(hintText[0], activity.getWindow().getDecorView())).setText(hintText[1]);
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else {
                continue;
            }
            settle();
            show(step);
        }
    }

    /** Lets the drawer's slide end, then waits while a dialog (such as please_wait) shows. */
    private void settle() throws InterruptedException {
        settleDrawer();
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private View find(String text, View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last child is on top: an added fragment covers the one under it.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(text, group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tapShown(View view) {
        if (view == null) {
            System.out.println("nothing shows that text");
            return;
        }
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private void show(String step) {
        System.out.println("\n== after " + step + ": toolbar \"" + activity.mToolbarHeading.getText() + "\""
                + (activity.mToolbarHome.isShown() ? " [Home]" : "") + (activity.mToolbarBack.isShown() ? " [Back]" : ""));
        ViewGroup content = activity.findViewById(R.id.content_frame);
        print(content.getChildAt(content.getChildCount() - 1), "  ");
        View drawer = activity.findViewById(R.id.list_nav_view);
        if (((android.support.v4.widget.DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(drawer)) {
            System.out.println("  drawer:");
            print(drawer, "    ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    private void print(View view, String indent) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String line = tv.getText().length() > 0 ? tv.getText().toString() : "(" + tv.getHint() + ")";
            if (tv instanceof EditText) {
                line = "[" + line + "]";
            } else if (tv.getBackground() instanceof BitmapDrawable || tv.getCurrentHintTextColor() == Color.WHITE) {
                // A picked option has the selection image behind it, or its page size in white.
                line = "* " + line;
            }
            System.out.println(indent + line);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
