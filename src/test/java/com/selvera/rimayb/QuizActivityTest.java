/*
 * Plays QuizActivity under Robolectric against the questions QuizDbHelper seeds. The right answer
 * for the shown question is found by matching its three option labels. The tests cover a full run
 * and its returned score, and scoring and colouring after a right pick. They also cover confirming
 * with no pick, the two-step back press, the seed data, and the toast shown when the in-app review
 * service cannot be bound. Every click is followed by idling the main looper, so posted work runs
 * before the asserts.
 */
package com.selvera.rimayb;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * Option number nr maps to OPTIONS[nr - 1], so 1..3 become indexes 0..2.
     */
    private static final int[] OPTIONS = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3};

    /**
     * Filled only by start(); seededAnswers reads it, so a test must call start() first.
     */
    private List<Question> seeded;

    private QuizActivity start() {
        // The test does not rely on the shown order of questions; seededAnswers finds each shown
        // question by its labels.
        seeded = new QuizDbHelper(RuntimeEnvironment.getApplication()).getAllQuestions();
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Runs work the activity posted while starting, such as the review request whose failure
        // toast one test checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The seeded answer numbers of every question whose options are the ones shown. */
    private Set<Integer> seededAnswers(Activity activity) {
        // A set, because several seeded questions may share all three labels; callers treat an
        // answer as known only when the set has exactly one element.
        Set<Integer> answers = new HashSet<>();
        for (Question q : seeded) {
            // Exact, case-sensitive match on all three labels; a question with no match gives an
            // empty set.
            if (q.getOption1().equals(text(activity, OPTIONS[0])) && q.getOption2().equals(text(activity, OPTIONS[1]))
                    && q.getOption3().equals(text(activity, OPTIONS[2]))) {
                answers.add(q.getAnswerNr());
            }
        }
        return answers;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        shadowOf((View) activity.findViewById(id)).checkedPerformClick();
        // Idling lets whatever the click posted, such as the next question or a toast, run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playingTheWholeQuizReturnsTheNumberOfRightPicks() {
        QuizActivity activity = start();
        int right = 0;
        // Ends when the activity finishes itself after the last question; the assert fails the
        // test rather than letting it loop forever.
        for (int i = 0; !activity.isFinishing(); i++) {
            // 52 is the seeded question count checked in
            // everySeededQuestionHasAnAnswerAndItsPicture.
            assertTrue("question " + i + " of 52", i < 52);
            Set<Integer> answers = seededAnswers(activity);
            int pick = 1;
            // Even-numbered questions with one known answer are answered right, the rest wrong, so
            // the score is neither all nor none: with every answer known, 52 questions give 26.
            if (i % 2 == 0 && answers.size() == 1) {
                pick = answers.iterator().next();
                right++;
            } else {
                // Takes the lowest option number outside the seeded answers; with answers {1, 3},
                // pick goes 1, 2 and stops at 2.
                while (answers.contains(pick)) {
                    pick++;
                }
            }
            click(activity, OPTIONS[pick - 1]);
            // The score already changed on the pick itself, as the next test shows; this click
            // moves to the next question or, after the last one, finishes.
            click(activity, R.id.button_confirm_next);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The -1 default makes a missing EXTRA_SCORE extra fail the comparison instead of matching
        // a score of 0.
        assertEquals(right, shadowOf(activity).getResultIntent().getIntExtra(QuizActivity.EXTRA_SCORE, -1));
    }

    @Test
    public void aRightPickScoresOnceAndColoursOnlyTheSolutionGreen() {
        QuizActivity activity = start();
        Set<Integer> answers = seededAnswers(activity);
        // Answers option 1 and moves on until a question with exactly one known answer is shown.
        while (answers.size() != 1) {
            click(activity, OPTIONS[0]);
            click(activity, R.id.button_confirm_next);
            answers = seededAnswers(activity);
        }
        int solution = answers.iterator().next();
        // Strips the "Score: " prefix; earlier picks may already have scored, so the check below
        // is relative to this value.
        int before = Integer.parseInt(text(activity, R.id.text_view_score).replace("Score: ", ""));
        click(activity, OPTIONS[solution - 1]);

        assertEquals("Score: " + (before + 1), text(activity, R.id.text_view_score));
        for (int nr = 1; nr <= 3; nr++) {
            RadioButton option = activity.findViewById(OPTIONS[nr - 1]);
            // After any pick every option is coloured: the solution green, the other two red.
            assertEquals(nr == solution ? Color.GREEN : Color.RED, option.getCurrentTextColor());
            // All options are disabled after a pick, which is why a second click cannot score
            // twice.
            assertFalse(option.isEnabled());
        }
    }

    @Test
    public void confirmWithNothingPickedAsksForAnAnswerAndKeepsTheQuestion() {
        QuizActivity activity = start();
        // The first two labels joined stand for the shown question; unchanged labels mean it did
        // not advance.
        String shown = text(activity, R.id.radio_button1) + text(activity, R.id.radio_button2);
        click(activity, R.id.button_confirm_next);

        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, text(activity, R.id.radio_button1) + text(activity, R.id.radio_button2));
        // An enabled option shows that no pick was locked in.
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_button1)).isEnabled());
    }

    @Test
    public void backOnceOnlyHintsAndTwiceFinishesWithTheScore() {
        QuizActivity activity = start();
        // The first press only toasts a hint; the activity stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to finish the quiz", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // With no picks, the returned score is 0; a result is set even when the quiz is left
        // early.
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra(QuizActivity.EXTRA_SCORE, -1));
    }

    @Test
    public void everySeededQuestionHasAnAnswerAndItsPicture() {
        List<Question> questions = new QuizDbHelper(RuntimeEnvironment.getApplication()).getAllQuestions();
        // The full run's 52-question guard relies on this count.
        assertEquals(52, questions.size());
        for (Question q : questions) {
            assertTrue(q.getQuestion(), q.getAnswerNr() >= 1 && q.getAnswerNr() <= 3);
            // A 0 identifier means no drawable named "i" + question exists; the suffix is the
            // failure message.
            assertNotEquals(q.getQuestion(), 0, RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier("i" + q.getQuestion(), "drawable", "com.selvera.rimayb"));
        }
    }

    @Test
    public void aFailedReviewRequestIsToasted() {
        // Makes bindService fail for the review service action, so the review request made while
        // starting fails.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        start();
        assertEquals("In-App Request Failed", ShadowToast.getTextOfLatestToast());
    }
}
