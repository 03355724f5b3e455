package com.jalbelor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbelor.activities.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as a user does and taps through it; the tests extend it. */
public abstract class AppHarness {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Recreates the activity, as a rotation does. */
    protected void recreate() {
        activity = controller.recreate().get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as Retrofit posts its callbacks there. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    protected void tap(int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    protected int stackSize() {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    protected String heading() {
        return activity.mToolbarHeading.getText().toString();
    }

    protected String text(int id) {
        return ((TextView) top().getView().findViewById(id)).getText().toString();
    }

    protected String string(int id) {
        return activity.getString(id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws frames for the drawer's slide, which the host does not draw. */
    protected void settleDrawer() {
        View drawer = activity.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 50; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens choose a service from FragHome, taps tab `service` and the cells given by id. */
    protected View chooseService(int tab, int service, int... cells) {
        tap(R.id.tvChooseService);
        tap(tab);
        View container = activity.findViewById(service);
        for (int cell : cells) {
            tap(container.findViewById(cell));
        }
        return container;
    }

    /** The texts that a view shows, one a line. */
    static String viewTexts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(viewTexts(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
