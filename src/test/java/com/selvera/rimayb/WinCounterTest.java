/*
 * Drives winCounter's four counters through their minus and plus buttons, then opens a second
 * instance to check the values outlive the first.
 */
package com.selvera.rimayb;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WinCounterTest {
    private static final int[] MINUS = {R.id.minus1, R.id.minus2, R.id.minus3, R.id.minus4};
    private static final int[] PLUS = {R.id.plus1, R.id.plus2, R.id.plus3, R.id.plus4};
    private static final int[] COUNT = {R.id.count1, R.id.count2, R.id.count3, R.id.count4};

    private static String clickAndRead(Activity activity, int button, int count) {
        shadowOf((View) activity.findViewById(button)).checkedPerformClick();
        // Reads the counter right after the click, so the handler must have updated the text by
        // the time the click returns.
        return ((TextView) activity.findViewById(count)).getText().toString();
    }

    @Test
    public void countersGoUpAndDownNeverBelowZeroAndAreKept() {
        Activity activity = Robolectric.buildActivity(winCounter.class).setup().get();
        for (int c = 0; c < 4; c++) {
            assertEquals("0", ((TextView) activity.findViewById(COUNT[c])).getText().toString());
            // Minus at 0 leaves 0, so a counter never goes negative.
            assertEquals("0", clickAndRead(activity, MINUS[c], COUNT[c]));
            // Counter c is raised to c + 2, then one minus leaves c + 1: counter 0 ends at 1 and
            // counter 3 at 4, so each ends at a different value.
            for (int n = 1; n <= c + 2; n++) {
                assertEquals(String.valueOf(n), clickAndRead(activity, PLUS[c], COUNT[c]));
            }
            assertEquals(String.valueOf(c + 1), clickAndRead(activity, MINUS[c], COUNT[c]));
        }

        // A fresh instance shows the same values, so the counts must be saved somewhere that
        // outlives the first instance, not only in its fields.
        Activity again = Robolectric.buildActivity(winCounter.class).setup().get();
        for (int c = 0; c < 4; c++) {
            assertEquals(String.valueOf(c + 1), ((TextView) again.findViewById(COUNT[c])).getText().toString());
        }
    }
}
