/*
 * Final submit screen of the pre-apply flow. A tap on nextBtn builds a request from four values
 * read from PreApplySharePreference and passes it to HttpEngine.makeDocument. A loading dialog the
 * user cannot close stays up until onNext or onError dismisses it. The server's msg is toasted on
 * every reply. Only result "1" finishes every activity ActivityManager tracks; any other result
 * leaves the user on this page to tap again.
 */
package com.eltario.nissan.preapply.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.PreApplyDocumentBean;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Last step after a passed face check: generates the application form (申请单生成) for the
 * pre-audit and closes the flow when the server accepts it.
 */
public class PreApplySubmitActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_preapply_submit);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("提交申请");
        findViewById(R.id.nextBtn).setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nextBtn) {
            makeDocument();
        }
    }

    private void makeDocument() {
        // The user cannot close this dialog, so it stays up until one of the callbacks below
        // dismisses it.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // All four values are read from preferences at tap time, not cached in the activity.
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("primaryAuditID", PreApplySharePreference.getPrimaryAuditID(this));
        map.put("tempId", PreApplySharePreference.getTempId(this));
        HttpEngine.makeDocument(map, new Observer<PreApplyDocumentBean>() {
            @Override
            public void onCompleted() {
                // Only logs: onNext and onError each dismiss the dialog, so every path closes it
                // without this callback.
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                // On a network or parse error the dialog closes but no toast is shown, and the
                // user stays here to retry.
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(PreApplyDocumentBean bean) {
                dissmissLoadingDialog();
                // msg is shown for success and failure alike.
                ToastUtils.showLong(PreApplySubmitActivity.this, bean.getMsg());
                if ("1".equals(bean.getResult())) {
                    // Finishes every tracked activity, not just this one, so a successful submit
                    // ends the whole stack.
                    ActivityManager.getAppManager().finishAllActivity();
                }
            }
        });
    }
}
