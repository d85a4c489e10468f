/*
 * Launches the formal-application SDK at its customer step and returns the submitted result to the
 * caller. On the first onResume it passes the "DNAFFormalApplyParams" extra to
 * gotoDNAFFormalApply. That method builds a Bundle with lenient JSON defaults, registers a
 * FORMALAPPLY listener with FormalApplyCallbackManager, and then calls toCustomer. The listener
 * sets RESULT_OK with the result string and finishes; without it, onResume's flag-1 branch lets
 * one resume pass and finishes on the next.
 */
package com.quadaNix.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackManager;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackType;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyListener;
import com.eltario.nissanfc.formalapply.utils.FormalApplyCommonUtils;
import com.fenlaza.R;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.json.JSONObject;

/**
 * Starts the formal-application SDK at the customer step and returns its submit result under
 * INTENT_RESULT_GOTODANFFORMALAPPLY.
 */
public class UniLoanFormalApplyActivity extends Activity{
    //初始化参数
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";
    //触发结束标志，默认0；-1:回调之后可以结束
    private int closeActivityFlag = 0;
    private boolean isToLoanComplete = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_temp);
        // The back button only finishes, so the caller gets whatever result was last set, or
        // RESULT_CANCELED if none was.
        findViewById(R.id.vtb_img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniLoanFormalApplyActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "closeActivityFlag = " + closeActivityFlag);
        Log.e("onResume", "isToLoanComplete = " + isToLoanComplete);
        if (closeActivityFlag == 0) {
            //初始状态，调用SDK
            Log.e("onResume", "调用");
            String params = getIntent().getStringExtra("DNAFFormalApplyParams");
            Log.e("DNAFFormalApplyParams",params);
            gotoDNAFFormalApply(params,null);
            // This is set after the call rather than inside the SDK method. The first return to
            // this screen only sets isToLoanComplete, and the second return finishes.
            closeActivityFlag = 1;
            Log.e("onResume", "toIdCard()已调用");
        } else if (closeActivityFlag == 1) {
            Log.e("onResume", "toLoan()已调用");
            //第二次回到此页面时结束
            if (isToLoanComplete) {
                finish();
            } else {
                isToLoanComplete = true;
            }
        } else if (closeActivityFlag == -1) {
            //回调之后可以结束
            finish();
        }
    }

    public void gotoDNAFFormalApply(String params, UniJSCallback callback) {
        try {
            Log.e("FormalApplyActivity",params);

            JSONObject dataObj = new JSONObject(params);

            // optString and optBoolean fall back to defaults instead of throwing, so only
            // malformed JSON reaches the catch. For example, a payload without isNissan is treated
            // as true and gets source_system "e3s_android_sc".
            String orgCode = dataObj.optString("ORG_CODE", "");
            String contractNo = dataObj.optString("contractNo", "");
            String isTest = dataObj.optString("isTest", "0");
            String roleId = dataObj.optString("role_Id", "");
            boolean isNissan = dataObj.optBoolean("isNissan", true);
            //主面核结果标识ID
            String primaryAuditId = "";

            Bundle bundle = new Bundle();
            bundle.putString("source_system", isNissan ? "e3s_android_sc" : "QCZL");
            bundle.putString("system_key", isNissan ? "NISSAN_SYSTEM_KEY_PLACEHOLDER" : "QCZL_SYSTEM_KEY_PLACEHOLDER");
            bundle.putString("oemCode", orgCode);
            bundle.putString("isTest", isTest);
            bundle.putString("channel", "OEM");
            bundle.putString("contractNo", contractNo);
            bundle.putString("ROLE_ID", roleId);//角色ID
            bundle.putString("primaryAuditID", primaryAuditId);


            // Registered before toCustomer, so the listener is already in place when the SDK
            // reports a submission.
            FormalApplyCallbackManager.getInstance().addCallback(FormalApplyCallbackType.FORMALAPPLY, new FormalApplyListener() {
                @Override
                public void submitSucess(String result) {
                    Log.e("formalapplyCallback", result);
                    Intent intent = new Intent();
                    // The SDK's result string is passed through unchanged, not wrapped in JSON.
                    intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODANFFORMALAPPLY, result);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });

            FormalApplyCommonUtils.getInstance().toCustomer(UniLoanFormalApplyActivity.this, bundle);
        } catch (Exception ex) {
            Intent intent = new Intent();
            if (ex != null) {
                Log.e("gotoDNAFFormalApply", ex.toString());
                intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODANFFORMALAPPLY, ex.toString());
            } else {
                intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODANFFORMALAPPLY, "贷款SDK发现未知异常");
            }
            // Errors also return RESULT_OK and differ only in the extra holding exception text.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
