/*
 * Lists complaint approvals for the logged-in user. initData reads the session from MMKV and
 * queries the list by login name, and LoadApproveListCallback reports back through
 * showRecordDetail or showDetailError. Row buttons go to ComplaintActionHandler, which opens the
 * record details or the appeal screen. hideDetail runs the same query again with the saved params.
 */
package com.sydalix.record.manage.activity;

import app.ble.control.AppUtils2;
import app.complaint.adapter.ComplaintAdapter;
import app.complaint.model.ApproveListResult;
import app.complaint.model.ComplaintRecord;
import app.record.main.presenter.ComplaintDealPresenter;
import app.record.main.presenter.LoadApproveListCallback;
import app.session.model.SessionInfo;
import app.view.RecordDetailView;
import app.voice.model.VoiceRecord;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.RecordDetailsActivity;
import com.sydalix.record.service.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintDealActivity extends BaseMvpActivity<ComplaintDealPresenter> implements RecordDetailView {
    public SessionInfo user;
    public ComplaintAdapter adapter;
    public List<ComplaintRecord> items;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    /**
     * Kept as a field so hideDetail can repeat exactly the same query.
     */
    public Map<String, Object> params;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_deal;
    }

    @Override
    public void initData() {
        MMKV mmkv = MMKV.defaultMMKV();
        String user = null;
        if (mmkv != null) {
            user = mmkv.decodeString("xfuser");
        }
        // The session must exist and have user info, because the next lines use it directly.
        this.user = JSONObject.parseObject(user, SessionInfo.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();
        adapter = new ComplaintAdapter(this, items);
        recyclerView.setAdapter(adapter);

        params = new HashMap<>();
        params.put("loginName", this.user.getUserInfo().getLoginName());
        presenter.addSubscribe(presenter.createService(ApiService.class).queryApproveList(params), new LoadApproveListCallback(presenter, presenter.getView()));
        adapter.listener = new ComplaintActionHandler() {
            @Override
            public void onDetailsClick(ComplaintRecord record) {
                Intent intent = new Intent(ComplaintDealActivity.this, RecordDetailsActivity.class);
                VoiceRecord voiceRecord = new VoiceRecord();
                // dealBean carries the full complaint. data carries a small VoiceRecord with the
                // voice id, the sound code and page type 2.
                voiceRecord.setVoiceId(record.getVoiceId());
                voiceRecord.setSoundCode(record.getSoundCode());
                voiceRecord.setPageType(2);
                intent.putExtra("dealBean", record);
                intent.putExtra("data", voiceRecord);
                startActivity(intent);
            }

            @Override
            public void onDealClick(ComplaintRecord record) {
                Intent intent = new Intent(ComplaintDealActivity.this, ComplaintAppealActivity.class);
                // The record is passed under "data", which is the key ComplaintAppealActivity
                // reads.
                intent.putExtra("data", record);
                startActivity(intent);
            }
        };
        // Called after the adapter and params are set up.
        presenter.subscribeEvents();
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_complaint_deal_back).setOnClickListener(this::onBackClick);
        recyclerView = findViewById(R.id.rv_complaint_deal);
        emptyLayout = findViewById(R.id.ll_empty);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public ComplaintDealPresenter createPresenter() {
        return new ComplaintDealPresenter();
    }

    @Override
    public void showRecordDetail(ApproveListResult data) {
        // The list is cleared before it is filled, so each result replaces the rows instead of
        // adding to them. notifyDataSetChanged runs in both branches, so old rows disappear even
        // when the result is empty.
        items.clear();
        if (data.getData().size() > 0) {
            items.addAll(data.getData());
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(View.GONE);
        } else {
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDetailError(String errorMsg) {
        AppUtils2.showToast(errorMsg);
        // On error, rows that are already loaded stay. The empty layout appears only when nothing
        // has loaded yet.
        if (items != null && items.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDetail() {
        // Runs the query again with the params built in initData.
        presenter.addSubscribe(presenter.createService(ApiService.class).queryApproveList(params), new LoadApproveListCallback(presenter, presenter.getView()));
    }

    /** The adapter's listener: a row's "details" and "deal" buttons. */
    public abstract static class ComplaintActionHandler implements ComplaintAdapter.ComplaintActionListener {
        public abstract void onDetailsClick(ComplaintRecord record);

        public abstract void onDealClick(ComplaintRecord record);

        /**
         * Maps the adapter's onLookDetails and onDeal to the two abstract methods, so an anonymous
         * subclass only needs to implement onDetailsClick and onDealClick.
         */
        public void onLookDetails(ComplaintRecord record) {
            onDetailsClick(record);
        }

        public void onDeal(ComplaintRecord record) {
            onDealClick(record);
        }
    }
}
