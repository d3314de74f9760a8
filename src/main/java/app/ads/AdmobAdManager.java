/*
 * Wraps AdMob interstitial loading, native-ad rendering and a progress dialog the user cannot
 * close. loadAd clears the class-wide interstitialAd slot and, when a network is available, starts
 * an asynchronous load whose success callback fills that slot, so getInterstitialAd returns null
 * until a load succeeds. populateNativeAd inflates a native-ad layout into a container, copies
 * headline, body, icon and media into it, and then hands the ad to the view. The dialog built in
 * the constructor is shown and hidden only by showDialog and dismissDialog, both guarded against
 * repeat calls.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsatra.messangerlock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import common.app.base.utils.UiUtils;
import e.g.b.b.a.t;
import e.g.b.b.e.n.p;
import e.g.b.b.h.a.je;
import e.g.b.b.h.a.qp2;

public class AdmobAdManager {
    /**
     * Static, so one slot is shared by every instance; a later loadAd from any instance clears
     * what an earlier one loaded.
     */
    public static InterstitialAd interstitialAd = null;
    public ProgressDialog progressDialog;

    /**
     * Builds the dialog up front so showDialog only has to show it; because back press and outside
     * touches cannot cancel it, dismissDialog is the only way it closes.
     */
    public AdmobAdManager(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        this.progressDialog = dialog;
        dialog.setMessage("Ad Showing...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissDialog() {
        ProgressDialog dialog = this.progressDialog;
        // Dismissing only while showing makes repeated calls harmless.
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Returns the shared slot as is: null before any successful load, after a failed load, or
     * right after loadAd has cleared it.
     */
    public InterstitialAd getInterstitialAd() {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return null;
        }
        return ad;
    }

    /**
     * Loading is asynchronous: the method returns at once and the slot is filled later by
     * onAdLoaded, so reading getInterstitialAd straight after this call gives null.
     */
    public void loadAd(Context context, String adUnitId) {
        // Cleared before the request so a stale ad is never returned while the new load is pending
        // or if it fails.
        interstitialAd = null;
        try {
            // No request is made without a network. The slot then stays null.
            if (UiUtils.isNetworkAvailable(context)) {
                InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failure only logs the code and message, with the message after the "
                        // code: " label; the slot stays null as set at the start of loadAd.
                        StringBuilder sb = new StringBuilder();
                        sb.append(new StringBuilder("error code: "));
                        sb.append(error.getCode());
                        sb.append(" code: ");
                        sb.append(error.getMessage());
                        Log.e("AdmobAdManager", sb.toString());
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Only a successful load fills the shared slot.
                        AdmobAdManager.interstitialAd = ad;
                        Log.e("AdmobAdManager", "AdMob Loaded");
                    }
                });
            }
        } catch (Exception e) {
            // Any exception from the network check or the load call is logged and swallowed,
            // leaving the slot null.
            Log.e("AdmobAdManager", new StringBuilder("loadInterstitialAd: ").append(e.toString()).toString());
            e.printStackTrace();
        }
    }

    /**
     * Does nothing offline, leaving frameLayout as it was. The small layout is used only when
     * showMedia and bigLayout are both false; for example showMedia=false, bigLayout=true inflates
     * the big layout and then hides its media view further down.
     */
    public void populateNativeAd(Context context, FrameLayout frameLayout, NativeAd nativeAd, boolean showMedia, boolean bigLayout) {
        if (UiUtils.isNetworkAvailable(context)) {
            LayoutInflater inflater = LayoutInflater.from(context);
            NativeAdView nativeAdView = (NativeAdView) ((!bigLayout && !showMedia) ? inflater.inflate(R.layout.layout_small_native_ad_mob, (ViewGroup) null) : inflater.inflate(R.layout.layout_big_native_ad_mob, (ViewGroup) null));
            // With a null frameLayout the ad view is still filled but never attached to the
            // screen.
            if (frameLayout != null) {
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
                // 0 is View.VISIBLE, so the container is shown whenever an ad view is added.
                frameLayout.setVisibility(0);
            }
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.mediaView));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.adTitle));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.adDescription));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.adIcon));
            TextView headlineView = (TextView) nativeAdView.getHeadlineView();
            // The cast requires the NativeAd to be a je instance; any other implementation throws
            // ClassCastException here.
            je adImpl = (je) nativeAd;
            String headline;
            try {
                // The shrunk ads classes declare no throws clause; this keeps the RemoteException catch valid.
                if (false) {
                    throw (RemoteException) null;
                }
                headline = adImpl.a.c();
            } catch (RemoteException e) {
                // On RemoteException the headline becomes null, which leaves the TextView empty.
                p.V2("", e);
                headline = null;
            }
            headlineView.setText(headline);
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            String body;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                body = adImpl.a.e();
            } catch (RemoteException e) {
                p.V2("", e);
                body = null;
            }
            // A null body makes the body view INVISIBLE (4) rather than GONE (8), so it keeps its
            // space in the layout.
            if (body == null) {
                nativeAdView.getBodyView().setVisibility(4);
            } else {
                nativeAdView.getBodyView().setVisibility(0);
                TextView bodyView = (TextView) nativeAdView.getBodyView();
                String bodyText;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The body text is read a second time here rather than reusing body.
                    bodyText = adImpl.a.e();
                } catch (RemoteException e) {
                    p.V2("", e);
                    bodyText = null;
                }
                bodyView.setText(bodyText);
            }
            // A null adImpl.c hides the icon view with GONE (8), so it takes no space.
            if (adImpl.c == null) {
                nativeAdView.getIconView().setVisibility(8);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(adImpl.c.b_3);
                nativeAdView.getIconView().setVisibility(0);
            }
            FrameLayout mediaView = nativeAdView.getMediaView();
            // showMedia alone decides the media view, whichever layout was inflated: 0 shows it, 8
            // removes it from layout.
            if (showMedia) {
                mediaView.setVisibility(0);
            } else {
                mediaView.setVisibility(8);
            }
            // Called only after all asset views are set and filled, so the ad view registers those
            // views for this ad.
            nativeAdView.setNativeAd(nativeAd);
            qp2 mediaContent = (qp2) nativeAd.getMediaContent();
            // A null media content throws NullPointerException here, after the ad view is already
            // attached and filled.
            if (mediaContent == null) {
                throw null;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Only a non-null controller from mediaContent.a is passed to mediaContent.b.b;
                // otherwise b keeps whatever it held.
                if (mediaContent.a.getVideoController() != null) {
                    mediaContent.b.b(mediaContent.a.getVideoController());
                }
            } catch (RemoteException e) {
                p.V2("Exception occurred while getting video controller", e);
            }
            t videoController = mediaContent.b;
            // Each access to videoController.b holds the lock on videoController.a. W4(true) is
            // called only when b is set, and a RemoteException there goes to p.V2 while the method
            // carries on.
            synchronized (videoController.a) {
                if (videoController.b != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        videoController.b.W4(true);
                    } catch (RemoteException e) {
                        p.V2("Unable to call mute on video controller.", e);
                    }
                }
            }
            // hasVideo is read under the lock, so the t.a callback below, whose body is empty, is
            // registered only when videoController.b was non-null at this check.
            boolean hasVideo = false;
            synchronized (videoController.a) {
                if (videoController.b != null) {
                    hasVideo = true;
                }
            }
            if (hasVideo) {
                videoController.a(new t.a() {
                    @Override
                    public void a() {
                    }
                });
            }
        }
    }

    /**
     * Showing only when not already showing keeps repeated calls from stacking; neither loadAd nor
     * populateNativeAd shows the dialog.
     */
    public void showDialog() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && !dialog.isShowing()) {
            this.progressDialog.show();
        }
    }
}
