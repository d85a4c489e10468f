/*
 * Wraps each endpoint of MyApplyService in a static method. Each method builds the full address by
 * joining the base URL from getMyApplyBaseUrl with a path from UrlUtils, then subscribes the given
 * observer. Requests run on background schedulers and results arrive on the Android main thread,
 * so observers may update views directly. The Retrofit service is created once, when the class
 * loads, from the shared RetrofitServiceManager.
 */
package com.eltario.nissanfc.myapply.httpUtils;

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
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.bean.MyApplyLendBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;
import com.eltario.nissanfc.myapply.utils.MyApplyCommonUtils;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpEngine {
    /**
     * Created during class initialization, so a failure inside the shared manager surfaces as an
     * error on the first use of HttpEngine.
     */
    private static MyApplyService commonService = RetrofitServiceManager.getInstance().create(MyApplyService.class);

    /**
     * The Retrofit annotations on these parameters have no effect here, because HttpEngine is not
     * a Retrofit interface. The maps are passed on to MyApplyService, whose own annotations decide
     * whether they become query parameters or form fields.
     */
    public static void queryContractInfo(@QueryMap Map<String, String> map, Observer<MyContractBean> observer) {
        Observable<MyContractBean> observable = commonService.queryContractInfo(getMyApplyBaseUrl() + UrlUtils.QUERT_CONTRACTINFO, map);
        setSubscribe(observable, observer);
    }

    public static void queryFileInfoList(@QueryMap Map<String, String> map, Observer<MyApplyFileBean> observer) {
        Observable<MyApplyFileBean> observable = commonService.queryFileInfoList(getMyApplyBaseUrl() + UrlUtils.FILE_LIST, map);
        setSubscribe(observable, observer);
    }

    public static void delFileInfo(@FieldMap Map<String, String> params, Observer<EntityBean> observer) {
        Observable<EntityBean> observable = commonService.delFileInfo(getMyApplyBaseUrl() +UrlUtils.DEL_FILE, params);
        setSubscribe(observable, observer);
    }

    public static void saveUploadFileInfo(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        Observable<EntityBean> observable = commonService.saveUploadFileInfo(getMyApplyBaseUrl() +UrlUtils.SAVE_UPLOAD, map);
        setSubscribe(observable, observer);
    }

    public static void uploadFileToImage(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        Observable<EntityBean> observable = commonService.uploadFileToImage(getMyApplyBaseUrl() +UrlUtils.UPLOAD_IMAG, map);
        setSubscribe(observable, observer);
    }

    /**
     * Sends a multipart request whose text part is named uploadfile; the file part carries its own
     * name in the supplied MultipartBody.Part.
     */
    public static void importImage(@Part RequestBody uploadfile,
                                   @Part MultipartBody.Part file, Observer<CommonUpdateBean> observer) {
        Observable<CommonUpdateBean> observable = commonService.importImage(getMyApplyBaseUrl() +UrlUtils.IMPORT_IMAGE,uploadfile,file);
        setSubscribe(observable, observer);
    }

    public static void queryElecOrEdda(@QueryMap Map<String, String> map, Observer<MyApplyLendBean> observer) {
        Observable<MyApplyLendBean> observable = commonService.queryElecOrEdda(getMyApplyBaseUrl() +UrlUtils.ADD_LENDING, map);
        setSubscribe(observable, observer);
    }

    public static void patch(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        Observable<EntityBean> observable = commonService.patch(getMyApplyBaseUrl() + UrlUtils.PATH, map);
        setSubscribe(observable, observer);
    }

    public static void queryEddaList(@QueryMap Map<String, String> map, Observer<MakeFoundsBean> observer) {
        Observable<MakeFoundsBean> observable = commonService.queryEddaList(getMyApplyBaseUrl() + UrlUtils.FOUNDS_LIST, map);
        setSubscribe(observable, observer);
    }

    public static void deleteAuthFile(@FieldMap Map<String, String> map, Observer<EntityBean> observer) {
        Observable<EntityBean> observable = commonService.deleteAuthFile(getMyApplyBaseUrl() + UrlUtils.DELETE_AUTHFILE, map);
        setSubscribe(observable, observer);
    }





    /**
     * Retrofit observables are cold, so the request is only sent once subscribe runs here.
     * observeOn then delivers every callback to the observer on the Android main thread.
     */
    private static <T> void setSubscribe(Observable<T> observable,Observer<T> observer){
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Chooses a branch by the value of MyApplyCommonUtils.isMyapplyTest, comparing it to 1, 2 and
     * 3 with equals, so a null value falls to the last branch. If decryption throws, the stack
     * trace is printed and an empty string is returned, which every request method then prefixes
     * to its path.
     */
    public static String getMyApplyBaseUrl() {
        try {
            if("1".equals(MyApplyCommonUtils.isMyapplyTest)){
                return EnDecoderUtil.decrypt("", "");
            }else if("2".equals(MyApplyCommonUtils.isMyapplyTest)){
                return EnDecoderUtil.decrypt("", "");
            }else if("3".equals(MyApplyCommonUtils.isMyapplyTest)){
                return EnDecoderUtil.decrypt("", "");
            }else{
                return EnDecoderUtil.decrypt("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



}
