/*
 * Shows a fixed stage screen: onCreate only inflates activity_final_stage, and TutorialMenuTest
 * expects its first content view to read "Final".
 */
package com.selvera.rimayb;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * How-to-win screen of one stage, opened from tutorialMenu.
 */
public class finalStage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_stage);
    }
}
