package app.ads;

import android.util.Log;

import app.listeners.ResultListener;
import e.g.b.b.a.o;

public class NativeAdListener extends e.g.b.b.a.c_2 {
    public final ResultListener callback;

    public NativeAdListener(AdmobAdManager admobAdManager, ResultListener resultListener) {
        this.callback = resultListener;
    }

    @Override
    public void q(int i) {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onError(String.valueOf(i));
        }
    }

    @Override
    public void r(o error) {
        StringBuilder sb = new StringBuilder();
        sb.append(new StringBuilder("LoadNativeAd error : "));
        sb.append(error.a);
        sb.append(" Message: ");
        sb.append(error.b);
        Log.e("AdmobAdManager", sb.toString());
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            resultListener.onError(error.b);
        }
    }

    @Override
    public void z() {
    }
}
