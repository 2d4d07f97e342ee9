/*
 * Starts tutorial5 and checks its next button. It is visible after setup, and clicking it starts
 * MainActivity and toasts a message beginning "Tutorial completed". The button then hides until
 * the newly posted ad load ends.
 */
package com.selvera.rimayb;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Tutorial5Test {

    @Test
    public void nextShowsOnceTheAdLoadEndsAndOpensTheMenu() {
        tutorial5 activity = Robolectric.buildActivity(tutorial5.class).setup().get();
        View next = activity.findViewById(R.id.nextBtn);
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // startsWith leaves the rest of the toast text free to change.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Tutorial completed"));
        // A new interstitial loads at once: the button hides until that load ends.
        assertEquals(View.INVISIBLE, next.getVisibility());
        // Runs the posted load; InterstitialAd here always ends it in onAdFailedToLoad, so the
        // failure path is what shows the button again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, next.getVisibility());
    }
}
