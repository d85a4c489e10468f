/*
 * Shows a paged list of finance contracts for the contract and version numbers passed in the
 * launching intent. setUpView wires the views, adapter and refresh callbacks, then starts the
 * first query. The refresh and load-more callbacks change the shared pageNum before querying
 * again. bindUI merges each page into contractList, clearing it first when pageNum is 0, then
 * updates the adapter and the empty or no-more-data state.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.adapter.FinanceListAdapter;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.FinanceBean;
import com.eltario.financelease.utils.FinanceSharePreference;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 合同签约--合同列表
 */

public class FinanceListActivity extends FinanceBaseActivity {
    private RecyclerView recyclerview;
    private String curruntType = "0";
    private EditText contractEt;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page index shared by the refresh, load-more and bind steps; bindUI treats 0 as a
     * first page and clears earlier rows.
     */
    private int pageNum = 0;
    private FinanceListAdapter contractListAdapter;
    /**
     * Accumulates rows across pages; the adapter is given this same list on each bind.
     */
    private List<FinanceBean> contractList = new ArrayList<>();
    private MultiStateView multiplestatusView;
    private Bundle contractBundle;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_list);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("合同签约");
        // Supplies contractNumber and versionNumber to every query, so the intent must carry this
        // extra or each query fails on a null bundle.
        contractBundle = getIntent().getBundleExtra("contractBundle");
        multiplestatusView = (MultiStateView) findViewById(R.id.multiplestatusView);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryContractInfo();
            }
        });
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        MyLinearLayoutManager mLinearLayoutManagerPending = new MyLinearLayoutManager(this);
        mLinearLayoutManagerPending.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLinearLayoutManagerPending);
        contractListAdapter = new FinanceListAdapter(FinanceListActivity.this, new FinanceListAdapter.Contractlistener() {
            @Override
            public void previewContract(int positon) {
            }
        });
        recyclerview.setAdapter(contractListAdapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Both gestures start disabled; only reset, run from the refresh callback, turns load-more
        // back on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting first makes bindUI see page 0 and replace the current rows instead of
                // appending to them.
                reset();
                queryContractInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance the page before querying so that bindUI appends the result to the
                // existing rows.
                pageNum += 1;
                queryContractInfo();
            }
        });
        queryContractInfo();
    }

    /**
     * 重置为查询第一页的状态
     */
    private void reset() {
        pageNum = 0;
        // Clearing the no-more-data flag lets load-more fire again after an earlier last page.
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * 显示加载框并组装合同列表查询参数
     */
    private void queryContractInfo() {
        // The user cannot dismiss this dialog; the params come from saved preferences plus the
        // launching bundle.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", FinanceSharePreference.getSoucre(this));
        params.put("system_key", FinanceSharePreference.getSystemKey(this));
        params.put("contractNumber", contractBundle.getString("contractNumber"));
        params.put("versionNumber", contractBundle.getString("versionNumber"));
    }

    /**
     * 绑定数据
     */
    private void bindUI(List<FinanceBean> list, boolean isNextPageFlag) {
        try {
            // Both finish calls run, so the spinner stops for whichever gesture started the query.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Example: page 0 yields 10 rows with isNextPageFlag true, so 10 rows show and
            // load-more remains; page 1 then yields 5 rows with false, giving 15 rows and the
            // no-more-data state.
            if (pageNum == 0) {
                contractList.clear();
            }
            if (list == null || list.isEmpty()) {
                // A null or empty page stops further loading and shows the empty state view.
                refreshLayout.setEnableLoadMore(false);
                multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
            } else {
                contractList.addAll(list);
                contractListAdapter.setData(contractList);
                contractListAdapter.notifyDataSetChanged();
                if (!isNextPageFlag) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        } catch (Exception e) {
            // Any failure while binding is logged and swallowed, leaving the list as it was at
            // that point.
            e.printStackTrace();
        }
    }
}
