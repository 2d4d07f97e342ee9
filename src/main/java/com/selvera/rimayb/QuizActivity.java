/*
 * Runs a picture quiz: it loads every question from QuizDbHelper, shuffles them, and shows one
 * image with three choices at a time. One button alternates between grading and advancing, tracked
 * by the answered flag; checkAnswer scores and colours the choices, and showNextQuestion resets
 * them and moves questionCounter on until the list runs out, when finishQuiz returns the score to
 * the caller. An interstitial ad is offered before every fourth question, and the button stays
 * disabled while an ad loads. A double back press ends the quiz early, and each onCreate starts an
 * in-app review request.
 */
package com.selvera.rimayb;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import java.util.Collections;
import java.util.List;

public class QuizActivity extends AppCompatActivity {

    /**
     * Intent extra key under which finishQuiz hands back the final score with RESULT_OK.
     */
    public static final String EXTRA_SCORE = "extraScore";

    private SubsamplingScaleImageView imageViewQuestion;
    private TextView textViewScore;


    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private Button buttonConfirmNext;

    /**
     * Captured from rb1 before any recolouring, so showNextQuestion can undo the red and green set
     * by showSolution.
     */
    private ColorStateList textColorDefaultRb;

    private List<Question> questionList;
    /**
     * Number of questions already shown; it also serves as the next list index and drives the
     * every-fourth-question ad check.
     */
    private int questionCounter;
    private int questionCountTotal;
    private Question currentQuestion;
    private InterstitialAd mInterstitialAd;

    private int score;
    /**
     * False while the current question awaits a choice, true after grading; it decides what the
     * confirm button does on its next click.
     */
    private boolean answered;

    ReviewInfo reviewInfo;
    ReviewManager manager;

    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press only warns.
     */
    private long backPressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        imageViewQuestion = findViewById(R.id.image_view_question);
        textViewScore = findViewById(R.id.text_view_score);
        rbGroup = findViewById(R.id.radio_group);
        rb1 = findViewById(R.id.radio_button1);
        rb2 = findViewById(R.id.radio_button2);
        rb3 = findViewById(R.id.radio_button3);
        buttonConfirmNext = findViewById(R.id.button_confirm_next);
        // Stays off until an ad load succeeds or fails, since both of those AdListener callbacks
        // re-enable it.
        buttonConfirmNext.setEnabled(false);

        textColorDefaultRb = rb1.getTextColors();

        QuizDbHelper dbHelper = new QuizDbHelper(this);
        questionList = dbHelper.getAllQuestions();
        questionCountTotal = questionList.size();
        // Shuffled after the total is taken, so the order changes on each launch while the count
        // stays the same.
        Collections.shuffle(questionList);

        // On this first call questionCounter is 0, so showInterstitial runs while mInterstitialAd
        // is still null and takes its else branch, creating and loading an ad before the calls
        // below do so again.
        showNextQuestion();

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before grading, a click needs one of the three choices checked; after grading,
                // the same click moves to the next question.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked()) {
                        checkAnswer();
                    } else {
                        Toast.makeText(QuizActivity.this, "Please select an answer", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNextQuestion();
                }
            }
        });
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        manager = ReviewManagerFactory.create(this);
        launchQuizAppInAppReview();
    }

    /**
     * Builds a fresh ad each time; the listener ties the confirm button to the load result and
     * starts the next load once a shown ad is closed.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Interstitial ad is loaded and ready to be displayed
                buttonConfirmNext.setEnabled(true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                buttonConfirmNext.setEnabled(true);
            }

            @Override
            public void onAdClosed() {
                // Proceed to the next level
                goToNextLevel();
            }
        });
        return interstitialAd;
    }


    /**
     * Only displays an ad that has finished loading; otherwise it goes straight to preparing the
     * next one, so a missing ad holds nothing up.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise proceed to the next level
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            goToNextLevel();
        }
    }

    private void loadInterstitial() {
        // Disable the next level button and load the ad
        buttonConfirmNext.setEnabled(false);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Does not change the question, since showNextQuestion has already advanced before the ad
     * appears; it only replaces the used ad and loads a new one.
     */
    private void goToNextLevel() {
        // Reload the ad to prepare for the level after.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    /**
     * Grades as soon as a choice is tapped, through the same checkAnswer path as the confirm
     * button.
     */
    public void onRadioButtonClicked(View view) {
        checkAnswer();
    }

    private void showNextQuestion() {
        // questionCounter counts questions already shown, so the check fires at 0, 4, 8 and so on,
        // before the first, fifth and ninth questions. With 52 questions it also fires at 52, just
        // before finishQuiz.
        if (questionCounter % 4 == 0) {
            showInterstitial();
        }

        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb1.setEnabled(true);
        rb2.setEnabled(true);
        rb3.setEnabled(true);
        rbGroup.clearCheck();

        // Once all questionCountTotal questions have been shown, the next call ends the quiz
        // instead of indexing past the list.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            String question = currentQuestion.getQuestion();
            // The stored question value names the image: question "7" loads the drawable "i7",
            // which getIdentifier finds by name at runtime.
            String drawable = "i" + question;
            int drawResourceId = this.getResources().getIdentifier(drawable, "drawable", this.getPackageName());
            imageViewQuestion.setImage(ImageSource.resource(drawResourceId));

            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());

            questionCounter++;
            answered = false;
        } else {
            finishQuiz();
        }
    }

    private void checkAnswer() {
        answered = true;

        // Maps the checked button back to 1, 2 or 3 by its position in the group, so the group's
        // child order must match the option order. Example: rb2 at child index 1 gives answerNr 2.
        RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

        // Only a correct answer updates the score text, so it always shows the latest correct
        // total.
        if (answerNr == currentQuestion.getAnswerNr()) {
            score++;
            textViewScore.setText("Score: " + score);
        }

        showSolution();
    }

    private void showSolution() {
        rb1.setTextColor(Color.RED);
        rb2.setTextColor(Color.RED);
        rb3.setTextColor(Color.RED);
        rb1.setEnabled(false);
        rb2.setEnabled(false);
        rb3.setEnabled(false);

        // An answerNr outside 1 to 3 leaves all three choices red.
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                rb1.setTextColor(Color.GREEN);
                break;
            case 2:
                rb2.setTextColor(Color.GREEN);
                break;
            case 3:
                rb3.setTextColor(Color.GREEN);
                break;
        }
    }

    /**
     * Sends the score back and calls finish; the remaining lines still run, because finish only
     * schedules the activity's closing.
     */
    private void finishQuiz() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_SCORE, score);
        setResult(RESULT_OK, resultIntent);
        finish();
        showInterstitial();
        Toast.makeText(this, "You finished the quiz with a score of " + score + "! Good job!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBackPressed() {
        // Ends the quiz only when this press comes within 2000 ms of the last one. Example:
        // presses at 10000 and 11500 give 10000 plus 2000 > 11500, so the second press finishes;
        // presses 3 s apart only repeat the warning.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, "Press back again to finish the quiz", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    /**
     * Asks the review manager for a ReviewInfo and launches the review flow with it only if that
     * request succeeds. The inner completion listener runs whenever the flow's task ends, so its
     * thank-you toast also follows the failure toast when the flow fails.
     */
    private void launchQuizAppInAppReview() {
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // A failed request reaches this listener as well but does nothing here; the
                // failure listener below shows its toast.
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(QuizActivity.this, reviewInfo);
                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(QuizActivity.this, "Rating Failed", Toast.LENGTH_SHORT).show();
                        }
                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            Toast.makeText(QuizActivity.this, "Review Completed, Thank You!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // In app review request has failed
                Toast.makeText(QuizActivity.this, "In-App Request Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
