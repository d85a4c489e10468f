/*
 * Runs one of four finance SDK screens, chosen by the "requestCode" extra, and returns its outcome
 * under the extra key named by the "resultCode" extra. onResume starts the call once through
 * gotoSDK. gotoSDK copies the needed fields from the "sdkParams" JSON into a Bundle, passes it to
 * the matching FinanceCommonUtils method and sets closeActivityFlag to -1. The SDK listeners only
 * record the result on a shared Intent, and the activity is closed when the next onResume sees -1.
 * The two flags are kept in the saved instance state, so a recreated activity does not start the
 * SDK again.
 */
package com.quadaNix.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eltario.financelease.globelcallback.FinanceListener;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.model.EntityBean;
import com.fenlaza.R;

import org.json.JSONObject;

public class UniDNFLSdkCommonActivity extends Activity {
    //初始化参数
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";
    //触发结束标志，默认0；-1:回调之后可以结束
    private int closeActivityFlag = 0;
    /**
     * Read only in the flag-1 branch of onResume: the first resume there sets it, and the second
     * finishes.
     */
    private boolean isToLoanComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring a flag of -1 makes the recreated activity finish on resume instead of running
        // gotoSDK again.
        if (savedInstanceState != null) {
            closeActivityFlag = savedInstanceState.getInt("closeActivityFlag", 0);
            isToLoanComplete = savedInstanceState.getBoolean("isToLoanComplete", false);
        }
        setContentView(R.layout.activity_loan_temp);
        // The back button only finishes, so a result already set by a listener is still delivered,
        // and with none set the caller gets RESULT_CANCELED.
        findViewById(R.id.vtb_img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniDNFLSdkCommonActivity.this.finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("closeActivityFlag", closeActivityFlag);
        outState.putBoolean("isToLoanComplete", isToLoanComplete);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "closeActivityFlag = " + closeActivityFlag);
        Log.e("onResume", "isToLoanComplete = " + isToLoanComplete);
        if (closeActivityFlag == 0) {
            //初始状态，调用SDK
            String params = getIntent().getStringExtra("sdkParams");
            int requestCode = getIntent().getIntExtra("requestCode", -1);
            // resultCode is not a status; it is the extra key under which the result is returned.
            String resultCode = getIntent().getStringExtra("resultCode");
            gotoSDK(params, requestCode, resultCode);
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

    public void gotoSDK(String sdkParams, int requestCode, String resultCode) {
        try {
            // Malformed sdkParams, or a key missing in the chosen case, throws and goes to the
            // outer catch, which returns the exception text.
            JSONObject params = new JSONObject(sdkParams);
            Bundle bundle = new Bundle();
            // data is shared by all listeners: each one writes its JSON under resultCode and calls
            // setResult, but none of them calls finish.
            Intent data = new Intent();
            // Case labels must be compile-time int constants from UniLoanModule. A requestCode
            // that matches no case starts no SDK, yet the flag still becomes -1.
            switch (requestCode) {
                case UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLFUNDAPPL:
                    Log.d("gotoSDK", "开始放款申请");
                    String financeEnv = params.getString("financeEnv");
                    String SALE_ORDER_CODE = params.getString("SALE_ORDER_CODE");
                    String token = params.getString("token");
                    bundle.putString("SALE_ORDER_CODE", SALE_ORDER_CODE);
                    bundle.putString("token", token);
                    bundle.putString("financeEnv", financeEnv);
                    // Fund application sends the three common keys, and its listener maps result
                    // "1" to result "1" and any other value to "0", keeping msg in both.
                    FinanceCommonUtils.getInstance().toFundApply(this, bundle, new ResultListener() {
                        @Override
                        public void result(EntityBean entityBean) {
                            Log.e("gotoDNFLFundApply", "result--->" + entityBean.getResult());
                            Log.e("gotoDNFLFundApply", "msg--->" + entityBean.getMsg());
                            try {
                                JSONObject resultJson = new JSONObject();
                                // A null from getResult throws here, and the catch returns the
                                // exception text instead of JSON.
                                if (entityBean.getResult().equals("1")) {
                                    resultJson.put("result", "1");
                                    resultJson.put("msg", entityBean.getMsg());
                                } else {
                                    resultJson.put("result", "0");
                                    resultJson.put("msg", entityBean.getMsg());
                                }
                                // For example, result "1" with msg m and resultCode "k" puts extra
                                // k = {"result":"1","msg":m}.
                                data.putExtra(resultCode, resultJson.toString());
                                setResult(Activity.RESULT_OK, data);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                data.putExtra(resultCode, ex.toString());
                                setResult(Activity.RESULT_OK, data);
                            }
                        }
                    });
                    break;
                case UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLSIGN:
                    Log.d("gotoSDK", "开始合同签署");
                    // Each case declares locals with distinct names because all cases of a switch
                    // share one scope.
                    String signEnv = params.getString("financeEnv");
                    String signOrderCode = params.getString("SALE_ORDER_CODE");
                    String signToken = params.getString("token");
                    bundle.putString("SALE_ORDER_CODE", signOrderCode);
                    bundle.putString("token", signToken);
                    bundle.putString("financeEnv", signEnv);
                    // Signing takes a FinanceListener, and only signSuccess is handled here, so
                    // this case writes only {"result":"1"} with no msg.
                    FinanceCommonUtils.getInstance().toSign(this, bundle, new FinanceListener() {
                        @Override
                        public void signSuccess() {
                            Log.d("gotoDNFLSign", "合同签署完成");
                            try {
                                JSONObject resultJson = new JSONObject();
                                resultJson.put("result", "1");
                                data.putExtra(resultCode, resultJson.toString());
                                setResult(Activity.RESULT_OK, data);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                data.putExtra(resultCode, ex.toString());
                                setResult(Activity.RESULT_OK, data);
                            }
                        }
                    });
                    break;
                case UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLOANPRODUCT:
                    Log.d("gotoSDK", "开始融资信息");
                    String detailEnv = params.getString("financeEnv");
                    String detailOrderCode = params.getString("SALE_ORDER_CODE");
                    String detailToken = params.getString("token");
                    // Loan detail additionally requires USER_NAME, and its listener uses the same
                    // result mapping as fund application.
                    String userName = params.getString("USER_NAME");
                    bundle.putString("token", detailToken);
                    bundle.putString("USER_NAME", userName);
                    bundle.putString("SALE_ORDER_CODE", detailOrderCode);
                    bundle.putString("financeEnv", detailEnv);
                    FinanceCommonUtils.getInstance().toLoanDetail(this, bundle, new ResultListener() {
                        @Override
                        public void result(EntityBean entityBean) {
                            Log.e("gotoDNFLLoanProduct", "result--->" + entityBean.getResult());
                            Log.e("gotoDNFLLoanProduct", "msg--->" + entityBean.getMsg());
                            try {
                                JSONObject resultJson = new JSONObject();
                                if (entityBean.getResult().equals("1")) {
                                    resultJson.put("result", "1");
                                    resultJson.put("msg", entityBean.getMsg());
                                } else {
                                    resultJson.put("result", "0");
                                    resultJson.put("msg", entityBean.getMsg());
                                }
                                data.putExtra(resultCode, resultJson.toString());
                                setResult(Activity.RESULT_OK, data);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                data.putExtra(resultCode, ex.toString());
                                setResult(Activity.RESULT_OK, data);
                            }
                        }
                    });
                    break;
                case UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLOANAUTH:
                    //执行征信授权代码
                    Log.d("gotoSDK", "开始征信授权");
                    String authEnv = params.getString("financeEnv");
                    String authOrderCode = params.getString("SALE_ORDER_CODE");
                    String authToken = params.getString("token");
                    // Credit authorisation additionally requires CREATE_BY and uses the same
                    // result mapping.
                    String CREATE_BY = params.getString("CREATE_BY");
                    bundle.putString("SALE_ORDER_CODE", authOrderCode);
                    bundle.putString("token", authToken);
                    bundle.putString("CREATE_BY", CREATE_BY);
                    bundle.putString("financeEnv", authEnv);
                    FinanceCommonUtils.getInstance().toFinanceCreditAuth(this, bundle, new ResultListener() {
                        @Override
                        public void result(EntityBean entityBean) {
                            Log.e("征信授权书提交", "result--->" + entityBean.getResult());
                            Log.e("征信授权书提交", "msg--->" + entityBean.getMsg());
                            try {
                                JSONObject resultJson = new JSONObject();
                                if (entityBean.getResult().equals("1")) {
                                    resultJson.put("result", "1");
                                    resultJson.put("msg", entityBean.getMsg());
                                } else {
                                    resultJson.put("result", "0");
                                    resultJson.put("msg", entityBean.getMsg());
                                }
                                data.putExtra(resultCode, resultJson.toString());
                                setResult(Activity.RESULT_OK, data);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                data.putExtra(resultCode, ex.toString());
                                setResult(Activity.RESULT_OK, data);
                            }
                        }
                    });
                    break;
            }
            // Set once the SDK call returns, so the next resume finishes the activity and the
            // caller receives the last result a listener put on data, if any.
            closeActivityFlag = -1;
        } catch (Exception ex) {
            Intent intent = new Intent();
            if (ex != null) {
                Log.e("gotoLoan", ex.toString());
                intent.putExtra(resultCode, ex.toString());
            } else {
                intent.putExtra(resultCode, "SDK发现未知异常");
            }
            // Failures still report RESULT_OK, with exception text in place of the JSON string.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
