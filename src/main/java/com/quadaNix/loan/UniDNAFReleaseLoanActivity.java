/*
 * Passes a JSON parameter string from the intent to CommonFoundsUtils.toMakeFounds and then closes
 * itself. On the first onResume it reads the "myParams" extra and calls gotoDNAFSDK, which builds
 * a Bundle and sets closeActivityFlag to -1, so the next onResume finishes the activity. A parse
 * or SDK-call exception instead returns the exception text to the caller and finishes at once.
 */
package com.quadaNix.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eltario.nissan.makefoud.utils.CommonFoundsUtils;
import com.fenlaza.R;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.json.JSONObject;

public class UniDNAFReleaseLoanActivity extends Activity {
    //初始化参数
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";
    //触发结束标志，默认0；-1:回调之后可以结束
    private int closeActivityFlag = 0;
    /**
     * Used only in the flag-1 branch: the first resume there sets it, and the second resume
     * finishes.
     */
    private boolean isToLoanComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_temp);
        findViewById(R.id.vtb_img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniDNAFReleaseLoanActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "closeActivityFlag = " + closeActivityFlag);
        Log.e("onResume", "isToLoanComplete = " + isToLoanComplete);
        // On success gotoDNAFSDK moves the flag off 0, so coming back to this screen does not
        // start the SDK a second time.
        if (closeActivityFlag == 0) {
            //初始状态，调用SDK
            String params = getIntent().getStringExtra("myParams");
            gotoDNAFSDK(params, null);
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

    public void gotoDNAFSDK(String loanParams, UniJSCallback callback) {
        try {
            // Malformed text, a missing key or a wrong type throws JSONException here, and every
            // such case ends in the catch below.
            JSONObject json = new JSONObject(loanParams);
            String roleId = json.getString("role_Id");
            String orgCode = json.getString("ORG_CODE");
            String userName = json.getString("userName");
            String isTest = json.getString("isTest");
            boolean isNissan = json.getBoolean("isNissan");
            JSONObject globalSteps = new JSONObject();
            Bundle bundle = new Bundle();
            bundle.putString("userName", userName);
            // isNissan picks both source_system and system_key: true gives "e3s_android_sc" with
            // the Nissan key, and false gives "QCZL" with the QCZL key.
            bundle.putString("source_system", isNissan ? "e3s_android_sc" : "QCZL");
            bundle.putString("system_key", isNissan ? "NISSAN_SYSTEM_KEY_PLACEHOLDER" : "QCZL_SYSTEM_KEY_PLACEHOLDER");
            bundle.putString("oemCode", orgCode);
            bundle.putString("isTest", isTest);
            bundle.putString("ROLE_ID", roleId);//角色ID
            bundle.putString("channel", "OEM");
            // Only the key names are logged, not their values.
            Log.e("放款申请参数", bundle.keySet().toString());
            CommonFoundsUtils.getInstance().toMakeFounds(UniDNAFReleaseLoanActivity.this, bundle);
            // Reached only if toMakeFounds returns without throwing, so the next onResume closes
            // this activity.
            closeActivityFlag = -1;

        } catch (Exception ex) {
            Intent intent = new Intent();
            if (ex != null) {
                Log.e("gotoLoan", ex.toString());
                intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODNAFRELEASELOAN, ex.toString());
            } else {
                intent.putExtra(UniLoanModule.INTENT_RESULT_GOTODNAFRELEASELOAN, "SDK发现未知异常");
            }
            // Failures still return RESULT_OK, with the exception text in the
            // INTENT_RESULT_GOTODNAFRELEASELOAN extra.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
