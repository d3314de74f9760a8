// Stand-in for the Google Mobile Ads SDK (NativeAd): no native ad is ever created.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/**
 * Declares only getMediaContent of the SDK's many asset getters.
 */
public abstract class NativeAd implements e.g.b.b.a.w.l {
    /** The ad's media content. */
    public abstract MediaContent getMediaContent();

    /** The native-ad-loaded listener. */
    public interface OnNativeAdLoadedListener {
    }
}
