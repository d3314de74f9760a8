// Stand-in for the Google Mobile Ads SDK (minified name of InterstitialAd): no ad is ever
// delivered; every load reports "No fill" on the main looper, so no instance ever exists.
package e.g.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import e.g.b.b.a.f_2;
import e.g.b.b.a.o;

public abstract class a {
    /** Loads an interstitial: always reports failure through callback.a, never callback.b. */
    public static void a(Context context, String adUnitId, f_2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new o(3, "No fill")));
    }

    /** The real name of c(Activity). */
    public void show(Activity activity) {
        c(activity);
    }

    /** The real name of b(FullScreenContentCallback). */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        b(callback);
    }

    public void c(Activity activity) {
    }

    public void b(FullScreenContentCallback callback) {
    }
}
