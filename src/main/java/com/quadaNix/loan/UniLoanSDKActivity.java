/*
 * Opens the SDK once per activity instance: the first onResume reads the JSON params extra, fills
 * the SDK bundle and opens the SDK, setting the flag to -1 first so that the next onResume, when
 * the user comes back, finishes this screen. A PRE_APPLY callback sets the result and finishes
 * when the SDK reports success; any exception while building the bundle or opening the SDK is
 * returned as the result text instead.
 */
package com.quadaNix.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackManager;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackType;
import com.eltario.nissan.preapply.globelcallback.PreApplyListener;
import com.eltario.nissan.preapply.utils.CommonPreApplyUtils;
import com.fenlaza.R;

import org.json.JSONObject;

/**
 * Host activity of the pre-approval SDK (gotoDNAFLoan, request 10001). It opens the SDK on its first
 * resume and passes the pre-approval result back to UniLoanModule under INTENT_RESULT_GOTODANFLOANE.
 */
public class UniLoanSDKActivity extends Activity {
    //触发结束标志，默认0；-1:SDK已打开，再回到此页面时结束
    private int closeActivityFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_temp);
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
        // onResume also runs right after onCreate, while the flag is still 0; every later resume
        // finds -1.
        if (closeActivityFlag == 0) {
            gotoDNAFLoan(getIntent().getStringExtra("gotoDNAFParams"));
        } else if (closeActivityFlag == -1) {
            finish();
        }
    }

    /** Needs "primaryAuditID"; "ORG_CODE", "userName", "isTest" and "isNissan" have defaults. */
    public void gotoDNAFLoan(String params) {
        try {
            JSONObject json = new JSONObject(params);
            // isNissan picks both the source system and the system key; it defaults to true, so
            // params without it use the first pair.
            boolean isNissan = json.optBoolean("isNissan", true);
            Bundle bundle = new Bundle();
            bundle.putString("source_system", isNissan ? "e3s_android_sc" : "QCZL");
            bundle.putString("system_key", isNissan ? "NISSAN_SYSTEM_KEY_PLACEHOLDER" : "QCZL_SYSTEM_KEY_PLACEHOLDER");
            bundle.putString("oemCode", json.optString("ORG_CODE", ""));
            // getString throws when primaryAuditID is absent, which lands in the catch and returns
            // the exception text as the result.
            bundle.putString("primaryAuditID", json.getString("primaryAuditID"));
            bundle.putString("isTest", json.optString("isTest", "0"));
            bundle.putString("userName", json.optString("userName", ""));
            PreApplyCallbackManager.getInstance().addCallback(PreApplyCallbackType.PRE_APPLY, new PreApplyListener() {
                @Override
                public void updateSuccess(String result) {
                    setResult(RESULT_OK, new Intent().putExtra(UniLoanModule.INTENT_RESULT_GOTODANFLOANE, result));
                    finish();
                }
            });
            // Set before toLoan so that coming back to this screen finishes it even when the SDK
            // returns without calling the callback.
            closeActivityFlag = -1;
            CommonPreApplyUtils.getInstance().toLoan(this, bundle);
        } catch (Exception e) {
            // Errors are also sent with RESULT_OK, so the caller can tell them apart only by the
            // text.
            setResult(RESULT_OK, new Intent().putExtra(UniLoanModule.INTENT_RESULT_GOTODANFLOANE, e.toString()));
            finish();
        }
    }
}
