/*
 * Maps the "from" extra to one of the page names in ApplicationConstant and loads that page from
 * the base URL in a plain WebView.
 */
package com.melvevia.bid2recharge.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.melvevia.bid2recharge.Util.ApplicationConstant;

/**
 * Shows the page that the "from" extra names: "terms", "privacy", "refund" or "about".
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String from = getIntent().getStringExtra("from");
        // Any other value, or no extra at all, falls back to the about page; calling equals on the
        // literal keeps a null extra from throwing.
        String page = ApplicationConstant.INSTANCE.aboutUrl;
        if ("terms".equals(from)) {
            page = ApplicationConstant.INSTANCE.termsUrl;
        } else if ("privacy".equals(from)) {
            page = ApplicationConstant.INSTANCE.privacyUrl;
        } else if ("refund".equals(from)) {
            page = ApplicationConstant.INSTANCE.refundUrl;
        }
        WebView webView = new WebView(this);
        // For example "terms" loads baseUrl followed by "terms.html".
        webView.loadUrl(ApplicationConstant.INSTANCE.baseUrl + page);
        setContentView(webView);
    }
}
