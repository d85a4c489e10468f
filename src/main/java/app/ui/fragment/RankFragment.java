/*
 * Shows a paged ranking list with pull-to-refresh and load-more, filtered by a time range and a
 * sort order the user can change. initData reads the stored session, attaches the adapter to the
 * shared items list and triggers a refresh. onRefresh asks RankPresenter for page 1 and onLoadMore
 * asks for the next page, both using the session's login name. Changing the range or the order
 * starts a fresh refresh. updateListState closes whichever refresh or load is in progress and
 * shows the empty view when no items remain.
 */
package app.ui.fragment;

import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;
import app.record.main.presenter.RankPresenter;
import app.session.model.SessionInfo;
import app.rating.adapter.RankAdapter;
import app.complaint.model.RankRecord;
import app.view.ConnectionView;
import app.feature.record.audio.PopupHelper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.record.function.R;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseMvpFragment implements ConnectionView, OnRefreshListener, OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RankAdapter adapter;
    public List<RankRecord> items;
    public LinearLayout emptyView;

    public LinearLayout timeSelector;
    public TextView timeText;

    public SessionInfo userSession;
    /**
     * Sent to the presenter as it is; applyTimeRange sets it to "month", "week" or "day".
     */
    public String timeRange = "day";
    public String sortOrder = "desc";

    /**
     * onLoadMore requests a further page only while currentPage + 1 does not exceed totalPages.
     */
    public int currentPage, totalPages;

    @Override
    public void initView(View view) {
        emptyView = view.findViewById(R.id.ll_empty);
        timeSelector = view.findViewById(R.id.ll_select_time);
        timeText = view.findViewById(R.id.tv_select_time);
        timeSelector.setOnClickListener(this::showTimePicker);
        view.findViewById(R.id.ll_change_sort).setOnClickListener(this::toggleSortOrder);
        refreshLayout = view.findViewById(R.id.rf_rank);
        recyclerView = view.findViewById(R.id.rv_rank);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (null != presenter) {
            // For example, with currentPage 2 and totalPages 3, page 3 is requested; at
            // currentPage 3 the footer is closed with no more data.
            if (currentPage + 1 <= totalPages) {
                ((RankPresenter) presenter).loadRankList(userSession.getUserInfo().getLoginName(), currentPage + 1, sortOrder, timeRange);
            } else {
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_case_analysis;
    }

    @Override
    public void initData() {
        // Uses recyclerView and refreshLayout, so initView must have bound them first. userSession
        // is set before autoRefresh because onRefresh reads it.
        MMKV mmkv = MMKV.defaultMMKV();
        String sessionData = mmkv != null ? mmkv.decodeString("xfuser") : null;
        userSession = JSONObject.parseObject(sessionData, SessionInfo.class);
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((RankPresenter) presenter).loadRankList(userSession.getUserInfo().getLoginName(), 1, sortOrder, timeRange);
    }

    private void showTimePicker(View view) {
        PopupHelper.show(getContext(), timeSelector, false, (option, text) -> applyTimeRange(option, text));
    }

    private void applyTimeRange(int code, String label) {
        // Codes 1, 2 and 3 map to month, week and day. Any other code keeps the current range but
        // still updates the label and reloads.
        if (code == 1) {
            timeRange = "month";
        } else if (code == 2) {
            timeRange = "week";
        } else if (code == 3) {
            timeRange = "day";
        }
        timeText.setText(label);
        // The refresh starts after a 200 ms delay and requests page 1 with the new range.
        refreshLayout.autoRefresh(200);
    }

    private void toggleSortOrder(View view) {
        // Flips between "asc" and "desc"; any other value is left as it is.
        if (sortOrder.equals("asc")) {
            sortOrder = "desc";
        } else if (sortOrder.equals("desc")) {
            sortOrder = "asc";
        }
        refreshLayout.autoRefresh(200);
    }

    public void updateListState(String message) {
        // A refresh replaces the list, so the old rows are cleared and the page counter is reset
        // to 1 before the refresh indicator is closed.
        if (refreshLayout.isRefreshing()) {
            items.clear();
            adapter.notifyDataSetChanged();
            currentPage = 1;
            refreshLayout.finishRefresh();
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (items != null && items.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
