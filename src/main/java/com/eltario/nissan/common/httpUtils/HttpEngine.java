/*
 * Wraps one shared Retrofit CommonService so each file request is a single static call. Every
 * endpoint method except downloadPicFromNet joins getCommonBaseUrl() with a CommonUrlUtils path
 * and passes the caller's map or parts through unchanged. It then hands the Observable to
 * setSubscribe, which starts it at once and reports to the Observer on the Android main thread.
 * downloadPicFromNet takes a full URL and returns the Observable unsubscribed, leaving threading
 * to the caller.
 */
package com.eltario.nissan.common.httpUtils;

import android.util.Log;

import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FileBean;
import com.eltario.nissan.common.model.UploadResultBean;
import com.eltario.nissan.common.service.CommonService;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.EnDecoderUtil;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpEngine {
    /**
     * Created once at class load and shared by all calls, so RetrofitServiceManager must be ready
     * before HttpEngine is first used.
     */
    private static CommonService commonService = RetrofitServiceManager.getInstance().create(CommonService.class);

    //上传图片
    public static void uploadImag(@PartMap Map<String, RequestBody> fileInfo, Observer<UploadResultBean> observer) {
        setSubscribe(commonService.uploadImag(getCommonBaseUrl() + CommonUrlUtils.UPDATE_PHOTO, fileInfo), observer);
    }

    //查询图片
    public static void queryAuthFile(@QueryMap Map<String, String> info, Observer<FileBean> observer) {
        setSubscribe(commonService.queryAuthFile(getCommonBaseUrl() + CommonUrlUtils.QUERY_FILE, info), observer);
    }

    //删除图片
    public static void delAuthFile(@QueryMap Map<String, String> info, Observer<EntityBean> observer) {
        setSubscribe(commonService.delAuthFile(getCommonBaseUrl() + CommonUrlUtils.DELETE_FILE, info), observer);
    }

    //下载网络图片
    public static Observable<ResponseBody> downloadPicFromNet(String url) {
        return commonService.downloadPicFromNet(url);
    }

    /**
     * The caller builds both parts, including the file part's form field and file name.
     */
    public static void importImage(@Part RequestBody part, @Part MultipartBody.Part img, Observer<CommonUpdateBean> observer) {
        setSubscribe(commonService.importImage(getCommonBaseUrl() + CommonUrlUtils.IMPORT_IMAGE, part, img), observer);
    }

    public static void saveFileInfo(@FieldMap Map<String, String> data, Observer<EntityBean> observer) {
        setSubscribe(commonService.saveFileInfo(getCommonBaseUrl() + CommonUrlUtils.SAVE_FILE, data), observer);
    }

    public static void querFileInfo(@QueryMap Map<String, String> map, Observer<CommonFileBean> observer) {
        setSubscribe(commonService.querFileInfo(getCommonBaseUrl() + CommonUrlUtils.QUERY_FILE_COMMON, map), observer);
    }

    public static void delFileInfo(@QueryMap Map<String, String> map, Observer<EntityBean> observer) {
        setSubscribe(commonService.delFileInfo(getCommonBaseUrl() + CommonUrlUtils.DELETE_FILE_COMMON, map), observer);
    }

    /**
     * 设置订阅 和 所在的线程环境
     *
     * @param observable
     * @param subscriber
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> subscriber) {
        // The request is executed off the main thread and results arrive on the main thread, so
        // observers may update views. The Subscription from subscribe is dropped here.
        observable
                .subscribeOn(Schedulers.io()) //被观察者 执行在IO线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//可以指定主线程或者异步线程
                .subscribe(subscriber); //订阅
    }

    public static String getCommonBaseUrl(){
        Log.d("isCreditTest", CommonUtils.isTest);
        try {
            // The branch is chosen by comparing CommonUtils.isTest to "1", "2" and "3"; any other
            // value, null included, takes the final branch.
            if("1".equals(CommonUtils.isTest)){
                return EnDecoderUtil.decrypt("", "");
            }else if("2".equals(CommonUtils.isTest)){
                return EnDecoderUtil.decrypt("", "");
            }else if("3".equals(CommonUtils.isTest)){
                return EnDecoderUtil.decrypt("", "");
            }else{
                return EnDecoderUtil.decrypt("", "");
            }
        } catch (Exception e) {
            // If decryption throws, the trace is printed and an empty string is returned, so the
            // request URL becomes just the relative path.
            e.printStackTrace();
        }
        return "";
    }
}
