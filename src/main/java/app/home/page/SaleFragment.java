/*
 * Lists the current user's voice records with pull-to-refresh and paged load-more, filtered by a
 * time range picked from a popup. Refresh and load-more both call loadData, which reads the cached
 * session from MMKV, turns queryType into start and end times, and asks SalePresenter for page 1
 * or for the page after pageIndex, up to maxPage. showMessage finishes whichever indicator is
 * running and toggles the empty placeholder. onMessageEvent refreshes the whole list or redraws a
 * single row matched by soundCode, depending on the event code.
 */
package app.home.page;

import app.ble.control.AppUtils2;
import app.ble.control.DateUtils;
import app.ble.control.Logger2;
import app.record.core.util.ThreadUtils;
import app.events.EventMessage;
import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;
import app.record.main.presenter.SalePresenter;
import app.scene.RecordFileAdapter;
import app.session.model.SessionInfo;
import app.util.StringUtils2;
import app.view.ToolbarView;
import app.voice.model.VoiceRecord;
import app.feature.record.audio.PopupHelper;

import android.content.Intent;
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
import com.sydalix.record.sales.activity.RecordDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class SaleFragment extends BaseMvpFragment implements ToolbarView, OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = SaleFragment.class.getSimpleName();

    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public LinearLayout changeRecordLayout;
    public TextView tipText;
    public SmartRefreshLayout refreshLayout;
    public List<VoiceRecord> records;
    public RecordFileAdapter adapter;

    /**
     * Time in milliseconds of the last code-3 event; onMessageEvent uses it to space out refreshes
     * that arrive close together.
     */
    public long lastRefreshTime;
    public String startTime;
    public String endTime;

    /**
     * pageIndex is the last page loaded and maxPage the highest page load-more may ask for;
     * loadData(2) requests pageIndex + 1 only while that is at most maxPage.
     */
    public int pageIndex, maxPage;
    /**
     * True when the first visible row is past position 0; updated on every scroll-state change and
     * used by applyQueryType to jump back to the top.
     */
    public boolean scrolled;

    /**
     * Selected time filter, 0 by default (no range); only applyQueryType changes it, and loadData
     * turns it into start and end times.
     */
    public int queryType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_sale;
    }

    @Override
    public void initView(View v) {
        recyclerView = v.findViewById(R.id.rv_record);
        emptyLayout = v.findViewById(R.id.ll_empty);
        changeRecordLayout = v.findViewById(R.id.ll_change_record);
        tipText = v.findViewById(R.id.tv_tip_select);
        refreshLayout = v.findViewById(R.id.refreshLayout);

        changeRecordLayout.setOnClickListener(this::onChangeRecordClick);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast holds because the layout manager set below is a LinearLayoutManager.
                scrolled = layoutManager.findFirstVisibleItemPosition() > 0;
            }

        });

        //3.设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //4.实例化数据源
        records = new ArrayList<>();
        adapter = new RecordFileAdapter(getContext(), records);
        //5.设置适配器
        recyclerView.setAdapter(adapter);
        adapter.setListener(bean ->openDetail(bean));
    }

    @Override
    public void initData() {
        // The refresh starts after a one-second delay, by which time the listeners below are
        // registered, so it reaches onRefresh and loads page 1.
        refreshLayout.autoRefresh(1000);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        ((SalePresenter) presenter).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        try{
            // Exceptions from loadData, such as a missing cached user, are logged here instead of
            // propagating.
            this.loadData(2);
        }catch (Exception e){
            Logger2.log(TAG, StringUtils2.appendExceptionMessage(e, StringUtils2.newBuilder("获取列表 上拉加载更多崩溃==")));
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        try{
            this.loadData(1);
        }catch (Exception e){
            Logger2.log(TAG, StringUtils2.appendExceptionMessage(e, StringUtils2.newBuilder("获取列表 最新崩溃==")));
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new SalePresenter();
    }

    private void onChangeRecordClick(View v) {
        // The popup reports the chosen filter type and its tip text to applyQueryType.
        PopupHelper.show(getContext(), changeRecordLayout, true, this::applyQueryType);
    }

    private void openDetail(VoiceRecord record) {
        Intent intent = new Intent(getContext(), RecordDetailsActivity.class);
        intent.putExtra("data",record);
        this.startActivity(intent);
    }

    private void autoRefreshList() {
        refreshLayout.autoRefresh();
    }

    /**
     * refreshType 1 requests page 1 and 2 requests the next page; any other value sends nothing.
     * It needs the cached session JSON, because the user's login name is sent with every request.
     */
    public final void loadData(int refreshType) {
        String str_user = null;
        MMKV kv = MMKV.defaultMMKV();
        if (kv != null) {
            str_user = kv.decodeString("xfuser");
        }
        Logger2.log(TAG, StringUtils2.concat("缓存本地用户信息", str_user));
        SessionInfo sessionObj = JSONObject.parseObject(str_user, SessionInfo.class);
        if(queryType==0) {//全部
            this.startTime = "";
        }else if(queryType==1){//今天
            this.startTime = DateUtils.getTodayStart();
        }
        // For type 2, the DateUtils result is immediately replaced by midnight of the current
        // week's Monday, computed below.
        if(queryType==2) {//近一周
            this.startTime = DateUtils.getWeekAgo();
            // 获取当前的日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            // 获取这周的第一天
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
            // 周日按一周的最后一天计算
            cal.add(Calendar.DATE, 2 - (day_of_week == 1 ? day_of_week + 7 : day_of_week));
            Date monday = cal.getTime();
            //cal的日期就是这周周一的日期
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(monday);
            int h = 0;
            // Clearing hour, minute, second and millisecond gives midnight, so the start is
            // formatted as "yyyy-MM-dd 00:00:00".
            calendar.set(Calendar.HOUR_OF_DAY, h);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);//去掉毫秒
            Date beginOfDate = calendar.getTime();
            String resultDate = sdf.format(beginOfDate);
            this.startTime =resultDate;
        }
        if(queryType==3){//近一个月
            this.startTime = DateUtils.getMonthAgo();
        }
        // An all-time query sends empty start and end times; every other type ends at the current
        // time.
        if(queryType==0) {//全部
            this.endTime = "";
        }else{
            this.endTime = DateUtils.formatTime(System.currentTimeMillis(), "");
        }
        Logger2.log(TAG, StringUtils2.newBuilder("结束时间===").append
                (this.endTime).toString());
        Logger2.log(TAG, StringUtils2.newBuilder("开始时间===").append
                (this.startTime).toString());
        Logger2.log(TAG, StringUtils2.newBuilder("用户信息===").append
                (sessionObj.getUserInfo()).toString());
        if (presenter != null) {
            if (refreshType == 1) {
                ((SalePresenter) presenter).requestRecords(1, sessionObj.getUserInfo().getLoginName(), this.endTime, this.startTime);
            } else if (refreshType == 2) {
                // E.g. pageIndex 2 and maxPage 3 request page 3; once pageIndex is 3, load-more
                // ends with no more data instead of sending a request.
                int page = pageIndex + 1;
                if (page <= maxPage) {
                    ((SalePresenter) presenter).requestRecords(page, sessionObj.getUserInfo().getLoginName(), this.endTime, this.startTime);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }


    /**
     * Stores the filter, shows its tip and hides the empty placeholder. It scrolls to the top if
     * the list is scrolled, then refreshes after 100 ms so page 1 is reloaded with the new range.
     */
    private void applyQueryType(int newQueryType, String tipStr) {
        queryType = newQueryType;

        tipText.setText(tipStr);

        if (emptyLayout.getVisibility() == View.VISIBLE) {
            emptyLayout.setVisibility(View.GONE);
        }

        if (scrolled) {
            recyclerView.scrollToPosition(0);
        }

        refreshLayout.autoRefresh(100);
    }

    public void showMessage(String msg) {
        // If a refresh was running, the list is cleared and pageIndex reset to 1. If load-more was
        // running, the indicator finishes and pageIndex still moves on by one.
        if (refreshLayout.isRefreshing()) {
            records.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            refreshLayout.finishRefresh();
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
            pageIndex++;
        }
        AppUtils2.showToast(msg);
        // The empty placeholder is shown exactly when records has no entries after the steps
        // above.
        if (records != null && records.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Works in place and returns the same list. When two records share a soundCode, an uploaded
     * one (status 1) is kept over one not uploaded (0). E.g. [A0, A1] removes A0 and leaves [A1],
     * and two not-uploaded copies keep the earlier one. A null soundCode on the earlier record
     * throws.
     */
    public List<VoiceRecord> removeDuplicates(List<VoiceRecord> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                VoiceRecord record1 = list.get(i);
                VoiceRecord record2 = list.get(j);
                if (record1.getSoundCode().equals(record2.getSoundCode())) {
                    if (record1.getFileUploadStatus() == 0 && record2.getFileUploadStatus() == 0) {
                        list.remove(record2);
                    } else if (record1.getFileUploadStatus() == 0 && record2.getFileUploadStatus() == 1) {
                        list.remove(record1);
                    } else if (record1.getFileUploadStatus() == 1) {
                        list.remove(record2);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Code 3 refreshes the list, and a code 3 arriving within 1000 ms of the previous one is
     * delayed by 2400 ms. E.g. events at t=0 and t=500 refresh at once, then again at about
     * t=2900. Codes 18, 19 and 25 carry a soundCode in msg and redraw only the first row with that
     * code, passing the record as payload.
     */
    public void onMessageEvent(EventMessage event) {
        if (event != null) {
            if (event.getCode() == 3) {
                long now = System.currentTimeMillis();
                // 1秒内重复收到时延迟刷新
                if (now - lastRefreshTime < 1000) {
                    lastRefreshTime = System.currentTimeMillis();
                    ThreadUtils.Holder.INSTANCE.postDelayed(this::autoRefreshList, 2400L);
                } else {
                    lastRefreshTime = System.currentTimeMillis();
                    refreshLayout.autoRefresh();
                }
            } else if (event.getCode() == 18 || event.getCode() == 19||event.getCode() == 25) {
                for (int i = 0; i < records.size(); i++) {
                    String soundcode = event.getMsg();
                    if (soundcode.equals(records.get(i).getSoundCode())) {
                        adapter.notifyItemChanged(i, records.get(i));
                        break;
                    }
                }
            }
        }
    }
}
