/*
 * Shows the signed-in user's appeal records as a paged list with pull-to-refresh and load-more.
 * initView binds the views and registers the activity as the refresh and load-more listener.
 * initData reads the stored user, attaches an adapter to the shared complaints list and starts the
 * first refresh. Each request sends the user's login name and a page number through the presenter,
 * and the reply arrives in showDeviceInfo or showDeviceError. Those callbacks keep currentPage and
 * totalPages, which onLoadMore uses to pick the next page.
 */
package com.sydalix.record.sales.activity;

import app.record.core.presenter.ComplaintCallback;
import app.record.core.presenter.ComplaintPresenter;
import app.view.DeviceInfoView;
import app.session.model.SessionInfo;
import app.scene.ComplaintAdapter;
import app.voice.model.AppealPage;
import app.voice.model.AppealRecord;
import app.ble.control.AppUtils2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintActivity extends BaseMvpActivity<ComplaintPresenter> implements DeviceInfoView, OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public ComplaintAdapter adapter;
    public List<AppealRecord> complaints;
    public SmartRefreshLayout refreshLayout;
    public SessionInfo user;
    /**
     * Last page added to the list. It is set to 1 after a refresh and raised by one after each
     * successful load-more.
     */
    public int currentPage;
    /**
     * Page count from the last non-empty reply. It stays zero until one arrives, so load-more
     * stops at once before then.
     */
    public int totalPages;
    public LinearLayout emptyView;

    private void goBack(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public void initData() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The user is stored as a JSON string under the key xfuser. With no store or no entry,
        // parsing yields no user.
        String  string = mmkv != null ? mmkv.decodeString("xfuser") : null;
        user = JSONObject.parseObject(string,SessionInfo.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        complaints = new ArrayList<>();
        adapter = new ComplaintAdapter(this, complaints);
        recyclerView.setAdapter(adapter);
        // autoRefresh starts a refresh that calls onRefresh, so the list and adapter must exist
        // before this call.
        this.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_complaint_back).setOnClickListener(view -> goBack(view));
        recyclerView = findViewById(R.id.rv_complaint);
        refreshLayout = findViewById(R.id.rf_complaint);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        emptyView = findViewById(R.id.ll_empty);
    }

    @Override
    public ComplaintPresenter createPresenter() {
        return new ComplaintPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Map<String, String> map = new HashMap<>();
        map.put("appellant", user.getUserInfo().getLoginName());
        // A refresh always asks for page 1. The reply replaces the list because the layout is
        // still refreshing when it arrives.
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        presenter.addSubscribe(presenter.create(ApiService.class).complaintAll(map), new ComplaintCallback(presenter, presenter.getView()));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter == null) {
            return;
        }
        // Example: with totalPages 3 and currentPage 3, page 4 would pass the count, so the footer
        // shows no more data and nothing is requested.
        if (currentPage + 1 > totalPages) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("appellant", user.getUserInfo().getLoginName());
            map.put("pageNo", "" + (currentPage + 1));
            map.put("pageSize", "10");
            presenter.addSubscribe(presenter.create(ApiService.class).complaintAll(map), new ComplaintCallback(presenter, presenter.getView()));
        }
    }

    //报备申诉列表
    @Override
    public void showDeviceInfo(AppealPage deviceInfo) {
        // The layout's state when the reply arrives decides the mode. A refresh clears the list
        // and restarts at page 1, and a load-more advances currentPage to the page just received.
        if (refreshLayout.isRefreshing()) {
            complaints.clear();
            adapter.notifyDataSetChanged();
            totalPages = 0;
            currentPage = 1;
            refreshLayout.finishRefresh();
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
            currentPage++;
        }
        List<AppealRecord> records = deviceInfo.getRecords();
        // totalPages is replaced only by a non-empty page. An empty page just shows the empty
        // view.
        if (records.size() > 0) {
            //总页数
            totalPages = deviceInfo.getPages();
            complaints.addAll(records);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeviceError(String error) {
        AppUtils2.showToast(error);
        if (refreshLayout.isRefreshing()) {
            complaints.clear();
            adapter.notifyDataSetChanged();
            // A failed load-more leaves currentPage unchanged, so the next load-more asks for the
            // same page again.
            currentPage = 1;
            refreshLayout.finishRefresh();
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (complaints == null || complaints.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
