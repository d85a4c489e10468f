/*
 * Displays the electronic contracts for the contract and version number carried in the
 * "contractBundle" intent extra, and is the entry point into the signing flow. queryContractInfo
 * fetches the rows, and saveSelectedContracts may feed back into it once. bindUI merges the rows
 * into contractList, which the adapter shares for display. The adapter's callbacks lead either to
 * contractChangeJudge, which opens ContractTipInfoActivity when the server allows signing, or to
 * getDocFile, which opens the contract PDF. Every request sends the source system and system key
 * read from ContractSharePreference.
 */
package com.eltario.nissan.contractsignlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.MultiStateView;
import com.eltario.nissan.contractsignlibrary.R;
import com.eltario.nissan.contractsignlibrary.adapter.ContractListAdapter;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.bean.DocBean;
import com.eltario.nissan.contractsignlibrary.httpUtils.HttpEngine;
import com.eltario.nissan.contractsignlibrary.utils.ContractSharePreference;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 合同列表
 */
public class ContractListActivity extends BaseActivity {
    private MultiStateView multiplestatusView;
    private RecyclerView recyclerview;
    private ContractListAdapter contractListAdapter;
    /**
     * Holds the extras passed by the caller; the contract number, version number and scale_id are
     * read from it, so it must be set before any request runs.
     */
    private Bundle contractBundle;
    private SmartRefreshLayout refreshLayout;
    private String curruntType = "0";

    private EditText contractEt;

    /**
     * Set to true after the first successful save and never cleared, so a later empty query shows
     * the empty view instead of saving again.
     */
    private boolean contractsSaved = false;

    /**
     * Page index; 0 means the next bindUI replaces contractList instead of appending to it.
     */
    private int pageNum = 0;

    /**
     * Backing list for the adapter; positions passed back by the adapter index into this same
     * list.
     */
    private List<ContractBean.ContractModel> contractList = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contract_list);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("电子合同签署");
        contractBundle = getIntent().getBundleExtra("contractBundle");

        multiplestatusView = (MultiStateView) findViewById(R.id.multiplestatusView);
        contractEt = (EditText) findViewById(R.id.contractEt);

        // Starts in the loading state; the first response, success or error, switches it to
        // content.
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryContractInfo();
            }
        });

        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(myLinearLayoutManager);

        // toSign checks with the server before opening the tip page; previewContract needs a
        // document id, so rows without one only show a toast.
        contractListAdapter = new ContractListAdapter(this, new ContractListAdapter.Contractlistener() {
            @Override
            public void toSign(ContractBean.ContractModel.PERSONINFOBean personInfo, ContractBean.ContractModel contractMedel) {
                contractChangeJudge(personInfo, contractMedel);
            }

            @Override
            public void previewContract(int position) {
                if (StringUtils.isEmpty(contractList.get(position).getDOC_ID())) {
                    ToastUtils.showLong(ContractListActivity.this, R.string.doc_empty);
                    return;
                }
                getDocFile(position);
            }
        });
        recyclerview.setAdapter(contractListAdapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more start disabled; reset() turns load-more back on, but
        // nothing in this class turns refresh on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 0 first so the new rows replace the old ones.
                reset();
                queryContractInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before querying, so bindUI appends instead of clearing.
                pageNum++;
                queryContractInfo();
            }
        });

        // Initial load, run once the views and adapter exist.
        queryContractInfo();
    }

    /**
     * Returns paging to the first page and clears the no-more-data flag set by bindUI.
     */
    private void reset() {
        pageNum = 0;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Looks up the contracts for the bundle's contract and version. If the result is not "1" or
     * there are no rows, it asks the server to save the selection. A successful save then runs
     * this query again once; if that still finds nothing, the empty view is shown.
     */
    private void queryContractInfo() {
        final Map<String, String> param = new HashMap<>();
        param.put("source_system", ContractSharePreference.getSoucre(this));
        param.put("system_key", ContractSharePreference.getSystemKey(this));
        param.put("contractNumber", contractBundle.getString("contractNumber"));
        param.put("versionNumber", contractBundle.getString("versionNumber"));
        // Query type is fixed at "1".
        param.put("type", "1");
        HttpEngine.queryContractInfo(param, new Observer<ContractBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                // A failed request leaves the content view showing, not an error view.
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
            }

            @Override
            public void onNext(ContractBean contractBean) {
                dissmissLoadingDialog();
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                Log.i("retrofit==222=", contractBean.getResult());
                // Both outcomes that are not a filled "1" result share one rule: an empty view if
                // a save already happened, otherwise a save attempt.
                if ("1".equals(contractBean.getResult())) {
                    if (contractBean.getRows() != null && contractBean.getRows().size() > 0) {
                        bindUI(contractBean.getRows(), false);
                    } else if (contractsSaved) {
                        bindUI(null, false);
                    } else {
                        saveSelectedContracts();
                    }
                } else if (contractsSaved) {
                    bindUI(null, false);
                } else {
                    saveSelectedContracts();
                }
            }
        });
    }

    /**
     * The save request sends only the contract number, not the version number.
     */
    private void saveSelectedContracts() {
        showNoCloseLoadingDialog();
        final Map<String, String> param = new HashMap<>();
        param.put("source_system", ContractSharePreference.getSoucre(this));
        param.put("system_key", ContractSharePreference.getSystemKey(this));
        param.put("contractNumber", contractBundle.getString("contractNumber"));
        HttpEngine.saveSelectedContracts(param, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean contractBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", contractBean.getResult());
                if ("1".equals(contractBean.getResult())) {
                    // Flag is set before re-querying, so the second query cannot trigger another
                    // save.
                    contractsSaved = true;
                    queryContractInfo();
                } else {
                    ToastUtils.showLong(ContractListActivity.this, contractBean.getMsg());
                }
            }
        });
    }

    /**
     * 合同变更判断
     */
    private void contractChangeJudge(final ContractBean.ContractModel.PERSONINFOBean personInfo, final ContractBean.ContractModel contractMedel) {
        // The blocking dialog stays until the judge request returns or fails.
        showNoCloseLoadingDialog();
        final Map<String, String> param = new HashMap<>();
        param.put("source_system", ContractSharePreference.getSoucre(this));
        param.put("system_key", ContractSharePreference.getSystemKey(this));
        param.put("dealerCode", contractMedel.getDEALER_CODE());
        param.put("contractNumber", contractMedel.getCONTRACT_NUMBER());
        param.put("versionNumber", contractMedel.getVERSION_NUMBER());

        HttpEngine.contractChangeJudge(param, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean contractBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", contractBean.getResult());
                // "1" means the contract may be signed. The bundle's scale_id is copied onto the
                // model before it is passed on as an intent extra.
                if ("1".equals(contractBean.getResult())) {
                    Intent intent = new Intent(ContractListActivity.this, ContractTipInfoActivity.class);
                    contractMedel.setScale_id(contractBundle.getString("scale_id"));
                    intent.putExtra("contractModel", contractMedel);
                    intent.putExtra("personInfo", personInfo);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(ContractListActivity.this, contractBean.getMsg());
                }
            }
        });
    }

    /**
     * 预览合同
     */
    private void getDocFile(final int position) {
        // Reads the row at position from contractList, which must still hold it when this runs.
        showNoCloseLoadingDialog();
        final Map<String, String> param = new HashMap<>();
        param.put("source_system", ContractSharePreference.getSoucre(this));
        param.put("system_key", ContractSharePreference.getSystemKey(this));
        // String.valueOf turns the contract id into text for the string-only parameter map.
        param.put("ELECTRONIC_CONTRACT_ID", String.valueOf(contractList.get(position).getELECTRONIC_CONTRACT_ID()));
        param.put("docid", contractList.get(position).getDOC_ID());
        param.put("queryarchive", contractList.get(position).getIS_SIGN());
        HttpEngine.getDocFile(param, new Observer<DocBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(DocBean contractBean) {
                dissmissLoadingDialog();
                if ("1".equals(contractBean.getResult())) {
                    // The server returns a path relative to the contract base URL; for rows
                    // "files/x.pdf" the result is the base URL followed by "/files/x.pdf".
                    String absolutePdfPath = HttpEngine.getContractBaseUrl() + "/" + contractBean.getRows();
                    PdfListener pdfListener = new PdfListener() {
                        @Override
                        public void readPdf(String path) {
                        }
                    };
                    // The listener passed here does nothing when the PDF is read.
                    CommonUtils.getInstance().toPdf(ContractListActivity.this, pdfListener, absolutePdfPath);
                } else {
                    ToastUtils.showLong(ContractListActivity.this, contractBean.getMsg());
                }
            }
        });
    }

    /**
     * Fills the list from a query result; null or empty input disables load-more and shows the
     * empty view. isrefresh is always false at the call sites shown, so every non-empty result
     * marks the list as having no more data.
     */
    private void bindUI(List<ContractBean.ContractModel> list, boolean isrefresh) {
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // With pageNum 0 the old rows are dropped, so a refresh never duplicates entries.
            if (pageNum == 0) {//第一页，则清空数据
                contractList.clear();
            }
            if (list == null || list.isEmpty()) {
                refreshLayout.setEnableLoadMore(false);
                multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
            } else {
                contractList.addAll(list);
                // The adapter gets the same list instance each time, followed by a full redraw.
                contractListAdapter.setData(contractList);
                contractListAdapter.notifyDataSetChanged();
                if (!isrefresh) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
}
