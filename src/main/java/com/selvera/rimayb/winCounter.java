/*
 * Keeps four persistent win tallies and lets the user adjust each one with a minus and a plus
 * button. Each tally lives in its own SharedPreferences file under a single int key. Every show,
 * increment and decrement method reads that key with a default of 0, writes the result back with a
 * synchronous commit, and puts the number into the matching TextView. onCreate pairs minus1/plus1
 * with fall, minus2/plus2 with hex, minus3/plus3 with fumble and minus4/plus4 with jump, showing
 * each tally before hooking up its buttons. The class has no fields, so the preferences hold all
 * the state.
 */
package com.selvera.rimayb;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class winCounter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_counter);

        //advert link
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        ImageView minus1 = findViewById(R.id.minus1);
        ImageView minus2 = findViewById(R.id.minus2);
        ImageView minus3 = findViewById(R.id.minus3);
        ImageView minus4 = findViewById(R.id.minus4);

        ImageView plus1 = findViewById(R.id.plus1);
        ImageView plus2 = findViewById(R.id.plus2);
        ImageView plus3 = findViewById(R.id.plus3);
        ImageView plus4 = findViewById(R.id.plus4);


        // Runs before any click, so the text shows the stored tally as soon as the screen opens,
        // or 0 on first launch.
        showFallCount();


        // Each click re-reads the stored value instead of parsing the TextView, so the display
        // follows storage even after the activity is recreated.
        minus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decFallCount();
            }
        });

        plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incFallCount();
            }
        });

        showHexCount();


        minus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decHexCount();
            }
        });

        plus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incHexCount();
            }
        });

        showFumbleCount();


        minus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decFumbleCount();
            }
        });

        plus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incFumbleCount();
            }
        });

        showJumpCount();


        minus4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decJumpCount();
            }
        });

        plus4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incJumpCount();
            }
        });

    }

    /**
     * SetTextI18n is suppressed because the number becomes text by concatenation with an empty
     * string rather than through a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    public void showFallCount()
    {
        TextView count = findViewById(R.id.count1);
        SharedPreferences sharedPreferences = getSharedPreferences("fallWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("fallWins",0);

        SharedPreferences.Editor edi = sharedPreferences.edit();
        // Writing back the value just read changes nothing when the key already exists. On the
        // first visit it stores the default 0, so the key is present from then on.
        edi.putInt("fallWins", myCount);
        edi.commit();

        // Concatenating with an empty string turns the int into decimal text. Passing the int
        // itself to setText would be treated as a string resource id.
        count.setText(myCount+"");
    }

    @SuppressLint("SetTextI18n")
    void incFallCount()
    {
        TextView count = findViewById(R.id.count1);
        SharedPreferences sharedPreferences = getSharedPreferences("fallWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("fallWins",0);
        // Example: a stored 4 becomes 5, which is committed and then displayed.
        myCount = myCount + 1;

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("fallWins", myCount);
        // commit writes synchronously on the UI thread, and its boolean result is not checked. The
        // text is updated after the write either way.
        edi.commit();

        count.setText(myCount+"");

    }

    @SuppressLint("SetTextI18n")
    void decFallCount()
    {
        TextView count = findViewById(R.id.count1);
        SharedPreferences sharedPreferences = getSharedPreferences("fallWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("fallWins",0);
        myCount = myCount - 1;
        // Floors the tally at zero. With 0 stored, subtracting 1 gives -1, which is reset to 0, so
        // 0 is committed again and this method never saves a negative count.
        if(myCount<0){myCount=0;}

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("fallWins", myCount);
        edi.commit();

        count.setText(myCount+"");

    }


    @SuppressLint("SetTextI18n")
    public void showHexCount()
    {
        TextView count = findViewById(R.id.count2);
        // Same pattern as the fall tally, but with the hexWin file and the hexWins key. Each
        // tally's file and key must stay paired across its three methods, or reads and writes
        // would miss each other.
        SharedPreferences sharedPreferences = getSharedPreferences("hexWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("hexWins",0);

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("hexWins", myCount);
        edi.commit();

        count.setText(myCount+"");
    }

    @SuppressLint("SetTextI18n")
    void incHexCount()
    {
        TextView count = findViewById(R.id.count2);
        SharedPreferences sharedPreferences = getSharedPreferences("hexWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("hexWins",0);
        myCount = myCount + 1;

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("hexWins", myCount);
        edi.commit();

        count.setText(myCount+"");

    }

    @SuppressLint("SetTextI18n")
    void decHexCount()
    {
        TextView count = findViewById(R.id.count2);
        SharedPreferences sharedPreferences = getSharedPreferences("hexWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("hexWins",0);
        myCount = myCount - 1;
        // Same zero floor as the fall tally: tapping minus at 0 leaves 0.
        if(myCount<0){myCount=0;}

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("hexWins", myCount);
        edi.commit();

        count.setText(myCount+"");

    }


    @SuppressLint("SetTextI18n")
    public void showFumbleCount()
    {
        TextView count = findViewById(R.id.count3);
        // Uses the fumbleWin file with the fumbleWins key. The view is count3, matching the minus3
        // and plus3 buttons wired in onCreate.
        SharedPreferences sharedPreferences = getSharedPreferences("fumbleWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("fumbleWins",0);

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("fumbleWins", myCount);
        edi.commit();

        count.setText(myCount+"");
    }

    @SuppressLint("SetTextI18n")
    void incFumbleCount()
    {
        TextView count = findViewById(R.id.count3);
        SharedPreferences sharedPreferences = getSharedPreferences("fumbleWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("fumbleWins",0);
        myCount = myCount + 1;

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("fumbleWins", myCount);
        edi.commit();

        count.setText(myCount+"");

    }

    @SuppressLint("SetTextI18n")
    void decFumbleCount()
    {
        TextView count = findViewById(R.id.count3);
        SharedPreferences sharedPreferences = getSharedPreferences("fumbleWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("fumbleWins",0);
        myCount = myCount - 1;
        // Clamped so that repeated minus taps stop at 0.
        if(myCount<0){myCount=0;}

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("fumbleWins", myCount);
        edi.commit();

        count.setText(myCount+"");

    }


    @SuppressLint("SetTextI18n")
    public void showJumpCount()
    {
        TextView count = findViewById(R.id.count4);
        // The last tally uses the jumpWin file, the jumpWins key and the count4 view, and is
        // driven by minus4 and plus4.
        SharedPreferences sharedPreferences = getSharedPreferences("jumpWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("jumpWins",0);

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("jumpWins", myCount);
        edi.commit();

        count.setText(myCount+"");
    }

    @SuppressLint("SetTextI18n")
    void incJumpCount()
    {
        TextView count = findViewById(R.id.count4);
        SharedPreferences sharedPreferences = getSharedPreferences("jumpWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("jumpWins",0);
        // Example: a stored 9 becomes 10 and is shown as 10.
        myCount = myCount + 1;

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("jumpWins", myCount);
        edi.commit();

        count.setText(myCount+"");

    }

    @SuppressLint("SetTextI18n")
    void decJumpCount()
    {
        TextView count = findViewById(R.id.count4);
        SharedPreferences sharedPreferences = getSharedPreferences("jumpWin", MODE_PRIVATE);
        int myCount = sharedPreferences.getInt("jumpWins",0);
        myCount = myCount - 1;
        // A stored 1 drops to 0, and a stored 0 stays 0.
        if(myCount<0){myCount=0;}

        SharedPreferences.Editor edi = sharedPreferences.edit();
        edi.putInt("jumpWins", myCount);
        edi.commit();

        count.setText(myCount+"");

    }

}
