/*
 * Starts the app's shared screens for signing, photo upload, PDF viewing and protocol viewing, and
 * drives the Tencent face-verification and OCR SDKs. Each entry point first stores the caller's
 * listener in CallbackManager under a CallbackType key, then starts an Activity or initializes an
 * SDK. The face and OCR result handlers do not use the listener passed in; they look it up again
 * by that key when the SDK finishes. The static isTest is overwritten by the photo and protocol
 * entry points. One progress dialog is built lazily in showNoCloseLoadingDialog and hidden by the
 * face flows when the SDK login succeeds, when it fails, or when setup throws.
 */
package com.eltario.nissan.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.base.CommonWebViewActivity;
import com.eltario.nissan.common.callback.BankOcrListener;
import com.eltario.nissan.common.callback.CallbackManager;
import com.eltario.nissan.common.callback.CallbackType;
import com.eltario.nissan.common.callback.CommonListener;
import com.eltario.nissan.common.callback.FaceListener;
import com.eltario.nissan.common.callback.IdcardOcrListener;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.callback.SignCfcaListener;
import com.eltario.nissan.common.callback.SignListener;
import com.eltario.nissan.common.httpUtils.HttpEngine;
import com.eltario.nissan.common.model.FaceModel;
import com.eltario.nissan.common.pdf.PdfActivity;
import com.eltario.nissan.common.sign.SignActivity;
import com.eltario.nissan.common.sign.SignCfcaActivity;
import com.eltario.nissan.common.takePhoto.AddFileUploadActivity;
import com.eltario.nissan.common.takePhoto.CommonFileUploadActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig;

import java.io.File;

/**
 * Eager singleton, so the one public progressDialog is shared by every caller. The storage paths
 * are computed once at class load from the external storage root. IMAGE_FILE_PATH and
 * UPLOAD_FILE_PATH end with a separator, e.g. ".../eltario/images/", while OCR_FILE_PATH ends in
 * ".../eltario" without one.
 */
public class CommonUtils {


    public static String IS_MAIN_ACTIVITY = "0";

    /**
     * 状态，已登录
     */
    public static final int STATUS_ONLINE = 2;
    /**
     * 状态，强制下线
     */
    public static final int STATUS_FORCE_KILLED = 3;

    /**
     * 图片文件存储路径
     */
    public static final String IMAGE_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eltario" + File.separator + "images"
            + File.separator;
    /**
     * 上传文件存储路径
     */
    public static final String UPLOAD_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eltario" + File.separator + "NISSANAPP"
            + File.separator;
    /**
     * OCR文件存储路径
     */
    public static final String OCR_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "eltario";

    /**
     * Built on the first showNoCloseLoadingDialog call with the context given then, and reused
     * after that, so it stays bound to that first context. dissmissLoadingDialog only hides it and
     * never clears it.
     */
    public Dialog progressDialog;

    public static final float FONT_SCALE = 0.9f;
    private static final CommonUtils instance = new CommonUtils();

    /**
     * Static and mutable, so every reader sees the last value written. toPhoto and toCommonPhoto
     * copy it from the bundle's "isTest" entry, which gives null when that key is absent. toWord
     * sets it from its argument.
     */
    public static String isTest = "1";

    /**
     * Private, so the eagerly built instance is the only one and its progressDialog is shared.
     */
    private CommonUtils() {
    }

    public static CommonUtils getInstance() {
        return instance;
    }

    //签字
    public void toSign(Context mContext, SignListener signListener) {
        // The listener is stored under CallbackType.SIGN before the launch, because the Intent
        // carries no reference to it.
        CallbackManager.getInstance().addCallback(CallbackType.SIGN, signListener);
        Intent intent = new Intent(mContext, SignActivity.class);
        // No FLAG_ACTIVITY_NEW_TASK is added, so mContext needs to be an Activity context for
        // startActivity to launch the screen.
        mContext.startActivity(intent);
    }

    //cfca签字
    public void toCfcaSign(Context mContext, SignCfcaListener signListener) {
        // SIGN_CFCA is its own key, so a pending plain-signature listener under SIGN is kept apart
        // from this one.
        CallbackManager.getInstance().addCallback(CallbackType.SIGN_CFCA, signListener);
        Intent intent = new Intent(mContext, SignCfcaActivity.class);
        mContext.startActivity(intent);
    }

    //拍照
    public void toPhoto(Context mContext, CommonListener commonListener, Bundle bundle) {
        CallbackManager.getInstance().addCallback(CallbackType.PHOTO, commonListener);
        // bundle must be non-null. The value is written to the static field before the screen
        // starts.
        isTest = bundle.getString("isTest");
        Intent intent = new Intent(mContext, AddFileUploadActivity.class);
        // The whole caller bundle is forwarded under "photoBundle", so every option the caller set
        // reaches the upload screen unchanged.
        intent.putExtra("photoBundle", bundle);
        mContext.startActivity(intent);
    }

    //查看pdf
    public void toPdfOld(Context mContext, PdfListener pdfListener, String url, String state) {
        CallbackManager.getInstance().addCallback(CallbackType.PDF, pdfListener);
        // Opens the dedicated PdfActivity and passes the caller's state through as "isShow". toPdf
        // instead uses the web view screen and fixes "isShow" at "1".
        Intent intent = new Intent(mContext, PdfActivity.class);
        intent.putExtra("pdfUrl", url);
        intent.putExtra("isShow", state);
        mContext.startActivity(intent);
    }

    //查看pdf
    public void toPdf(Context mContext, PdfListener pdfListener, String url) {
        CallbackManager.getInstance().addCallback(CallbackType.PDF, pdfListener);

        // The PDF URL is shown in the shared web view with "isShow" set to "1". Every protocol
        // page opened by toWord uses "0" instead.
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("isShow", "1");
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    //查看协议
    public void toWord(Context mContext, String type, String test) {
        // Stored in the shared static field. Nothing in this method reads it back.
        CommonUtils.isTest = test;
        // type selects one fixed image under "/otherFile/protocolFile/" on the common base URL.
        // For example, "ys" yields base + "/otherFile/protocolFile/ys.png". The checks call equals
        // on the literal, so a null type does not throw and falls to the final branch.
        if ("fw".equals(type)) {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            intent.putExtra("isShow", "0");
            // The two literals join to "DNAF_SERVICE.png". The "ocr" branch joins the same way to
            // "DNAF_OCR.png".
            intent.putExtra("url", HttpEngine.getCommonBaseUrl() + "/otherFile/protocolFile/DNAF_" + "SERVICE.png");
            mContext.startActivity(intent);
        } else if ("ocr".equals(type)) {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            intent.putExtra("isShow", "0");
            intent.putExtra("url", HttpEngine.getCommonBaseUrl() + "/otherFile/protocolFile/DNAF_" + "OCR.png");
            mContext.startActivity(intent);
        } else if ("ys".equals(type)) {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            intent.putExtra("isShow", "0");
            intent.putExtra("url", HttpEngine.getCommonBaseUrl() + "/otherFile/protocolFile/" + "ys.png");
            mContext.startActivity(intent);
        } else if ("hx".equals(type)) {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            intent.putExtra("isShow", "0");
            intent.putExtra("url", HttpEngine.getCommonBaseUrl() + "/otherFile/protocolFile/" + "cfca_hxtk.png");
            mContext.startActivity(intent);
        } else if ("third".equals(type)) {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            intent.putExtra("isShow", "0");
            intent.putExtra("url", HttpEngine.getCommonBaseUrl() + "/otherFile/protocolFile/" + "personInfo.png");
            mContext.startActivity(intent);
        } else {
            // Any type not matched above, including null or an empty string, opens CFCA.png.
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            intent.putExtra("isShow", "0");
            intent.putExtra("url", HttpEngine.getCommonBaseUrl() + "/otherFile/protocolFile/CFCA.png");
            mContext.startActivity(intent);
        }
    }

    //公共拍照
    public void toCommonPhoto(Context mContext, CommonListener commonListener, Bundle bundle) {
        // Same precondition as toPhoto: bundle must be non-null. A missing "isTest" key leaves the
        // static field null.
        isTest = bundle.getString("isTest");
        // COMMON_PHOTO is a separate key from PHOTO, so this launch and toPhoto each keep their
        // own listener.
        CallbackManager.getInstance().addCallback(CallbackType.COMMON_PHOTO, commonListener);
        Intent intent = new Intent(mContext, CommonFileUploadActivity.class);
        intent.putExtra("photoBundle", bundle);
        mContext.startActivity(intent);
    }

    /**
     * 启动刷脸认证
     */

    public void openCloudFaceService(final Context mContext, FaceListener faceListener, String name, String idCardNo, String token,
                                     String orderNo, String userId, String countersign, final String faceType) {
        // The result handler below does not capture this parameter. It fetches whatever
        // CallbackManager holds under FACE_SCAN when onFinish runs.
        CallbackManager.getInstance().addCallback(CallbackType.FACE_SCAN, faceListener);
        try {
            Log.d("ContentValues", "openCloudFaceService");
            Bundle params = new Bundle();
            // The arguments follow the SDK's constructor order. The SDK version "1.0.0" sits after
            // token here, and the mode is fixed at GRADE.
            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                    name,
                    idCardNo,
                    token,
                    "1.0.0",
                    orderNo,
                    userId,
                    countersign, FaceVerifyStatus.Mode.GRADE,
                    faceType);
            // These are the option keys handed to initSdk together with the InputData. This
            // overload sets no custom tip text.
            params.putSerializable("inputData", inputData);
            params.putBoolean("videoUpload", true);
            params.putBoolean("isIpv6", true);
            params.putBoolean("playVoice", true);
            params.putString("compareType", "idCard");
            Log.d("ContentValues", "WbCloudFaceVerifySdk initSdk");
            // Setup is two-staged. initSdk reports through the login listener, and only
            // onLoginSuccess goes on to start the verification screen.
            WbCloudFaceVerifySdk.getInstance().initSdk(mContext, params, new WbCloudFaceVerifyLoginListener() {
                @Override
                public void onLoginSuccess() {
                    // The shared dialog is hidden before the SDK screen opens. This method never
                    // shows the dialog itself, so it only has an effect when the caller showed it
                    // beforehand.
                    dissmissLoadingDialog();
                    Log.i("ContentValues", "onLoginSuccess");
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mContext, new WbCloudFaceVerifyResultListener() {
                        @Override
                        public void onFinish(WbFaceVerifyResult result) {
                            // A null result is only logged, and the listener is not called in that
                            // case.
                            if (result != null) {
                                if (result.isSuccess()) {
                                    //人脸识别成功
                                    Log.d("ContentValues", "刷脸成功! liveRate=" + result.getLiveRate() +
                                            "; similarity=" + result.getSimilarity());

                                    // The listener is looked up by key here, not taken from the
                                    // enclosing method's parameter.
                                    FaceListener faceListener = (FaceListener) CallbackManager.getInstance().getCallback(CallbackType.FACE_SCAN);
                                    FaceModel faceModel = new FaceModel();
                                    // Success is code "1". msg carries the user image string from
                                    // the result and remark carries the similarity.
                                    faceModel.setCode("1");
                                    faceModel.setMsg(result.getUserImageString());
                                    faceModel.setRemark(result.getSimilarity());
                                    faceListener.faceSuccess(faceModel);

                                } else {
                                    //人脸识别失败
                                    WbFaceError error = result.getError();
                                    if (error != null) {
                                        Log.d("ContentValues", "刷脸失败！domain=" + error.getDomain() +
                                                " ;code= " + error.getCode() + " ;desc=" + error.getDesc() +
                                                ";reason=" + error.getReason());
                                        // The compare-server domain only adds a log line with
                                        // liveRate and similarity. The listener still gets the
                                        // same failure model.
                                        if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                            // 对比失败，liveRate、similarity
                                            Log.d("ContentValues", "对比失败，liveRate=" + result.getLiveRate() + "; similarity="
                                                    + result.getSimilarity());
                                        }
                                        //人脸识别失败
                                        FaceListener faceListener = (FaceListener) CallbackManager.getInstance().getCallback(CallbackType.FACE_SCAN);
                                        FaceModel faceModel = new FaceModel();
                                        // Failures are also delivered through faceSuccess and told
                                        // apart only by code "0". In that case msg holds the error
                                        // description and remark holds the reason.
                                        faceModel.setCode("0");
                                        faceModel.setMsg(error.getDesc());
                                        faceModel.setRemark(error.getReason());
                                        faceListener.faceSuccess(faceModel);
                                    } else {
                                        // When the SDK reports failure with no error object, only
                                        // a log line is written and the listener gets nothing.
                                        Log.e("ContentValues", "sdk返回error为空！");

                                    }
                                }
                            } else {
                                Log.e("ContentValues", "sdk返回结果为空！");
                            }
                        }
                    });
                }

                @Override
                public void onLoginFailed(WbFaceError error) {
                    //登录失败
                    dissmissLoadingDialog();
                    // On login failure the caller learns only through a Toast. The FACE_SCAN
                    // listener stays registered and is never called.
                    Log.i("ContentValues", "onLoginFailed!");
                    if (error != null) {
                        Log.d("ContentValues", "登录失败！domain=" + error.getDomain() +
                                " ;code= " + error.getCode() + " ;desc=" + error.getDesc() +
                                ";reason=" + error.getReason());
                        // A parameter-domain error gets the "传入参数有误！" prefix. Every other domain
                        // gets the generic SDK-login message.
                        if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                            //参数错误
                            Toast.makeText(mContext, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(mContext, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // With a null error no Toast appears, so the user sees nothing beyond the
                        // hidden dialog.
                        Log.e("ContentValues", "sdk返回error为空！");
                    }

                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building the inputs or calling initSdk. The exception
            // is logged and the dialog hidden, but the listener is not notified.
            Log.d("e", e.toString());
            dissmissLoadingDialog();

        }

    }

    /**
     * 启动刷脸认证（带提示）
     */
    public void openCloudFaceService(final Context mContext, String message, FaceListener faceListener, String name, String idCardNo, String token,
                                     String orderNo, String userId, String countersign, final String faceType) {
        // Same flow as the overload above: register, initSdk, then verify, with identical result
        // handling and the same codes "1" and "0".
        CallbackManager.getInstance().addCallback(CallbackType.FACE_SCAN, faceListener);
        try {
            Log.d("ContentValues", "openCloudFaceService");
            Bundle params = new Bundle();
            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                    name,
                    idCardNo,
                    token,
                    "1.0.0",
                    orderNo,
                    userId,
                    countersign, FaceVerifyStatus.Mode.GRADE,
                    faceType);
            params.putSerializable("inputData", inputData);
            params.putBoolean("videoUpload", true);
            params.putBoolean("isIpv6", true);
            params.putBoolean("playVoice", true);
            params.putString("compareType", "idCard");
            // The caller's message is passed as "customerLongTip". This key is the only input this
            // overload adds over the other one.
            params.putString("customerLongTip", message);
            Log.d("ContentValues", "WbCloudFaceVerifySdk initSdk");
            WbCloudFaceVerifySdk.getInstance().initSdk(mContext, params, new WbCloudFaceVerifyLoginListener() {
                @Override
                public void onLoginSuccess() {
                    dissmissLoadingDialog();
                    Log.i("ContentValues", "onLoginSuccess");
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mContext, new WbCloudFaceVerifyResultListener() {
                        @Override
                        public void onFinish(WbFaceVerifyResult result) {
                            if (result != null) {
                                if (result.isSuccess()) {
                                    //人脸识别成功
                                    Log.d("ContentValues", "刷脸成功! liveRate=" + result.getLiveRate() +
                                            "; similarity=" + result.getSimilarity());

                                    FaceListener faceListener = (FaceListener) CallbackManager.getInstance().getCallback(CallbackType.FACE_SCAN);
                                    FaceModel faceModel = new FaceModel();
                                    faceModel.setCode("1");
                                    faceModel.setMsg(result.getUserImageString());
                                    faceModel.setRemark(result.getSimilarity());
                                    // Success delivers code "1" with the user image string and
                                    // similarity, as in the other overload.
                                    faceListener.faceSuccess(faceModel);

                                } else {
                                    //人脸识别失败
                                    WbFaceError error = result.getError();
                                    if (error != null) {
                                        Log.d("ContentValues", "刷脸失败！domain=" + error.getDomain() +
                                                " ;code= " + error.getCode() + " ;desc=" + error.getDesc() +
                                                ";reason=" + error.getReason());
                                        if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                            // 对比失败，liveRate、similarity
                                            Log.d("ContentValues", "对比失败，liveRate=" + result.getLiveRate() + "; similarity="
                                                    + result.getSimilarity());
                                        }
                                        //人脸识别失败
                                        FaceListener faceListener = (FaceListener) CallbackManager.getInstance().getCallback(CallbackType.FACE_SCAN);
                                        FaceModel faceModel = new FaceModel();
                                        faceModel.setCode("0");
                                        faceModel.setMsg(error.getDesc());
                                        faceModel.setRemark(error.getReason());
                                        // Failure also goes through faceSuccess, with code "0",
                                        // the error description and the reason.
                                        faceListener.faceSuccess(faceModel);
                                    } else {
                                        Log.e("ContentValues", "sdk返回error为空！");

                                    }
                                }
                            } else {
                                Log.e("ContentValues", "sdk返回结果为空！");
                            }
                        }
                    });
                }

                @Override
                public void onLoginFailed(WbFaceError error) {
                    //登录失败
                    dissmissLoadingDialog();
                    Log.i("ContentValues", "onLoginFailed!");
                    if (error != null) {
                        Log.d("ContentValues", "登录失败！domain=" + error.getDomain() +
                                " ;code= " + error.getCode() + " ;desc=" + error.getDesc() +
                                ";reason=" + error.getReason());
                        if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                            //参数错误
                            Toast.makeText(mContext, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(mContext, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.e("ContentValues", "sdk返回error为空！");
                    }

                }
            });
        } catch (Exception e) {
            // As in the other overload, a setup exception only logs and hides the dialog.
            Log.d("e", e.toString());
            dissmissLoadingDialog();

        }

    }

    //银行卡识别
    public void startOcrDemo(final Context mContext, BankOcrListener bankOcrListener, String name, String idNo, String token,
                             String userId, String orderNo, WbCloudOcrSDK.WBOCRTYPEMODE type) {
        // The bank listener is stored under OCR and fetched again by key in onFinish below.
        CallbackManager.getInstance().addCallback(CallbackType.OCR, bankOcrListener);

        Bundle params = new Bundle();
        // The OCR InputData order differs from the face SDK's: here the version "1.0.0" comes
        // before token, and userId comes before orderNo.
        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(name,
                idNo,
                "1.0.0",//sdk版本号
                token,
                userId,
                orderNo);
        params.putSerializable("inputData", inputData);
        params.putString("title_bar_color", "#ffffff");
        params.putString("title_bar_content", "");
        params.putString("water_mask_text", "仅供本次业务使用");
        // 20000 ms gives the scan a 20-second window.
        params.putLong("scan_time", 20000);//ocr扫描时间
        params.putString("ocr_flag", "1");
        // These settings go on the shared WbCloudOcrConfig instance, so they persist for later OCR
        // runs. IPv6 is off here, while the face flow asks for it with "isIpv6" true.
        WbCloudOcrConfig.getInstance().setIpv6(false);
        WbCloudOcrConfig.getInstance().setRetCrop(true);
        // Neither OCR flow shows or hides the shared progress dialog.
        WbCloudOcrSDK.getInstance().init(mContext, params, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                WLogger.d("ContentValues", "onLoginSuccess()");
                WbCloudOcrSDK.getInstance().startActivityForOcr(mContext, new WbCloudOcrSDK.IDCardScanResultListener() {
                    @Override
                    public void onFinish(String resultCode, String reason) {
                        WLogger.d("ContentValues", "onFinish()" + resultCode + " msg:" + reason);
                        // "0" is the only code treated as success. Any other code is only logged,
                        // and no listener is called.
                        if ("0".equals(resultCode)) {
                            // This local reads the mode back from the SDK and shadows the method's
                            // type parameter. Branching therefore follows what the SDK reports,
                            // not what was requested.
                            WbCloudOcrSDK.WBOCRTYPEMODE type = WbCloudOcrSDK.getInstance().getModeType();
                            // Only the bank-card mode reaches bankSuccess. It receives the SDK's
                            // bank card result object.
                            if (type.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide)) {
                                WLogger.d("ContentValues", "识别成功2" + WbCloudOcrSDK.getInstance().getBankCardResult().bankcardNo);
                                BankOcrListener bankOcrListener = (BankOcrListener) CallbackManager.getInstance().getCallback(CallbackType.OCR);
                                bankOcrListener.bankSuccess(WbCloudOcrSDK.getInstance().getBankCardResult());
                            } else if (type.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)
                                    || type.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                                    || type.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) { //Ocr正反面识别
                                // A successful ID-card mode in this flow only logs the front and
                                // back image paths, and the bank listener is not called.
                                WLogger.d("ContentValues", "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().frontFullImageSrc);
                                WLogger.d("ContentValues", "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().backFullImageSrc);
                            }

                        } else {
                            WLogger.d("ContentValues", "识别失败");
                        }
                    }
                }, type);

            }

            @Override
            public void onLoginFailed(String resultCode, String reason) {
                //登录失败
                WLogger.d("ContentValues", "onLoginFailed()");
                // "-20000" gets the parameter-error Toast. Any other code is shown in the Toast
                // together with the reason.
                if (resultCode.equals("-20000")) {
                    Toast.makeText(mContext, "传入参数有误！" + reason, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "登录OCR sdk失败！errorCode= " + resultCode + " ;errorMsg=" + reason, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //身份证识别
    public void startOcrIdcard(final Context mContext, IdcardOcrListener idcardOcrListener, String name, String idNo, String token,
                               String userId, String orderNo, WbCloudOcrSDK.WBOCRTYPEMODE type) {
        // Uses the ID_CARD key, so a pending bank listener under OCR is not touched.
        CallbackManager.getInstance().addCallback(CallbackType.ID_CARD, idcardOcrListener);

        Bundle params = new Bundle();
        // The argument order is the same as the bank flow: name, idNo, version, token, userId,
        // orderNo.
        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(name,
                idNo, "1.0.0",//sdk版本号
                token,
                userId,
                orderNo);
        params.putSerializable("inputData", inputData);
        params.putString("title_bar_color", "#ffffff");
        params.putString("title_bar_content", "");
        params.putString("water_mask_text", "仅供本次业务使用");
        params.putLong("scan_time", 20000);//ocr扫描时间
        params.putString("ocr_flag", "1");
        // These are the same global OCR settings as the bank flow, applied again on each call.
        WbCloudOcrConfig.getInstance().setIpv6(false);
        WbCloudOcrConfig.getInstance().setRetCrop(true);
        WbCloudOcrSDK.getInstance().init(mContext, params, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                WLogger.d("ContentValues", "onLoginSuccess()");
                WbCloudOcrSDK.getInstance().startActivityForOcr(mContext, new WbCloudOcrSDK.IDCardScanResultListener() {
                    @Override
                    public void onFinish(String resultCode, String reason) {
                        WLogger.d("ContentValues", "onFinish()" + resultCode + " msg:" + reason);
                        if ("0".equals(resultCode)) {
                            WbCloudOcrSDK.WBOCRTYPEMODE type = WbCloudOcrSDK.getInstance().getModeType();
                            // Only the normal, front-side and back-side modes notify the listener.
                            // A bank-mode success in this flow produces no callback.
                            if (type.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)
                                    || type.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                                    || type.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) { //Ocr正反面识别
                                WLogger.d("ContentValues", "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().frontFullImageSrc);
                                WLogger.d("ContentValues", "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().backFullImageSrc);
                                IdcardOcrListener idcardOcrListener = (IdcardOcrListener) CallbackManager.getInstance().getCallback(CallbackType.ID_CARD);
                                // The listener receives the SDK's ID-card result object as
                                // returned by getResultReturn.
                                idcardOcrListener.idCardSuccess(WbCloudOcrSDK.getInstance().getResultReturn());
                            }
                        } else {
                            WLogger.d("ContentValues", "识别失败");
                        }
                    }
                }, type);
            }

            @Override
            public void onLoginFailed(String resultCode, String reason) {
                //登录失败
                WLogger.d("ContentValues", "onLoginFailed()");
                // Login failures are reported only through a Toast. The ID_CARD listener is never
                // called on this path.
                if (resultCode.equals("-20000")) {
                    Toast.makeText(mContext, "传入参数有误！" + reason, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "登录OCR sdk失败！errorCode= " + resultCode + " ;errorMsg=" + reason, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * 显示进度对话框
     *
     * @param context
     */
    public void showNoCloseLoadingDialog(Context context) {
        // The dialog is built only once. Later calls skip this block, so their context argument
        // goes unused and the loading text is set only at creation.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.ly_progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            // Back presses cannot close the dialog. It goes away only through
            // dissmissLoadingDialog.
            progressDialog.setCancelable(false); //设置返回键不取消dialog
            if (progressDialog.getWindow() != null) {
                // The window background is made transparent so only the dialog layout's own
                // content is visible.
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            TextView tv_Msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
            tv_Msg.setText("正在加载");
        }

        // A dialog without a window is never shown, and the method returns early.
        if (progressDialog.getWindow() == null) {
            return;
        }

        // A dialog that is already showing is not shown again, so repeated calls leave a single
        // dialog on screen.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    /***
     * 隐藏加载层
     */
    public void dissmissLoadingDialog() {
        // Nothing happens when the dialog was never built or has no window. After a dismiss the
        // instance is kept, so the next show reuses it.
        if (progressDialog != null && progressDialog.getWindow() != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
