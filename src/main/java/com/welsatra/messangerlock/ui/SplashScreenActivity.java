/*
 * Shows the splash for 3 s, then either shows an interstitial ad, when the network is up and
 * AdmobAdManager has one ready, or opens MainActivity. MainActivity is opened when the ad is
 * dismissed, when no ad is ready, when there is no network, or when any exception occurs. The
 * delayed step lives on the handler field, and onDestroy removes it so that a closed splash never
 * goes on.
 */
package com.welsatra.messangerlock.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welsatra.messangerlock.R;

import app.ads.AdmobAdManager;
import com.google.android.gms.ads.FullScreenContentCallback;

import common.app.base.utils.UiUtils;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Created on the main thread, so the delayed step runs on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // Scheduled once per launch and dropped if the splash goes first; the splash finishes
        // when home opens.
        handler.postDelayed(() -> {
            if (UiUtils.isNetworkAvailable(SplashScreenActivity.this))
                showInterstitialAd();
            else
                openMainActivity();
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void openMainActivity() {
        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing means back from MainActivity does not return to the splash.
        finish();
    }

    public final void showInterstitialAd() {

        try {
            AdmobAdManager adManager = new AdmobAdManager(SplashScreenActivity.this);
            if (adManager.getInterstitialAd() != null) {
                adManager.showDialog();
                // showDialog runs first, and the ad is shown 1000 ms later after dismissDialog.
                new Handler().postDelayed(() -> {
                    adManager.dismissDialog();
                    adManager.getInterstitialAd().show(SplashScreenActivity.this);
                }, 1000);
                // The callback is set right after posting, so it is in place before the delayed
                // show runs.
                adManager.getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        adManager.dismissDialog();
                        adManager.loadAd(SplashScreenActivity.this,
                                getResources().getString(R.string.interstitial_id));
                        // After the ad closes, a new ad is requested with interstitial_id and the
                        // app moves on to MainActivity.
                        proceedToMain(SplashScreenActivity.this);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            } else {
                // With no ad ready, a load is started and MainActivity opens at once.
                adManager.dismissDialog();
                adManager.loadAd(SplashScreenActivity.this,
                        getResources().getString(R.string.interstitial_id));
                openMainActivity();
            }
        } catch (Exception e) {
            // Any failure still opens MainActivity, so the splash does not stay on screen.
            openMainActivity();
            e.printStackTrace();
        }
    }

    /**
     * Just forwards to openMainActivity on the given activity.
     */
    public static void proceedToMain(SplashScreenActivity activity) {
        activity.openMainActivity();
    }

}
