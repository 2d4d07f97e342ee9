/*
 * Clicks the main menu's five buttons in turn and checks that each click starts the matching
 * section; the two arrays pair by index, so they must keep the same order.
 */
package com.selvera.rimayb;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuButtonOpensItsSection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        int[] buttons = {R.id.tutorialbt, R.id.howtowinbt, R.id.counterbt, R.id.skinsbt, R.id.quizbt};
        Class<?>[] sections = {tutorial5.class, tutorialMenu.class, winCounter.class, allSkins.class, QuizActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // checkedPerformClick fails on a view that is not shown or not enabled, so a hidden
            // button fails the test as well.
            shadowOf((View) activity.findViewById(buttons[i])).checkedPerformClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own click started.
            assertEquals(sections[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
