// Stand-in for the ad service's listener (com.google.android.gms.ads.AdListener): the callbacks
// this app overrides, each doing nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Unlike the real AdListener, this stub lacks onAdOpened and onAdClicked.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
