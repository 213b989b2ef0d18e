/*
 * Builds two saved counts through the Cashcounter screen, opens the fatchdata list activity with
 * the intent the view button starts, and checks the list rows, their dates, deleting and sharing.
 * The tall screen qualifier lets the RecyclerView lay out every row as a child, so getChildAt can
 * reach them.
 */
package com.neXus.cashcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SavedListTest {

    private MainActivity main;
    private fatchdata list;
    private RecyclerView rows;

    /**
     * Rows are read from the list built here. Tests that change the database either rebuild the
     * activity or idle the looper before reading rows again.
     */
    @Before
    public void saveTwoCountsAndOpenTheList() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        save("First", R.id.et1, "1");
        save("Second", R.id.et2, "3");
        main.findViewById(R.id.viewdata).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(fatchdata.class.getName(), open.getComponent().getClassName());
        // The list is built from the exact intent that main started, so any extras it carries
        // reach fatchdata.
        list = Robolectric.buildActivity(fatchdata.class, open).setup().get();
        rows = list.findViewById(R.id.recyclerview);
    }

    /**
     * Clear runs after each save so that the next save does not carry over the previous count.
     */
    private void save(String name, int count, String value) {
        ((EditText) main.findViewById(R.id.edt_name)).setText(name);
        ((EditText) main.findViewById(count)).setText(value);
        main.findViewById(R.id.savedata).performClick();
        main.findViewById(R.id.clear).performClick();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsSavedCountsNewestFirst() {
        // Newest comes first: Second, with 3 x 500 = 1500. Its empty 2000 count is stored and
        // shown as "0".
        assertEquals(2, rows.getChildCount());
        View newest = rows.getChildAt(0);
        assertEquals("Second", text(newest, R.id.txt_name));
        assertEquals("0", text(newest, R.id.txt_2000));
        assertEquals("3", text(newest, R.id.txt_500));
        assertEquals("1500", text(newest, R.id.txt_ans2));
        assertEquals("1500", text(newest, R.id.txt_total));
        assertEquals("First", text(rows.getChildAt(1), R.id.txt_name));
    }

    @Test
    public void eachRowShowsTheDateItWasSaved() {
        // First's stored date is rewritten and a new list is built. Each row must then show its
        // own stored date, not the current one.
        ContentValues earlier = new ContentValues();
        earlier.put("date", "Jan 2, 2020");
        new DBHelper(list).getWritableDatabase()
                .update("tb_moneycounter", earlier, "name=?", new String[]{"First"});
        rows = Robolectric.buildActivity(fatchdata.class).setup().get().findViewById(R.id.recyclerview);
        // Second was saved today, so its row shows today's date in the default date format.
        assertEquals(DateFormat.getDateInstance().format(new Date()), text(rows.getChildAt(0), R.id.date));
        assertEquals("Jan 2, 2020", text(rows.getChildAt(1), R.id.date));
    }

    @Test
    public void deleteRemovesTheRowFromListAndDatabase() {
        // Deleting the newest row shows a toast. The looper must then idle before the RecyclerView
        // lays out the removal, or the child count would still be 2.
        rows.getChildAt(0).findViewById(R.id.dlete).performClick();
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getChildCount());
        assertEquals("First", text(rows.getChildAt(0), R.id.txt_name));
        assertEquals(1, new DBHelper(list).getalldata().size());
        assertEquals("First", new DBHelper(list).getalldata().get(0).getName());

        // A row already gone from the database stays in the list.
        new DBHelper(list).deletedata(new DBHelper(list).getalldata().get(0).getId());
        rows.getChildAt(0).findViewById(R.id.dlete).performClick();
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheRowAsText() {
        // Row 1 is First, with 1 x 2000. Unlike the live form's share, saved counts print as
        // numbers, including 0, as in "500x0".
        rows.getChildAt(1).findViewById(R.id.sharedata).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("First\n2000X1 = 2000\n500x0 = 0\n"));
        assertTrue(text.endsWith("\n1x0 = 0\nTotal Rs : 2000"));
    }
}
