/*
 * Builds the app's main menu. onCreate inflates the menu layout and sends one banner ad request to
 * its AdView. It then binds five image buttons, each to an explicit Intent that starts one screen:
 * tutorial5, tutorialMenu, winCounter, allSkins or QuizActivity.
 */
package com.selvera.rimayb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Main menu with a banner ad. Each image button opens one section of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or each lookup returns null
        // and the listener setup throws.
        setContentView(R.layout.activity_main);

        //advert link
        AdView adView = findViewById(R.id.adView);
        // The request agent only labels the request; loadAd returns at once, and the banner fills
        // in whenever the ad service answers.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        // Each ID must exist in activity_main; a missing one gives null, and its
        // setOnClickListener call throws.
        ImageView tutorialbt = findViewById(R.id.tutorialbt);
        ImageView howtowinbt = findViewById(R.id.howtowinbt);
        ImageView counterbt = findViewById(R.id.counterbt);
        ImageView skinsbt = findViewById(R.id.skinsbt);
        ImageView quizbt = findViewById(R.id.quizbt);

        tutorialbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent names its target class, so each target must be declared in
                // the manifest, or startActivity throws.
                Intent intent = new Intent(MainActivity.this, tutorial5.class);
                startActivity(intent);
            }
        });

        howtowinbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, tutorialMenu.class);
                startActivity(intent);
            }
        });

        counterbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, winCounter.class);
                startActivity(intent);
            }
        });

        skinsbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, allSkins.class);
                startActivity(intent);
            }
        });

        quizbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started with startActivity, not for a result, so the score QuizActivity returns
                // under EXTRA_SCORE is never read here.
                Intent intent = new Intent(MainActivity.this, QuizActivity.class);
                startActivity(intent);
            }
        });

    }
}
