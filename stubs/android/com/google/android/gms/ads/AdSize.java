// Stand-in for the Google Mobile Ads SDK (AdSize): a(context, width) is the adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
