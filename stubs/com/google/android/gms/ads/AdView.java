// Stand-in for the ad service's banner view (com.google.android.gms.ads.AdView): there is no ad
// service here, so it is a plain empty View that can be declared in layouts and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here; the real AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service answers, so the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
