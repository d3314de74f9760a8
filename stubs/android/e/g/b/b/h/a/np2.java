// Stand-in for the Google Mobile Ads SDK (minified name of an InitializationStatus).
package e.g.b.b.h.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class np2 implements InitializationStatus {
    public np2(ip2 manager) {
    }
}
