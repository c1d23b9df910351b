/*
 * Loads a fixed terms page into a ProgressWebView with scripts and DOM storage enabled. The
 * layout's back button gets an ActionClickListener with code 1, and page navigation goes through a
 * WebLinkClient with code 1. The WebView's pause and resume follow the activity's, and onDestroy
 * empties, detaches and destroys it.
 */
package com.zalnotor.rubbish.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import base.BaseActivity;

import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.view.ProgressWebView;

import app.rubbish.fragment.ActionClickListener;
import app.rubbish.fragment.WebLinkClient;

/**
 * Shows the terms page in a WebView and releases the WebView when the activity is
 * destroyed.
 */
public class TermsActivity extends BaseActivity {

    public ProgressWebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.ib_back).setOnClickListener(new ActionClickListener(1, this));
        // Must be set before the settings calls below; onPause, onResume and onDestroy all use
        // this field.
        webView = findViewById(R.id.wb_privacy_policy);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        // With a wide viewport, the page's viewport meta tag decides the layout width.
        webSettings.setUseWideViewPort(true);
        // Applies only where the page sets no font size of its own.
        webSettings.setDefaultFontSize(15);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);

        // Remove built-in JavaScript interfaces
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // Scripts in pages loaded from file urls may not read other file urls.
        webSettings.setAllowFileAccessFromFileURLs(false);

        webView.setWebViewClient(new WebLinkClient(this, 1));
        webView.loadUrl("https://privacy.example/common/terms.html");
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {  //彻底销毁WebView
            // Loads empty content before destroying the WebView.
            webView.loadDataWithBaseURL(null, "", "html", "utf-8", null);
            ViewGroup parent = (ViewGroup) webView.getParent();
            // Detaches the WebView from its parent before destroy(). The field is then nulled so
            // that a second pass through onDestroy skips this block.
            parent.removeView(webView);
            // Passing true also deletes the disk cache files, not only the memory cache.
            webView.clearCache(true);
            // Must be the last call on this instance, since WebView methods may not be used after
            // destroy().
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Forwards the lifecycle so the page pauses while the activity is not in front.
        webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The counterpart of onPause: it resumes the page processing that was paused there.
        webView.onResume();
    }
}
