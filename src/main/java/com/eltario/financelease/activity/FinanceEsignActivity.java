/*
 * Loads a signing URL in a WebView and exposes a JavaScript object named tosign to the page. When
 * the page calls tosign.receive, the CREDIT_AUTH listener from FinanceCallbackManager gets a
 * result of 1 with the page's data as its message, and the screen then closes.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.utils.WBH5FaceVerifySDK;
import com.eltario.nissan.common.model.EntityBean;

/**
 * E-sign page (the lease credit authorisation, or one signer's contract): the sign URL in a
 * WebView. When the page reports through tosign.receive, the credit-auth caller gets its result.
 */
public class FinanceEsignActivity extends FinanceBaseActivity {
    private WebView webView;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_sign);
    }

    @Override
    protected void setUpView() {
        String pageName = getIntent().getStringExtra("pageName");
        // The title falls back to the credit-authorisation text when no pageName is passed.
        mTopBar.setMiddleTitle(pageName == null ? "征信授权" : pageName);
        String url = getIntent().getStringExtra("url");
        // The URL comes from the url extra, or else from financeBundle; with neither present, the
        // bundle lookup throws.
        if (url == null) {
            url = getIntent().getBundleExtra("financeBundle").getString("url");
        }
        webView = findViewById(R.id.x5WebView);
        // The interface is registered before loadUrl, so the page can call it from its first
        // script.
        webView.addJavascriptInterface(new JsObject(), "tosign");
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, this);
        webView.loadUrl(url);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }

    class JsObject {
        @JavascriptInterface
        public void receive(String data) {
            ResultListener listener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.CREDIT_AUTH);
            EntityBean entityBean = new EntityBean();
            entityBean.setResult("1");
            entityBean.setMsg(data);
            if (listener != null) {
                listener.result(entityBean);
            }
            // The screen closes whether or not a listener was registered.
            finish();
        }
    }
}
