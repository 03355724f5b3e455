/*
 * Tests of FragChooseService. Each test opens one service tab from home and taps option cells by
 * id. It then checks which cells are picked, and either the four row strings that Save hands to
 * FragOrderDetail or the toast that Save gives instead. A picked cell is recognised only by its
 * text turning white.
 */
package com.jalbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalbelor.fragments.FragChooseService;
import com.jalbelor.fragments.FragOrderDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing a service and its options, and the rules that Save checks. */
@RunWith(RobolectricTestRunner.class)
public class ChooseServiceTest extends AppHarness {

    private static String cell(View service, int id) {
        return ((TextView) service.findViewById(id)).getText().toString();
    }

    private static boolean picked(View service, int id) {
        return ((TextView) service.findViewById(id)).getCurrentTextColor() == Color.WHITE;
    }

    /** Taps Save and gives the rows handed to FragOrderDetail. */
    private String[] save() {
        tap(R.id.tvSave);
        assertTrue(top() instanceof FragOrderDetail);
        Bundle args = top().getArguments();
        // Row1 to Row4 are the argument keys that FragOrderDetail receives; a row with no answer
        // comes back as an empty string, as the service 2 case shows.
        return new String[]{args.getString("Row1"), args.getString("Row2"), args.getString("Row3"), args.getString("Row4")};
    }

    @Test
    public void service1ChoicesAreSavedIntoTheOrder() {
        View service = chooseService(R.id.tvSelection1, R.id.service1,
                R.id.textView1, R.id.textView6, R.id.textView11, R.id.textView16);
        assertTrue(picked(service, R.id.textView6));
        assertEquals(Color.WHITE, ((TextView) service.findViewById(R.id.tvPageSize6)).getCurrentHintTextColor());
        // Picking textView6 also turns the tvPageSize6 hint white, and that hint's text,
        // page_Size3, is appended to the row 2 answer after one space.
        assertEquals(string(R.string.page_Size3), ((TextView) service.findViewById(R.id.tvPageSize6)).getHint());

        String[] rows = save();
        assertEquals(cell(service, R.id.textView1), rows[0]);
        assertEquals(cell(service, R.id.textView6) + " " + string(R.string.page_Size3), rows[1]);
        assertEquals(cell(service, R.id.textView11), rows[2]);
        assertEquals(cell(service, R.id.textView16), rows[3]);
    }

    @Test
    public void saveReportsTheFirstMissingAnswerOfEachServiceKind() {
        // four answers: rows 1 to 3 given
        chooseService(R.id.tvSelection1, R.id.service1, R.id.textView1, R.id.textView5, R.id.textView9);
        // Save names the first unanswered row: in this four-answer service, rows 1 to 3 are
        // answered, so check_row4 appears.
        tap(R.id.tvSave);
        assertEquals(string(R.string.check_row4), toast());
        // toolbarHome clears the stack, so the next chooseService can tap tvChooseService on
        // FragHome.
        tap(R.id.toolbarHome);
        // three answers: rows 1 and 2 given
        chooseService(R.id.tvSelection3, R.id.service3, R.id.textView1, R.id.textView5);
        tap(R.id.tvSave);
        assertEquals(string(R.string.check_row3), toast());
        tap(R.id.toolbarHome);
        // two answers: row 4 gives the second, so the first is missing
        chooseService(R.id.tvSelection5, R.id.service5, R.id.textView13);
        tap(R.id.tvSave);
        // Service 5 answers from rows 1 and 4, so giving only row 4 reports check_row1.
        assertEquals(string(R.string.check_row1), toast());
        tap(R.id.toolbarHome);
        // two answers: row 2 gives the first
        chooseService(R.id.tvSelection8, R.id.service8, R.id.textView6);
        tap(R.id.tvSave);
        assertEquals(string(R.string.check_row2), toast());
        // A failed Save leaves FragChooseService on top instead of opening FragOrderDetail.
        assertTrue(top() instanceof FragChooseService);
    }

    @Test
    public void aLaterPickInAMergedChoiceReplacesTheEarlierOne() {
        // service 2: rows 1 to 3 are the first choice, row 4 the second
        View service = chooseService(R.id.tvSelection2, R.id.service2, R.id.textView1, R.id.textView10, R.id.textView14);
        // textView1 and textView10 both belong to service 2's first choice, so the later tap
        // unpicks the earlier one and only textView10 reaches row 1; textView14 becomes the second
        // answer in row 2.
        assertTrue(!picked(service, R.id.textView1) && picked(service, R.id.textView10));
        String[] rows = save();
        assertEquals(cell(service, R.id.textView10), rows[0]);
        assertEquals(cell(service, R.id.textView14), rows[1]);
        // Only two answers exist, so Row3 and Row4 are empty strings, not null.
        assertEquals("", rows[2]);
        assertEquals("", rows[3]);
        tap(R.id.toolbarHome);

        // service 6: rows 1 and 2 are the first choice, rows 3 and 4 the second
        service = chooseService(R.id.tvSelection6, R.id.service6, R.id.textView7, R.id.textView2, R.id.textView11, R.id.textView15);
        // textView2 replaces textView7 in the first choice, and textView15 replaces textView11 in
        // the second.
        assertTrue(!picked(service, R.id.textView7) && !picked(service, R.id.textView11));
        rows = save();
        assertEquals(cell(service, R.id.textView2), rows[0]);
        assertEquals(cell(service, R.id.textView15), rows[1]);
    }

    @Test
    public void service7SecondLineWritesTheRow2Answer() {
        View service = chooseService(R.id.tvSelection7, R.id.service7,
                R.id.textView1, R.id.textView5, R.id.textView18, R.id.textView10, R.id.textView15);
        // On service 7, textView18 answers the same row 2 question as textView5, so it clears
        // textView5 and its text is what Save passes as row 2.
        assertTrue(!picked(service, R.id.textView5) && picked(service, R.id.textView18));
        String[] rows = save();
        assertEquals(cell(service, R.id.textView1), rows[0]);
        assertEquals(cell(service, R.id.textView18), rows[1]);
        assertEquals(cell(service, R.id.textView10), rows[2]);
        assertEquals(cell(service, R.id.textView15), rows[3]);
    }

    @Test
    public void aTabChangeDiscardsTheAnswers() {
        View service = chooseService(R.id.tvSelection4, R.id.service4, R.id.textView1, R.id.textView5, R.id.textView9);
        // Switching to tab 3 hides the service 4 panel and shows service 3's; returning to tab 4
        // finds its picks cleared.
        tap(R.id.tvSelection3);
        assertEquals(View.GONE, service.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.service3).getVisibility());
        tap(R.id.tvSelection4);
        assertTrue(!picked(service, R.id.textView1));
        tap(R.id.tvSave);
        // With nothing picked, Save reports row 1 first.
        assertEquals(string(R.string.check_row1), toast());
    }
}
