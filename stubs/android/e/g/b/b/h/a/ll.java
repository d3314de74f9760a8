// Stand-in for the Google Mobile Ads SDK (minified name of the main-thread handler holder).
package e.g.b.b.h.a;

import android.os.Handler;
import android.os.Looper;

public class ll {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
