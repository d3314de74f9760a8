// Stand-in for the Google Mobile Ads SDK (minified name of the flag registry): R2 is on.
package e.g.b.b.h.a;

import android.content.Context;

public class l0 {
    /** On: initialization does not post the "unavailable" status. */
    public static final y<Boolean> R2 = new y<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
