// Stand-in for the Google Mobile Ads SDK (FullScreenContentCallback): never called, since no
// interstitial is ever delivered.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's other callbacks, such as onAdFailedToShowFullScreenContent.
 */
public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
