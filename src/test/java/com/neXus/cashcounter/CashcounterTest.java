/*
 * Exercises the Cashcounter tab end to end under Robolectric. Counts are typed into ten note rows,
 * and the test checks the per-row amounts, the total, the toasts, the saved database rows, the
 * share and view intents, the settings dialog that hides rows, and the stored preferences. Each
 * test starts from a fresh MainActivity built in start.
 */
package com.neXus.cashcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CashcounterTest {

    /**
     * These ten count fields are in note order from 2000 down to 1, and each one pairs by index
     * with the amount view at the same position in AMOUNTS.
     */
    private static final int[] COUNTS = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5,
            R.id.et6, R.id.et7, R.id.et8, R.id.et9, R.id.et10};
    private static final int[] AMOUNTS = {R.id.tvAns1, R.id.tvAns2, R.id.tvAns3, R.id.tvAns4,
            R.id.tvAns5, R.id.tvAns6, R.id.tvAns7, R.id.tvAns8, R.id.tvAns9, R.id.tvAns10};

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types text key by key into a field, as the keyboard does. */
    private void type(int id, String text) {
        // Appending to the Editable fires the field's text watchers after every character, so each
        // partial value is recalculated just as real typing would be.
        EditText field = activity.findViewById(id);
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Takes the next activity the screen started, asserts that it is a chooser wrapping an
     * ACTION_SEND intent, and returns that inner intent so callers can read its text. It fails if
     * nothing was started.
     */
    private Intent sharedThroughChooser() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void countsGiveAmountsAndTotal() {
        for (int i = 0; i < COUNTS.length; i++) {
            type(COUNTS[i], "3");
        }
        // A count of 3 times each note (2000, 500, 200, 100, 50, 20, 10, 5, 2, 1) gives these
        // amounts. The notes sum to 2888, and 3 x 2888 = 8664.
        String[] expected = {"6000", "1500", "600", "300", "150", "60", "30", "15", "6", "3"};
        for (int i = 0; i < AMOUNTS.length; i++) {
            assertEquals(expected[i], text(AMOUNTS[i]));
        }
        assertEquals("8664", text(R.id.tvTotalCurrency));

        // Deleting a count back to empty takes its row out of the total.
        EditText et1 = activity.findViewById(R.id.et1);
        // Emptying et1 takes away its 6000, so 8664 - 6000 leaves 2664.
        et1.getText().clear();
        assertEquals("0", text(R.id.tvAns1));
        assertEquals("2664", text(R.id.tvTotalCurrency));
        // The date line is filled in on start, so it is not empty.
        assertFalse(text(R.id.text_date).isEmpty());
    }

    @Test
    public void countThatDoesNotParseIsRejected() {
        // A lone "-" does not parse as a count. The field is emptied, a toast appears, and the
        // amount stays 0. The total keeps only the 4 x 500 = 2000 from the earlier row.
        type(R.id.et2, "4");
        type(R.id.et1, "-");
        assertEquals("Enter Valied Value", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.et1));
        assertEquals("0", text(R.id.tvAns1));
        assertEquals("2000", text(R.id.tvTotalCurrency));
    }

    @Test
    public void saveStoresOneRowAndNeedsAName() {
        type(R.id.et2, "4");
        tap(R.id.savedata);
        assertEquals("Please Enter The name", ShadowToast.getTextOfLatestToast());
        assertTrue(new DBHelper(activity).getalldata().isEmpty());

        type(R.id.edt_name, "Shop");
        tap(R.id.savedata);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        List<model> rows = new DBHelper(activity).getalldata();
        assertEquals(1, rows.size());
        assertEquals("Shop", rows.get(0).getName());
        assertEquals(4, rows.get(0).getPanso());
        assertEquals("2000", rows.get(0).getN500());
        assertEquals(2000, rows.get(0).getMoneytotal());
    }

    @Test
    public void shareSendsEveryLineAndTheTotal() {
        type(R.id.edt_name, "Shop");
        type(R.id.et2, "4");
        tap(R.id.shareu);
        // The shared text is the name, then one line per note and a total line. An empty count
        // prints nothing between the note and " =", as in "2000X = 0". The first line uses a
        // capital X and the rest a lowercase x.
        String text = sharedThroughChooser().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Shop\n2000X = 0\n500x4 = 2000\n"));
        assertTrue(text.endsWith("\n1x = 0\nTotal Rs : 2000"));
    }

    @Test
    public void summaryShowsAndSharesTheCountAndNeedsAName() {
        // The summary dialog opens only once a name is filled in. Without one, it shows a toast
        // and no dialog.
        tap(R.id.menubutton);
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        type(R.id.edt_name, "Shop");
        type(R.id.et3, "5");
        tap(R.id.menubutton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Shop", ((TextView) dialog.findViewById(R.id.textname)).getText().toString());
        // A count of 5 in the 200 row gives 5 x 200 = 1000.
        assertEquals("1000", ((TextView) dialog.findViewById(R.id.totalsum)).getText().toString());
        String date = ((TextView) dialog.findViewById(R.id.textdate)).getText().toString();

        dialog.findViewById(R.id.share).performClick();
        // The summary shares "Name", "Date" and "Total Rs : " lines glued straight to their
        // values, and sharing dismisses the dialog.
        assertEquals("NameShop\nDate" + date + "\nTotal Rs : 1000",
                sharedThroughChooser().getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsBoxesHideTheRowsTheyNameAndKeepTheirState() {
        // Nine boxes face nine rows. Rather than matching them by order, each box is checked by
        // unticking it: exactly one row must hide, and that row's label must be the box text plus
        // " x". Ticking the box again restores the row before the next box is tried.
        int[] boxes = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        int[] rows = {R.id.l2000, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7, R.id.l8, R.id.l9};
        tap(R.id.btnsetting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int box : boxes) {
            CheckBox checkBox = dialog.findViewById(box);
            assertTrue(checkBox.isChecked());
            checkBox.performClick();
            int hidden = 0;
            for (int row : rows) {
                LinearLayout line = activity.findViewById(row);
                if (line.getVisibility() == View.GONE) {
                    hidden++;
                    // The row's own label reads like "500 x": the box must name that note.
                    String label = ((TextView) line.getChildAt(0)).getText().toString();
                    assertEquals(checkBox.getText() + " x", label);
                }
            }
            assertEquals(1, hidden);
            checkBox.performClick();
        }

        ((CheckBox) dialog.findViewById(R.id.button4)).performClick();
        dialog.findViewById(R.id.btn_ok1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.l2).getVisibility());
        assertFalse(activity.getSharedPreferences("save2", Context.MODE_PRIVATE).getBoolean("value2", true));

        // Reopening the dialog shows the stored ticks, and re-ticking a box shows its row at once
        // without pressing OK.
        tap(R.id.btnsetting);
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(((CheckBox) again.findViewById(R.id.button4)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.button1)).isChecked());
        again.findViewById(R.id.button4).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l2).getVisibility());
    }

    @Test
    public void clearEmptiesTheForm() {
        type(R.id.edt_name, "Shop");
        type(R.id.et1, "2");
        type(R.id.et10, "7");
        // Clear empties the name and counts and resets the amounts and the total to "0". Its toast
        // text begins with a space.
        tap(R.id.clear);
        assertEquals(" Clear Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.edt_name));
        assertEquals("", text(R.id.et1));
        assertEquals("", text(R.id.et10));
        assertEquals("0", text(R.id.tvAns1));
        assertEquals("0", text(R.id.tvAns10));
        assertEquals("0", text(R.id.tvTotalCurrency));
    }

    @Test
    public void screenshotWritesAJpegAndOpensIt() {
        // A screenshot writes exactly one JPEG under the app's external Images folder and opens it
        // through a content URI with read permission granted. Querying that URI returns the same
        // file name and a size equal to the file's length.
        tap(R.id.screenshot);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File[] images = new File(activity.getExternalFilesDir(null), "Images").listFiles();
        assertEquals(1, images.length);
        try (Cursor shared = activity.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(images[0].getName(), shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertTrue(images[0].length() > 0);
            assertEquals(images[0].length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void moreAppsOpensTheStoreAddress() {
        // More apps opens an https address with ACTION_VIEW.
        tap(R.id.moreapp);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https", view.getData().getScheme());
    }
}
