// Stand-in for the Google Mobile Ads SDK (AdSize): the anchored adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context, int width) {
        // Ignores the width, unlike the SDK, which sizes the banner to it.
        return new AdSize();
    }
}
