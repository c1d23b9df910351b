/*
 * Builds its screen in code rather than from a layout: a vertical LinearLayout with a text row on
 * top and a WebView below it. The WebView gets its client and script setting before the page is
 * loaded.
 */
package com.elnenia.ad;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The inner browser of AdParseBase.openInnerBrowserByUrl: the extra "title" above a WebView that
 * loads the extra "url".
 */
public class CustomWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra("title"));
        layout.addView(titleView);
        WebView webView = new WebView(this);
        // Keeps redirects and links inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        // Pages that need scripts can run them, since WebView turns JavaScript off by default.
        webView.getSettings().setJavaScriptEnabled(true);
        // A height of 0 with weight 1 lets the WebView take all the height left under the title.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        // Runs last, so even the first page and its redirects already go through the client set
        // above.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
