/*
 * Handles the outcome of a native ad load for SelectDocumentActivity. A loaded NativeAd is added
 * to the activity's list through addItemToList. An error clears the activity's search flag and
 * redraws the view that matches its docType. onStart does nothing.
 */
package app.ui.convert;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welsatra.messangerlock.ui.SelectDocumentActivity;

import app.listeners.ResultListener;

public class AdLoadListener implements ResultListener {

    public final SelectDocumentActivity activity;

    public AdLoadListener(SelectDocumentActivity selectDocumentActivity) {
        this.activity = selectDocumentActivity;
    }

    @Override
    public void onError(String errorCode) {
        Log.e("errorCode---->", "onLoadError: " + errorCode);
        // Cleared before the switch, so it is false whichever branch runs, including when no case
        // matches.
        this.activity.isSearchActive = false;
        // The error code is only logged; the fallback view depends on docType alone. Types 1–10
        // and 15–17 share the PDF list, 11 shows Excel, 12 HTML, 13 an image grid and 14 PPT. Any
        // other value, such as 0, redraws nothing.
        switch (this.activity.docType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 15:
            case 16:
            case 17:
                this.activity.showPdfList();
                break;
            case 11:
                this.activity.showExcelList();
                break;
            case 12:
                this.activity.showHtmlList();
                break;
            case 13:
                this.activity.showImageGrid();
                break;
            case 14:
                this.activity.showPptList();
                break;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object obj) {
        // Only native ads are added to the list. Any other object is ignored.
        if (obj instanceof NativeAd) {
            Log.e("AdmobAdManager", "LoadNativeAd : onAdLoaded");
            SelectDocumentActivity.addItemToList(this.activity, obj);
        }
    }
}
