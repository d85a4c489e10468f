/*
 * Hosts the contract-signing web page in a WebView and moves the multi-party signing sequence
 * forward from the page's callbacks. initView reads the launch bundle, exposes JsObject to the
 * page as "tosign" and loads url, then loads it again 500 ms later through the handler. When the
 * page calls receive with a JSON result, getSignInfo fetches the signer list, parses the result
 * and picks one of three next steps: a completion sync through signCompleted, a server-side skip
 * through skipSigner, or a reload for the next signer through refreshWebview. These steps share
 * financeBundle, baseUrl and signers, so initView has to run before any bridge callback arrives.
 */
package com.eltario.financelease.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.FinanceCommonBean;
import com.eltario.financelease.bean.FinanceContractBean;
import com.eltario.financelease.bean.FinanceSignBean;
import com.eltario.financelease.bean.FinanceSignResultBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.FinanceListener;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.financelease.utils.FinanceSharePreference;
import com.eltario.financelease.utils.H5FaceWebChromeClient;
import com.eltario.financelease.utils.WBH5FaceVerifySDK;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FinanceSignActivity extends FinanceBaseActivity {
    WebView x5WebView;
    private String url;
    /**
     * Signing page address that refreshWebview extends with query parameters; read from the
     * bundle's "baseUrl" key.
     */
    private String baseUrl;
    private boolean isOpenFile;
    private Bundle financeBundle;
    RelativeLayout rlRoot;
    TbsReaderView tbsReaderView;
    /**
     * Filled by each successful getSignInfo response; entries are picked by partynum, with "3" and
     * "4" searched when choosing the next signer.
     */
    private List<FinanceSignBean.FinanceSignModel.SignersBean> signers;
    /**
     * Set only in cntquery's onNext, that is, once the contract query response has arrived.
     */
    private FinanceContractBean financeContractBean;
    /**
     * Request code used by both requestPermissions calls in askForPermission.
     */
    private static final int PERMISSION_QUEST_FACE_VERIFY = 12;
    /**
     * Created on the first rationale and reused by later calls; its title, message and buttons are
     * set again each time.
     */
    private AlertDialog.Builder builder = null;
    private AlertDialog dialog;

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        this.initView();
    }

    private void initView() {
        // Runtime permissions exist only from API 23 (M); on older versions they are granted at
        // install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            askForPermission();
        }
        // The launcher must supply a "financeBundle" extra; without it the next getString call
        // throws NullPointerException.
        financeBundle = getIntent().getBundleExtra("financeBundle");
        getIntent().getStringExtra("title");
        baseUrl = financeBundle.getString("baseUrl");
        url = financeBundle.getString("url");
        isOpenFile = getIntent().getBooleanExtra("isOpenFile", false);
        mTopBar.setMiddleTitle("合同签署");
        x5WebView = (WebView) findViewById(R.id.x5WebView);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        // Page scripts reach JsObject as window.tosign; only its @JavascriptInterface method
        // receive is callable from JavaScript.
        x5WebView.addJavascriptInterface(new JsObject(), "tosign");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        x5WebView.setWebViewClient(new WebViewClient());
        // The face-verification chrome client and the SDK settings are applied before the first
        // loadUrl so the initial page already uses them.
        x5WebView.setWebChromeClient(new H5FaceWebChromeClient(this));
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(x5WebView, FinanceSignActivity.this);
        x5WebView.loadUrl(url);
        // Message 1001 makes handler call loadUrl(url) again after 500 ms; onDestroy removes it if
        // it is still pending.
        handler.sendEmptyMessageDelayed(1001, 500);
        // Used only by openFile to display a local document.
        tbsReaderView = new TbsReaderView(this, readerCallback);
        mTopBar.setleftText("返回");
    }

    /**
     * Checks camera, microphone, storage-read and phone-state permissions and, if any one is
     * missing, requests all four together. When the system reports that a rationale is due, an
     * explanation dialog comes first: confirming requests the permissions, cancelling closes this
     * screen.
     */
    private void askForPermission() {
        Log.d(TAG, "askForPermission()");
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED)) {
            Log.d(TAG, "checkSelfPermission is granted");
        } else { //权限还没有授予，需要在这里写申请权限的代码
            Log.d(TAG, "checkSelfPermission is not granted");
            // 第二次请求权限
            if ((ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {

                if (builder == null) {
                    Log.d(TAG, "shouldShowRequestPermissionRationale is true");
                    builder = new AlertDialog.Builder(this);
                }
                builder.setTitle("温馨提示").setMessage("完成H5刷脸需要相应权限哦").setPositiveButton("去设置",
                        new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(FinanceSignActivity.this,
                                        new String[] {
                                                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_PHONE_STATE
                                        }, PERMISSION_QUEST_FACE_VERIFY);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Declining closes the screen; the isFinishing check skips finish when the
                        // activity is already closing.
                        if (!isFinishing()) {
                            finish();
                        }
                    }
                });

                // The shown dialog is kept in the field.
                dialog = builder.show();

            } else {
                // 第一次请求权限时，或者在设置页面中禁止后允许请求授权时，都会回调下面的代码
                Log.d(TAG, "shouldShowRequestPermissionRationale is false");
                ActivityCompat.requestPermissions(this, new String[] {
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
                }, PERMISSION_QUEST_FACE_VERIFY);
            }
        }
    }

    /*-----------活体人脸--------------*/
    Handler handler = new Handler(new Handler.Callback() {
        // Reloads url for message 1001 only; returning false lets the Handler go on to its own
        // handleMessage, which does nothing by default.
        @Override public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                x5WebView.loadUrl(url);
            }
            return false;
        }
    });

    /*------------------pdf-------*/
    private void openFile() {

        // url is treated here as a local file path; when the file is missing only a toast is
        // shown, and preOpen is still tried.
        File jniDir = new File(url);
        if (!jniDir.exists()) {
            Toast.makeText(FinanceSignActivity.this, "文件不存在", Toast.LENGTH_LONG).show();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen receives the extension, e.g. "/sdcard/docs/contract.pdf" gives name
        // "contract.pdf" and format "pdf"; openFile runs only if preOpen returns true.
        if (tbsReaderView.preOpen(parseFormat(parseName(url)), false)) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * Takes the text after the last '/'; with no '/' lastIndexOf is -1, so the whole string is
     * kept. A trailing '/' leaves an empty name, which is replaced by the current time in
     * milliseconds. A null url throws from substring; the finally block still runs, but the
     * exception propagates.
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    /**
     * Returns the text after the last '.', or the whole name if it has no dot, e.g. a millisecond
     * timestamp name comes back unchanged.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };

    /*横竖屏切换*/
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        x5WebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        x5WebView.onPause();
    }



    @Override
    protected void onDestroy() {
        // The pending reload is removed before handler is cleared, so the delayed loadUrl does not
        // reach a destroyed WebView.
        handler.removeMessages(1001);
        handler = null;
        x5WebView.reload();
        // Cache and form data are cleared while the WebView is still alive; destroy comes last
        // because the view is unusable after it.
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        // Stops the document reader created in initView.
        tbsReaderView.onStop();
        super.onDestroy();
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_sign);
    }

    @JavascriptInterface
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    //js回调 h5与android交互
    class JsObject {
        /**
         * Called by page JavaScript on a WebView background thread, not the UI thread; data is the
         * JSON that getSignInfo parses into FinanceSignResultBean.
         */
        @JavascriptInterface
        public void receive(String data) { //签署完的调这方法
            Log.d("签署完成", "签署完成:" + data);
            getSignInfo(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*查询合同*/
    private void cntquery() {
        // The loading dialog is closed in onError and onNext; onCompleted only logs.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // Credentials come from shared preferences, while contract_id and app_id come from the
        // launch bundle.
        map.put("source_system", FinanceSharePreference.getSoucre(FinanceSignActivity.this));
        map.put("system_key", FinanceSharePreference.getSystemKey(FinanceSignActivity.this));
        map.put("contract_id", financeBundle.getString("contract_id"));
        map.put("_app_id", financeBundle.getString("app_id"));
        HttpEngine.cntquery(map, new Observer<FinanceContractBean>() {
            @Override public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override public void onNext(FinanceContractBean bean) {
                dissmissLoadingDialog();
                financeContractBean = bean;
            }
        });
    }

    /*获取签署列表*/
    private void getSignInfo(String data) {
        // Fetches the signer list for fundsRequestId and then decides the next step from the
        // page's result in data.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fundsRequestId", financeBundle.getString("fundsRequestId"));
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getSignInfo(map, new Observer<FinanceSignBean>() {
            @Override public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(FinanceSignActivity.this, "获取签署列表失败，请重新进入");
            }

            @Override public void onNext(FinanceSignBean bean) {
                dissmissLoadingDialog();
                // Only result "1" continues; any other result shows the server's msg.
                if ("1".equals(bean.getResult())) {
                    signers = bean.getRows().getSigners();
                    Gson gson = new Gson();
                    List<FinanceSignBean.FinanceSignModel.SignersBean> result = new ArrayList<>();
                    // data is parsed only after the signer list arrives, so both are available for
                    // the decision below.
                    FinanceSignResultBean signResultBean = gson.fromJson(data, FinanceSignResultBean.class);
                    // The listener registered under SIGN_FINISH is told about each successful
                    // signature before the next step is chosen.
                    FinanceListener financeListener =
                            (FinanceListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.SIGN_FINISH);
                    // Result codes other than 1 end here with only the loading dialog closed.
                    if (signResultBean.getCode() == 1) {//签署成功
                        financeListener.signSuccess();
                        if (signResultBean.isCompleted()) {//签署完成
                            signCompleted();
                            Log.d("签署完成1", "签署完成1:");
                        } else {//此时签署未完成
                            // With lastparty 2 and a single signer in the list, no further party
                            // is left, so mode "2" is skipped and completion is synced.
                            if (signResultBean.getLastparty() == 2 && signers.size() == 1) {//此时最后一组签完
                                skipSigner("", true, "2");
                                Log.d("签署完成2", "签署完成2:");
                            } else if (signResultBean.getLastparty() == 2) {//2 表示承租人或买方 签过的人继续签

                                // Example: lastparty 2 with partynums ["2","3"] leaves the "3"
                                // entry in result, sets the co-lessee title and loads its
                                // SIGNER_CODE. With ["2","4"] no "3" exists, so skipSigner("1",
                                // true, "1") runs and result is refilled with the "4" entry.
                                for (int i = 0; i < signers.size(); i++) {
                                    if ("3".equals(signers.get(i).getPartynum())) {
                                        result.add(signers.get(i));
                                    }
                                }
                                if (result.size() > 0 && result.get(0) != null) {//此时签完承租人
                                    mTopBar.setMiddleTitle("共同承租人签署");
                                } else {//没有共同承租人
                                    // type "1" makes skipSigner switch the title to guarantor
                                    // signing, and isComplete true makes it call signCompleted
                                    // after a successful skip.
                                    skipSigner("1", true, "1");
                                    result.clear();
                                    for (int i = 0; i < signers.size(); i++) {
                                        if ("4".equals(signers.get(i).getPartynum())) {
                                            result.add(signers.get(i));
                                        }
                                    }
                                }
                                // Both branches above end here, loading the page for the first
                                // matching signer.
                                refreshWebview(result.get(0).getSIGNER_CODE());
                                Log.d("签署完成3", "签署完成3:");
                            } else {//谁是未签的
                                // For any lastparty other than 2, the next signer is the first
                                // partynum "4" entry; if there is none, mode "1" is skipped and
                                // completion is synced.
                                result.clear();
                                for (int i = 0; i < signers.size(); i++) {
                                    if ("4".equals(signers.get(i).getPartynum())) {
                                        result.add(signers.get(i));
                                    }
                                }
                                if (result.size() > 0 && result.get(0) != null) {//有担保人
                                    mTopBar.setMiddleTitle("担保人签署");
                                    refreshWebview(result.get(0).getSIGNER_CODE());
                                    Log.d("签署完成4", "签署完成4:");
                                } else {
                                    skipSigner("", true, "1");
                                    Log.d("签署完成5", "签署完成5:");
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showLong(FinanceSignActivity.this, bean.getMsg());
                }
            }
        });
    }

    /*签章完成同步接口*/
    private void signCompleted() {
        // Posts fundsRequestId with the stored credentials; result "1" shows a success toast, and
        // any other result asks the user to re-enter. onError only closes the dialog.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FinanceSharePreference.getSoucre(FinanceSignActivity.this));
        map.put("system_key", FinanceSharePreference.getSystemKey(FinanceSignActivity.this));
        map.put("fundsRequestId", financeBundle.getString("fundsRequestId"));
        HttpEngine.signCompleted(map, new Observer<EntityBean>() {
            @Override public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showLong(FinanceSignActivity.this, "签署成功");
                } else {
                    ToastUtils.showLong(FinanceSignActivity.this, "合同签署状态同步失败，请重新进入");
                }
            }
        });
    }

    /*跳过签署人，切换到下一个*/
    private void skipSigner(String type, boolean isComplete, String mode) {
        // mode is sent as the "mode" field; getSignInfo uses "2" after a last group with a single
        // signer and "1" in the other cases. After code 1, isComplete chains signCompleted and
        // type "1" sets the guarantor title.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FinanceSharePreference.getSoucre(FinanceSignActivity.this));
        map.put("system_key", FinanceSharePreference.getSystemKey(FinanceSignActivity.this));
        map.put("contract_id", financeBundle.getString("contract_id"));
        map.put("_app_id", financeBundle.getString("app_id"));
        map.put("biz_id", financeBundle.getString("biz_id"));
        map.put("mode", mode);//2 跳过 承租人
        HttpEngine.skipSigner(map, new Observer<FinanceCommonBean>() {
            @Override public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override public void onNext(FinanceCommonBean bean) {
                dissmissLoadingDialog();
                if (bean.getCode() == 1) {//跳过签署成功
                    if (isComplete) {//是否签署完成
                        // signCompleted opens its own loading dialog right after this one was
                        // dismissed.
                        signCompleted();
                    }
                    if ("1".equals(type)) {//担保人
                        mTopBar.setMiddleTitle("担保人签署");
                    }
                } else {
                    ToastUtils.showLong(FinanceSignActivity.this, "合同签署跳过失败，请重新进入");
                }
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is offered to the face SDK first; its boolean return is not used here.
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)) {
        }
    }

    /* 线上签署：根据合同签署记录决定下一个签署人 */
    private void doOnlineSign() {
        // financeContractBean is read right after cntquery is started, while cntquery sets it only
        // when its response arrives.
        cntquery(); //先查下finance是否签署到哪一步
        if (financeContractBean == null) {//查询合同异常
            ToastUtils.showLong(FinanceSignActivity.this, "合同查询异常");
            return;
        }
        List<FinanceSignBean.FinanceSignModel.SignersBean> result = new ArrayList<>();
        if (financeContractBean.isCompleted()) { // 总开关是否签署完成
            signCompleted();//调用同步接口
        } else {
            // Index of the last sign record, e.g. one record gives 0 (lessee next) and two records
            // give 1 (co-lessee next or skip); three or more go to the guarantor branch.
            int last = financeContractBean.getSign_records().size() - 1;
            if (last == 0) {//承租人签署
                mTopBar.setMiddleTitle("承租人签署");
                result.clear();
                for (int i = 0; i < signers.size(); i++) {
                    if ("2".equals(signers.get(i).getPartynum())) {
                        result.add(signers.get(i));
                    }
                }
                refreshWebview(result.get(0).getSIGNER_CODE());
            } else if (last == 1) {//1~2次签署
                if (result.size() == 1) {//没有共同承租人
                    skipSigner("", true, "2");
                } else {
                    result.clear();
                    for (int i = 0; i < signers.size(); i++) {
                        if ("3".equals(signers.get(i).getPartynum())) {
                            result.add(signers.get(i));
                        }
                    }
                    if (result.size() > 0 && result.get(0) != null) {//此时签完承租人
                        mTopBar.setMiddleTitle("共同承租人签署");
                        refreshWebview(result.get(0).getSIGNER_CODE());
                    } else {//没有共同承租人
                        // isComplete false: the skip is not followed by a completion sync, and the
                        // guarantor page loads next.
                        skipSigner("", false, "1");
                        for (int i = 0; i < signers.size(); i++) {
                            if ("4".equals(signers.get(i).getPartynum())) {
                                result.add(signers.get(i));
                            }
                        }
                        refreshWebview(result.get(0).getSIGNER_CODE());
                    }
                }
            } else {//担保人
                result.clear();
                for (int i = 0; i < signers.size(); i++) {
                    if ("4".equals(signers.get(i).getPartynum())) {
                        result.add(signers.get(i));
                    }
                }
                if (result.size() > 0 && result.get(0) != null) {//有担保人
                    mTopBar.setMiddleTitle("担保人签署");
                    refreshWebview(result.get(0).getSIGNER_CODE());
                } else {
                    skipSigner("", true, "1");
                }
            }
        }
    }

    /*线上签章 刷脸签署*/
    private void refreshWebview(String signer_CODE) {
        // signer_code selects whose page is loaded, and biz_id takes the current time in
        // milliseconds, giving each load a different value, e.g.
        // baseUrl?biz_id=<millis>&signer_code=ABC&submitType=realFaceCheck&finish_callback_type=native.
        String newUrl = baseUrl
                + "?biz_id="
                + new Date().getTime()
                + "&signer_code="
                + signer_CODE
                + "&submitType=realFaceCheck"
                + "&finish_callback_type=native";
        x5WebView.loadUrl(newUrl);
    }
}
