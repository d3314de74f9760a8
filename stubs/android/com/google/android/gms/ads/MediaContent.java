// Stand-in for the Google Mobile Ads SDK (MediaContent, a native ad's media).
package com.google.android.gms.ads;

/**
 * Has no members, unlike the SDK's.
 */
public interface MediaContent {
}
