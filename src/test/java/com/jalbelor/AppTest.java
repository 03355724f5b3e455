/*
 * Robolectric tests of the app shell, each starting from AppHarness's freshly set up MainActivity
 * on FragHome. A test taps home entries, drawer rows and toolbar buttons, then checks the top
 * fragment, the toolbar heading, which toolbar button shows and the back stack size. Drawer rows
 * are clicked through the list's adapter, and a drawer's closing slide is settled frame by frame
 * before its open state is read.
 */
package com.jalbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbelor.fragments.FragChooseService;
import com.jalbelor.fragments.FragHome;
import com.jalbelor.fragments.FragHowOrder;
import com.jalbelor.fragments.FragNavBank;
import com.jalbelor.fragments.FragNavContact;
import com.jalbelor.fragments.FragNavTerms;
import com.jalbelor.fragments.FragNavVersion;
import com.jalbelor.fragments.FragOrderDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The start, the home screen, the drawer, the toolbar and back, and the text screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppHarness {

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    /**
     * Builds the row's view from the adapter and passes it to performItemClick, so the list's item
     * click listener runs as it would for a real tap; idle then runs the fragment work that was
     * posted.
     */
    private void tapDrawerRow(int position) {
        ListView list = activity.findViewById(R.id.list_nav_view);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        idle();
    }

    @Test
    public void startShowsToolbarDrawerAndHome() {
        assertTrue(activity.getSupportActionBar() != null);
        assertEquals(string(R.string.navigation_drawer_open),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationContentDescription());
        assertEquals(string(R.string.Home_header), heading());
        assertTrue(activity.mToolbarHome.isShown());
        assertFalse(activity.mToolbarBack.isShown());
        // Five rows: row 0 is the header, then the terms, bank, contact and version rows.
        assertEquals(5, ((ListView) activity.findViewById(R.id.list_nav_view)).getCount());
        assertTrue(top() instanceof FragHome);
        assertEquals(0, stackSize());
    }

    @Test
    public void homeEntriesOpenTheirScreensOverHome() {
        int[] entries = {R.id.tvChooseService, R.id.tvHowOrder, R.id.tvContactUs};
        Class<?>[] screens = {FragChooseService.class, FragHowOrder.class, FragNavContact.class};
        int[] headings = {R.string.Selection_header, R.string.How_order_header, R.string.Setting_3};
        // Each entry starts from home, so back must pop the one pushed screen before the next tap
        // can find its entry.
        for (int i = 0; i < entries.length; i++) {
            tap(entries[i]);
            assertEquals(screens[i], top().getClass());
            assertEquals(string(headings[i]), heading());
            assertEquals(1, stackSize());
            activity.onBackPressed();
            idle();
            assertTrue(top() instanceof FragHome);
        }
    }

    @Test
    public void drawerRowsShowTextAndIconAndOpenTheirScreens() {
        ListView list = activity.findViewById(R.id.list_nav_view);
        int[] texts = {R.string.Setting_1, R.string.Setting_2, R.string.Setting_3, R.string.Setting_6};
        int[] icons = {R.mipmap.ic_nav_terms, R.mipmap.ic_nav_folder, R.mipmap.ic_nav_contact, R.mipmap.ic_nav_cancel};
        int[] bodies = {R.string.terms_text, R.string.bank_text, R.string.contact_text};
        Class<?>[] screens = {FragNavTerms.class, FragNavBank.class, FragNavContact.class, FragNavVersion.class};
        // Array index row maps to adapter position row + 1, which skips the header at position 0.
        for (int row = 0; row < 4; row++) {
            View view = list.getAdapter().getView(row + 1, null, list);
            assertEquals(string(texts[row]), ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
            ImageView icon = view.findViewById(R.id.ivNavIcon);
            // The shadow records which mipmap resource a bitmap was decoded from, so the icon is
            // compared by resource id.
            assertEquals(icons[row], shadowOf((BitmapDrawable) icon.getDrawable()).getCreatedFromResId());

            tapDrawerRow(row + 1);
            assertEquals(screens[row], top().getClass());
            assertEquals(1, stackSize());
            assertEquals(string(texts[row]), heading());
            // The version screen at index 3 has no fixed body text, so only the first three are
            // checked; in each of those the heading must be the first text in the layout.
            if (row < 3) {
                String shown = viewTexts(top().getView());
                assertTrue(shown.startsWith(string(texts[row]) + "\n"));
                assertTrue(shown.contains(string(bodies[row])));
            }
        }
    }

    @Test
    public void drawerHeaderOnlyClearsTheStackAndCloses() {
        tap(R.id.tvHowOrder);
        // Passing false opens the drawer without animation, so it is open at once; the close that
        // follows the tap does animate, hence settleDrawer before isDrawerOpen is read.
        drawer().openDrawer(GravityCompat.START, false);
        tapDrawerRow(0);
        settleDrawer();
        assertTrue(top() instanceof FragHome);
        assertEquals(0, stackSize());
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void howToOrderShowsItsHeadingAndSteps() {
        tap(R.id.tvHowOrder);
        String shown = viewTexts(top().getView());
        assertTrue(shown.startsWith(string(R.string.How_order_header) + "\n"));
        assertTrue(shown.contains(string(R.string.how_order_text)));
    }

    @Test
    public void versionShowsTheManifestsVersionName() throws Exception {
        // The path is relative to the working directory, so this test has to run from the module
        // root.
        Matcher manifest = Pattern.compile("android:versionName=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8"));
        assertTrue(manifest.find());
        tapDrawerRow(4);
        assertTrue(text(R.id.tvVersion).endsWith(" " + manifest.group(1)));
    }

    @Test
    public void toolbarHomeClearsTheStackAndBackPopsOneScreen() {
        // Service 5 needs two answers, and textView1 and textView13 give both, so Save opens
        // FragOrderDetail, which shows back and hides home, the reverse of FragScreen.
        chooseService(R.id.tvSelection5, R.id.service5, R.id.textView1, R.id.textView13);
        tap(R.id.tvSave);
        assertTrue(top() instanceof FragOrderDetail);
        assertTrue(activity.mToolbarBack.isShown());
        assertFalse(activity.mToolbarHome.isShown());

        tap(R.id.toolbarBack);
        assertTrue(top() instanceof FragChooseService);
        assertEquals(string(R.string.Selection_header), heading());
        assertTrue(activity.mToolbarHome.isShown());

        // The second Save pushes FragOrderDetail over FragChooseService, giving the two entries
        // that home must clear.
        tap(R.id.tvSave);
        assertEquals(2, stackSize());
        tap(R.id.toolbarHome);
        assertTrue(top() instanceof FragHome);
        assertEquals(0, stackSize());
    }

    @Test
    public void systemBackClosesAnOpenDrawerBeforePopping() {
        tap(R.id.tvHowOrder);
        drawer().openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer; the second one pops FragHowOrder.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertTrue(top() instanceof FragHowOrder);

        activity.onBackPressed();
        idle();
        assertTrue(top() instanceof FragHome);
    }

    @Test
    public void aRecreatedActivityKeepsTheShownScreenAndItsBackStack() {
        tapDrawerRow(1);
        recreate();
        // The screen and its heading survive recreation because the fragment manager restores the
        // stack and FragScreen.onResume sets the heading again.
        assertTrue(top() instanceof FragNavTerms);
        assertEquals(string(R.string.Setting_1), heading());
        assertEquals(1, stackSize());

        activity.onBackPressed();
        idle();
        assertTrue(top() instanceof FragHome);
    }
}
