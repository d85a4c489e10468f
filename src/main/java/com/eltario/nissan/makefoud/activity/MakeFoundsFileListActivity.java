/*
 * Shows the attachment categories for one contract version and reloads them from queryFileInfoList
 * on every onResume, so changes made on screens opened from here appear on return. The contract
 * row arrives as the "makeFoundsModel" extra and supplies both the request keys and the adapter's
 * context data. A top-bar action opens the row's note history in a popup, and that action is
 * hidden when the row has no notes.
 */
package com.eltario.nissan.makefoud.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.view.TopBar;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.adapter.MakeFoundsFileAdapter;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;
import com.eltario.nissan.makefoud.httpUtils.HttpEngine;
import com.eltario.nissan.makefoud.popupwindow.FoundsChatHistoryPopup;
import com.eltario.nissan.makefoud.utils.MakeFoundsSharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 附件上传
 */

public class MakeFoundsFileListActivity  extends BaseActivity {
    private RecyclerView recyclerview;
    /**
     * Required extra; initView and every query dereference it without a null check.
     */
    private MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel;
    private MakeFoundsFileAdapter makeFoundsFileAdapter;
    private FoundsChatHistoryPopup chatHistoryPopup;
    private List<MakeFoundsBeanNew.MakeFoundsModelNew.NoteModel> chatList = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_makefound_file);
    }

    @Override
    protected void setUpData(Bundle instanceState) {

    }


    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryFileInfoList();
    }


    private void initView() {
        makeFoundsModel = (MakeFoundsBeanNew.MakeFoundsModelNew) getIntent().getSerializableExtra("makeFoundsModel");
        // Replaces the empty default list with the row's notes. The popup is built once from this
        // list and reused for every tap.
        chatList = makeFoundsModel.getNote_list();
        chatHistoryPopup = new FoundsChatHistoryPopup(MakeFoundsFileListActivity.this, R.layout.activity_makefound_file, chatList);
        mTopBar.setMiddleTitle("附件上传");
        mTopBar.setRightText("放款附加条件内容");
        mTopBar.setTvRightTextColor(getResources().getColor(R.color.colorRed));
        mTopBar.setTopBarRightClickListener(new TopBar.TopBarRightClickListener() {
            @Override
            public void onClickRight() {
                chatHistoryPopup.showPopup();
            }
        });

        // The right-hand action is shown only when the row has at least one note. A null or empty
        // list hides it.
        if(chatList!=null&&chatList.size()>0){
            mTopBar.setRightVisible();
        }else{
            mTopBar.setRightGone();
        }
        recyclerview = (RecyclerView)findViewById(R.id.recyclerview);
        // The adapter receives the whole contract row as well as the category list set later.
        makeFoundsFileAdapter = new MakeFoundsFileAdapter(MakeFoundsFileListActivity.this, makeFoundsModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MakeFoundsFileListActivity.this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(makeFoundsFileAdapter);
        // The list is queried here and again on each onResume. Each response replaces the
        // adapter's data rather than adding to it.
        queryFileInfoList();
    }

    /**
     * 查询附件相关信息
     */

    private void queryFileInfoList() {

        // The blocking dialog is dismissed in both onNext and onError, so a failed request does
        // not leave the screen locked.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system",MakeFoundsSharePreference.getSoucre(MakeFoundsFileListActivity.this));  //来源系统
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(MakeFoundsFileListActivity.this));  //渠道key
        // These keys are snake_case, unlike the camelCase contractNumber used by the contract
        // lookup.
        map.put("contract_number", makeFoundsModel.getContract_number());   //合同id
        map.put("version_number", makeFoundsModel.getVersion_number());   //合同版本id

        HttpEngine.queryFileInfoList(map, new Observer<MakeFoundsFileBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) { Log.i("retrofit==111=", "请求错误："+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(MakeFoundsFileBean foundsTypeBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", foundsTypeBean.getResult());
                // The rows are handed to the adapter as returned, null included.
                List<MakeFoundsFileBean.CateModel> fileList = foundsTypeBean.getRows();
                makeFoundsFileAdapter.setData(fileList);

            }
        });
    }
}
