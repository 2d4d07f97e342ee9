/*
 * Clicks tutorialMenu's four stage buttons. It builds each activity a click started, from that
 * click's intent. It checks that the first view in the stage's content frame reads the stage name;
 * buttons and names pair by index.
 */
package com.selvera.rimayb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TutorialMenuTest {

    @Test
    public void eachButtonOpensItsStageScreen() throws Exception {
        tutorialMenu activity = Robolectric.buildActivity(tutorialMenu.class).setup().get();
        int[] buttons = {R.id.racebt, R.id.teambt, R.id.survivalbt, R.id.finalbt};
        String[] stages = {"Race", "Team", "Survival", "Final"};
        for (int i = 0; i < buttons.length; i++) {
            shadowOf((View) activity.findViewById(buttons[i])).checkedPerformClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            Class<? extends Activity> stage =
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(stage, started).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // android.R.id.content is the frame setContentView fills, so child 0 is the stage
            // layout's root, which must be a TextView or the cast throws.
            assertEquals(stages[i], ((TextView) content.getChildAt(0)).getText().toString());
        }
    }
}
