// Stand-in for the ad service's full-screen ad (com.google.android.gms.ads.InterstitialAd): there is
// no ad service here, so every load ends, on the main thread, in onAdFailedToLoad with the no-fill
// code, isLoaded() stays false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
    private final Handler handler;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /**
     * Ignores the ID; the real class stores it and needs it set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
