/*
 * Gates the last tutorial screen behind an interstitial ad and then hands off to the main
 * activity. onCreate hides the next button and builds an interstitial whose listener reveals the
 * button once the ad loads or fails. It starts loading that ad alongside a banner. Tapping the
 * button shows the interstitial if it is ready, or otherwise goes straight to openMenu. Closing
 * the ad also calls openMenu, which prepares a fresh interstitial before launching MainActivity.
 */
package com.selvera.rimayb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class tutorial5 extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial5);

        //advert link
        img = findViewById(R.id.nextBtn);
        img.setVisibility(View.INVISIBLE); //set invisible to prevent premature click

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
            }
        });

        // The field must be assigned before loadInterstitial, which calls loadAd on it. The
        // listener built inside refers to img, so img has to be looked up first.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);


        TextView tv = findViewById(R.id.text);

    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Success and failure both reveal the button, so a failed load still lets the user
        // continue; showInterstitial then falls back to openMenu because isLoaded is false.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                img.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                img.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                openMenu();
            }
        });
        return interstitialAd;
    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise open the menu.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            openMenu();
        }
    }

    private void loadInterstitial() {
        // Disable the next level button and load the ad.
        img.setVisibility(View.INVISIBLE);

        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void openMenu()
    {
        // The ad just shown is replaced by a new one and loaded again. That load hides the button
        // until it finishes, so coming back to this screen offers a fresh ad.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        Intent intent = new Intent(tutorial5.this, MainActivity.class);
        startActivity(intent);
        Toast.makeText(this, "Tutorial completed -- now check the HOW TO WIN section to get those crowns!", Toast.LENGTH_LONG).show();
    }

}
