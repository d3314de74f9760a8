// Stand-in for the Google Mobile Ads SDK (minified name of the native ad's media content): never
// created, since no ad is ever delivered.
package e.g.b.b.h.a;

import com.google.android.gms.ads.MediaContent;

import e.g.b.b.a.t;

public class qp2 implements MediaContent {
    /** The media behind it. */
    public Media a;
    /** Its video controller. */
    public final t b = new t();

    public interface Media {
        t.Controller getVideoController();
    }
}
