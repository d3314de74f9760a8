// Stand-in for the Google Mobile Ads SDK (AdView, the banner): no ad is ever delivered; every
// load reports "No fill" to the listener, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts a load with no size or unit id set, where the SDK throws IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        AdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(new LoadAdError(3, "No fill")));
        }
    }
}
