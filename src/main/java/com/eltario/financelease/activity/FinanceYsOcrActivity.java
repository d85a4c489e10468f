/*
 * Runs an identity-card verification screen for the order id carried in the incoming
 * "commonBundle". The user picks or shoots a front and a back photo. Each photo is shrunk, shown
 * as a preview, Base64-encoded and uploaded. A check request then fetches the OCR result, fills in
 * name and card number on success, and swaps the check button for the sign button. Signing
 * requests signing URLs and opens FinanceYsEsignActivity with the first one. typeStr is set by the
 * click handler before the picker opens and tells onActivityResult which side the returned image
 * belongs to. The outcomes of the check and sign calls, and any press of the back controls, are
 * reported to the listener registered under FinanceCallbackType.OCR_YS.
 */
package com.eltario.financelease.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CommonBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.BitmapUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.common.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FinanceYsOcrActivity extends FinanceBaseActivity implements View.OnClickListener
{
    /**
     * Deserialized from the bundle in setUpView; the response callbacks take a parameter of the
     * same name, which shadows this field inside them.
     */
    private CommonBean commonBean;
    /**
     * Bundle received as the "commonBundle" extra; it supplies the "userId" for the check and sign
     * requests and is forwarded, with a "url" entry added, to the signing screen.
     */
    private Bundle commonBundle;
    /**
     * Label the user picked in the photo-source dialog ("拍照" or "相册"); kept so
     * onRequestPermissionsResult can open the same source again.
     */
    private String selectPhotoStr = "";
    private LinearLayout frontLayout, backLayout;
    private ImageView backImag, frontImag;
    /**
     * typeStr "1" marks the front side and any other value the back; frontBase64 and backBase64
     * hold the latest encoded image of each side and are read back by uploadBase64Img.
     */
    private String typeStr, frontBase64, backBase64;
    private FormItemEditable form_into_name, form_into_cardnum, form_into_linkWay;
    private Button ocrBtn, signBtn;
    /**
     * Order id read from the bundle; sent as SECLOAN_ORDER_ID in the check and sign requests and
     * as BUSINESS_ID with each image upload.
     */
    private String SECLOAN_ORDER_ID = "";

    @Override
    protected void setUpData(Bundle savedInstanceState)
    {

    }

    @Override
    protected void setUpContentView()
    {
        setContentView(R.layout.activity_finance_ys_idcard);
    }

    /**
     * The launching intent must carry a "commonBundle" extra holding a serialized CommonBean under
     * "commonBean" and the order id under "SECLOAN_ORDER_ID", because both are read before any
     * view is bound.
     */
    @Override
    protected void setUpView()
    {
        mTopBar.setMiddleTitle("实名认证");
        commonBundle = getIntent().getBundleExtra("commonBundle");
        commonBean = (CommonBean) commonBundle.getSerializable("commonBean");
        SECLOAN_ORDER_ID = commonBundle.getString("SECLOAN_ORDER_ID");
        frontLayout = (LinearLayout) findViewById(R.id.frontLayout);
        frontImag = (ImageView) findViewById(R.id.frontImag);
        backLayout = (LinearLayout) findViewById(R.id.backLayout);
        backImag = (ImageView) findViewById(R.id.backImag);
        form_into_name = (FormItemEditable) findViewById(R.id.form_into_name);
        form_into_cardnum = (FormItemEditable) findViewById(R.id.form_into_cardnum);
        form_into_linkWay = (FormItemEditable) findViewById(R.id.form_into_linkWay);
        ocrBtn = (Button) findViewById(R.id.ocrCheck);
        signBtn = (Button) findViewById(R.id.toSign);
        frontLayout.setOnClickListener(this);
        frontImag.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        backImag.setOnClickListener(this);
        ocrBtn.setOnClickListener(this);
        signBtn.setOnClickListener(this);
        mTopBar.setleftText("返回");
        // Both back controls send msg "1" and result "2" to the OCR_YS listener before closing, so
        // the caller is told about the exit; the code uses the looked-up callback directly and
        // relies on a listener being registered under that type.
        mTopBar.getImgLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR_YS);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg("1");
                entityBean.setResult("2");
                resultListener.result(entityBean);
                finish();
            }
        });
        // Same exit report as the back image, bound to the text label beside it.
        mTopBar.getTvLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR_YS);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg("1");
                entityBean.setResult("2");
                resultListener.result(entityBean);
                finish();
            }
        });
    }

    /**
     * Only the contact field is checked for emptiness; the request carries TYPE "SDK", the order
     * id, that field's content and the user id. On result "1" the hidden name and card-number rows
     * are shown with the returned values, the check button is hidden and the sign button shown.
     * Any other result toasts the server message.
     */
    private void ocrChcek()
    {
        if (StringUtils.isEmpty(form_into_linkWay.getContent()))
        {
            ToastUtils.showLong(FinanceYsOcrActivity.this, "手机号不能为空");
            return;
        }
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("TYPE", "SDK");
        map.put("SECLOAN_ORDER_ID", SECLOAN_ORDER_ID);
        map.put("LINK_WAY", form_into_linkWay.getContent());
        map.put("userId",commonBundle.getString("userId"));
        Log.i("ocrCheckByWx参数{}", map.toString());
        HttpEngine.ocrCheckByWx(map, new Observer<CommonBean>()
        {
            @Override
            public void onCompleted()
            {
                Log.i("ocrChcek==222=", "请求完成：");
            }

            @Override
            public void onError(Throwable e)
            {
                Log.i("ocrChcek==222=", "请求错误：" + e.getMessage());
                // A transport error only closes the loading dialog; no message is shown and the
                // OCR_YS listener is not called.
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CommonBean commonBean)
            {
                dissmissLoadingDialog();
                if ("1".equals(commonBean.getResult()))
                {
                    form_into_name.setVisibility(View.VISIBLE);
                    form_into_cardnum.setVisibility(View.VISIBLE);
                    form_into_name.setContent(commonBean.getCUST_NAME());
                    form_into_cardnum.setContent(commonBean.getCUST_CERT_NO());
                    ocrBtn.setVisibility(View.GONE);
                    signBtn.setVisibility(View.VISIBLE);
                }
                else
                {
                    ToastUtils.showLong(FinanceYsOcrActivity.this, commonBean.getMsg());
                }
                // Runs for success and failure alike, copying the server's msg and result into a
                // new EntityBean for the caller.
                ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR_YS);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg(commonBean.getMsg());
                entityBean.setResult(commonBean.getResult());
                resultListener.result(entityBean);
            }
        });
    }

    /**
     * Requests signing data for the order. On result "1" with at least one entry in getSignUrls(),
     * it opens FinanceYsEsignActivity with the first entry's URL. That URL is stored in the shared
     * bundle under "url" and also passed as its own "url" extra, and the bundle travels as both
     * "financeBundle" and "commonBundle".
     */
    private void toSign()
    {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("SECLOAN_ORDER_ID", SECLOAN_ORDER_ID);
        map.put("CREATE_BY", "sdk");
        map.put("TYPE", "SDK");
        map.put("userId",commonBundle.getString("userId"));
        HttpEngine.sendEsignAuthByWx(map, new Observer<CommonBean>()
        {
            @Override
            public void onCompleted()
            {
                Log.i("toSign==222=", "请求完成：");
            }

            @Override
            public void onError(Throwable e)
            {
                Log.i("toSign==222=", "请求错误：" + e.getMessage());
                // As with the check request, an error closes the dialog without a toast or a
                // listener call.
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CommonBean commonBean)
            {
                dissmissLoadingDialog();
                if ("1".equals(commonBean.getResult()))
                {
                    // An empty URL list shows a "data is being generated, fetch again" toast and
                    // returns before the listener call, so that case is not reported to OCR_YS.
                    if (commonBean.getSignUrls().size() == 0)
                    {
                        dissmissLoadingDialog();
                        ToastUtils.showLong(FinanceYsOcrActivity.this, "数据生成中，请重新获取");
                        return;
                    }
                    Intent intent = new Intent(FinanceYsOcrActivity.this,FinanceYsEsignActivity.class);
                    // Only index 0 is used even when the server returns several URLs.
                    String url = commonBean.getSignUrls().get(0).getSignUrl();
                    // putString writes into commonBundle itself, so this screen's bundle keeps the
                    // "url" entry after the signing screen opens.
                    commonBundle.putString("url",url);
                    intent.putExtra("financeBundle",commonBundle);
                    intent.putExtra("commonBundle",commonBundle);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
                else
                {
                    ToastUtils.showLong(FinanceYsOcrActivity.this, commonBean.getMsg());
                }
                // Reached for any result other than "1", and for "1" once the signing screen has
                // been started.
                ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR_YS);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg(commonBean.getMsg());
                entityBean.setResult(commonBean.getResult());
                resultListener.result(entityBean);
            }
        });
    }

    //上传base64图片
    private void uploadBase64Img(Map<String, String> map)
    {
        // The caller's map must already hold TYPE; "1" selects frontBase64 and any other value
        // backBase64, so the matching field must be set first, as onActivityResult does. Every CR
        // and LF character is removed and the ends are trimmed before the text is sent as
        // IMG_PATH. For example, "QUJD\nREVG\n" becomes "QUJDREVG". The cleaned string is also
        // written back into the field.
        showNoCloseLoadingDialog();
        map.put("BUSINESS_ID", SECLOAN_ORDER_ID);
        map.put("CREATE_BY", "sdk");
        if ("1".equals(map.get("TYPE")))
        {
            frontBase64 = frontBase64.replaceAll("\r|\n", "");
            frontBase64 = frontBase64.trim();
            Log.i("frontBase64.length{}", frontBase64.length() + "");
            map.put("IMG_PATH", frontBase64);
            Log.i("IMG_PATH.length{}", map.get("IMG_PATH").toString().length() + "");
        }
        else
        {
            backBase64 = backBase64.replaceAll("\r|\n", "");
            backBase64 = backBase64.trim();
            Log.i("backBase64{}", String.valueOf(backBase64.length()));
            map.put("IMG_PATH", backBase64);
        }
        Log.i("uploadBase64Img{}", map.keySet().toString());
        HttpEngine.uploadBase64Img(map, new Observer<CommonBean>()
        {
            @Override
            public void onCompleted()
            {
                Log.i("uploadBase64Img==222=", "请求完成：");
            }

            @Override
            public void onError(Throwable e)
            {
                Log.i("uploadBase64Img==222=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                // A failed upload shows a generic upload-error toast; a response of any result
                // code shows whatever message the server returned.
                ToastUtils.showLong(FinanceYsOcrActivity.this, "上传图片异常");
            }

            @Override
            public void onNext(CommonBean commBean)
            {
                dissmissLoadingDialog();
                Log.i("uploadBase64Img返回", commBean.getMsg() + "-" + commBean.getResult());
                ToastUtils.showLong(FinanceYsOcrActivity.this, commBean.getMsg());
            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, so one is added: a date in March gives 2 + 1 = 3; the calendar
     * uses the device's default time zone.
     */
    private Integer getMonth(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Day of the month, 1 to 31, read in the device's default time zone.
     */
    private Integer getDay(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other non-OK return, leaves the screen unchanged.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        // 188 is the request code both picker launchers pass to forResult.
        if (resultCode == RESULT_OK && requestCode == 188)
        {
            // 优先取压缩后路径，其次裁剪后路径，否则取原图路径
            List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
            // Only a result with exactly one item is processed; a null, empty or multi-item result
            // is ignored.
            if (picList != null && picList.size() == 1)
            {
                LocalMedia media = picList.get(0);
                String imgType = "";
                String savePath = null;
                // imgType holds a file path despite its name. Only the original-image branch sets
                // savePath, to a file of the same name in the app cache directory. An original is
                // therefore resized into that copy, while compressed or cropped files are resized
                // at their own path.
                if (media.isCompressed())
                {
                    File cFile = new File(media.getCompressPath());
                    imgType = media.getCompressPath();
                    Log.e("imgType...{}", "压缩后图片:" + imgType);
                }
                else if (media.isCut())
                {
                    File cFile = new File(media.getCutPath());
                    imgType = media.getCutPath();
                    Log.e("imgType...{}", "裁剪后后图片:" + imgType);
                }
                else
                {
                    File cFile = new File(media.getRealPath());
                    imgType = media.getRealPath();
                    savePath = new File(getCacheDir(), cFile.getName()).getAbsolutePath();
                    Log.e("imgType...{}", "原图:" + imgType);
                }
                // 获取图片
                Bitmap bitmap = BitmapFactory.decodeFile(imgType);
                int bmpWidth = bitmap.getWidth();
                int bmpHeight = bitmap.getHeight();
                Log.e("通过bitmap获取到的图片大小", "width:" + bmpWidth + "" + "height" + bmpHeight);
                // The same path (for an original, a copy in the cache directory) is passed here and
                // then decoded again, so the preview and the Base64 text both come from the output
                // of saveBitmapInTargetSize rather than the first decode.
                String targetPath = savePath != null ? savePath : imgType;
                BitmapUtils.saveBitmapInTargetSize(bitmap, targetPath, 200);
                bitmap = BitmapFactory.decodeFile(targetPath);
                String base64Str = BitmapUtils.bitmapToBase64(bitmap);
                // typeStr from the most recent tap decides the side; any value other than "1" is
                // treated as the back.
                if ("1".equals(typeStr))
                {
                    frontBase64 = base64Str;
                    frontLayout.setVisibility(View.GONE);
                    frontImag.setVisibility(View.VISIBLE);
                    frontImag.setImageBitmap(bitmap);
                    // Guards only against a null from the Base64 conversion; uploadBase64Img then
                    // reads frontBase64 again, because the map's TYPE is "1".
                    if (frontBase64 != null)
                    {
                        Map<String, String> map = new HashMap<>();
                        map.put("FILE_NAME", "身份证正面");
                        // The fixed TB_MATERIAL_ID, the labels and TYPE "1" mark this upload as
                        // the card front; the back branch differs only in these values.
                        map.put("TB_MATERIAL_ID", "F7B2464C1D3977FDE0530100007F288E");
                        map.put("MATERIAL_NAME", "身份证正面");
                        map.put("TYPE", "1");
                        uploadBase64Img(map);
                    }
                }
                else
                {
                    backBase64 = base64Str;
                    backLayout.setVisibility(View.GONE);
                    backImag.setVisibility(View.VISIBLE);
                    backImag.setImageBitmap(bitmap);
                    if (backBase64 != null)
                    {
                        Map<String, String> map = new HashMap<>();
                        map.put("FILE_NAME", "身份证反面");
                        map.put("TB_MATERIAL_ID", "F7B2464C1D3A77FDE0530100007F288E");
                        map.put("MATERIAL_NAME", "身份证反面");
                        map.put("TYPE", "2");
                        uploadBase64Img(map);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.frontLayout)
        {
            typeStr = "1";
            upLoadPhoto(false);
        }
        else if (view.getId() == R.id.frontImag)
        {
            typeStr = "1";
            upLoadPhoto(false);
        }
        else if (view.getId() == R.id.backLayout)
        {
            typeStr = "2";
            upLoadPhoto(false);
        }
        else if (view.getId() == R.id.backImag)
        {
            typeStr = "2";
            upLoadPhoto(false);
        }
        else if (view.getId() == R.id.ocrCheck)
        {
            ocrChcek();
        }
        else if (view.getId() == R.id.toSign)
        {
            toSign();
        }
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    /**
     * Shows a two-item source dialog. If getRequestPermissionStr reports nothing missing, the
     * chosen picker opens at once. Otherwise a dialog names the first missing permission group and
     * offers the app settings page. No runtime permission request is made here, but the chosen
     * label is still stored in selectPhotoStr.
     */
    public void upLoadPhoto(final boolean isCrop)
    {
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("相册");
        final CommList_Dialog cDialog = new CommList_Dialog(FinanceYsOcrActivity.this);
        cDialog.setData(data, true);
        cDialog.setCallBack(new CommDialogCallBack()
        {
            @Override
            public void onResult(Object object)
            {
                selectPhotoStr = (String) object;
                // An empty string means camera, write-storage and read-storage permissions are all
                // granted.
                String permissonStr = getRequestPermissionStr();
                if (StringUtils.isEmpty(permissonStr))
                {
                    //权限已全部授予
                    if ("拍照".equals(selectPhotoStr))
                    {
                        //sdk需要相机以及读取文件权限
                        startPictureSelectorOfCamera(isCrop);
                    }
                    else if ("相册".equals(selectPhotoStr))
                    {
                        startPictureSelector(isCrop);
                    }
                }
                else
                {
                    Comm_Dialog.showCommDialog(FinanceYsOcrActivity.this, "", "请在手机设置中，打开" + permissonStr + "权限", "去设置", "取消", new CommDialogCallBack()
                    {
                        @Override
                        public void onResult(Object object)
                        {
                            // Confirming only opens the system settings page; the picker is not
                            // opened from this path afterwards.
                            startAppSettings(FinanceYsOcrActivity.this);
                        }
                    }, null);
                }
            }
        });
        cDialog.show();
    }

    /**
     * 请求中返回权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // requestCode and the grant arrays are not consulted; the three permissions are checked
        // again directly. When all three are granted, the picker matching selectPhotoStr opens
        // with crop off.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 读写及相机权限都已授予时，按所选方式打开相机或相册
         */
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            //权限已全部授予
            if ("拍照".equals(selectPhotoStr))
            {
                startPictureSelectorOfCamera(false);
            }
            else if ("相册".equals(selectPhotoStr))
            {
                startPictureSelector(false);
            }
        }
    }

    /**
     * 检测是否需要权限申请，返回需要申请的权限名称
     */
    private String getRequestPermissionStr()
    {
        // Checked in the order camera, write, read; the first missing one decides the returned
        // label, and both storage permissions map to the same "读写" label.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            return "相机";
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            return "读写";
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            return "读写";
        }
        return "";
    }

    //打开应用设置页
    public static void startAppSettings(Context context)
    {
        // Opens the system app-details screen for this package through a "package:" URI; the
        // context must be able to start activities, as an Activity is.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Gallery picker that allows exactly one image, with compression on and cropping off;
     * isCamera(true) adds a camera entry to the grid, and the picked item comes back to
     * onActivityResult under code 188.
     */
    public void startPictureSelector(boolean isCrop)
    {
        /**
         * 相册单选，压缩，不裁剪
         */
        PictureSelector.create(FinanceYsOcrActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                // 最大图片选择数量
                .minSelectNum(1)
                // 最小选择数量
                .imageSpanCount(4)
                // 每行显示个数
                .selectionMode(1)
                .isCamera(true)
                // 是否显示拍照按钮 true or false
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(false)
                // 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)
                // 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)
                // 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)
                .showCropFrame(true)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                .showCropGrid(true)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(100)
                // 小于多少kb的图片不压缩
                .synOrAsy(true)
                // 同步或异步压缩 true or false
                .rotateEnabled(true)
                // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)
                //是否可放大缩小图片 true or false
                .isDragFrame(false)
                // 是否可拖动裁剪框(固定) true or false
                .forResult(188);
    }

    /**
     * Camera capture with the same options as the gallery picker, but compressed output is saved
     * under the external cache directory. getExternalCacheDir() returns null when shared storage
     * is unavailable, and it is dereferenced here while the request is built.
     */
    public void startPictureSelectorOfCamera(boolean isCrop)
    {
        /**
         * 拍照，单张，压缩，不裁剪
         */
        PictureSelector.create(FinanceYsOcrActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                // 最大图片选择数量
                .minSelectNum(1)
                // 最小选择数量
                .imageSpanCount(4)
                // 每行显示个数
                .selectionMode(1)
                .isCamera(true)
                // 是否显示拍照按钮 true or false
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                // 压缩图片保存地址
                .hideBottomControls(false)
                // 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)
                // 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)
                // 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)
                .showCropFrame(true)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                .showCropGrid(true)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(100)
                // 小于多少kb的图片不压缩
                .synOrAsy(true)
                // 同步或异步压缩 true or false
                .rotateEnabled(true)
                // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)
                //是否可放大缩小图片 true or false
                .isDragFrame(false)
                // 是否可拖动裁剪框(固定) true or false
                .forResult(188);
    }
}
