// Stand-in for the Google Mobile Ads SDK (AdRequest): carries nothing, since no request is ever sent.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
