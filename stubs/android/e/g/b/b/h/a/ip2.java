// Stand-in for the Google Mobile Ads SDK (minified name of the mobile-ads settings manager, the
// singleton behind MobileAds.initialize): holds the state the app reads; does no work.
package e.g.b.b.h.a;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import e.g.b.b.a.r;

public class ip2 {
    private static final ip2 INSTANCE = new ip2();

    /** The lock. */
    public final Object b = new Object();
    /** Initialization has started. */
    public boolean d;
    /** Initialization has finished. */
    public boolean e_4;
    /** The listeners waiting for initialization. */
    public final ArrayList<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    /** The manager, set by d(Context). */
    public SettingsManager c;
    /** The request configuration. */
    public r g = new r(-1, -1, null, new ArrayList<>(), null);
    /** The initialization status. */
    public InitializationStatus h;

    public static ip2 e() {
        return INSTANCE;
    }

    /** The initialization status. */
    public InitializationStatus a() {
        return h != null ? h : new np2(this);
    }

    /** The SDK version string. */
    public String b() {
        return "0";
    }

    /** Sets up the manager c. */
    public void d(Context context) {
        if (c == null) {
            c = new SettingsManager() {
            };
        }
    }

    /** The listener the manager reports initialization to. */
    public class a {
        public a(Object unused) {
        }
    }
}
