/*
 * Starts the finance-lease flows. Each public to* entry point stores the bundle's "financeEnv"
 * value in the static field and registers the caller's listener with FinanceCallbackManager under
 * a FinanceCallbackType. It then runs a private chain of HttpEngine requests and packs their
 * results into the caller's Bundle before starting an activity with that bundle. The chains are
 * nested RxJava Observers, so each step runs inside the previous step's onNext, and failures end
 * in a toast or a log entry. One progress dialog, held by the singleton, is shown before requests
 * and dismissed in the callbacks. transMapToString flattens a map into a delimited string.
 */
package com.eltario.financelease.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.eltario.financelease.activity.BankSignActivity;
import com.eltario.financelease.activity.EsignListActivity;
import com.eltario.financelease.activity.FinanceCreditEsignListActivity;
import com.eltario.financelease.activity.FinanceEsignActivity;
import com.eltario.financelease.activity.FinanceIdActivity;
import com.eltario.financelease.activity.FinanceJumpUrlActivity;
import com.eltario.financelease.activity.FinanceLoanActivity;
import com.eltario.financelease.activity.FinanceSignActivity;
import com.eltario.financelease.activity.FinanceYsOcrActivity;
import com.eltario.financelease.activity.FinanceYsShowActivity;
import com.eltario.financelease.activity.FundApplyActivity;
import com.eltario.financelease.bean.BankSignInfo;
import com.eltario.financelease.bean.CommonBean;
import com.eltario.financelease.bean.EsignBean;
import com.eltario.financelease.bean.FinanceCommonBean;
import com.eltario.financelease.bean.FinanceContractBean;
import com.eltario.financelease.bean.FinanceCreditEsignBean;
import com.eltario.financelease.bean.FinanceCreditEsignFlowBean;
import com.eltario.financelease.bean.FinanceSignBean;
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.ListBean;
import com.eltario.financelease.bean.ObjBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.financelease.bean.YsCarListBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.FinanceListener;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FinanceCommonUtils {
    /**
     * Static, and each public entry point overwrites it with the bundle's "financeEnv" value (null
     * if the key is absent), so the last flow started sets it for every reader.
     */
    public static String financeEnv = "test";
    public static String IS_MAIN_ACTIVITY = "0";
    public static final int STATUS_FORCE_KILLED = 3;
    public static final int STATUS_ONLINE = 2;
    /**
     * Built once when the class loads, from the external storage root. This path and
     * UPLOAD_FILE_PATH end with a separator so a file name can be appended directly; OCR_FILE_PATH
     * does not.
     */
    public static final String IMAGE_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eltario" + File.separator + "images" + File.separator;
    public static final String UPLOAD_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eltario" + File.separator + "NISSANAPP" + File.separator;
    public static final String OCR_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eltario";
    public static final float FONT_SCALE = 0.9f;


    /**
     * Eagerly created singleton. With the private constructor, getInstance is the only way to
     * reach the instance methods and the progressDialog field.
     */
    private static final FinanceCommonUtils instance = new FinanceCommonUtils();

    private FinanceCommonUtils() {
    }

    public static FinanceCommonUtils getInstance() {
        return instance;
    }


    /*
    * 签署
    * */
    public void toSign(Context context, Bundle commonBundle, FinanceListener financeListener) {
        // Fetches the fund-apply parameters for the order. Only a result of "1" registers the
        // listener for SIGN_FINISH and branches on ONLINE_SIGN_TYPE: "1" goes through getSignInfo
        // and cntquery, "2" goes through getEsignInfo, and any other type starts nothing.
        showNoCloseLoadingDialog(context);
        Map<String, String> map = new HashMap<>();
        // Bundle.getString returns null for a missing key, and that null goes into the request map
        // as is; the bundle is expected to carry SALE_ORDER_CODE and token.
        map.put("SALE_ORDER_CODE", commonBundle.getString("SALE_ORDER_CODE"));
        map.put("NODE", "11");
        map.put("IS_FUND_APPLY", "1");
        map.put("token", commonBundle.getString("token"));

        // The Observer gets onNext then onCompleted on success, or only onError on failure, so
        // dialog handling is split across these callbacks.
        HttpEngine.fundDetailParam(map, new Observer<FundApplyParamBean>() {
            @Override
            public void onCompleted() {
                // Runs right after onNext, which closes the dialog; closing it here would close the
                // one the next step has just opened while its request still runs.
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                // Errors here only log and close the dialog; no toast is shown.
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FundApplyParamBean financeParamBean) {
                dissmissLoadingDialog();
                if ("1".equals(financeParamBean.getResult())) {
                    // Set only after a successful lookup, whereas the other to* methods set it on
                    // entry. A failed parameter request therefore leaves the previous environment
                    // in place.
                    financeEnv = commonBundle.getString("financeEnv");
                    //跳转之前注册回调
                    FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.SIGN_FINISH, financeListener);

                    if ("1".equals(financeParamBean.getONLINE_SIGN_TYPE())) {
                        // contract_id and app_id are read back later by cntquery and skipSigner,
                        // so they must be in the bundle before getSignInfo starts the chain.
                        commonBundle.putString("fundsRequestId", financeParamBean.getFUNDS_REQUEST_ID());
                        commonBundle.putString("contract_id", financeParamBean.getJG_CONTRACT_ID());
                        commonBundle.putString("app_id", financeParamBean.getJG_APPID());
                        getSignInfo(context, commonBundle);
                        // getSignInfo has already shown the dialog, so this call finds it showing
                        // and does nothing.
                        showNoCloseLoadingDialog(context);
                    }
                    if ("2".equals(financeParamBean.getONLINE_SIGN_TYPE())) {
                        // The whole parameter bean travels in the bundle, through getEsignInfo, to
                        // EsignListActivity.
                        commonBundle.putSerializable("fundApplyParamBean", financeParamBean);
                        commonBundle.putString("fundsRequestId", financeParamBean.getFUNDS_REQUEST_ID());
                        getEsignInfo(context, commonBundle);
                        showNoCloseLoadingDialog(context);
                    }
                } else {
                    ToastUtils.showLong(context, financeParamBean.getMsg());
                }
            }
        });
    }

    /*
  * 贷款明细
  * */
    public void toLoanDetail(Context context, Bundle commonBundle, ResultListener resultListener) {
        // Same pattern as the other wrappers: set the environment, register the listener for its
        // type, then run the flow. The listener stays registered even if the later requests fail.
        financeEnv = commonBundle.getString("financeEnv");
        //跳转之前注册回调
        FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.RENT_INFO, resultListener);
        // Leads to FinanceLoanActivity after three requests: parameters, rent request detail and
        // value list.
        getFinanceParam(context, commonBundle);
    }

    /*
* OCR认证
* */
    public void toId(Context context, Bundle commonBundle, ResultListener resultListener) {
        // Registers under OCR, then opens FinanceIdActivity once the order has a rent request id.
        financeEnv = commonBundle.getString("financeEnv");
        //跳转之前注册回调
        FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.OCR, resultListener);
        getOcrCheck(context, commonBundle);
    }


    /*
 * 银行卡签约
 * */
    public void toBankSign(Context context, Bundle commonBundle, ResultListener resultListener) {
        financeEnv = commonBundle.getString("financeEnv");
        //跳转之前注册回调
        FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.BANK_SIGN, resultListener);
        // Registers under BANK_SIGN. getBankSignInfo chains fundDetailParam and getBankSignInfo
        // before opening BankSignActivity.
        getBankSignInfo(context, commonBundle);
    }

    /*
 * 资金申请
 * */
    public void toFundApply(Context context, Bundle commonBundle, ResultListener resultListener) {
        financeEnv = commonBundle.getString("financeEnv");
        //跳转之前注册回调
        FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.FUND_APPLY, resultListener);
        // Registers under FUND_APPLY. fundApply opens FundApplyActivity only while the fund status
        // starts with "41".
        fundApply(context, commonBundle);
    }


    /*
    * 租赁申请征信授权
    * */
    public void toFinanceCreditAuth(Context context, Bundle commonBundle, ResultListener resultListener) {
        financeEnv = commonBundle.getString("financeEnv");
        //跳转之前注册回调
        FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.CREDIT_AUTH, resultListener);
        // Registers under CREDIT_AUTH. financeCreditAuth either creates a new signing flow or
        // reuses the existing record, depending on the query result.
        financeCreditAuth(context, commonBundle);
    }

    /*
    * 跳转url页面
    * */
    public void toJumpUrl(Context context, Bundle commonBundle, ResultListener resultListener) {
        financeEnv = commonBundle.getString("financeEnv");
        //跳转之前注册回调
        FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.JUMP_URL, resultListener);
        // Calls the private two-argument overload, not itself; the missing listener argument
        // selects that overload.
        toJumpUrl(context, commonBundle);
    }

    /*
    * 预审征信签署
    * */
    public void toSignYs(Context context, Bundle commonBundle, ResultListener resultListener) {
        financeEnv = commonBundle.getString("financeEnv");
        //跳转之前注册回调
        FinanceCallbackManager.getInstance().addCallback(FinanceCallbackType.OCR_YS, resultListener);
        // Likewise calls the private two-argument toSignYs overload after registering under
        // OCR_YS.
        toSignYs(context, commonBundle);
    }


    //查询签署信息，再查询合同信息
    private void getSignInfo(Context context, Bundle commonBundle) {
        // Fetches the signer list for the fund request. Its onNext passes the bean straight to
        // cntquery, which picks the next signer from the contract state.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("fundsRequestId", commonBundle.getString("fundsRequestId"));
        map.put("token", commonBundle.getString("token"));
        HttpEngine.getSignInfo(map, new Observer<FinanceSignBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FinanceSignBean financeSignBean) {
                // The dialog is dismissed before cntquery starts, and cntquery shows none of its
                // own, so the contract query runs without a dialog.
                dissmissLoadingDialog();
                //检验合同
                cntquery(context, commonBundle, financeSignBean);
            }
        });

    }

    private void getEsignInfo(Context context, Bundle commonBundle) {
        showNoCloseLoadingDialog(context);
        Map<String, String> map = new HashMap<>();
        // The same fund request id is sent under an upper-case key here, while getSignInfo sends
        // it as "fundsRequestId".
        map.put("FUNDS_REQUEST_ID", commonBundle.getString("fundsRequestId"));
        map.put("CREATE_BY", "SDK");
        map.put("SIGN_MODE", "2");
        map.put("token", commonBundle.getString("token"));
        HttpEngine.getEsignInfo(map, new Observer<EsignBean>() {
            @Override
            public void onCompleted() {
                Log.i("getEsignInfo==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("getEsignInfo==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EsignBean esignBean) {
                dissmissLoadingDialog();
                //跳转页面
                Intent intent = new Intent(context, EsignListActivity.class);
                // The bean is added to the caller's bundle. EsignListActivity therefore reads
                // everything toSign put in, plus this result, from "financeBundle".
                commonBundle.putSerializable("esignBean", esignBean);
                intent.putExtra("financeBundle", commonBundle);
                context.startActivity(intent);

            }
        });
    }

    //合同查询
    private void cntquery(Context context, Bundle commonBundle, FinanceSignBean financeSignBean) {

        // contract_id and _app_id come from the bundle entries that toSign filled from
        // JG_CONTRACT_ID and JG_APPID.
        Map<String, String> mapbody = new HashMap<>();
        mapbody.put("token", commonBundle.getString("token"));
        mapbody.put("contract_id", commonBundle.getString("contract_id"));
        mapbody.put("_app_id", commonBundle.getString("app_id"));
        HttpEngine.cntquery(mapbody, new Observer<FinanceContractBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());

            }

            @Override
            public void onNext(FinanceContractBean financeContractBean) {
                // A null bean stops here with a toast, and no activity is started.
                if (financeContractBean == null) {
                    ToastUtils.showLong(context, "合同查询异常");
                    return;
                }
                // The signer list from getSignInfo is filtered by partynum. The branches below
                // take the first match, and its SIGNER_CODE goes into the next signing URL through
                // getSignUrl.
                List<FinanceSignBean.FinanceSignModel.SignersBean> signers = financeSignBean.getRows().getSigners();


                List<FinanceSignBean.FinanceSignModel.SignersBean> signlist = new ArrayList<>();
                String nextUrl = "";
                String signText = "担保人签署";
                // A completed contract triggers signCompleted but still reaches the activity start
                // below, with url and title both "".
                if (financeContractBean.isCompleted()) {
                    signCompleted(context, commonBundle);
                    signText = "";

                } else if (financeContractBean.getLastparty() == 1) {
                    //下一签署方为承租人
                    signlist.clear();
                    // Lastparty 1 selects signers with partynum "2", which get the lessee title.
                    // signlist.get(0) expects at least one such signer.
                    for (int i = 0; i < signers.size(); i++) {
                        if ("2".equals(signers.get(i).getPartynum())) {
                            signlist.add(signers.get(i));
                        }
                    }
                    nextUrl = getSignUrl(financeSignBean.getRows().getDoc_sign_url(), signlist.get(0).getSIGNER_CODE());
                    signText = "承租人签署";
                } else if (financeContractBean.getLastparty() == 2) {
                    // With lastparty 2 and a single signer, the contract is skipped with mode "2"
                    // and isOver true, so skipSigner calls signCompleted on success. The activity
                    // below still opens with an empty url.
                    if (signers.size() == 1) {
                        skipSigner(context, commonBundle, "", true, "2");
                        signText = "";
                    } else {
                        //判断有无共同承租人
                        signlist.clear();
                        // Otherwise a partynum "3" signer, which gets the co-lessee title, is
                        // looked for first.
                        for (int i = 0; i < signers.size(); i++) {
                            if (("3").equals(signers.get(i).getPartynum())) {
                                signlist.add(signers.get(i));
                            }
                        }
                        if (signlist != null && signlist.size() > 0 && signlist.get(0) != null) {
                            nextUrl = getSignUrl(financeSignBean.getRows().getDoc_sign_url(), signlist.get(0).getSIGNER_CODE());
                            signText = "共同承租人签署";
                        } else {
                            // When there is no co-lessee, the contract is skipped with mode "1"
                            // without completing it, and partynum "4" signers are collected
                            // instead. signlist is still empty at this point and get(0) expects at
                            // least one of them. The title keeps its default guarantor text.
                            skipSigner(context, commonBundle, "", false, "1");
                            //无共同承租人时查找保证人
                            for (int i = 0; i < signers.size(); i++) {
                                if (("4").equals(signers.get(i).getPartynum())) {
                                    signlist.add(signers.get(i));
                                }
                            }
                            nextUrl = getSignUrl(financeSignBean.getRows().getDoc_sign_url(), signlist.get(0).getSIGNER_CODE());
                        }
                    }

                } else {
                    //若是保证人则判断有无保证人
                    signlist.clear();
                    // Any other lastparty value looks for partynum "4" signers. If there is none,
                    // the contract is skipped with mode "1" and isOver true, which completes it,
                    // and the title is cleared.
                    for (int i = 0; i < signers.size(); i++) {
                        if (("4").equals(signers.get(i).getPartynum())) {
                            signlist.add(signers.get(i));
                        }
                    }
                    if (signlist != null && signlist.size() > 0 && signlist.get(0) != null) {
                        nextUrl = getSignUrl(financeSignBean.getRows().getDoc_sign_url(), signlist.get(0).getSIGNER_CODE());
                    } else {
                        skipSigner(context, commonBundle, "", true, "1");
                        signText = "";
                    }
                }
                // Every branch ends here, so FinanceSignActivity opens in each case that passes
                // the null check. "baseUrl" keeps the plain doc_sign_url beside the built URL.
                Intent intent = new Intent(context, FinanceSignActivity.class);
                String temUrl = nextUrl;
                commonBundle.putString("url", temUrl);
                commonBundle.putString("title", signText);
                commonBundle.putString("baseUrl", financeSignBean.getRows().getDoc_sign_url());
                intent.putExtra("financeBundle", commonBundle);
                context.startActivity(intent);
            }
        });
    }

    //拉取下一签署方页面
    //biz_id：当前时间戳
    //signer_code：下个签署方编号
    private String getSignUrl(String oldUrl, String certNo) {
        // The '?' is always appended, so the base is treated as having no query string. Example:
        // base "B" and code "S1" give "B?biz_id=<current
        // millis>&signer_code=S1&submitType=realFaceCheck&finish_callback_type=native".
        return oldUrl + "?biz_id=" + new Date().getTime() + "&signer_code=" + certNo + "&submitType=realFaceCheck&finish_callback_type=native";

    }

    //签署完成，更新合同信息
    private void signCompleted(Context context, Bundle commonBundle) {
        // Reports completion for the fund request. Only a result of "1" shows the success toast;
        // anything else asks the user to re-enter.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("token", commonBundle.getString("token"));
        map.put("fundsRequestId", commonBundle.getString("fundsRequestId"));

        HttpEngine.signCompleted(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                if ("1".equals(entityBean.getResult())) {
                    ToastUtils.showLong(context, "签署成功");
                } else {
                    ToastUtils.showLong(context, "F合同签署状态同步失败，请重新进入");
                }
            }
        });

    }

    //不签，跳过下一步
    private void skipSigner(Context context, Bundle commonBundle, String where, boolean isOver, String mode) {
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("token", commonBundle.getString("token"));
        map.put("contract_id", commonBundle.getString("contract_id"));
        map.put("_app_id", commonBundle.getString("app_id"));
        // biz_id is the current time in milliseconds, so each skip request carries a new value.
        // mode is the "1" or "2" chosen by cntquery.
        map.put("biz_id", String.valueOf(System.currentTimeMillis()));
        map.put("mode", mode);


        HttpEngine.skipSigner(map, new Observer<FinanceCommonBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FinanceCommonBean financeCommonBean) {
                dissmissLoadingDialog();
                // A code of 1 counts as success. Only then, and only when isOver is true, is the
                // contract marked complete through signCompleted.
                if (financeCommonBean.getCode() == 1) {
                    if (isOver) {
                        signCompleted(context, commonBundle);
                    }
                } else {
                    ToastUtils.showLong(context, "合同签署跳过失败，请重新进入");
                }
            }
        });
    }


    //1、调用fundDetailParam接口获取参数
    //2、查询租赁申请详情
    private void getFinanceParam(Context context, Bundle commonBundle) {
        // First step of the loan-detail flow. It fetches parameters with the same NODE and flags
        // as toSign, then hands the bean to getRentRequestDetail.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", commonBundle.getString("SALE_ORDER_CODE"));
        map.put("NODE", "11");
        map.put("IS_FUND_APPLY", "1");
        map.put("token", commonBundle.getString("token"));
        // Copied before the request, so SECLOAN_REQUEST_CODE keeps the caller's order code even
        // after SALE_ORDER_CODE is replaced by the server's value.
        commonBundle.putString("SECLOAN_REQUEST_CODE", commonBundle.getString("SALE_ORDER_CODE"));
        HttpEngine.fundDetailParam(map, new Observer<FundApplyParamBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FundApplyParamBean financeParamBean) {
                dissmissLoadingDialog();
                if ("1".equals(financeParamBean.getResult())) {
                    // Only statuses beginning with "1" continue. For example, "10" passes, while
                    // "20" stops with a toast saying the order was submitted or rejected.
                    if (!financeParamBean.getAPPLY_STATUES().startsWith("1")) {

                        ToastUtils.showLong(context, "该订单已提交或被拒绝，不能进行修改");
                        return;
                    }
                    // These entries feed getRentRequestDetail (SALE_ORDER_CODE and USER_NAME are
                    // read back from the bundle) and later FinanceLoanActivity.
                    commonBundle.putString("RENT_REQUEST_ID", financeParamBean.getRENT_REQUEST_ID());
                    commonBundle.putString("SALE_ORDER_ID", financeParamBean.getSALE_ORDER_ID());
                    commonBundle.putString("SALE_ORDER_CODE", financeParamBean.getSALE_ORDER_CODE());
                    commonBundle.putString("CUST_ID", financeParamBean.getCUST_ID());
                    commonBundle.putString("USER_NAME", financeParamBean.getFINANCIAL_BY());
                    getRentRequestDetail(context, commonBundle, financeParamBean);
                } else {
                    ToastUtils.showLong(context, financeParamBean.getMsg());
                }
            }
        });
    }


    //1、调用getRentRequestDetail接口获取参数  querys
    //2、获取参数跳转到FinanceLoanActivity
    private void getRentRequestDetail(Context context, Bundle commonBundle, FundApplyParamBean financeParamBean) {
        // Requests the rent detail with fixed query values plus the ids gathered by
        // getFinanceParam. On success it loads the value list before opening the loan screen.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("REQUEST_BY_SDK", "1");
        map.put("token", commonBundle.getString("token"));
        map.put("RENT_REQUEST_ID", financeParamBean.getRENT_REQUEST_ID());
        map.put("SALE_ORDER_ID", financeParamBean.getSALE_ORDER_ID());//销售订单标识
        map.put("SALE_ORDER_CODE", commonBundle.getString("SALE_ORDER_CODE"));
        map.put("SECLOAN_REQUEST_CODE", commonBundle.getString("SECLOAN_REQUEST_CODE"));
        map.put("CUST_ID", financeParamBean.getCUST_ID());//客户ID
        // Empty strings, not absent keys, are sent for these two fields.
        map.put("CUST_CODE", "");
        map.put("CUST_CENTRE_ID", "");
        map.put("PARAMETER_CF_CODE", "TC_Q_001");
        map.put("NODE", "APP001");//节点
        map.put("SALE_ORDER_TYPE", "21");
        map.put("R_TYPE", "1,3");
        map.put("USER_NAME", commonBundle.getString("USER_NAME"));

        HttpEngine.getRentRequestDetail(map, new Observer<RentDetailInfo>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(RentDetailInfo rentDetailInfo) {
                dissmissLoadingDialog();
                // A result other than "1" shows the rent detail message, and no value-list request
                // is made.
                if ("1".equals(rentDetailInfo.getResult())) {

                    //3、调用qryValueList接口获取值列表数据
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("token", commonBundle.getString("token"));
                    // The value is JSON text asking for the FLOW_TYPE list; the surrounding tabs
                    // and newline are part of the string sent.
                    map2.put("MAIN_CODES", "\t\t[{\"MAIN_CODE\":\"FLOW_TYPE\"}]\n");

                    HttpEngine.valueList(map2, new Observer<EntityBean>() {
                        @Override
                        public void onCompleted() {
                            Log.i("retrofit==111=", "请求完成：");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("qryValueList==111=", "请求错误：" + e.getMessage());
                            dissmissLoadingDialog();
                        }

                        @Override
                        public void onNext(EntityBean entityBean) {
                            // Reached only after both the rent detail and the value list returned
                            // "1". The car list must be non-empty before the screen opens.
                            if ("1".equals(entityBean.getResult())) {

                                if (rentDetailInfo.getRows().getCAR_LIST() == null || rentDetailInfo.getRows().getCAR_LIST().size() <= 0) {
                                    ToastUtils.showLong(context, "请先保存车辆信息");
                                    return;
                                }
                                Intent intent = new Intent(context, FinanceLoanActivity.class);
                                //rentDetailInfo对象序列化
                                commonBundle.putSerializable("financeParamBean", financeParamBean);//搜集融资参数
                                // Only the rows object of the detail is stored, while
                                // financeParamBean goes in whole. The value-list rows are wrapped
                                // in a ListBean so they can be stored as Serializable.
                                commonBundle.putSerializable("rentDetailInfo", rentDetailInfo.getRows());
                                ListBean listBean = new ListBean();
                                listBean.setObject(entityBean.getRows());
                                commonBundle.putSerializable("valueMap", listBean);
                                intent.putExtra("financeBundle", commonBundle);
                                context.startActivity(intent);
                            } else {
                                // The toast text here comes from rentDetailInfo, not from the
                                // value-list response.
                                ToastUtils.showLong(context, rentDetailInfo.getMsg());
                            }
                        }
                    });

                } else {

                    ToastUtils.showLong(context, rentDetailInfo.getMsg());
                }

            }
        });

    }


    //1、调用fundDetailParam接口，再调用getBankSignInfo接口
    //2、获取参数   跳转页面
    private void getBankSignInfo(Context context, Bundle commonBundle) {
        // Runs fundDetailParam with NODE "41" and without a token, then reuses the same map, with
        // RENT_REQUEST_ID added, for getBankSignInfo.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", commonBundle.getString("SALE_ORDER_CODE"));
        map.put("NODE", "41");
        map.put("IS_FUND_APPLY", "1");

        HttpEngine.fundDetailParam(map, new Observer<FundApplyParamBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FundApplyParamBean fundApplyParamBean) {
                dissmissLoadingDialog();
                if ("1".equals(fundApplyParamBean.getResult())) {
                    // Because the map is mutated here, the second request also sends
                    // SALE_ORDER_CODE, NODE and IS_FUND_APPLY alongside the rent request id.
                    map.put("RENT_REQUEST_ID", fundApplyParamBean.getRENT_REQUEST_ID());
                    HttpEngine.getBankSignInfo(map, new Observer<BankSignInfo>() {
                        @Override
                        public void onCompleted() {
                            Log.i("retrofit==111=", "请求完成：");

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong(context, "网络请求错误");
                            Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                            dissmissLoadingDialog();
                        }

                        @Override
                        public void onNext(BankSignInfo bankSignInfo) {
                            dissmissLoadingDialog();
                            if ("1".equals(bankSignInfo.getResult())) {
                                //跳转页面
                                Intent intent = new Intent(context, BankSignActivity.class);
                                // The fund request id from the first response is copied into the
                                // bank sign bean, so BankSignActivity receives both in one object.
                                bankSignInfo.setFUND_REQUEST_ID(fundApplyParamBean.getFUNDS_REQUEST_ID());//业务ID
                                commonBundle.putSerializable("bankSignInfo", bankSignInfo);
                                // The bundle goes under the extra key "bankSignInfo", the same
                                // name as the bean inside it, not under the "financeBundle" key
                                // most other flows use.
                                intent.putExtra("bankSignInfo", commonBundle);
                                context.startActivity(intent);
                            } else {
                                ToastUtils.showLong(context, bankSignInfo.getMsg());
                            }

                        }
                    });
                } else {
                    ToastUtils.showLong(context, fundApplyParamBean.getMsg());
                }
            }
        });


    }

    //1、调用fundDetailParam接口
    //2、获取参数 跳转页面
    private void getOcrCheck(Context context, Bundle commonBundle) {
        // Same parameter request as fundApply. Success with a non-empty RENT_REQUEST_ID opens
        // FinanceIdActivity; an empty id stops with a toast.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", commonBundle.getString("SALE_ORDER_CODE"));
        map.put("NODE", "41");
        map.put("IS_FUND_APPLY", "1");

        HttpEngine.fundDetailParam(map, new Observer<FundApplyParamBean>() {
            @Override
            public void onCompleted() {
                Log.i("getOcrCheck==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("getOcrCheck==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FundApplyParamBean fundApplyParamBean) {
                dissmissLoadingDialog();
                if ("1".equals(fundApplyParamBean.getResult())) {
                    if (StringUtils.isEmpty(fundApplyParamBean.getRENT_REQUEST_ID())) {
                        ToastUtils.showLong(context, "获取不到业务数据,请检查信息");
                        return;
                    } else {
                        //跳转页面
                        Intent intent = new Intent(context, FinanceIdActivity.class);
                        intent.putExtra("financeBundle", commonBundle);
                        commonBundle.putSerializable("fundApplyParamBean", fundApplyParamBean);//搜集融资参数
                        context.startActivity(intent);
                    }
                } else {
                    ToastUtils.showLong(context, fundApplyParamBean.getMsg());
                }

            }
        });


    }

    //1、调用fundDetailParam接口
    //2、获取参数   跳转页面
    private void fundApply(Context context, Bundle commonBundle) {
        // The screen opens only when the result is "1", FUNDS_REQUEST_ID is non-empty and
        // FR_APPLY_STATUES starts with "41".
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("SALE_ORDER_CODE", commonBundle.getString("SALE_ORDER_CODE"));
        map.put("NODE", "41");
        map.put("IS_FUND_APPLY", "1");

        HttpEngine.fundDetailParam(map, new Observer<FundApplyParamBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FundApplyParamBean financeParamBean) {
                dissmissLoadingDialog();
                if ("1".equals(financeParamBean.getResult())) {
                    if (StringUtils.isEmpty(financeParamBean.getFUNDS_REQUEST_ID())) {
                        ToastUtils.showLong(context, "未检查到合同信息,请检查数据");
                        return;
                    } else {
                        Intent intent = new Intent(context, FundApplyActivity.class);
                        // Example: "41" or "4102" continue, while "42" stops with a toast saying
                        // the order was already submitted.
                        if (!financeParamBean.getFR_APPLY_STATUES().startsWith("41")) {

                            ToastUtils.showLong(context, "该订单已提交，不允许修改");
                            return;
                        }
                        Log.i("fundDetailParam==222", "进入详情");
                        commonBundle.putSerializable("fundApplyParamBean", financeParamBean);//搜集融资参数
                        // FundApplyActivity reads this bundle under "fundBundle", not
                        // "financeBundle".
                        intent.putExtra("fundBundle", commonBundle);
                        context.startActivity(intent);
                    }
                } else {
                    ToastUtils.showLong(context, financeParamBean.getMsg());
                }

            }
        });


    }


    //1、调用queryEsignOtherStatu接口 (提交申请)
    //   createOtherEsignFlow  （申请签署流程发起）
    //2、获取参数   跳转页面
    private void financeCreditAuth(Context context, Bundle commonBundle) {
        // Queries existing e-sign records for the order with OTHER_SIGN_TYPE "SDK_SQB". The same
        // map is reused to create a flow when no usable record exists.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("BUSINESS_ID", commonBundle.getString("SALE_ORDER_CODE"));   //订单号
        map.put("CREATE_BY", commonBundle.getString("CREATE_BY"));    //用户信息
        map.put("token", commonBundle.getString("token"));
        map.put("OTHER_SIGN_TYPE", "SDK_SQB");
        HttpEngine.queryEsignOtherStatu(map, new Observer<FinanceCreditEsignBean>() {
            @Override
            public void onCompleted() {
                Log.i("financeCreditAuth==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("financeCreditAuth==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FinanceCreditEsignBean entityBean) {
                dissmissLoadingDialog();
                //第一次或合同有误
                if ("0".equals(entityBean.getResult()) || ("1".equals(entityBean.getResult()) && entityBean.getRows().size() < 1)) {
                    HttpEngine.createOtherEsignFlow(map, new Observer<FinanceCreditEsignFlowBean>() {
                        @Override
                        public void onCompleted() {
                            Log.i("createOtherEsignFlow", "请求完成：");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("createOtherEsignFlow", "请求错误：" + e.getMessage());
                            dissmissLoadingDialog();
                        }

                        @Override
                        public void onNext(FinanceCreditEsignFlowBean entityBean) {
                            dissmissLoadingDialog();
                            if ("1".equals(entityBean.getResult())) {
                                //SignUrls集合判空
                                if (entityBean.getSignUrls().size() == 0) {
                                    Log.i("financeCreditAuth==222", "entityBean.getSignUrls().size：" + entityBean.getSignUrls().size());
                                    return;
                                }
                                if ((entityBean.getSignUrls().get(0).getSignUrl()) == null) {
                                    Log.i("financeCreditAuth==222", "getSignUrl：" + entityBean.getSignUrls().get(0).getSignUrl());
                                    return;
                                }

                                Log.i("financeCreditAuth==222", "第一次发起授权时进入租赁申请征信授权");

                                Intent intent = new Intent(context, FinanceEsignActivity.class);
                                // The URL is passed twice, in the bundle and as a direct intent
                                // extra, so FinanceEsignActivity can read it from either place.
                                String temUrl = entityBean.getSignUrls().get(0).getSignUrl();
                                commonBundle.putString("url", temUrl);
                                intent.putExtra("financeBundle", commonBundle);
                                intent.putExtra("url", temUrl);
                                context.startActivity(intent);

                            } else {

                                ToastUtils.showLong(context, entityBean.getMsg());
                            }

                        }
                    });
                } else {
                    //查询有合同存在时  （待签署或已生效）
                    if (entityBean.getRows().size() == 0) {
                        Log.i("financeCreditAuth==222", "result.getRows().size()：" + entityBean.getRows().size());
                        dissmissLoadingDialog();
                        ToastUtils.showLong(context, "数据生成中，请重新获取");
                        return;
                    } else {
                        //  检查返回urlSign ，存储 跳转页面
                        List<FinanceCreditEsignBean.RowsBean> rowsBeans = entityBean.getRows();
                        // Only the first row is used. STATE "1" reopens the pending signing page,
                        // STATE "2" lists the finished files, and other states start nothing.
                        FinanceCreditEsignBean.RowsBean rowsBean = rowsBeans.get(0);
                        //流程状态1：授权中进入授权页面   2：流程完成，跳转合同PDF页面
                        if ("1".equals(rowsBean.getSTATE())) {
                            //取出RESULT中的json
                            String signUrlsJson = entityBean.getRows().get(0).getRESULT().replaceAll("\\\\", "");
                            Log.i("jsonStr", signUrlsJson);
                            JsonObject asJsonObject = new JsonParser().parse(signUrlsJson).getAsJsonObject();
                            Log.i("json", asJsonObject.toString());
                            JsonObject dataStr = new JsonParser().parse(String.valueOf(asJsonObject.get("data"))).getAsJsonObject();
                            Log.i("dataStr", dataStr.toString());
                            Log.i("signUrls.getAsString()", String.valueOf(dataStr.get("signUrls")));
                            // Each nested element is turned back into text and parsed again. The
                            // "signUrl" of the first signUrls entry becomes the page URL.
                            JsonObject signUrls = new JsonParser().parse(String.valueOf(dataStr.get("signUrls"))).getAsJsonArray().get(0).getAsJsonObject();
                            Log.i("JsonObject", signUrls.get("signUrl").getAsString());
                            String temUrl = "";

                            Log.i("financeCreditAuth==222", "获取列表时有授权路径时进入租赁申请征信授权");

                            // signType "1" marks the pending-authorization case for
                            // FinanceEsignActivity; "2" below marks the completed one.
                            commonBundle.putString("signUrl", signUrls.get("signUrl").getAsString());
                            commonBundle.putString("signType", "1");
                            Intent intent = new Intent(context, FinanceEsignActivity.class);
                            temUrl = (String) commonBundle.get("signUrl");
                            commonBundle.putString("url", temUrl);
                            intent.putExtra("financeBundle", commonBundle);
                            intent.putExtra("url", temUrl);
                            context.startActivity(intent);

                        }
                        if ("2".equals(rowsBean.getSTATE())) {

                            // A completed flow also needs pDF_PATH filled in before its files are
                            // listed; otherwise a toast says the files are still downloading.
                            if (StringUtils.isEmpty(entityBean.getRows().get(0).getpDF_PATH())) {
                                dissmissLoadingDialog();
                                ToastUtils.showLong(context, "签署文件未下载完成，请稍后查看");
                                return;
                            }
                            String signUrlsJsons = entityBean.getRows().get(0).getRESULT();

                            //合同s列表
                            String signUrlsJson = signUrlsJsons.replaceAll("\\\\\"", "");
                            JsonArray jsonArray1s = new JsonParser().parse(signUrlsJson).getAsJsonArray();

                            Bundle bundle = new Bundle();
                            List<EsignBean.FilesBean> filesBeans = new ArrayList<>();
                            //添加列表值
                            for (int i = 0; i < jsonArray1s.size(); i++) {
                                JsonObject signUrls = new JsonParser().parse(String.valueOf(jsonArray1s.get(i).toString())).getAsJsonObject();
                                Log.i("JsonObject", signUrls.toString());
                                EsignBean.FilesBean filesBean = new EsignBean.FilesBean();
                                // String.valueOf on a JSON string element keeps the quotes, so
                                // they are stripped: a quoted a.pdf becomes a.pdf. A missing key
                                // gives the text null.
                                filesBean.setSaveLocalPath(String.valueOf(signUrls.get("FILE_URL")).replaceAll("\"", ""));
                                filesBean.setDocName(String.valueOf(signUrls.get("fileName")).replaceAll("\"", ""));
                                filesBeans.add(filesBean);

                            }
                            // The ArrayList is stored as Serializable for
                            // FinanceCreditEsignListActivity, with signType "2".
                            commonBundle.putSerializable("filesBeanList", (Serializable) filesBeans);
                            commonBundle.putString("signType", "2");
                            Intent intent = new Intent(context, FinanceCreditEsignListActivity.class);
                            intent.putExtra("financeBundle", commonBundle);
                            context.startActivity(intent);

                        }
                        // Dismisses after either state branch. onCompleted tries again, and
                        // dissmissLoadingDialog does nothing when no dialog is showing.
                        dissmissLoadingDialog();
                    }
                }


            }
        });
    }


    //跳转url页面
    private void toJumpUrl(Context context, Bundle commonBundle) {
        // Shows the dialog and starts FinanceJumpUrlActivity; the bundle is not put on the intent.
        showNoCloseLoadingDialog(context);

        //跳转页面
        Intent intent = new Intent(context, FinanceJumpUrlActivity.class);
        context.startActivity(intent);
    }

    //1、调用getInsertKey接口
    //2、调用checkIsStartESign接口判断是否可以发起预审流程
    private void toSignYs(Context context, Bundle commonBundle) {
        // getInsertKey supplies SECLOAN_ORDER_ID, the optional "orderList" text is converted to
        // objects, and then checkIsStartESign decides which screen opens.
        showNoCloseLoadingDialog(context);

        Map<String, String> map = new HashMap<>();
        map.put("userId", commonBundle.getString("userId"));
        HttpEngine.getInsertKey(map, new Observer<CommonBean>() {
            @Override
            public void onCompleted() {
                Log.i("getInsertKey==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(context, "网络请求错误");
                Log.i("getInsertKey==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CommonBean commonBean) {
                dissmissLoadingDialog();
                if ("1".equals(commonBean.getResult())) {
                    String SECLOAN_ORDER_ID = commonBean.getSECLOAN_ORDER_ID();
                    // Bundle.getString returns null when the key holds a non-String value. Once
                    // this block has replaced the text with a list, a repeat call with the same
                    // bundle skips the parsing.
                    if (!StringUtils.isEmpty(commonBundle.getString("orderList"))) {

                        //列表String转实体类
                        List<YsCarListBean> beanList = new ArrayList<>();
                        try {
                            // Backslash-quote pairs are removed before parsing, as in the credit
                            // flow, so the remaining text must be a JSON array of car objects.
                            String signUrlsJsons = commonBundle.get("orderList").toString().replaceAll("\\\\\"", "");
                            JsonArray jsonArray = new JsonParser().parse(signUrlsJsons).getAsJsonArray();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonObject signUrls = new JsonParser().parse(String.valueOf(jsonArray.get(i).toString())).getAsJsonObject();
                                Log.i("JsonObject", signUrls.toString());
                                YsCarListBean ysCarListBean = new Gson().fromJson(signUrls.toString(), YsCarListBean.class);
                                // This log line reads the order bean, so an entry without one
                                // throws and lands in the catch below like a parse error.
                                Log.d("YsCarListBean{}", ysCarListBean.getCarSeriesCn() + ysCarListBean.getOrderBean().getOrderNumber());
                                beanList.add(ysCarListBean);
                            }
                            // The key now holds the parsed list instead of the original string.
                            commonBundle.putSerializable("orderList", (Serializable) beanList);

                        } catch (Exception e) {
                            Log.i("YsjsonArray==111=", "请求错误：" + e.getStackTrace());
                            Log.i("YsjsonArray==111=", "请求错误：" + e.getMessage());
                            ToastUtils.showLong(context, "车辆列表格式错误,请检查");
                            // Any parsing failure stops the flow before checkIsStartESign, with a
                            // format toast.
                            return;
                        }

                    }

                    //2、调用是否可以发起预审流程接口
                    HttpEngine.checkIsStartESign(map, new Observer<CommonBean>() {
                        @Override
                        public void onCompleted() {

                            Log.i("checkIsStartESign==111=", "请求完成：");
                            dissmissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong(context, "网络请求错误");
                            Log.i("checkIsStartESign==111=", "请求错误：" + e.getMessage());
                            dissmissLoadingDialog();
                        }

                        @Override
                        public void onNext(CommonBean commonBean2) {
                            dissmissLoadingDialog();
                            // "1" opens FinanceYsShowActivity. "-1" stores SECLOAN_ORDER_ID and
                            // the response bean, then opens FinanceYsOcrActivity. Any other result
                            // only shows the message. Both screens read the bundle under
                            // "commonBundle".
                            if ("1".equals(commonBean2.getResult())) {
                                //跳转页面
                                Intent intent = new Intent(context, FinanceYsShowActivity.class);
                                Log.i("toYsShow==111", "进入预审额度查询" + "userId" + commonBundle.get("userId"));
                                intent.putExtra("commonBundle", commonBundle);
                                context.startActivity(intent);
                            } else if ("-1".equals(commonBean2.getResult())) {
                                commonBundle.putString("SECLOAN_ORDER_ID", SECLOAN_ORDER_ID);//搜集融资参数
                                commonBundle.putSerializable("commonBean", commonBean2);//搜集融资参数
                                Intent intent = new Intent(context, FinanceYsOcrActivity.class);
                                Log.i("toSignYs==111", "进入预审SECLOAN_ORDER_ID：" + SECLOAN_ORDER_ID);
                                intent.putExtra("commonBundle", commonBundle);
                                context.startActivity(intent);
                            } else {
                                ToastUtils.showLong(context, commonBean2.getMsg());
                            }

                        }
                    });

                } else {
                    ToastUtils.showLong(context, commonBean.getMsg());
                }


            }
        });
    }


    //值列表接口
    public ObjBean qryValueList(Context context, Map<String, String> map, Bundle commonBundle) {

        // This object is returned at once, before the request answers, and onNext fills a separate
        // new ObjBean. The loaded rows therefore reach the caller only as "mapBean" in
        // commonBundle.
        ObjBean objBean = new ObjBean();
        HttpEngine.valueList(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("qryValueList==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // Results other than "1" are ignored without a toast.
                if ("1".equals(entityBean.getResult())) {
                    Log.i("值列表返回==111=", String.valueOf(entityBean.getRows()));
                    // The local map shadows the method's parameter. Null rows show a toast and
                    // leave the bundle unchanged.
                    Map<String, Object> map = (Map<String, Object>) entityBean.getRows();
                    if (map == null) {
                        ToastUtils.showLong(context, "值列表数据加载异常，请检查服务");
                        Log.i("qryValueList==111=", String.valueOf(map));
                        return;
                    } else {
                        ObjBean objBean = new ObjBean();
                        objBean.setObject(entityBean.getRows());
                        commonBundle.putSerializable("mapBean", objBean);
                    }
                }
            }
        });
        return objBean;
    }

    /**
     * Shared by every flow on the singleton. dissmissLoadingDialog sets it back to null, so the
     * next show builds a new dialog for the context passed then.
     */
    public Dialog progressDialog;

    public void showNoCloseLoadingDialog(Context context) {
        // A dialog is created only when none exists, so the first caller's context is kept until
        // the dialog is dismissed.
        if (progressDialog == null) {
            progressDialog = new AppCompatDialog(context, R.style.ly_progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            // Not cancelable, so the back key does not close it; only dissmissLoadingDialog
            // removes it.
            progressDialog.setCancelable(false);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            TextView textView = progressDialog.findViewById(R.id.id_tv_loadingmsg);
            // The layout is expected to contain id_tv_loadingmsg. Its text is set once, when the
            // dialog is built.
            textView.setText("正在加载");

        }
        // Showing a dialog that is already visible is a no-op, which lets nested steps call this
        // freely.
        if (progressDialog.getWindow() != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    public void dissmissLoadingDialog() {
        // Nothing happens when no dialog exists or it is hidden. In the hidden case the field is
        // not cleared, so the next show reuses that dialog.
        if (progressDialog != null && progressDialog.getWindow() != null && progressDialog.isShowing()) {

            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Joins entries as key'value with ^ between them, in the map's iteration order. For {a=1,
     * b=null} in that order the result is "a'1^b'"; an empty map gives "".
     */
    public static String transMapToString(Map map) {
        java.util.Map.Entry entry;
        StringBuffer sb = new StringBuffer();

        for (Iterator iterator = map.entrySet().iterator(); iterator
                .hasNext();) {
            entry = (Map.Entry) iterator.next();
            sb.append(entry.getKey().toString());
            sb.append("'");
            // A null value becomes an empty string, but a null key throws on toString.
            sb.append((null == entry.getValue() ? "" :
                    entry.getValue().toString()));
            // The separator is written only between entries, so no trailing ^ appears.
            if (iterator.hasNext()) {
                sb.append("^");
            }
        }
        return sb.toString();
    }

}
