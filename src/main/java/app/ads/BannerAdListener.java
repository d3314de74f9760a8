/*
 * Forwards banner ad events to an optional ResultListener: opening maps to onStart, a load failure
 * to onError with the error message, and a successful load to onSuccess with null.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.listeners.ResultListener;

public class BannerAdListener extends AdListener {
    /**
     * May be null; every callback checks it before forwarding, so a null listener simply drops the
     * events.
     */
    public final ResultListener callback;

    public BannerAdListener(AdmobAdManager admobAdManager, ResultListener resultListener) {
        this.callback = resultListener;
    }

    @Override
    public void onAdOpened() {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onStart();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onError(error.getMessage());
        }
        // The failure is logged whether or not a listener is set.
        Log.e("AdmobAdManager", new StringBuilder("onAdFailedAdaptiveBanner: ").append(error.toString()).toString());
    }

    @Override
    public void onAdLoaded() {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onSuccess((Object) null);
        }
    }
}
