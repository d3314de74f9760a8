/*
 * Shows the privacy policy as a hosted web page inside a WebView, under a toolbar whose back
 * button closes the screen.
 */
package com.welsatra.messangerlock.ui;

import android.os.Bundle;

import com.welsatra.messangerlock.R;

import app.databinding2.WebViewToolBarBaseBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import common.app.base.utils.UiUtils;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public WebViewToolBarBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupDecorView(getWindow().getDecorView(),this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);

        binding.toolBar.toolbarTitle.setText(getResources().getString(R.string.title_privacy));
        // JavaScript is switched on before loadUrl so the page's scripts run on its first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("http://www.privacypolicycenter.com/view.php?v=MFR6b3JsdGl3cFdsTHdDU1pyYmVEQT09&n=PDF-Editor");
        binding.toolBar.backButton.setOnClickListener(v -> PrivacyPolicyActivity.this.finish());
    }
}
