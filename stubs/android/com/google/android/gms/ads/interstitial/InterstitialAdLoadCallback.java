// Stand-in for the Google Mobile Ads SDK (InterstitialAdLoadCallback): only onAdFailedToLoad is
// ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public InterstitialAdLoadCallback() {
    }

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad loaded (never called). */
    public void onAdLoaded(InterstitialAd ad) {
    }
}
