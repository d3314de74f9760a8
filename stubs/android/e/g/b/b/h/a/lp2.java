// Stand-in for the Google Mobile Ads SDK (minified name of an initialization task): does nothing.
package e.g.b.b.h.a;

import android.content.Context;

public class lp2 {
    public lp2(ip2 manager, Context context) {
    }
}
