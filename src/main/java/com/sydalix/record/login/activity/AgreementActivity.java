/*
 * Shows one of two remote HTML pages in a WebView, chosen by the integer "type" extra, and sets a
 * matching title. initData uses the views that initView looks up, so it must run after initView.
 */
package com.sydalix.record.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sydalix.record.base.BaseActivity;
import com.sydalix.record.record.function.R;

/**
 * 使用说明和隐私协议
 */
public class AgreementActivity extends BaseActivity {
    public WebView webView;
    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0. That value, or any type other than 1 or 2, leaves the
        // title and the page empty.
        int type = getIntent().getIntExtra("type",0);
        if (type == 1) {
            titleView.setText("使用说明");
            webView.loadUrl("https://app-docs.example/h5/use_desc/v1.0/instructions.html");
        } else if (type == 2) {
            titleView.setText("隐私协议");
            webView.loadUrl("https://app-docs.example/h5/private_agreement/private_agreement.html");
        }
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_agreement_tittle);
        webView = findViewById(R.id.wb_agreement);
        // Returning false lets the WebView load links itself, so navigation stays on this screen.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        findViewById(R.id.iv_agreement_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view){
        finish();
    }

}
