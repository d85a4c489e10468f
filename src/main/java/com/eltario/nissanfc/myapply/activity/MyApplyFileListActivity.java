/*
 * Shows the attachment categories of one contract and a popup of its message history. The contract
 * arrives as the "myContractModel" extra, and its note list feeds ChatHistoryPopup. The top bar's
 * red right text opens that popup and is shown only when notes exist. queryFileInfoList fetches
 * the categories by contract number and version and hands the rows to MyApplyFileAdapter. It runs
 * from initView and again on each onResume, so the list reloads whenever the activity returns to
 * the foreground.
 */
package com.eltario.nissanfc.myapply.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.view.TopBar;
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.adapter.MyApplyFileAdapter;
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;
import com.eltario.nissanfc.myapply.httpUtils.HttpEngine;
import com.eltario.nissanfc.myapply.popupwindow.ChatHistoryPopup;
import com.eltario.nissanfc.myapply.utils.MyApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class MyApplyFileListActivity extends BaseActivity {
    private RecyclerView recyclerview;
    private MyApplyFileAdapter myApplyFileAdapter;
    private MyContractBean.MyContractBeanModel myContractModel;
    private List<MyContractBean.MyContractBeanModel.NoteModel> chatList = new ArrayList<>();
    private ChatHistoryPopup chatHistoryPopup;
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_makefound_file);
    }

    @Override
    protected void setUpView() {
        initView();
    }
    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        //查询附件清单
        queryFileInfoList();
    }

    private void initView() {
        mTopBar.setMiddleTitle("附件上传");
        mTopBar.setRightText("查看留言");
        myContractModel = (MyContractBean.MyContractBeanModel) getIntent().getSerializableExtra("myContractModel");
        // The field's initial empty list is replaced by the contract's notes, whose size is read
        // below. The extra and its note list therefore must not be null.
        chatList = myContractModel.getNote_list();
        chatHistoryPopup = new ChatHistoryPopup(this, R.layout.activity_supplement_main, chatList);
        mTopBar.setTvRightTextColor(getResources().getColor(R.color.textRed));
        mTopBar.setTopBarRightClickListener(new TopBar.TopBarRightClickListener() {
            @Override
            public void onClickRight() {
                chatHistoryPopup.showPopup();
            }
        });
        // Hides the message entry when there is nothing to show, so an empty popup cannot be
        // opened.
        if (chatList.size() > 0) {
            mTopBar.setRightVisible();
        } else {
            mTopBar.setRightGone();
        }

        recyclerview = findViewById(R.id.recyclerview);
        myApplyFileAdapter = new MyApplyFileAdapter(this,myContractModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(myApplyFileAdapter);

        queryFileInfoList();
    }
    /**
     * 查询附件清单
     */
    private void queryFileInfoList(){
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MyApplySharePreference.getSoucre(this));
        map.put("system_key",MyApplySharePreference.getSystemKey(this));
        map.put("contract_number",myContractModel.getContract_number());
        map.put("version_number",myContractModel.getVersion_number());
        HttpEngine.queryFileInfoList(map, new Observer<MyApplyFileBean>() {
            @Override
            public void onCompleted() {
                // The loading dialog is closed in onNext or onError, not here.
                Log.i("retrofit==111=","请求完成：");

            }

            @Override
            public void onError(final Throwable e) {
                Log.i("retrofit==111=","请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(final MyApplyFileBean response) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=",response.getResult());
                List<MyApplyFileBean.CateModel> list = response.getRows();
                // The categories replace the adapter's data in one call.
                myApplyFileAdapter.setData(list);
            }
        });
    }
}
