/*
 * Loads the "url" extra into a WebView with JavaScript, wide viewport, overview mode and zoom
 * turned on. The read result goes to whatever listener CallbackManager holds under
 * CallbackType.PDF. setUpData uses the webView found in setUpView, so it depends on setUpView
 * having run first.
 */
package com.eltario.nissan.common.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.callback.CallbackManager;
import com.eltario.nissan.common.callback.CallbackType;
import com.eltario.nissan.common.callback.PdfListener;

/**
 * Shows a document or agreement page. Extras: "url", and "isShow" "1" for a document that must be
 * read: its read button reports "1" to the PDF listener, leaving without it reports "0".
 */
public class CommonWebViewActivity extends BaseActivity {

    private WebView webView;
    /**
     * Read once from the extra, so that the button's visibility and onBack give the same answer.
     */
    private boolean mustRead;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_common_webview);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("文件查看");
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // With a plain WebViewClient set, links load inside this WebView rather than opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Comparing from the literal side makes a missing extra count as false, so any value other
        // than "1" hides the button.
        mustRead = "1".equals(getIntent().getStringExtra("isShow"));
        Button readBtn = findViewById(R.id.readBtn);
        readBtn.setVisibility(mustRead ? View.VISIBLE : View.GONE);
        readBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before finish() closes the screen.
                report("1");
                finish();
            }
        });
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onBack() {
        // Only a must-read document reports "0". Other documents leave without telling the
        // listener.
        if (mustRead) {
            report("0");
        }
        super.onBack();
    }

    private void report(String read) {
        // The cast needs the PDF tag to hold a PdfListener. With no listener registered, nothing
        // is reported.
        PdfListener listener = (PdfListener) CallbackManager.getInstance().getCallback(CallbackType.PDF);
        if (listener != null) {
            listener.readPdf(read);
        }
    }
}
