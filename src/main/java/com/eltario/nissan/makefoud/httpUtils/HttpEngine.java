/*
 * Builds and launches the lending-portal HTTP requests: each public method concatenates the base
 * address from getFoundBaseUrl with a path constant from UrlUtils, passes that full URL and the
 * caller's map or multipart parts to the matching MakefoundsService method, and hands the returned
 * Observable to setSubscribe. setSubscribe runs the call on a background scheduler and delivers
 * onNext, onError and onCompleted to the caller's Observer on the Android main thread. All
 * requests share one service proxy held in a static field. The base address is chosen on every
 * call from the CommonFoundsUtils.isTest flag, so changing the flag affects only requests built
 * afterwards.
 */
package com.eltario.nissan.makefoud.httpUtils;

import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.MakeFoundsBean;
import com.eltario.nissan.common.utils.EnDecoderUtil;
import com.eltario.nissan.makefoud.bean.LendBean;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;
import com.eltario.nissan.makefoud.utils.CommonFoundsUtils;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 使用retrofit进行的网络请求
 */

public class HttpEngine {
    /**
     * Created once, when the class is initialised, and shared by every request method below; a
     * failure in create surfaces as a class initialisation error on first use of HttpEngine.
     */
    private static MakefoundsService commonService = RetrofitServiceManager.getInstance().create(MakefoundsService.class);

    /**
     * 请求合同信息
     *
     * @param map      --请求参数实体类
     * @param observer --观察者
     */
    public static void queryContractInfo(@QueryMap Map<String, String> map, Observer<MakeFoundsBeanNew> observer) {
        // The Retrofit annotations on this class's parameters have no effect, because Retrofit
        // reads them only on the service interface; the map is sent as a GET query string because
        // MakefoundsService.queryContractInfo declares @QueryMap.
        Observable<MakeFoundsBeanNew> observable = commonService.queryContractInfo(getFoundBaseUrl() + UrlUtils.QUERT_CONTRACTINFO, map);
        // The Retrofit RxJava observable is cold, so no request goes out until setSubscribe
        // subscribes the observer.
        setSubscribe(observable, observer);
    }

    /**
     * 请求初审下来的进行的情况
     *
     * @param map      --请求参数实体类
     * @param observer --观察者
     */
    public static void queryApplyInfo(@QueryMap Map<String, String> map, Observer<MakeFoundsBeanNew> observer) {

        // Same pattern as queryContractInfo, only the path differs; a path such as QUERT_APPLYINFO
        // already begins with a slash, so the base must not end with one or the URL gets a double
        // slash.
        Observable<MakeFoundsBeanNew> observable = commonService.queryApplyInfo(getFoundBaseUrl() + UrlUtils.QUERT_APPLYINFO, map);
        setSubscribe(observable, observer);
    }

    /**
     * 查询放款(Edda)数据
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void queryEddaList(@QueryMap Map<String, String> map, Observer<MakeFoundsBean> observer) {
        // Query-string GET; an empty map simply sends the path with no parameters.
        Observable<MakeFoundsBean> observable = commonService.queryEddaList(getFoundBaseUrl() + UrlUtils.FOUNDS_LIST, map);
        setSubscribe(observable, observer);
    }


    /**
     * 查询已经上传过的文件信息
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void queryFileInfoList(@QueryMap Map<String, String> map, Observer<MakeFoundsFileBean> observer) {
        // Query-string GET; an empty map sends the bare path.
        Observable<MakeFoundsFileBean> observable = commonService.queryFileInfoList(getFoundBaseUrl() + UrlUtils.DOC_LIST, map);
        setSubscribe(observable, observer);
    }

    /**
     * 文件信息上传服务器
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void saveUploadFileInfo(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        // The service marks this @FormUrlEncoded, so each map entry becomes a field in a POST body
        // rather than a query parameter.
        Observable<EntityBean> observable = commonService.saveUploadFileInfo(getFoundBaseUrl() + UrlUtils.SAVE_UPLOAD, map);
        setSubscribe(observable, observer);
    }


    /**
     * 上传文件到图片系统
     *
     * @param map      --请求对象实体类参数
     * @param observer --观察者
     */
    public static void uploadFileToImage(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        // Form-encoded POST, like saveUploadFileInfo.
        Observable<EntityBean> observable = commonService.uploadFileToImage(getFoundBaseUrl() + UrlUtils.UPLOAD_IMAG, map);
        setSubscribe(observable, observer);
    }


    /**
     * 上传图片
     *
     * @param file     --"uploadfile"部分
     * @param content  --多媒体部分
     * @param observer --观察者
     */
    public static void importImage(@Part RequestBody file, @Part MultipartBody.Part content, Observer<CommonUpdateBean> observer) {
        // Multipart POST: the service names the first part "uploadfile", while content must carry
        // its own part headers (typically built with MultipartBody.Part.createFormData).
        Observable<CommonUpdateBean> observable = commonService.importImage(getFoundBaseUrl() + UrlUtils.IMPORT_IMAGE, file, content);
        setSubscribe(observable, observer);
    }


    /**
     * 删除已经上传的文件信息
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void delFileInfo(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        // Form-encoded POST.
        Observable<EntityBean> observable = commonService.delFileInfo(getFoundBaseUrl() + UrlUtils.DEL_FILE, map);
        setSubscribe(observable, observer);
    }

    /**
     * 提交放款申请
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void submitLending(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        // Form-encoded POST.
        Observable<EntityBean> observable = commonService.submitLending(getFoundBaseUrl() + UrlUtils.SUBMIT_LEND, map);
        setSubscribe(observable, observer);
    }

    /**
     * 放款申请添加(预处理)
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void addLendingInfo(@FieldMap Map<String, String> map, Observer<LendBean> observer) {
        // Form-encoded POST whose response is parsed as LendBean rather than EntityBean.
        Observable<LendBean> observable = commonService.addLendingInfo(getFoundBaseUrl() + UrlUtils.ADD_LENDING, map);
        setSubscribe(observable, observer);
    }


    /**
     * 进行判断是否已经授权借记卡信息查询
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void judgeHasAuth(@FieldMap Map<String, String> map, Observer<AuthBean> observer) {
        // Form-encoded POST whose response is parsed as AuthBean.
        Observable<AuthBean> observable = commonService.judgeHasAuth(getFoundBaseUrl() + UrlUtils.HAS_AUTH, map);
        setSubscribe(observable, observer);
    }

    /**
     * 删除授权三方协议
     *
     * @param map      --请求对象实体类参数
     * @param observer 观察者
     */
    public static void deleteAuthFile(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        // Form-encoded POST.
        Observable<EntityBean> observable = commonService.deleteAuthFile(getFoundBaseUrl() + UrlUtils.DELETE_AUTHFILE, map);
        setSubscribe(observable, observer);
    }

    /**
     * 设置订阅
     *
     * @param observable --被观察者
     * @param observer   --观察者
     * @param <T>        --需要对应
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // In RxJava 1 the subscribeOn nearest the source decides where the request runs, so the
        // work happens on Schedulers.io(); observeOn then moves every callback to the main thread
        // so the observer may update views.
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 获取放款基础url
     *
     * @return --不同环境的基础路径
     */
    public static String getFoundBaseUrl() {
        // Any exception thrown while decoding is caught here, so callers always get a String back
        // instead of an exception.
        try {
            String url;
            // Calling equals on the literal means a null flag skips every numbered branch and
            // falls to the else branch instead of throwing.
            if ("1".equals(CommonFoundsUtils.isTest)) {
                url = EnDecoderUtil.decrypt("", "");
            } else if ("2".equals(CommonFoundsUtils.isTest)) {
                url = EnDecoderUtil.decrypt("", "");
            } else if ("3".equals(CommonFoundsUtils.isTest)) {
                url = EnDecoderUtil.decrypt("", "");
            } else {
                // Taken for any flag value other than "1", "2" or "3", including null.
                url = EnDecoderUtil.decrypt("", "");
            }
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result is empty, so the request URL that the caller builds is just
            // the path constant.
            return "";
        }
    }
}
