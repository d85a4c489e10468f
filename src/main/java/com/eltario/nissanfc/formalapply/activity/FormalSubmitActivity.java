/*
 * Confirms and sends the formal application submission for one deal. The deal bean arrives as the
 * "dealInfoModel" extra. Tapping the submit button opens a confirm dialog, and only its confirm
 * callback calls submitDealInfo. That method posts the request and closes the screen when the
 * server reports success; any other result keeps the screen open and shows the server's message.
 */
package com.eltario.nissanfc.formalapply.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalUpdateBean;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FormalSubmitActivity extends BaseActivity implements View.OnClickListener {

    private Button activity_formal_submit_updateBtn;

    private List<FormalUpdateBean> formalSubmitBeanList = new ArrayList<>();

    private FormalDealInfoBean.RowsBean dealInfoModel;
    //聊天相关
    private RecyclerView activity_supplement_chathistoryRv;
    private EditText activity_supplement_contentEt;
    private TextView activity_supplement_numTv;

    private RecyclerView activity_supplement_recyclerview;
    private LinearLayout commentLayout;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.popup_formal_submit);
    }

    @Override
    protected void setUpView() {
        // This extra must be present, because submitDealInfo reads its application id without a
        // null check.
        dealInfoModel= (FormalDealInfoBean.RowsBean) getIntent().getSerializableExtra("dealInfoModel");
        mTopBar.setMiddleTitle("正式申请");
        activity_formal_submit_updateBtn = findViewById(R.id.submitBtn);
        activity_formal_submit_updateBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void submitDealInfo() {
        // The user cannot dismiss this loading dialog, so only the callbacks below close it; each
        // of onNext, onError and onCompleted dismisses it.
        showNoCloseLoadingDialog();
        Map<String,String> params =new HashMap<>();
        // The source system and key are read from shared preferences on each submit, and the
        // deal's application id is sent as the contract number.
        params.put("source_system", FormalApplySharePreference.getSoucre(this));
        params.put("system_key",FormalApplySharePreference.getSystemKey(this));
        params.put("CONTRACT_NO",dealInfoModel.getApplicationId());
        FormalHttpEngine.submitDealInfo(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only logs and removes the dialog. The user sees no toast and
                // can tap submit again.
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // Result "1" means success and closes the screen. Any other value shows the
                // message returned by the server.
                if ("1".equals(entityBean.getResult())) {
                    ToastUtils.showLong(FormalSubmitActivity.this, "操作成功");
                    finish();
                } else {
                    ToastUtils.showLong(FormalSubmitActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBtn) {
                // Submission waits for confirmation. The first callback, paired with the confirm
                // label, starts the request. The second, paired with cancel, does nothing and
                // leaves the screen as it was.
                Comm_Dialog.showCommDialog(FormalSubmitActivity.this, "温馨提示", "您正在进行正式申请提交操作，是否确认提交？", "确认", "取消",
                        new CommDialogCallBack() {
                            @Override
                            public void onResult(Object object) {
                                submitDealInfo();
                            }
                        }, new CommDialogCallBack() {
                            @Override
                            public void onResult(Object object) {
                            }
                        });
        }
    }
}
