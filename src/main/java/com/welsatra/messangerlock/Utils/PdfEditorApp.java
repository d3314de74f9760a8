/*
 * Application startup that runs these steps in order: it configures the OneSignal push SDK, then
 * initializes the mobile ads singleton from ip2.e() with PdfEditorListener as its completion
 * listener. It then replaces that singleton's request configuration with a list of test device
 * ids, loads an interstitial ad, and prepares preferences and the default PDF storage folder. The
 * ads initialization and the configuration update each hold the lock on the singleton's field b
 * while they read and change its state.
 */
package com.welsatra.messangerlock.Utils;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.onesignal.OneSignal;
import com.welsatra.messangerlock.R;

import app.ads.AdmobAdManager;
import app.pdf.files.PdfEditorListener;
import app.pdf.files.PdfStorage;
import app.pdf.files.PrefsManager;
import e.g.b.b.a.r;
import e.g.b.b.e.n.p;
import e.g.b.b.h.a.ab;
import e.g.b.b.h.a.hb;
import e.g.b.b.h.a.ip2;
import e.g.b.b.h.a.kp2;
import e.g.b.b.h.a.l0;
import e.g.b.b.h.a.ll;
import e.g.b.b.h.a.lp2;
import e.g.b.b.h.a.m;
import e.g.b.b.h.a.np2;
import e.g.b.b.h.a.pm2;
import e.g.b.b.h.a.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfEditorApp extends Application {


    public String appKey = "YOUR_APP_ID";


    @Override
    public void onCreate() {
        super.onCreate();
        // The log levels are set before initWithContext and setAppId run, so those calls already
        // see them.
        OneSignal.LOG_LEVEL logLevel, visualLogLevel;
        logLevel = OneSignal.LOG_LEVEL.VERBOSE;
        visualLogLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.setLogLevel(logLevel, visualLogLevel);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(appKey);

        Context context = getApplicationContext();
        PdfEditorListener listener = PdfEditorListener.INSTANCE;


        ip2 mobileAds = ip2.e();
        // There are three cases: if d is already set, the listener is only queued in a_4; if e_4
        // is set, the listener is called at once with the status from a(); otherwise this call
        // sets d, queues the listener and runs the full setup below.
        synchronized (mobileAds.b) {
            if (mobileAds.d) {
                ip2.e().a_4.add(listener);
            } else if (mobileAds.e_4) {
                listener.onInitializationComplete(mobileAds.a());
            } else {
                mobileAds.d = true;
                ip2.e().a_4.add(listener);
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                } else {
                    try {
                        if (ab.b == null) {
                            ab.b = new ab();
                        }
                        ab instance = ab.b;
                        instance.a(context, null);
                        mobileAds.d(context);
                        mobileAds.c.h1(mobileAds.new a(null));
                        mobileAds.c.W5(new hb());
                        mobileAds.c.W();
                        mobileAds.c.d8(null, new e.g.b.b.f.b<>(new lp2(mobileAds, context)));
                        // The stored configuration is pushed to c only when at least one of its a
                        // and b fields differs from -1; with both at -1, nothing is sent here.
                        if (!(mobileAds.g.a == -1 && mobileAds.g.b == -1)) {
                            r configuration = mobileAds.g;
                            try {
                                mobileAds.c.P4(new m(configuration));
                            } catch (RemoteException e) {
                                p.V2("Unable to set request configuration parcel.", e);
                            }
                        }
                        l0.a(context);
                        y<Boolean> initFlag = l0.R2;
                        // When the flag read through pm2 is false and the string from b() does not
                        // end in "0", a new np2 is stored in h and kp2 is posted to ll.b with the
                        // listener, as the log message describes.
                        if (!pm2.j.f.a(initFlag).booleanValue() && !mobileAds.b().endsWith("0")) {

                            p.k3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            mobileAds.h = new np2(mobileAds);
                            ll.b.post(new kp2(mobileAds, listener));
                        }
                    } catch (RemoteException e) {
                        p.Z2("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }
        }


        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("6DD218D617A9092872E5668BF6AA5583");
        testDeviceIds.add("4DC128694506B399AEFC7DA042CB062A");


        // The ids are copied into a new list, so later changes to testDeviceIds do not reach the
        // configuration; the first two fields are -1, the same value checked during initialization
        // above.
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        deviceIds.addAll(testDeviceIds);
        r building = new r(-1, -1, null, deviceIds, null);
        ip2 mobileAds1 = ip2.e();
        if (mobileAds1 == null) {
            throw null;
        }
        p.g(true, "Null passed to setRequestConfiguration.");
        synchronized (mobileAds1.b) {
            r previous = mobileAds1.g;
            mobileAds1.g = building;
            if (mobileAds1.c != null) {
                // The new configuration always replaces g, but it is pushed to c only when a or b
                // changed. For example, a previous (-1, -1) and a new (-1, -1) give no P4 call, so
                // the device id list stays only in g.
                if (!(previous.a == building.a && previous.b == building.b)) {
                    try {
                        mobileAds1.c.P4(new m(building));
                    } catch (RemoteException e) {
                        p.V2("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }


        new AdmobAdManager(this).loadAd(this, getResources().getString(R.string.interstitial_id));


        PrefsManager.instance = new PrefsManager();
        // prefs is assigned before it is written below; mode 0 is Context.MODE_PRIVATE.
        PrefsManager.prefs = getApplicationContext().getApplicationContext().getSharedPreferences("Doc_Converter", 0);
        File dir = new File(PdfStorage.ROOT_DIR);
        if (!dir.exists()) {
            dir.mkdir();
        }

        String pp = PrefsManager.getInstance().getString("pdf_save_path");
        // A missing or empty save path falls back to PdfStorage.ROOT_DIR; an existing value is
        // left unchanged.
        if (pp == null || TextUtils.isEmpty(pp)) {
            PrefsManager.getInstance();
            PrefsManager.prefs.edit().putString("pdf_save_path", PdfStorage.ROOT_DIR).apply();
        }
    }


    public static void onSdkEvent(InitializationStatus event) {
    }
}
