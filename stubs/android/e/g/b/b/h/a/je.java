// Stand-in for the Google Mobile Ads SDK (minified name of the native ad implementation): never
// created, since no ad is ever delivered.
package e.g.b.b.h.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class je extends NativeAd {
    /** The text assets. */
    public Assets a;
    /** The icon, or null. */
    public Icon c;

    @Override
    public MediaContent getMediaContent() {
        return null;
    }

    public interface Assets {
        /** The headline. */
        String c();

        /** The body. */
        String e();
    }

    public static class Icon {
        public Drawable b_3;
    }
}
