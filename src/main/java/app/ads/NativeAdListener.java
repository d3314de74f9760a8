/*
 * Relays native ad load failures to an optional ResultListener; success is not reported here,
 * because onAdLoaded has an empty body.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.listeners.ResultListener;

public class NativeAdListener extends AdListener {
    public final ResultListener callback;

    public NativeAdListener(AdmobAdManager admobAdManager, ResultListener resultListener) {
        this.callback = resultListener;
    }

    /**
     * The int overload passes only the numeric code as text, so 3 becomes "3", and logs nothing.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onError(String.valueOf(i));
        }
    }

    /**
     * Unlike the int overload, this one logs both code and message before passing just the message
     * on.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        StringBuilder sb = new StringBuilder();
        sb.append(new StringBuilder("LoadNativeAd error : "));
        sb.append(error.getCode());
        sb.append(" Message: ");
        sb.append(error.getMessage());
        Log.e("AdmobAdManager", sb.toString());
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onError(error.getMessage());
        }
    }

    @Override
    public void onAdLoaded() {
    }
}
