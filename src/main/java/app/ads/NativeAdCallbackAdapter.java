/*
 * Keeps a ResultListener as the target for native ad load results; the AdmobAdManager argument is
 * not kept.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import app.listeners.ResultListener;

public class NativeAdCallbackAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final ResultListener callback;

    public NativeAdCallbackAdapter(AdmobAdManager admobAdManager, ResultListener resultListener) {
        this.callback = resultListener;
    }
}
