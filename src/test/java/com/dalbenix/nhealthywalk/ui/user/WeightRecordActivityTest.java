/*
 * Robolectric tests for WeightRecordActivity: adding weights, editing height and paging the record
 * list. start creates the activity and drains the looper. open presses a button and returns the
 * dialog fragment tagged "input". enter types into that dialog, confirms, and returns the text
 * that was in the field beforehand, so tests can check what the dialog was prefilled with. Results
 * are read from the chart's entries, the adapter's items, the x axis formatter and the activity's
 * pageIndex.
 */
package com.dalbenix.nhealthywalk.ui.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.db.WeightDb;
import com.github.mikephil.charting.data.Entry;
import d5.RefreshListener;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import util.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class WeightRecordActivityTest {
    private WeightRecordActivity activity;

    private WeightRecordActivity start() {
        activity = Robolectric.setupActivity(WeightRecordActivity.class);
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DialogFragment open(int button) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(button).performClick();
        idle();
        // The dialog is looked up by the "input" tag. The result is null once it has been
        // dismissed.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("input");
    }

    private static String enter(DialogFragment dialog, String text) {
        EditText input = dialog.requireView().findViewById(R.id.et_input);
        // Read before overwriting, so the caller sees the value the dialog opened with.
        String was = input.getText().toString();
        input.setText(text);
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        idle();
        return was;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<Entry> entries() {
        return activity.getBinding().lineChart.getData().entries;
    }

    @Test
    public void addingWeightsShowsThemInListChartAndCurrentWeight() {
        start();
        assertEquals("-- kg", text(R.id.tv_current_weight));
        // The first add dialog opens empty. A valid weight dismisses it.
        assertEquals("", enter(open(R.id.btn_add_record), "70.5"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("input"));
        // The next add dialog is prefilled with the last weight entered.
        assertEquals("70.5", enter(open(R.id.btn_add_record), "68"));
        // The current weight is shown with one decimal, so "68" becomes "68.0 kg".
        assertEquals("68.0 kg", text(R.id.tv_current_weight));
        assertEquals(2, entries().size());
        // The chart runs oldest first, while the list below runs newest first.
        assertEquals(70.5f, entries().get(0).y, 0);
        assertEquals(68f, entries().get(1).y, 0);
        List<WeightDb.Record> items = activity.getAdapter().items;
        assertEquals(2, items.size());
        assertEquals(68f, items.get(0).weight, 0);
        // An x label is the date without its first five characters, as "2024-01-01" gives "01-01".
        assertEquals(com.bumptech.glide.d.today().substring(5), activity.getBinding().lineChart.getXAxis().f.getFormattedValue(1));
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void heightIsStoredAndBadEntriesAreRefused() {
        start();
        DialogFragment dialog = open(R.id.btn_edit_height);
        // An empty, non-numeric or zero entry is refused with a toast, and the dialog stays open
        // for another try.
        for (String bad : new String[]{"", "abc", "0"}) {
            ShadowToast.reset();
            enter(dialog, bad);
            assertEquals("请输入有效的数字", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.getDialog().isShowing());
        }
        enter(dialog, "175");
        assertEquals("175 cm", text(R.id.tv_current_height));
        assertEquals("175", PrefStore.get("", "height"));
        // The height dialog is prefilled with the stored "175". A positive fraction such as "0.5"
        // is accepted.
        assertEquals("175", enter(open(R.id.btn_edit_height), "0.5"));
        // Height edits must add no weight record.
        assertTrue(new WeightDb(activity).all().isEmpty());
        // Restarting shows that the height is read back from PrefStore.
        start();
        assertEquals("0.5 cm", text(R.id.tv_current_height));
    }

    @Test
    public void listPagesTenAtATimeNewestFirst() {
        WeightDb db = new WeightDb(org.robolectric.RuntimeEnvironment.getApplication());
        // Stores 23 records with weights 51 to 73, dated the 1st to the 23rd.
        for (int i = 1; i <= 23; i++) db.add(50 + i, String.format("2024-01-%02d", i));
        start();
        // The chart shows every record, whatever the list paging.
        assertEquals(23, entries().size());
        assertEquals("01-01", activity.getBinding().lineChart.getXAxis().f.getFormattedValue(0));
        RefreshListener l = new RefreshListener(activity, 1);
        // Each row holds whether to refresh (1) or load more (0), then the expected list size,
        // page and end flag. From 10 items on page 1, loading more gives 20 on page 2, then 23 on
        // page 3 with no more data. A refresh goes back to 10 on page 1.
        int[][] steps = {{0, 20, 2, 0}, {0, 23, 3, 1}, {1, 10, 1, 0}};
        assertPage(10, 1, false);
        for (int[] s : steps) {
            if (s[0] == 1) l.onRefresh(activity.getBinding().refreshLayout); else l.onLoadMore(activity.getBinding().refreshLayout);
            idle();
            assertPage(s[1], s[2], s[3] == 1);
        }
        assertEquals(73f, activity.getAdapter().items.get(0).weight, 0);
    }

    private void assertPage(int size, int page, boolean end) {
        assertEquals(size, activity.getAdapter().items.size());
        assertEquals(page, activity.pageIndex);
        // The no-more-data flag is private in the refresh layout, so it is read by reflection.
        assertEquals(end, ReflectionHelpers.getField(activity.getBinding().refreshLayout, "mFooterNoMoreData"));
        // Newest first means the last item of n is weight 74 - n: 10 gives 64, 20 gives 54, and 23
        // gives 51.
        assertEquals(50f + 24 - size, activity.getAdapter().items.get(size - 1).weight, 0);
    }
}
