/*
 * Loads the url extra in a WebView that exposes a tosign JavaScript object. When the page calls
 * receive, FinanceYsShowActivity starts with this screen's commonBundle extra.
 */
package com.eltario.financelease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.utils.WBH5FaceVerifySDK;

/**
 * Pre-approval credit e-sign: the sign URL in a WebView. When the page reports through
 * tosign.receive, the pre-approval result screen opens with the same bundle.
 */
public class FinanceYsEsignActivity extends FinanceBaseActivity {
    private WebView webView;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_sign);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("征信授权");
        webView = findViewById(R.id.x5WebView);
        // Registered before loadUrl, so the page sees tosign from its first script.
        webView.addJavascriptInterface(new JsObject(), "tosign");
        webView.setWebViewClient(new WebViewClient());
        // setWebViewSettings turns on JavaScript, DOM storage and file access, and the page needs
        // JavaScript to call tosign.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, this);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }

    class JsObject {
        @JavascriptInterface
        public void receive(String data) {
            Intent intent = new Intent(FinanceYsEsignActivity.this, FinanceYsShowActivity.class);
            intent.putExtra("commonBundle", getIntent().getBundleExtra("commonBundle"));
            // This screen does not finish, so it stays under the result screen on the back stack.
            startActivity(intent);
        }
    }
}
