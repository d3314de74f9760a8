// Stand-in for the Google Mobile Ads SDK (AdListener): no ad is ever delivered, so only
// onAdFailedToLoad(LoadAdError) is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    /** The ad opened. */
    public void onAdOpened() {
    }

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The load failed (legacy form with only the code). */
    public void onAdFailedToLoad(int errorCode) {
    }
}
