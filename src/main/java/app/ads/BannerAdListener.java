package app.ads;

import android.util.Log;

import app.listeners.ResultListener;
import e.g.b.b.a.o;

/**
 * Forwards banner events to an optional ResultListener. A null listener only suppresses callbacks;
 * failures are still logged.
 */
public class BannerAdListener extends e.g.b.b.a.c_2 {
    public final ResultListener callback;

    /**
     * The manager argument is not stored.
     */
    public BannerAdListener(AdmobAdManager admobAdManager, ResultListener resultListener) {
        this.callback = resultListener;
    }

    @Override
    public void l() {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onStart();
        }
    }

    @Override
    public void r(o error) {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onError(error.b);
        }
        Log.e("AdmobAdManager", new StringBuilder("onAdFailedAdaptiveBanner: ").append(error.toString()).toString());
    }

    @Override
    public void z() {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            // Success carries no payload.
            resultListener.onSuccess((Object) null);
        }
    }
}
