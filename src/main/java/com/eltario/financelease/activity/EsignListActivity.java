/*
 * Shows an e-sign record as a list of files or signers, and opens a file's PDF when it is tapped.
 * In setUpView the activity reads an EsignBean from the intent's "financeBundle" extra. When the
 * bean's result is "1", it fills the shared contractList with files (SIGN_STATE "1") or signers
 * (SIGN_STATE "2") and attaches EsignFileListAdapter or EsignListAdapter to match. It then calls
 * HttpEngine.getEsignInfo, and onNext replaces the bean and the list and rebuilds the layout
 * manager and adapter the same way. Pull-to-refresh and onResume both rerun that query. Tapping a
 * file opens its PDF through CommonUtils.toPdfOld if the storage and camera permissions are held;
 * otherwise a dialog offers the app's system settings page.
 */
package com.eltario.financelease.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.adapter.EsignFileListAdapter;
import com.eltario.financelease.adapter.EsignListAdapter;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.EsignBean;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class EsignListActivity extends FinanceBaseActivity implements View.OnClickListener {

    /**
     * Current record: null until setUpView reads it from the intent, then replaced by each server
     * response in onNext.
     */
    private EsignBean esignBean;
    /**
     * Supplies fundsRequestId, token and financeEnv for the query and the file adapter; it is read
     * only when esignBean is still null.
     */
    private Bundle financeBundle;
    private RecyclerView recyclerview;

    private EsignListAdapter contractListAdapter;
    private EsignFileListAdapter fileListAdapter;

    private SmartRefreshLayout refreshLayout;

    /**
     * Items handed to whichever adapter is active: either files or signers, never both. onNext
     * assigns a new list instead of clearing this one, so an adapter built earlier keeps its old
     * list until it is replaced.
     */
    private List<Object> contractList = new ArrayList<>();

    /**
     * Set to "PDF" and paired with pdfUrl when a file is tapped, so onRequestPermissionsResult
     * knows which URL to reopen.
     */
    private String selectStr = "";
    private String pdfUrl;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_esign);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("合同签约");

        // The intent bundle is read only on the first setup; if esignBean already exists,
        // financeBundle keeps the value it already holds.
        if (esignBean == null) {

            financeBundle = getIntent().getBundleExtra("financeBundle");
            esignBean = (EsignBean) financeBundle.getSerializable("esignBean");
        }

        // Items are added only when result is "1". For example, result "1" with SIGN_STATE "2" and
        // three signers gives a list of size 3 shown by EsignListAdapter, while any other result
        // leaves the list empty.
        if ("1".equals(esignBean.getResult())) {

            if ("1".equals(esignBean.getSIGN_STATE())) {
                // A null or empty files list adds nothing, so the adapter gets an empty list.
                if (esignBean.getFiles() != null && esignBean.getFiles().size() > 0) {
                    contractList.addAll(esignBean.getFiles());
                }
            }
            if ("2".equals(esignBean.getSIGN_STATE())) {
                if (esignBean.getSigners() != null && esignBean.getSigners().size() > 0) {
                    contractList.addAll(esignBean.getSigners());
                }
            }
        }

        Log.i("contractList.size()", contractList.size() + "");

        recyclerview = findViewById(R.id.recyclerview);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);

        // The adapter is chosen by SIGN_STATE; a value other than "1" or "2" leaves the
        // RecyclerView without an adapter.
        if ("2".equals(esignBean.getSIGN_STATE())) {
            contractListAdapter = new EsignListAdapter(this, new EsignListAdapter.Contractlistener() {
            });
            contractListAdapter.setSignState(esignBean.getSIGN_STATE());
            contractListAdapter.setData(contractList);
            recyclerview.setAdapter(contractListAdapter);
        }

        if ("1".equals(esignBean.getSIGN_STATE())) {
            fileListAdapter = new EsignFileListAdapter(this, new EsignFileListAdapter.Contractlistener() {
                @Override
                public void openPdf(String url) {
                    selectStr = "PDF";
                    pdfUrl = url;
                    // requestPermission only checks the permissions and does not request them; an
                    // empty string means all three are held.
                    String unuseQX = requestPermission();
                    if (StringUtils.isEmpty(unuseQX)) {
                        PdfListener pdfListener = new PdfListener() {
                            @Override
                            public void readPdf(String path) {
                            }
                        };

                        // The "0" flag and the URL go to toPdfOld; the listener's readPdf body is
                        // empty, so any path it reports is ignored here.
                        CommonUtils.getInstance().toPdfOld(EsignListActivity.this, pdfListener, url, "0");
                    } else {
                        // 缺少权限时引导用户去系统设置中开启
                        Comm_Dialog.showCommDialog(EsignListActivity.this, "", "请在手机设置中，打开" + unuseQX + "权限", "去设置", "取消", new CommDialogCallBack() {
                            @Override
                            public void onResult(Object object) {
                                // Only the confirm button opens the settings page; the cancel
                                // callback is null.
                                startAppSettings(EsignListActivity.this);
                            }
                        }, null);
                    }
                }
            });
            fileListAdapter.setSignState(esignBean.getSIGN_STATE());
            fileListAdapter.setData(contractList);
            // financeEnv is passed only to the file adapter, not to the signer adapter.
            fileListAdapter.setFinanceEnv(financeBundle.getString("financeEnv"));
            recyclerview.setAdapter(fileListAdapter);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reset();
                // queryContractInfo returns at once because the request is asynchronous, so
                // finishRefresh ends the pull animation before the response arrives; the loading
                // dialog covers the wait.
                queryContractInfo();
                refreshLayout.finishRefresh();
            }
        });
        // The initial query runs even after the list was filled from the intent, so the intent's
        // data is shown first and then replaced by the server's response.
        queryContractInfo();
        mTopBar.setleftText("返回");
    }

    /**
     * Clears the no-more-data flag and turns load-more back on for the refresh layout.
     */
    private void reset() {
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
    }

    // 返回第一个未授予的权限名称，全部已授予时返回空串
    private String requestPermission() {
        // Checks write storage, then camera, then read storage, and returns only the first missing
        // label. For example, with write granted and camera denied, it returns the camera label
        // even if read is also denied.
        String unuseQX = "";
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            unuseQX = "存储";
            Log.i(TAG, "用户没用此权限");

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            unuseQX = "相机";
            Log.i(TAG, "用户没用此权限");

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            unuseQX = "读写";
            Log.i(TAG, "用户没用此权限");

        }
        return unuseQX;
    }

    /**
     * Opens this app's details page in system settings, built from a "package:" URI of the
     * context's package name.
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whenever the last tap was a PDF, this reopens pdfUrl with the same arguments as the tap
        // handler. selectStr is never reset, so each later permission result also reopens that
        // URL.
        if ("PDF".equals(selectStr)) {
            PdfListener pdfListener = new PdfListener() {
                @Override
                public void readPdf(String path) {
                }
            };

            CommonUtils.getInstance().toPdfOld(this, pdfListener, pdfUrl, "0");
        }
    }

    private void queryContractInfo() {
        // The dialog is dismissed in onError and onNext but not in onCompleted.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // The request id and token come from financeBundle; CREATE_BY and SIGN_MODE are fixed
        // values.
        map.put("FUNDS_REQUEST_ID", financeBundle.getString("fundsRequestId"));
        map.put("CREATE_BY", "SDK");
        map.put("SIGN_MODE", "2");
        map.put("token", financeBundle.getString("token"));
        HttpEngine.getEsignInfo(map, new Observer<EsignBean>() {
            @Override
            public void onCompleted() {
                Log.i("getEsignInfo==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("getEsignInfo==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EsignBean resultBean) {
                dissmissLoadingDialog();
                // The response replaces both the record and the list before the adapters are
                // rebuilt.
                esignBean = resultBean;
                contractList = new ArrayList<>();
                // If result is not "1", the list is reset but no adapter is replaced, so the
                // screen keeps the previous adapter and its previous list.
                if ("1".equals(esignBean.getResult())) {

                    if ("1".equals(esignBean.getSIGN_STATE()) && esignBean.getFiles() != null) {
                        contractList.addAll(esignBean.getFiles());

                    }
                    if ("2".equals(esignBean.getSIGN_STATE()) && esignBean.getSigners() != null) {
                        contractList.addAll(esignBean.getSigners());
                    }
                    // A fresh layout manager is set on every successful response, before the
                    // adapter is swapped.
                    MyLinearLayoutManager manager = new MyLinearLayoutManager(EsignListActivity.this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerview.setLayoutManager(manager);
                    if ("1".equals(esignBean.getSIGN_STATE())) {

                        // Same tap handling as in setUpView: check permissions, then open the PDF
                        // or offer the settings dialog.
                        fileListAdapter = new EsignFileListAdapter(EsignListActivity.this, new EsignFileListAdapter.Contractlistener() {
                            @Override
                            public void openPdf(String url) {
                                selectStr = "PDF";
                                pdfUrl = url;
                                String unuseQX = requestPermission();
                                if (StringUtils.isEmpty(unuseQX)) {
                                    PdfListener pdfListener = new PdfListener() {
                                        @Override
                                        public void readPdf(String path) {
                                        }
                                    };

                                    CommonUtils.getInstance().toPdfOld(EsignListActivity.this, pdfListener, url, "0");
                                } else {
                                    Comm_Dialog.showCommDialog(EsignListActivity.this, "", "请在手机设置中，打开" + unuseQX + "权限", "去设置", "取消", new CommDialogCallBack() {
                                        @Override
                                        public void onResult(Object object) {
                                            startAppSettings(EsignListActivity.this);
                                        }
                                    }, null);
                                }
                            }
                        });
                        fileListAdapter.setSignState(esignBean.getSIGN_STATE());
                        fileListAdapter.setData(contractList);
                        // financeBundle is the one captured at setup; the response carries no
                        // environment value.
                        fileListAdapter.setFinanceEnv(financeBundle.getString("financeEnv"));
                        recyclerview.setAdapter(fileListAdapter);
                    }

                    if ("2".equals(esignBean.getSIGN_STATE())) {
                        contractListAdapter = new EsignListAdapter(EsignListActivity.this, new EsignListAdapter.Contractlistener() {
                        });
                        contractListAdapter.setSignState(esignBean.getSIGN_STATE());
                        contractListAdapter.setData(contractList);
                        recyclerview.setAdapter(contractListAdapter);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Uses refreshLayout and financeBundle, which are assigned in setUpView, so setUpView must
        // have run before the first onResume.
        refreshLayout.autoRefresh();
        reset();
        queryContractInfo();
        refreshLayout.finishRefresh();
        super.onResume();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {

    }
}
