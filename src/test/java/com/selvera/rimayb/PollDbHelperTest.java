/*
 * Checks the poll seed through PollDbHelper.getAllPolls. There must be 29 polls, kept in
 * MyAwesomePoll.db, and the first poll's pictures and labels are fixed. Every poll's shares must
 * sum to 100, answerNr must name the larger share, and both pictures must exist as drawables.
 */
package com.selvera.rimayb;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PollDbHelperTest {

    @Test
    public void getAllPollsGivesTheSeededPollsFromTheirOwnFile() {
        Context context = RuntimeEnvironment.getApplication();
        List<Poll> polls = new PollDbHelper(context).getAllPolls();
        assertEquals(29, polls.size());
        // Checked after the read, because the file exists once the helper has opened its database,
        // which reading the polls requires.
        assertTrue(context.getDatabasePath("MyAwesomePoll.db").exists());

        Poll first = polls.get(0);
        assertEquals("1 52 Astronaut My Friend Pedro",
                first.getPic1() + " " + first.getPic2() + " " + first.getOption1() + " " + first.getOption2());
        for (Poll p : polls) {
            assertEquals(100, p.getPercentage1() + p.getPercentage2());
            // Fixes the rule that answerNr is derived from the shares: e.g. 70 and 30 must give 1.
            assertEquals(p.getPercentage1() > p.getPercentage2() ? 1 : 2, p.getAnswerNr());
            for (String pic : new String[] {p.getPic1(), p.getPic2()}) {
                // getIdentifier returns 0 for an unknown name, so the suffix "52" needs a drawable
                // i52; the suffix is the failure message.
                assertNotEquals(pic, 0, context.getResources().getIdentifier("i" + pic, "drawable", context.getPackageName()));
            }
        }
    }
}
