/*
 * Lists study items for the signed-in user with pull-to-refresh and load-more, and opens an item's
 * recording in FileDetailsNewActivity. initData reads the stored user, binds the adapter to the
 * records list and starts the first refresh. onRefresh and onLoadMore request a page through the
 * presenter. showSyncEvent and showSelectError handle the result: they check whether the layout is
 * refreshing or loading to decide whether to replace or append, and they keep currentPage and
 * totalPages for the next load-more. Opening an unstudied item also reports it as studied.
 */
package com.sydalix.record.sales.activity;

import app.view.SelectView;
import app.events.EventBus2;
import app.events.EventMessage;
import app.session.model.SessionInfo;
import app.record.core.presenter.LearnPresenter;
import app.record.core.presenter.StudyListCallback;
import app.record.core.presenter.StudyStatusCallback;
import app.scene.LearnAdapter;
import app.voice.model.ConnectEvent;
import app.voice.model.RecordPage;
import app.voice.model.VoiceRecord;
import app.ble.control.AppUtils2;

import android.content.Intent;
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

public class LearnActivity extends BaseMvpActivity<LearnPresenter> implements SelectView, OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public LearnAdapter adapter;
    public List<ConnectEvent> records;
    public SmartRefreshLayout refreshLayout;
    public SessionInfo user;
    public int currentPage;
    public int totalPages;
    public LinearLayout emptyView;

    private void goBack(View view) {
        finish();
    }

    /**
     * Copies the voice id and both file URLs from the item's push data into a new VoiceRecord with
     * page type 1. The detail screen reads this record from the data extra.
     */
    private void openStudyDetail(ConnectEvent data) {
        Intent intent = new Intent(this, FileDetailsNewActivity.class);
        VoiceRecord noteEntity = new VoiceRecord();
        noteEntity.setVoiceId(data.getXfPush().getVoiceId());
        noteEntity.setFileUrl(data.getXfPush().getFileUrl());
        noteEntity.setFileOriginalUrl(data.getXfPush().getFileOriginalUrl());
        noteEntity.setPageType(1);
        intent.putExtra("data", noteEntity);
        startActivity(intent);
        // Only items with status 0 are reported. The request sets status 1 for this learner and
        // item id.
        if (data.getStudyStatus() == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("learner", user.getUserInfo().getLoginName());
            map.put("id", data.getId());
            map.put("studyStatus",1);
            presenter.addSubscribe(presenter.create(ApiService.class).updateStydyStatus(map), new StudyStatusCallback(presenter, presenter.getView()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn;
    }

    @Override
    public void initData() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The user is read as a JSON string from the xfuser key, the same way the appeal list
        // screen reads it.
        String  string = mmkv != null ? mmkv.decodeString("xfuser") : null;
        user = JSONObject.parseObject(string,SessionInfo.class);
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LearnAdapter(this, records);
        recyclerView.setAdapter(adapter);
        this.refreshLayout.autoRefresh();
        adapter.listener = data -> openStudyDetail(data);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_learn_back).setOnClickListener(view -> goBack(view));
        recyclerView = findViewById(R.id.rv_learn);
        refreshLayout = findViewById(R.id.rf_learn);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        emptyView = findViewById(R.id.ll_empty);
    }

    @Override
    public LearnPresenter createPresenter() {
        return new LearnPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Map<String, Object> map = new HashMap<>();
        map.put("learner", user.getUserInfo().getLoginName());
        // This request sends currentpage and size as numbers, so the map holds Object values
        // rather than strings.
        map.put("currentpage", 1);
        map.put("size", 10);
        presenter.addSubscribe(presenter.create(ApiService.class).getStudyList(map), new StudyListCallback(presenter, presenter.getView()));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter == null) {
            return;
        }
        // Example: totalPages 2 and currentPage 2 means page 3 is past the end, so the footer
        // switches to no more data without a request.
        if (currentPage + 1 > totalPages) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("learner", user.getUserInfo().getLoginName());
            map.put("currentpage", (currentPage + 1));
            map.put("size", 10);
            presenter.addSubscribe(presenter.create(ApiService.class).getStudyList(map), new StudyListCallback(presenter, presenter.getView()));
        }
    }

    @Override
    public void showSyncEvent(RecordPage data) {
        // A refresh clears the list and resets to page 1. A finished load-more advances
        // currentPage to the page just received.
        if (refreshLayout.isRefreshing()) {
            records.clear();
            currentPage = 1;
            refreshLayout.finishRefresh();
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
            currentPage++;
        }
        // This local list shadows the field, so the code below reaches the field through
        // this.records.
        List<ConnectEvent> records = data.getRecords();
        //总页数
        totalPages = data.getPages();
        if (records.size() > 0) {
            this.records.addAll(records);
            // Jumps to the top after a refreshed first page only.
            if (currentPage == 1) {
                recyclerView.scrollToPosition(0);
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        } else {
            // The adapter is still notified here so that a list cleared by a refresh is redrawn
            // empty.
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSelectError(String error) {
        AppUtils2.showToast(error);
        if (refreshLayout.isRefreshing()) {
            records.clear();
            adapter.notifyDataSetChanged();
            // A failed load-more leaves currentPage unchanged, so the next attempt asks for the
            // same page.
            currentPage = 1;
            refreshLayout.finishRefresh();
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (records == null || records.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConnectEvent(ConnectEvent data) {
        // Only a confirmed status of 1 posts message 23 (the user's counts change) on the shared bus.
        if (data.getStudyStatus() == 1) {
            EventBus2 bus = EventBus2.Holder.INSTANCE;
            EventMessage message = new EventMessage("", 23);
            bus.subject.onNext(message);
        }
    }

}
