/*
 * Shows a banner ad and four image buttons, each of which starts a separate activity with a plain
 * intent. This menu stays on the back stack because it is not finished. No state is kept between
 * clicks: each listener only builds and launches its own intent.
 */
package com.selvera.rimayb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class tutorialMenu extends AppCompatActivity {

    ReviewInfo reviewInfo;
    ReviewManager manager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_menu);

        //advert link
        AdView adView = findViewById(R.id.adView);
        // The banner request is built in onCreate, so each recreation of the activity, such as
        // after a rotation, loads a new ad.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        // These lookups must come after setContentView. If the layout lacks one of these ids, the
        // lookup returns null and setting its listener throws.
        ImageView racebt = findViewById(R.id.racebt);
        ImageView teambt = findViewById(R.id.teambt);
        ImageView survivalbt = findViewById(R.id.survivalbt);
        ImageView finalbt = findViewById(R.id.finalbt);

        //move to game activity
        racebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(tutorialMenu.this, race.class);
                startActivity(intent);
            }
        });

        teambt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(tutorialMenu.this, team.class);
                startActivity(intent);
            }
        });

        survivalbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(tutorialMenu.this, survival.class);
                startActivity(intent);
            }
        });

        finalbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(tutorialMenu.this, finalStage.class);
                startActivity(intent);
            }
        });

    }
}
