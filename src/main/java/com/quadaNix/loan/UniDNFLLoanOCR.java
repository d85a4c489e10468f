/*
 * Runs a two-step finance SDK flow, ID capture followed by credit authorisation, and reports the
 * outcome as a JSON string in the "gotoDNFLLoanOCR" result extra. onResume starts the flow once by
 * passing the "DnflLoanOcrParams" extra to gotoDNFLLoanOCR. That method calls
 * FinanceCommonUtils.toId and, only when the ID step reports result "1", chains into
 * toFinanceCreditAuth from inside the first listener. Each terminal branch sets RESULT_OK, sets
 * closeActivityFlag to 1 with isToLoanComplete true, and finishes. Parse errors and callback
 * exceptions return the exception text under the same key.
 */
package com.quadaNix.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.model.EntityBean;
import com.fenlaza.R;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.json.JSONObject;

public class UniDNFLLoanOCR extends Activity {
    //初始化参数
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";
    //触发结束标志，默认0，1:调用过身份证OCR；-1:回调之后可以结束
    private int closeActivityFlag = 0;
    /**
     * In the flag-1 branch this lets one resume pass, but the result callbacks set it to true so
     * that any later resume finishes at once.
     */
    private boolean isToLoanComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_temp);
        findViewById(R.id.vtb_img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniDNFLLoanOCR.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume starts the flow; every path through gotoDNFLLoanOCR moves the flag
        // off 0.
        if (closeActivityFlag == 0) {
            Log.e("onResume", "调用");
            String params = getIntent().getStringExtra("DnflLoanOcrParams");
            gotoDNFLLoanOCR(params, null);
        } else if (closeActivityFlag == 1) {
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

    public void gotoDNFLLoanOCR(String loanParams, UniJSCallback callback) {
        try {
            // Malformed JSON or a missing key throws JSONException, which the outer catch handles.
            JSONObject json = new JSONObject(loanParams);
            String financeEnv = json.getString("financeEnv");
            String SALE_ORDER_CODE = json.getString("SALE_ORDER_CODE");
            String token = json.getString("token");
            String CREATE_BY = json.getString("CREATE_BY");
            // resultJson and bundle are captured by both listeners and changed across the two
            // steps.
            JSONObject resultJson = new JSONObject();
            Bundle bundle = new Bundle();
            bundle.putString("SALE_ORDER_CODE", SALE_ORDER_CODE);
            bundle.putString("token", token);
            bundle.putString("financeEnv", financeEnv);
            // Step one is ID capture, and its listener decides whether the credit-authorisation
            // step runs.
            FinanceCommonUtils.getInstance().toId(this, bundle, new ResultListener() {
                @Override
                public void result(EntityBean entityBean) {
                    Log.e("gotoDNFLLoanOCR", "result--->" + entityBean.getResult());
                    Log.e("gotoDNFLLoanOCR", "msg--->" + entityBean.getMsg());
                    try {
                        // A null from getResult throws here and is reported by the catch below as
                        // exception text.
                        if (entityBean.getResult().equals("1")) {
                            resultJson.put("result", "1");
                            // The same bundle is reused, so toFinanceCreditAuth receives
                            // SALE_ORDER_CODE, token and financeEnv plus CREATE_BY.
                            bundle.putString("CREATE_BY", CREATE_BY);
                            FinanceCommonUtils.getInstance().toFinanceCreditAuth(UniDNFLLoanOCR.this, bundle, new ResultListener() {
                                @Override
                                public void result(EntityBean entityBean) {
                                    Log.e("征信授权书提交", "result--->" + entityBean.getResult());
                                    Log.e("征信授权书提交", "msg--->" + entityBean.getMsg());
                                    try {
                                        // The final JSON carries the authorisation outcome. For
                                        // example, ID step "1" followed by authorisation "0" with
                                        // message m yields {"result":"0","msg":m}.
                                        if (entityBean.getResult().equals("1")) {
                                            resultJson.put("result", "1");
                                            resultJson.put("msg", entityBean.getMsg());
                                        } else {
                                            resultJson.put("result", "0");
                                            resultJson.put("msg", entityBean.getMsg());
                                        }
                                        Intent intent = new Intent();
                                        intent.putExtra("gotoDNFLLoanOCR", resultJson.toString());
                                        setResult(Activity.RESULT_OK, intent);
                                        // Setting flag 1 together with isToLoanComplete makes any
                                        // later onResume finish immediately.
                                        isToLoanComplete = true;
                                        closeActivityFlag = 1;
                                        finish();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Intent intent = new Intent();
                                        // On this path the extra holds the exception text rather
                                        // than a JSON string.
                                        intent.putExtra("gotoDNFLLoanOCR", ex.toString());
                                        setResult(Activity.RESULT_OK, intent);
                                        isToLoanComplete = true;
                                        closeActivityFlag = 1;
                                        finish();
                                    }
                                }
                            });
                        } else {
                            // When the ID step fails, the credit step is skipped and the JSON
                            // holds only result "0", with no msg.
                            resultJson.put("result", "0");
                            Intent intent = new Intent();
                            intent.putExtra("gotoDNFLLoanOCR", resultJson.toString());
                            setResult(Activity.RESULT_OK, intent);
                            isToLoanComplete = true;
                            closeActivityFlag = 1;
                            finish();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Intent intent = new Intent();
                        intent.putExtra("gotoDNFLLoanOCR", ex.toString());
                        setResult(Activity.RESULT_OK, intent);
                        isToLoanComplete = true;
                        closeActivityFlag = 1;
                        finish();
                    }
                }
            });
            // Set once toId returns without throwing, so a resume that comes before a listener
            // fires finishes the activity.
            closeActivityFlag = -1;
        } catch (Exception ex) {
            if (ex != null) {
                Log.e("gotoLoan", ex.toString());
                Intent intent = new Intent();
                // Parameter failures also return RESULT_OK, with the exception text as the
                // extra.
                intent.putExtra("gotoDNFLLoanOCR", ex.toString());
                setResult(Activity.RESULT_OK, intent);
                isToLoanComplete = true;
                closeActivityFlag = 1;
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("gotoDNFLLoanOCR", ex);
                setResult(Activity.RESULT_OK, intent);
                isToLoanComplete = true;
                closeActivityFlag = 1;
                finish();
            }
        }
    }
}
