/*
 * Opens loan-flow screens for a uni-app JavaScript page and sends each screen's string result back
 * to it. Most goto methods store the page's callback in mUniJSCallback, put the JSON parameter
 * string on an Intent, and start an Activity for result with a request code of their own. When
 * that Activity returns RESULT_OK, onActivityResult maps the request code to its result-extra key,
 * reads the string and passes it to the stored callback through callBackMsg, which wraps every
 * reply as code, message and result. gotoDNFLBankSign works differently: it parses the parameters
 * itself and replies from a listener, with no Activity result involved.
 */
package com.quadaNix.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.model.EntityBean;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class UniLoanModule extends UniModule {
    /**
     * Values sent in the reply's "code" field: 0 when a launch or parse throws, 1 otherwise.
     */
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";
    /**
     * Callback of the most recent goto launch. Each launch overwrites it, and onActivityResult
     * reads it. While it is still null, callBackMsg drops any reply.
     */
    private UniJSCallback mUniJSCallback = null;

    /**
     * Each request code from 10001 to 10009 pairs with a result-extra key. The launched Activity
     * must put its result under that key, or onActivityResult reads null. For example,
     * UniLoanMyApplyActivity writes INTENT_RESULT_GOTODANFMYAPPLY, and the module reads that key
     * for request code 10003.
     */
    public static final int INTENT_REQUEST_CODE_GOTODANFLOANE = 10001;
    public static final String INTENT_RESULT_GOTODANFLOANE = "gotoDNAFLoanResult";

    public static final int INTENT_REQUEST_CODE_GOTODANFFORMALAPPLY = 10002;
    public static final String INTENT_RESULT_GOTODANFFORMALAPPLY = "gotoDNAFFormalApplyResult";

    public static final int INTENT_REQUEST_CODE_GOTODANFMYAPPLY = 10003;
    public static final String INTENT_RESULT_GOTODANFMYAPPLY = "gotoDNAFMyApplyResult";

    public static final int INTENT_REQUEST_CODE_GOTODNFLLoanOCR = 10004;
    public static final String INTENT_RESULT_GOTODNFLLoanOCR = "gotoDNFLLoanOCR";

    public static final int INTENT_REQUEST_CODE_GOTODNAFRELEASELOAN = 10005;
    public static final String INTENT_RESULT_GOTODNAFRELEASELOAN = "gotoDNAFReleaseLoan";

    /**
     * Note that the request-code constant name ends in APPL while the result-key name ends in
     * APPLY. Both belong to the fund-application flow.
     */
    public static final int INTENT_REQUEST_CODE_GOTODNFLFUNDAPPL = 10006;
    public static final String INTENT_RESULT_GOTODNFLFUNDAPPLY = "gotoDNFLFundApply";

    public static final int INTENT_REQUEST_CODE_GOTODNFLSIGN = 10007;
    public static final String INTENT_RESULT_GOTODNFLSIGN = "gotoDNFLSign";

    public static final int INTENT_REQUEST_CODE_GOTODNFLLOANPRODUCT = 10008;
    public static final String INTENT_RESULT_GOTODNFLLOANPRODUCT = "gotoDNFLLoanProduct";

    public static final int INTENT_REQUEST_CODE_GOTODNFLLOANAUTH = 10009;
    public static final String INTENT_RESULT_GOTODNFLLOANAUTH = "gotoDNFLLoanAuth";

    /**
     * Replies at once through callBackMsg without starting any Activity. This gives the page a
     * quick way to check that the bridge answers.
     */
    @UniJSMethod(uiThread = true)
    public void test(UniJSCallback callback) {
        callBackMsg(callback, CODE_SUCCESS, SUCCESS, "测试结果");
    }

    /**
     * Builds the reply object handed to JavaScript. For example, state 1, msg "success" and data
     * "x" give {"code":1,"message":"success","result":"x"}. A null or empty msg is replaced with
     * the default failure text, and a null callback means nothing is sent.
     */
    public void callBackMsg(UniJSCallback mUniJSCallback, int state, String msg, String data) {
        JSONObject mJSONObject = new JSONObject();
        mJSONObject.put("code", state);
        mJSONObject.put("message", TextUtils.isEmpty(msg) ? "操作失败" : msg);
        mJSONObject.put("result", data);
        if (mUniJSCallback != null) {
            mUniJSCallback.invoke(mJSONObject);
        }
    }


    /**
     * Maps the request code of a finished launch to the extra key that the launched Activity
     * filled, then forwards that string as a success reply to mUniJSCallback. For example, request
     * code 10005 reads the "gotoDNAFReleaseLoan" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent date) {
        super.onActivityResult(requestCode, resultCode, date);

        // Any result code other than RESULT_OK, such as a back press that never calls setResult,
        // falls through here. In that case the JavaScript callback is never invoked.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INTENT_REQUEST_CODE_GOTODANFLOANE:
                    String resultDate = date.getStringExtra(INTENT_RESULT_GOTODANFLOANE);
                    Log.e("INTENT_RESULT_GOTODANFLOANE", resultDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODANFFORMALAPPLY:
                    String resultApplyDate = date.getStringExtra(INTENT_RESULT_GOTODANFFORMALAPPLY);
                    Log.e("INTENT_RESULT_GOTODANFFORMALAPPLY", resultApplyDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultApplyDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODANFMYAPPLY:
                    String resultMyApplyDate = date.getStringExtra(INTENT_RESULT_GOTODANFMYAPPLY);
                    Log.e("INTENT_RESULT_GOTODANFMYAPPLY", resultMyApplyDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultMyApplyDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODNFLLoanOCR:
                    String resultFinanceOCRDate = date.getStringExtra(INTENT_RESULT_GOTODNFLLoanOCR);
                    Log.e("INTENT_RESULT_GOTODNFLLoanOCR", resultFinanceOCRDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultFinanceOCRDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODNAFRELEASELOAN:
                    String resultReleaseLoanDate = date.getStringExtra(INTENT_RESULT_GOTODNAFRELEASELOAN);
                    Log.e("INTENT_RESULT_GOTODNFLLoanOCR", resultReleaseLoanDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultReleaseLoanDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODNFLFUNDAPPL:
                    String resultFundApplDate = date.getStringExtra(INTENT_RESULT_GOTODNFLFUNDAPPLY);
                    Log.e("INTENT_RESULT_GOTODNFLFUNDAPPLY", resultFundApplDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultFundApplDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODNFLSIGN:
                    String resultSignDate = date.getStringExtra(INTENT_RESULT_GOTODNFLSIGN);
                    Log.e("INTENT_RESULT_GOTODNFLSIGN", resultSignDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultSignDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODNFLLOANPRODUCT:
                    String resultLoanProductDate = date.getStringExtra(INTENT_RESULT_GOTODNFLLOANPRODUCT);
                    Log.e("INTENT_RESULT_GOTODNFLLOANPRODUCT", resultLoanProductDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultLoanProductDate);
                    break;
                case INTENT_REQUEST_CODE_GOTODNFLLOANAUTH:
                    String resultLoanAuthDate = date.getStringExtra(INTENT_RESULT_GOTODNFLLOANAUTH);
                    Log.e("INTENT_RESULT_GOTODNFLLOANAUTH", resultLoanAuthDate);
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, resultLoanAuthDate);
                    break;
                // A request code not listed above still gets a success reply, with an empty result
                // string.
                default:
                    Log.e("DNAFonActivityResult", "onActivityResult无返回结果");
                    callBackMsg(mUniJSCallback, CODE_SUCCESS, SUCCESS, "");
                    break;
            }
        }

    }

    /**
     * 调用贷款SDK
     */
    @UniJSMethod(uiThread = true)
    public void gotoDNAFLoan(String params,final UniJSCallback callback) {
        // The callback is stored before the launch so that onActivityResult can reply later. The
        // parameters go unchanged under "gotoDNAFParams" for UniLoanSDKActivity. The SDK instance
        // context must be an Activity, because the cast needs it for startActivityForResult.
        try{
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniLoanSDKActivity.class);
            intent.putExtra("gotoDNAFParams",params);
            Log.e("gotoDNAFParams",params);
            ((Activity)mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODANFLOANE);
        }catch (Exception e){
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            }
            else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    /**
     * 调用正式申请SDK
     */
    @UniJSMethod(uiThread = true)
    public void gotoDNAFFormalApply(String params, final UniJSCallback callback){
        // Same launch pattern as gotoDNAFLoan, using the extra key "DNAFFormalApplyParams" and
        // request code 10002.
        try{
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniLoanFormalApplyActivity.class);
            intent.putExtra("DNAFFormalApplyParams",params);
            Log.e("gotoDNAFFormalApply",params);
            ((Activity)mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODANFFORMALAPPLY);
        }catch(Exception e){
            if (e != null) {
                Log.e("gotoDNAFFormalApply", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            }
            else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    /**
     * 调用我的申请SDK
     */
    @UniJSMethod(uiThread = true)
    public void gotoDNAFMyApply(String params, final UniJSCallback callback){
        // The parameters go under "myApplyParams", which UniLoanMyApplyActivity reads on its first
        // onResume. The request code is 10003.
        try{
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniLoanMyApplyActivity.class);
            intent.putExtra("myApplyParams",params);
            Log.e("gotoDNAFMyApply",params);
            ((Activity)mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODANFMYAPPLY);
        }catch(Exception e){
            if (e != null) {
                Log.e("gotoDNAFMyApply", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            }
            else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    /**
     * OCR授信
     */
    @UniJSMethod(uiThread = true)
    public void gotoDNFLLoanOCR(String params, final UniJSCallback callback) {
        // Launches UniDNFLLoanOCR with request code 10004 and the parameters under
        // "DnflLoanOcrParams". Unlike its siblings, this method does not log the parameters.
        try {
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniDNFLLoanOCR.class);
            intent.putExtra("DnflLoanOcrParams", params);
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODNFLLoanOCR);
        } catch (Exception e) {
            if (e != null) {
                Log.e("DnflLoanOcrParams", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            }
            else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    /**
     * 放款
     */
    @UniJSMethod(uiThread = true)
    public void gotoDNAFReleaseLoan(String params, final UniJSCallback callback) {
        // Launches UniDNAFReleaseLoanActivity with request code 10005 and the parameters under
        // "myParams".
        try{
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniDNAFReleaseLoanActivity.class);
            intent.putExtra("myParams",params);
            Log.e("gotoDNAFReleaseLoan",params);
            ((Activity)mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODNAFRELEASELOAN);
        }catch (Exception e){
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            }
            else {
                callBackMsg(callback, CODE_ERR, ERR, "放款SDK发现未知异常");
            }
        }
    }

    /**
     * 资金申请
     **/
    @UniJSMethod(uiThread = true)
    public void gotoDNFLFundApply(String params, final UniJSCallback callback) {
        // The four methods that launch UniDNFLSdkCommonActivity differ only in their requestCode
        // and resultCode extras. Those extras tell the shared Activity which flow to run and which
        // key to return its result under. Here they are 10006 and "gotoDNFLFundApply", which
        // equals INTENT_RESULT_GOTODNFLFUNDAPPLY.
        try {
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniDNFLSdkCommonActivity.class);
            intent.putExtra("sdkParams", params);
            // The requestCode extra repeats the code given to startActivityForResult, so the
            // shared Activity can see which flow was asked for.
            intent.putExtra("requestCode", INTENT_REQUEST_CODE_GOTODNFLFUNDAPPL);
            intent.putExtra("resultCode", "gotoDNFLFundApply");
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODNFLFUNDAPPL);
        } catch (Exception e) {
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            } else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    /**
     * 签署列表
     **/
    @UniJSMethod(uiThread = true)
    public void gotoDNFLSign(String params, final UniJSCallback callback) {
        // Signing list flow: request code 10007, with result key "gotoDNFLSign" matching
        // INTENT_RESULT_GOTODNFLSIGN.
        try {
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniDNFLSdkCommonActivity.class);
            intent.putExtra("sdkParams", params);
            intent.putExtra("requestCode", INTENT_REQUEST_CODE_GOTODNFLSIGN);
            intent.putExtra("resultCode", "gotoDNFLSign");
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODNFLSIGN);
        } catch (Exception e) {
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            } else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }


    /**
     * 贷款产品
     **/
    @UniJSMethod(uiThread = true)
    public void gotoDNFLLoanProduct(String params, final UniJSCallback callback) {
        // Loan product flow: request code 10008, with result key "gotoDNFLLoanProduct" matching
        // INTENT_RESULT_GOTODNFLLOANPRODUCT.
        try {
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniDNFLSdkCommonActivity.class);
            intent.putExtra("sdkParams", params);
            intent.putExtra("requestCode", INTENT_REQUEST_CODE_GOTODNFLLOANPRODUCT);
            intent.putExtra("resultCode", "gotoDNFLLoanProduct");
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODNFLLOANPRODUCT);
        } catch (Exception e) {
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            } else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    /**
     * 贷款授权
     **/
    @UniJSMethod(uiThread = true)
    public void gotoDNFLLoanAuth(String params, final UniJSCallback callback) {
        // Loan authorisation flow: request code 10009. The result key is passed through its
        // constant rather than a literal.
        try {
            mUniJSCallback = callback;
            Intent intent = new Intent();
            intent.setClass(mUniSDKInstance.getContext(), UniDNFLSdkCommonActivity.class);
            intent.putExtra("sdkParams", params);
            intent.putExtra("requestCode", INTENT_REQUEST_CODE_GOTODNFLLOANAUTH);
            intent.putExtra("resultCode", INTENT_RESULT_GOTODNFLLOANAUTH);
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, INTENT_REQUEST_CODE_GOTODNFLLOANAUTH);
        } catch (Exception e) {
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            } else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    /**
     * Bank-card signing does not touch mUniJSCallback, so it cannot disturb a pending Activity
     * launch. The params must be JSON with "financeEnv", "SALE_ORDER_CODE" and "token". If any of
     * them is missing, getString throws and the outer catch replies with code 0.
     */
    @UniJSMethod(uiThread = true)
    public void gotoDNFLBankSign(String params, final UniJSCallback callback) {
        try{
            org.json.JSONObject jsonObject = new org.json.JSONObject(params);
            String financeEnv = jsonObject.getString("financeEnv");
            String saleOrderCode = jsonObject.getString("SALE_ORDER_CODE");
            String token = jsonObject.getString("token");

            Bundle bundle = new Bundle();
            bundle.putString("SALE_ORDER_CODE",saleOrderCode);
            bundle.putString("token",token);
            bundle.putString("financeEnv",financeEnv);

            // Reduces the SDK result to "1" when getResult equals "1" and to "0" otherwise,
            // keeping msg in both cases. For example, a result of "2" with msg "m" becomes
            // {"result":"0","msg":"m"}. The outer code stays 1, so the page must check the inner
            // result.
            ResultListener listener = new ResultListener() {
                @Override
                public void result(EntityBean result) {
                    try {
                        org.json.JSONObject result2 = new org.json.JSONObject();
                        if (result.getResult().equals("1")) {
                            result2.put("result", "1");
                            result2.put("msg", result.getMsg());
                        } else {
                            result2.put("result", "0");
                            result2.put("msg", result.getMsg());
                        }

                        // 操作返回结果
                        callBackMsg(callback, CODE_SUCCESS, SUCCESS, result2.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBackMsg(callback, CODE_ERR, ERR, e.toString());
                    }

                    Log.e("银行卡签约", "result--->" + result.getResult());
                    Log.e("银行卡签约", "msg--->" + result.getMsg());

                }
            };

            // The reply comes later, when the SDK calls the listener, rather than through
            // onActivityResult.
            FinanceCommonUtils.getInstance().toBankSign((Activity) mUniSDKInstance.getContext(), bundle, listener);

        } catch (Exception e) {
            if (e != null) {
                Log.e("gotoLoan", e.toString());
                callBackMsg(callback, CODE_ERR, ERR, e.toString());
            } else {
                callBackMsg(callback, CODE_ERR, ERR, "贷款SDK发现未知异常");
            }
        }
    }

    @UniJSMethod(uiThread = true)
    public void testSubmit(String params, final UniJSCallback callback) {
    }


}
