/*
 * Shows a paged list of lending applications and lets the user generate credit information for one
 * row. It runs in one of two modes. When a "foundModel" extra is passed, its rows are shown once,
 * and refresh, load-more and the search field are off. Otherwise rows come from queryApplyInfo ten
 * per page, or from queryContractInfo when a contract number is typed or carried in the bundle.
 * pageNum is shared by all paths: reset sets it to 1, load-more raises it, a failed request lowers
 * it again, and bindUI clears foundsList only on page 1 before appending.
 */
package com.eltario.nissan.makefoud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.MultiStateView;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.adapter.MakeFoundsAdapter;
import com.eltario.nissan.makefoud.bean.LendBean;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.callback.FoundsCommCallBack;
import com.eltario.nissan.makefoud.httpUtils.HttpEngine;
import com.eltario.nissan.makefoud.popupwindow.FoundsChatHistoryPopup;
import com.eltario.nissan.makefoud.utils.MakeFoundsSharePreference;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 放款列表页面
 */

public class MakeFoundListActivity extends BaseActivity {

    /**
     * Required "foundsBundle" extra, read without a null check in initView. Its "channel",
     * "idNumber" and "contractNumber" entries steer the queries, and it is passed on to the detail
     * screen.
     */
    private Bundle foundsBundle;
    private EditText contractEt;
    private  RecyclerView recyclerview;
    private MultiStateView multiplestatusView;
    private SmartRefreshLayout refreshLayout;
    private MakeFoundsAdapter adapter;
    private String curruntType = "0";
    /**
     * A non-null value puts the screen in static mode, and onResume then skips reloading.
     */
    private MakeFoundsBeanNew foundModel;
    /**
     * One-based page index sent as pageIndex. It is set back to 1 by reset and by a successful
     * contract query.
     */
    private int pageNum = 1;
    private String contractNumber = "";
    /**
     * Rows currently shown. Positions handed back by the adapter callbacks index into this list,
     * so it must stay in step with what the adapter holds.
     */
    private List<MakeFoundsBeanNew.MakeFoundsModelNew> foundsList = new ArrayList<>();
    private FoundsChatHistoryPopup chatHistoryPopup;
    private String channel;
    /**
     * Public static handle set to the instance that last ran initView.
     */
    public static Activity foundlistActivity;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_makefound_list);
    }

    @Override
    protected void setUpData(Bundle instanceState) {

    }

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView() {
        foundlistActivity = this;
        foundsBundle = getIntent().getBundleExtra("foundsBundle");
        foundModel = (MakeFoundsBeanNew) getIntent().getSerializableExtra("foundModel");
        mTopBar.setMiddleTitle("放款申请");
        // The channel is read once here and decides whether getData sends a channel key.
        channel = foundsBundle.getString("channel");
        contractEt = findViewById(R.id.contractEt);
        multiplestatusView = findViewById(R.id.multiplestatusView);
        // Stays LOADING until a response or error switches it to CONTENT or EMPTY.
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry reloads using whatever pageNum currently holds.
                getData();
            }
        });
        recyclerview = findViewById(R.id.recyclerview);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
         // The first callback delivers a row position as an Integer and starts the credit request
         // for that row. The second opens that row's note history.
         adapter = new MakeFoundsAdapter(MakeFoundListActivity.this, new FoundsCommCallBack() {
            @Override
            public void onResult(Object obj) {
                //新增用户额度信息
                addLendingInfo((Integer) obj);
            }
        }, new MakeFoundsAdapter.MakeFoundsListener() {
            @Override
            public void showChatHistory(int position) {
                // A new popup is built on each tap from the tapped row's note list.
                chatHistoryPopup = new FoundsChatHistoryPopup(MakeFoundListActivity.this, R.layout.activity_makefound_file, foundsList.get(position).getNote_list());
                chatHistoryPopup.showPopup();
            }
        });
        recyclerview.setAdapter(adapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes the response land on page 1, so bindUI replaces the list
                // instead of appending to it.
                reset();
                contractNumber = contractEt.getText().toString();
                 if(StringUtils.isEmpty(contractNumber)){
                    getData();
                }else {
                    queryContractInfo();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, the next page after page 2 is 3. If that request fails, onError
                // lowers pageNum back to 2, so the next load-more asks for page 3 again.
                pageNum = pageNum+1;
                contractNumber = contractEt.getText().toString();
                if(StringUtils.isEmpty(contractNumber)){
                    getData();
                }else {
                    queryContractInfo();
                }
            }
        });

        contractEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed; any other action
                // returns false for default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyBoard();
                    contractNumber = contractEt.getText().toString();
                    if(StringUtils.isEmpty(contractNumber)){
                        getData();
                    }else {
                        queryContractInfo();
                    }
                    return true;
                }
                return false;
            }
        });

        // The search field is shown only when the bundle carries no idNumber.
        if(StringUtils.isEmpty(foundsBundle.getString("idNumber"))){
            contractEt.setVisibility(View.VISIBLE);
        }else {
            contractEt.setVisibility(View.GONE);
        }

        if(foundModel == null){
            // getData reads pageNum while building its request, and on first creation pageNum is
            // still 1. reset then clears any no-more-data flag and turns load-more on.
            getData();
            reset();
        }else {
            // Static mode shows the passed rows once. bindUI gets isNomore false, so it also marks
            // the list as having no more data.
            contractEt.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
            bindUI( foundModel.getRows(), false);
        }
    }

    /**
     * 回到此页面，刷新列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the fetched mode reloads here. refreshLayout is checked first because reset
        // dereferences it.
        if(foundModel == null){
            if(refreshLayout!=null){
                reset();
            }
            getData();
        }
    }

    /**
     * Returns to page 1, clears the no-more-data flag and turns load-more back on. This undoes
     * what bindUI sets after an empty first page or a short page.
     */
    private void reset() {
        pageNum=1;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 获取列表数据
     */
    private void getData(){
        // The bundle's contract number takes precedence over the text typed in the search field.
        if(StringUtils.isEmpty(foundsBundle.getString("contractNumber"))){
            contractNumber = contractEt.getText().toString();
        }else {
            contractNumber = foundsBundle.getString("contractNumber");
        }
        Map<String,String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(MakeFoundListActivity.this));
        map.put("system_key",MakeFoundsSharePreference.getSystemKey(MakeFoundListActivity.this));
        map.put("oemCode", MakeFoundsSharePreference.getOemCode(MakeFoundListActivity.this));
        map.put("type","1");
        map.put("pageIndex", String.valueOf(pageNum));  //展示页码
        // Page size 10 is the same threshold that onNext uses to decide whether more pages may
        // exist.
        map.put("pageSize", "10");   //每一页的数量
        // The channel key is added when the channel is empty or is anything other than "APP". For
        // example, "APP" omits it, while any other value is sent.
        if(StringUtils.isEmpty(channel) || !"APP".equals(channel)) {
            map.put("channel", channel);  //渠道
        }
        HttpEngine.queryApplyInfo(map, new Observer<MakeFoundsBeanNew>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) { Log.i("retrofit==111=", "请求错误："+e.getMessage());
                // Errors show CONTENT rather than an error state, so rows already loaded stay
                // visible. Both refresh indicators are stopped.
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                dissmissLoadingDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the load-more increment. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
            }

            @Override
            public void onNext(MakeFoundsBeanNew mfbn) {
                dissmissLoadingDialog();
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                boolean needNoMoreData = false;
                // A page of 10 or more rows means more may follow. For example, 10 rows keeps
                // load-more open, while 7 rows makes bindUI mark the end of the list.
                if(mfbn.getRows()!=null&&mfbn.getRows().size()>=10){
                    needNoMoreData=true;
                }

                bindUI(mfbn.getRows(),needNoMoreData);

                Log.i("retrofit==222=", mfbn.getResult());
            }
        });
    }

    /**
     * 根据合同号 查询信息 和列表信息
     */
    private void queryContractInfo() {

        // Unlike getData, this query shows a blocking loading dialog, which both callbacks
        // dismiss.
        showNoCloseLoadingDialog();
        if(StringUtils.isEmpty(foundsBundle.getString("contractNumber"))){
            contractNumber = contractEt.getText().toString();
        }else {
            contractNumber = foundsBundle.getString("contractNumber");
        }
        Map<String,String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(MakeFoundListActivity.this));
        map.put("system_key",MakeFoundsSharePreference.getSystemKey(MakeFoundListActivity.this));
        map.put("oemCode", MakeFoundsSharePreference.getOemCode(MakeFoundListActivity.this));
        map.put("contractNumber",contractNumber);
        // The lookup goes by contract number only; idNumber is sent empty.
        map.put("idNumber","");
        map.put("type","1");
        HttpEngine.queryContractInfo(map, new Observer<MakeFoundsBeanNew>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) { Log.i("retrofit==111=", "请求错误："+e.getMessage());
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                dissmissLoadingDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
            }

            @Override
            public void onNext(MakeFoundsBeanNew mfbn) {
                dissmissLoadingDialog();
                // pageNum returns to 1, so a load-more during a contract search replaces the list
                // with the same result. Because bindUI gets false, the list is then marked as
                // having no more data.
                reset();
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                List<MakeFoundsBeanNew.MakeFoundsModelNew> contractList = mfbn.getRows();

                bindUI(contractList, false);

                Log.i("retrofit==222=", mfbn.getResult());
            }
        });
    }

    /**
     * 生成用户额度信息
     * @param position
     */
    private void addLendingInfo(int position) {
        // position comes from the adapter callback and selects the row whose contract and version
        // numbers are sent.
        showNoCloseLoadingDialog();
        Map<String,String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key",MakeFoundsSharePreference.getSystemKey(this));
        map.put("oemCode", MakeFoundsSharePreference.getOemCode(this));
        map.put("contract_number",foundsList.get(position).getContract_number());
        map.put("version_number", foundsList.get(position).getVersion_number());
        HttpEngine.addLendingInfo(map, new Observer<LendBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) { Log.i("retrofit==111=", "请求错误："+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(LendBean bean) {
                dissmissLoadingDialog();
                // A result of "1" means success and opens the detail screen. Any other result
                // shows the server's message as a toast.
                if("1".equals(bean.getResult())){
                    Intent intent = new Intent(MakeFoundListActivity.this, MakeFoundDetailActivity.class);
                    // The row is cast to Serializable for the extra; the detail screen reads it
                    // back as "makeFoundsModel".
                    intent.putExtra("makeFoundsModel", (Serializable) foundsList.get(position));  //用户和车辆信息
                    intent.putExtra("lendModel", bean.getRows());   //通过新增-用户额度信息接口，返回的金额等信息
                    intent.putExtra("foundsBundle", foundsBundle);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort(MakeFoundListActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * isNomore true means more rows may follow. false marks the end of the list once rows are
     * added. Refresh and load-more indicators are finished before anything else so neither keeps
     * spinning.
     */
    private void bindUI(List<MakeFoundsBeanNew.MakeFoundsModelNew> contractList, boolean isNomore){
     try {
         refreshLayout.finishRefresh();
         refreshLayout.finishLoadMore();
         if (pageNum == 1) {
             // Page 1 replaces the list; later pages append to it.
             foundsList.clear();
         }
         // A null or empty first page turns load-more off and shows the EMPTY state. An empty
         // later page only marks the end of the list and keeps the rows already loaded.
         if (contractList == null || contractList.isEmpty()) {
             if (pageNum > 1) {
                 refreshLayout.setNoMoreData(true);
             } else {
             refreshLayout.setEnableLoadMore(false);
             multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
             ToastUtils.showLong(MakeFoundListActivity.this, com.eltario.nissan.common.R.string.contract_nodata);
             }
         } else {
             foundsList.addAll(contractList);
             // For example, a first page of 10 rows followed by a second page of 4 leaves 14 rows.
             // The second call gets isNomore false and closes load-more.
             adapter.setData(foundsList);
             adapter.notifyDataSetChanged();
             //为false的时候不开上拉加载
             if(!isNomore){
                 refreshLayout.setNoMoreData(true);
             }
         }
     }catch (Exception e){
         e.printStackTrace();
     }
    }
}
