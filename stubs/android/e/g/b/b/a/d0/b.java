// Stand-in for the Google Mobile Ads SDK (minified name of NativeAd): no native ad is ever created.
package e.g.b.b.a.d0;

import com.google.android.gms.ads.MediaContent;

public abstract class b implements e.g.b.b.a.w.l {
    /** The ad's media content. */
    public abstract MediaContent a();

    /** The native-ad-loaded listener. */
    public interface c_2 {
    }
}
