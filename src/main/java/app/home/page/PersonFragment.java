/*
 * Shows a web report page for the logged-in user inside a WebView. initView turns on JavaScript,
 * DOM storage, zoom and a wide viewport. initData then sets a client that cancels pages with SSL
 * errors and keeps link clicks in the same view. It reads the cached session JSON from MMKV under
 * "xfuser" and builds the page URL from ApiClient.baseUrl plus the user's login name and org code.
 * Managers get the manage-statement page and everyone else gets the self sales-analysis page. If
 * the URL cannot be built, the error is only logged and nothing is loaded.
 */
package app.home.page;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.record.function.R;

import app.ble.control.Logger2;
import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;
import app.net.ApiClient;
import app.session.model.SessionInfo;
import app.util.StringUtils2;

public class PersonFragment extends BaseMvpFragment {
    public WebView webView;

    public static final String TAG = PersonFragment.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_person;
    }

    @Override
    public void initView(View v) {
        webView = v.findViewById(R.id.wb);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);//开启HTML5新属性LocalStorage属性
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAppCacheEnabled(true);//开启H5缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭缓存
        ws.setSupportZoom(true);//支持缩放，若为false，则该WebView不可缩放
        ws.setUseWideViewPort(true);//使用宽视口
        ws.setDisplayZoomControls(true);//设置显示WebView内置的缩放控件
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; all loading happens directly in initData.
        return null;
    }

    @Override
    public void initData() {
        String url=null;

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load when certificate validation fails, so the page stays
                // blank instead of showing content over that connection.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Loads the link into the fragment's own WebView field rather than opening another
                // app; returning false also leaves the WebView to handle the URL itself.
                webView.loadUrl(url);//加载url
                return false;
            }
        });
        String str_user = null;
        MMKV kv = MMKV.defaultMMKV();
        if (kv != null) {
            str_user = kv.decodeString("xfuser");
        }
        Logger2.log(TAG, StringUtils2.concat("缓存本地用户信息", str_user));
        try {
            // A missing or malformed cached user makes this parse or the getters below throw; the
            // catch logs it and no page is loaded.
            SessionInfo sessionObj = JSONObject.parseObject(str_user, SessionInfo.class);
            boolean isManager = sessionObj.isIsManager();
            if (isManager){
                // Login name and org code are appended unencoded as query parameters of the hash
                // route, e.g. login "u1" and org "O2" give baseUrl +
                // "xf-quality-analysis-app/#/pages/manage-statement/manage-statement?loginNo=u1&orgCode=O2".
                url = ApiClient.baseUrl + "xf-quality-analysis-app/#/pages/manage-statement/manage-statement?loginNo="
                        + sessionObj.getUserInfo().getLoginName() + "&orgCode=" + sessionObj.getUserInfo().getOrgCode();
            }else {
                url = ApiClient.baseUrl + "xf-quality-analysis-app/#/pages/analysis-sale/analysis-sale-self?loginNo="
                        + sessionObj.getUserInfo().getLoginName() + "&orgCode=" + sessionObj.getUserInfo().getOrgCode();
            }
            Logger2.log(TAG, "打开url==" + url);
            webView.loadUrl(url);
        } catch (Exception e) {
            Logger2.log(TAG, StringUtils2.appendExceptionMessage(e, StringUtils2.newBuilder("打开webview==")));
        }

    }

}
