/*
 * Lists contracts for the current contract-number filter, with pull-to-refresh and load-more, and
 * queries both when the view is created and whenever setContractNumber changes the filter. getData
 * posts the filter with state "1". bindUI clears bankList on page 0 and appends on later pages,
 * and onError rolls back a failed page increment. A row's action chains two requests:
 * deleteAuthFile, and then, on result "1", judgeHasAuth, which opens the online detail screen with
 * is_new "1" only if it too returns "1".
 */
package com.eltario.nissan.bank.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.adapter.BankAdapter;
import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.bean.EddaModel;
import com.eltario.nissan.bank.callback.CommCallBack;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class BankListUnedaFragment extends BaseFragment {

    private Context mContext;
    private View rootView;
    private BankAdapter adapter;
    private MultiStateView multiplestatusView;
    private RecyclerView recyclerview;
    private SmartRefreshLayout refreshLayout;
    private String curruntType = "0";
    private int pageNum = 0;
    /**
     * Empty until setContractNumber is called, so the first query from onViewCreated sends an
     * empty contract number.
     */
    private String contractNumber = "";
    /**
     * Accumulates rows across pages; bindUI hands this same list to the adapter.
     */
    private List<BankModel> bankList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_uneda_banklist, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Queries at once, before any filter is set; initView already shows LOADING for this first
        // request.
        initView();
        getData();
    }

    private void initView() {
        multiplestatusView = rootView.findViewById(R.id.multiplestatusView);
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        recyclerview = rootView.findViewById(R.id.recyclerview);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter = new BankAdapter(mContext, new CommCallBack() {
            @Override
            public void onResult(Object object) {
                deleteAuthFile((BankModel) object);
            }
        });
        recyclerview.setAdapter(adapter);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Both gestures are enabled here, unlike the searched list, because this list loads
        // without any user input.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // reset clears the page counter and the no-more-data flag before the first page is
                // fetched again.
                reset();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is raised before the request so bindUI sees a non-zero page and
                // appends; onError undoes it if the request fails.
                pageNum++;
                getData();
            }
        });

    }

    /**
     * Stores the new filter and queries at once; pageNum is left as it is, so when it is above
     * zero bindUI appends the new rows rather than clearing first.
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        getData();
    }

    private void bindUI(List<BankModel> list, boolean hasMore) {
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Page 0 means a fresh load, so earlier rows are dropped and later pages append; for
            // example 10 rows on page 0 and then 10 on page 1 leave 20 in bankList.
            if(pageNum == 0){
                bankList.clear();
            }
            // An empty page disables load-more, shows EMPTY and returns before the adapter is
            // touched.
            if (null == list || list.isEmpty() || list.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
                multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                ToastUtils.showLong(mContext, R.string.contract_nodata);
                return;
            } else {
                bankList.addAll(list);
                adapter.setData(bankList);
                adapter.notifyDataSetChanged();
            }
            // getData always passes false, so any page with rows also marks the list as fully
            // loaded.
            if (!hasMore) {
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 重置参数
     */
    private void reset() {
        // Returns to page 0 and undoes the no-more-data and load-more-disabled flags that bindUI
        // sets.
        pageNum = 0;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 根据条件查询是否绑定关系
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("source_system", BankSharePreference.getSoucre(mContext));
        params.put("system_key", BankSharePreference.getSystemKey(mContext));
        // Unlike the searched list, this query also sends oemCode, an empty idNumber and state
        // "1".
        params.put("oemCode", BankSharePreference.getOemCode(mContext));
        params.put("contractNumber", contractNumber);
        params.put("idNumber","");
        params.put("state", "1");
        HttpEngine.queryEddaList(params, new Observer<EddaModel>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the increment made by load-more so the same page is requested next time;
                // for example, a failed page 2 returns pageNum to 1, and page 0 never goes
                // negative.
                if (pageNum > 0) {
                    pageNum--;
                }
            }

            @Override
            public void onNext(EddaModel eddaModel) {
                // CONTENT is set first; bindUI may then switch to EMPTY if no rows came back.
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                bindUI(eddaModel.getRows(), false);
                Log.i("retrofit==222=", eddaModel.getResult());
            }
        });
    }

    /**
     * Second step after a successful deleteAuthFile: on result "1" it opens the online detail
     * screen for the row with is_new "1", otherwise it shows the server's message, and errors are
     * only logged.
     */
    private void judgeHasAuth(BankModel bankModel) {
        Map<String, String> params = new HashMap<>();
        params.put("source_system", BankSharePreference.getSoucre(mContext));
        params.put("system_key", BankSharePreference.getSystemKey(mContext));
        params.put("contract_number", bankModel.getContract_number());
        params.put("version_number", bankModel.getVersion_number());

        HttpEngine.judgeHasAuth(params, new Observer<AuthBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(AuthBean entityBean) {
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                Log.i("retrofit==222=", entityBean.getResult());
                if ("1".equals(entityBean.getResult())) {
                    Intent intent = new Intent(mContext, BankOnlineDetailActivity.class);
                    intent.putExtra("is_new", "1");
                    intent.putExtra("bankModel", bankModel);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showLong(mContext, entityBean.getMsg());
                }

            }
        });
    }

    /**
     * First step of a row action: only result "1" moves on to judgeHasAuth, so a failed delete
     * never opens the detail screen; other results show the server's message.
     */
    private void deleteAuthFile(BankModel bankModel) {
        Map<String, String> params = new HashMap<>();
        params.put("source_system", BankSharePreference.getSoucre(mContext));
        params.put("system_key", BankSharePreference.getSystemKey(mContext));
        params.put("contract_number", bankModel.getContract_number());
        params.put("version_number", bankModel.getVersion_number());

        HttpEngine.deleteAuthFile(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(EntityBean entityBean) {
                if ("1".equals(entityBean.getResult())) {
                    judgeHasAuth(bankModel);
                }else{
                    ToastUtils.showLong(mContext, entityBean.getMsg());
                }
            }
        });
    }

}
