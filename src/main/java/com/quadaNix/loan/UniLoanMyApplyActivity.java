/*
 * Runs the "my application" SDK screen for UniLoanModule and returns its string result. On the
 * first onResume it reads "myApplyParams", builds a Bundle, registers a listener and opens the SDK
 * via toSupple. The listener puts the SDK's string under INTENT_RESULT_GOTODANFMYAPPLY, sets
 * RESULT_OK and finishes. closeActivityFlag switches to -1 before the launch, so the next onResume
 * closes this screen.
 */
package com.quadaNix.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eltario.nissanfc.myapply.globelcallback.MyApplyCallbackManager;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyCallbackType;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyListener;
import com.eltario.nissanfc.myapply.utils.MyApplyCommonUtils;
import com.fenlaza.R;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.json.JSONObject;

public class UniLoanMyApplyActivity extends Activity {
    /**
     * Resume state: 0 means launch the SDK, and -1 means the SDK has already been launched, so
     * finish on the next resume.
     */
    private int closeActivityFlag = 0;
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";
    /**
     * Used only in state 1: the first resume sets it, and the second resume finishes the Activity.
     */
    private boolean isToLoanComplete = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_temp);
        // The back button finishes without calling setResult. The module then sees RESULT_CANCELED
        // and sends no reply.
        findViewById(R.id.vtb_img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "closeActivityFlag = " + closeActivityFlag);
        Log.e("onResume", "isToLoanComplete = " + isToLoanComplete);
        // For example, the first resume sees 0, launches the SDK and sets the flag to -1. When the
        // SDK screen closes, the next resume sees -1 and finishes this Activity.
        if (closeActivityFlag == 0) {
            String params = getIntent().getStringExtra("myApplyParams");
            // A null callback is passed because the result reaches the page through setResult and
            // the module's onActivityResult.
            gotoDNAFMyApply(params,null);
            Log.e("onResume", "toIdCard()已调用");

        }
        else if(closeActivityFlag == 1) {
            Log.e("onResume", "toLoan()已调用");
            if(isToLoanComplete) {
                finish();
            }
            else {
                isToLoanComplete = true;
            }
        }
        else if(closeActivityFlag == -1) {
            finish();
        }
    }

    public void gotoDNAFMyApply(String params, final UniJSCallback callback) {
        try {
            // A null or non-JSON params makes this constructor throw, which leads to the catch
            // block.
            JSONObject jsonObject = new JSONObject(params);
            Log.e("gotoDNAFMyApply", params);
            String primaryAuditID = jsonObject.optString("primaryAuditID","");
            String orgCode = jsonObject.optString("ORG_CODE","");
            String userName = jsonObject.optString("userName","");
            String isTest = jsonObject.optString("isTest", "0");
            String contractNo = jsonObject.optString("contractNo", "");
            // isNissan defaults to true and picks which source_system and system_key pair is sent.
            boolean isNissan = jsonObject.optBoolean("isNissan", true);

            Bundle bundle = new Bundle();
            //客户来源系统标识
            bundle.putString("source_system", isNissan ? "e3s_android_sc" : "QCZL");
            //签名key，与source_system对应
            bundle.putString("system_key", isNissan ? "YOUR_SYSTEM_KEY_A" : "YOUR_SYSTEM_KEY_B");
            //此次申请业务网点
            bundle.putString("oemCode", orgCode);
            bundle.putString("isTest", isTest);
            bundle.putString("userName", userName);
            bundle.putString("contractNumber", contractNo); // 合同号

            MyApplyListener listener = new MyApplyListener() {
                @Override
                public void myApplyCallback(String result) {
                    Log.e("myApplyCallback", result);
                    Log.e("主线程", "已经成功，需要调用关闭activity");
                    Intent intent = new Intent();
                    intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODANFMYAPPLY, result);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            };
            // The listener is registered before toSupple so that it is in place when the SDK
            // reports.
            MyApplyCallbackManager.getInstance().addCallback(MyApplyCallbackType.MYAPPLY, listener);
            // The flag is set before the launch so that the resume after the SDK screen closes
            // finishes this Activity.
            closeActivityFlag = -1;
            MyApplyCommonUtils.getInstance().toSupple(this, bundle);
        } catch (Exception e) {
            // Errors are also returned with RESULT_OK. The module therefore forwards the exception
            // text to the page as a code 1 reply.
            Intent intent = new Intent();
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODANFMYAPPLY, e.toString());
            }
            else {
                intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODANFMYAPPLY, "贷款SDK发现未知异常");
            }

            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
