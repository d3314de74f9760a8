// Stand-in for the Google Mobile Ads SDK (minified name of an internal singleton set up at
// initialization): does nothing.
package e.g.b.b.h.a;

import android.content.Context;

public class ab {
    public static ab b;

    public ab() {
    }

    public void a(Context context, String unused) {
    }
}
