/*
 * Drives the Calculater tab through the whole MainActivity by clicking its buttons, then checks
 * the expression line tv_process and the result line tv_result.
 */
package com.neXus.cashcounter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculaterTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the buttons in the given order, since a calculator result depends on the order of its
     * key presses.
     */
    private void tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonsBuildAnExpressionThatEvaluates() {
        // BRemain toggles between "(" and ")", so its first tap opens and its second closes.
        // Traced: (2+3)x4 is 20 and 600/2.5 is 240, and 20-240 gives -220.0.
        tap(R.id.BRemain, R.id.b2, R.id.badd, R.id.b3, R.id.BRemain, R.id.bmul, R.id.b4,
                R.id.bsub, R.id.b6, R.id.double00, R.id.biv, R.id.b2, R.id.bDot, R.id.b5);
        assertEquals("(2+3)x4-600/2.5", text(R.id.tv_process));
        tap(R.id.buttoneql);
        assertEquals("-220.0", text(R.id.tv_result));

        // back drops only the last character. buttonDel empties both lines, and back on an empty
        // line leaves it empty.
        tap(R.id.back);
        assertEquals("(2+3)x4-600/2.", text(R.id.tv_process));
        tap(R.id.buttonDel);
        assertEquals("", text(R.id.tv_process));
        assertEquals("", text(R.id.tv_result));
        tap(R.id.back);
        assertEquals("", text(R.id.tv_process));
        tap(R.id.b0, R.id.b1, R.id.b5, R.id.b7, R.id.b8, R.id.b9);
        assertEquals("015789", text(R.id.tv_process));
    }

    @Test
    public void clearStartsTheBracketToggleOver() {
        // The first BRemain opens a bracket and buttonDel clears it, yet the next BRemain opens
        // "(" again, so clearing resets the toggle. The result, 5.0, shows that the brackets close
        // properly.
        tap(R.id.BRemain, R.id.buttonDel, R.id.BRemain, R.id.b2, R.id.badd, R.id.b3, R.id.BRemain,
                R.id.buttoneql);
        assertEquals("(2+3)", text(R.id.tv_process));
        assertEquals("5.0", text(R.id.tv_result));
    }

    @Test
    public void malformedExpressionShowsError() {
        // A trailing operator cannot be evaluated, so the result line reads "Error" rather than a
        // number.
        tap(R.id.b5, R.id.badd, R.id.buttoneql);
        assertEquals("Error", text(R.id.tv_result));
    }
}
