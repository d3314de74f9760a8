package app.ads;

import app.listeners.ResultListener;

/**
 * Keeps only the listener. The manager argument is discarded.
 */
public class NativeAdCallbackAdapter implements e.g.b.b.a.d0.b.c_2 {
    public final ResultListener callback;

    public NativeAdCallbackAdapter(AdmobAdManager admobAdManager, ResultListener resultListener) {
        this.callback = resultListener;
    }
}
