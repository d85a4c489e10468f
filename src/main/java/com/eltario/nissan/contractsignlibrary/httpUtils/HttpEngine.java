/*
 * Wraps each ContractSignService call in a static method that builds the full address from
 * getContractBaseUrl plus a UrlUtils path. It then passes the Observable to setSubscribe, which
 * starts the request in the background and delivers results to the caller's Observer on the
 * Android main thread. All methods share one service instance. The base URL is chosen on each call
 * from CommonContractUtils.isContractTest, so that field must be set before requests are made.
 */
package com.eltario.nissan.contractsignlibrary.httpUtils;

import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.EnDecoderUtil;
import com.eltario.nissan.contractsignlibrary.bean.AxdDocBean;
import com.eltario.nissan.contractsignlibrary.bean.AxdFileBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractFaceBean;
import com.eltario.nissan.contractsignlibrary.bean.DocBean;
import com.eltario.nissan.contractsignlibrary.utils.CommonContractUtils;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpEngine {
    /**
     * Created once when the class is initialised and shared by every method.
     */
    private static ContractSignService commonService = RetrofitServiceManager.getInstance().create(ContractSignService.class);

    /**
     * GET call: with params {tempId=X}, the address is the base URL, then CONTRACT_LIST, then
     * ?tempId=X.
     */
    public static void queryContractInfo(@QueryMap Map<String, String> params, Observer<ContractBean> observer) {
        Observable observable = commonService.queryContractInfo(getContractBaseUrl() + UrlUtils.CONTRACT_LIST, params);
        setSubscribe(observable, observer);
    }

    /**
     * The POST wrappers from here on send params as form fields and differ only in service method,
     * path and response type.
     */
    public static void saveSelectedContracts(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable observable = commonService.saveSelectedContracts(getContractBaseUrl() + UrlUtils.SAVE_CONTRACTS, params);
        setSubscribe(observable, observer);
    }

    public static void contractChangeJudge(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable observable = commonService.contractChangeJudge(getContractBaseUrl() + UrlUtils.CONTRACT_CHANGE, params);
        setSubscribe(observable, observer);
    }

    public static void protocolAgree(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable observable = commonService.protocolAgree(getContractBaseUrl() + UrlUtils.PROTOCOL_AGREE, params);
        setSubscribe(observable, observer);
    }

    public static void getfaceid(@FieldMap Map<String, String> params, Observer<ContractFaceBean> observer) {
        Observable observable = commonService.getfaceid(getContractBaseUrl() + UrlUtils.FACE_ID, params);
        setSubscribe(observable, observer);
    }

    public static void saveFaceInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable observable = commonService.saveFaceInfo(getContractBaseUrl() + UrlUtils.SAVE_FACE, params);
        setSubscribe(observable, observer);
    }

    public static void sendShortMsg(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable observable = commonService.sendShortMsg(getContractBaseUrl() + UrlUtils.SHORT_MSG, params);
        setSubscribe(observable, observer);
    }

    public static void verifyCode(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable observable = commonService.verifyCode(getContractBaseUrl() + UrlUtils.VERIFY_CODE, params);
        setSubscribe(observable, observer);
    }

    public static void transfer(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable observable = commonService.transfer(getContractBaseUrl() + UrlUtils.TRANSFER, params);
        setSubscribe(observable, observer);
    }

    public static void getDocFile(@QueryMap Map<String, String> params, Observer<DocBean> observer) {
        Observable observable = commonService.getDocFile(getContractBaseUrl() + UrlUtils.DOC_FILE, params);
        setSubscribe(observable, observer);
    }

    public static void queryEnjoysLoanInfo(@FieldMap Map<String, String> params, Observer<AxdFileBean> observer) {
        Observable observable = commonService.queryEnjoysLoanInfo(getContractBaseUrl() + UrlUtils.QUERY_ENJOYS, params);
        setSubscribe(observable, observer);
    }

    public static void getEnjoysLoanFile(@FieldMap Map<String, String> params, Observer<AxdDocBean> observer) {
        Observable observable = commonService.getEnjoysLoanFile(getContractBaseUrl() + UrlUtils.GET_ENJOY, params);
        setSubscribe(observable, observer);
    }

    //安心贷电子文件签约(转让)
    public static void signElecFile(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        // Reuses the transfer service method; since @Url carries the whole address, only
        // SIGN_ELECFILE sets this request apart.
        Observable observable = commonService.transfer(getContractBaseUrl() + UrlUtils.SIGN_ELECFILE, params);
        setSubscribe(observable, observer);
    }


    /**
     * Subscribing is what starts the HTTP call, and the Subscription that subscribe returns is not
     * kept.
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // subscribeOn keeps the network work off the main thread, and observeOn posts every
        // Observer callback, onError included, back to the UI thread.
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Chooses a branch by isContractTest: "1", "2" and "3" each have one, and any other value,
     * including null when the launch Bundle had no isTest, takes the last.
     */
    public static String getContractBaseUrl() {
        try {
            // Calling equals on the literal means a null field fails each test instead of
            // throwing.
            if ("1".equals(CommonContractUtils.isContractTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else if ("2".equals(CommonContractUtils.isContractTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else if ("3".equals(CommonContractUtils.isContractTest)) {
                return EnDecoderUtil.decrypt("", "");
            } else {
                return EnDecoderUtil.decrypt("", "");
            }

        } catch (Exception e) {
            // A decrypt failure is only logged, and the empty string returned below leaves the
            // bare path constant as the request address.
            e.printStackTrace();
        }
        return "";
    }
}
