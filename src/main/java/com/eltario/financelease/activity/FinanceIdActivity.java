/*
 * Collects photos of the front and back of an ID card, turns each into a base64 string, and once
 * both exist sends them to an OCR endpoint along with identifiers from the launching intent's
 * "financeBundle". The reply fills the form fields. Tapping either side's area sets typeStr to
 * mark the side, and upLoadPhoto then offers camera or album. After a permission check, one of two
 * PictureSelector launchers starts with request code 188, and onActivityResult routes the chosen
 * image to the side that typeStr records. The OCR reply and both back controls report to the
 * ResultListener registered under FinanceCallbackType.OCR. A separate date-picker helper can write
 * into the birthday, start and end fields.
 */
package com.eltario.financelease.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.OcrBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.picker.DatePicker;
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

public class FinanceIdActivity extends FinanceBaseActivity implements View.OnClickListener {
    /**
     * Read from the launching bundle in setUpView and used only to supply RENT_REQUEST_ID to the
     * OCR request.
     */
    private FundApplyParamBean fundApplyParamBean;
    /**
     * The intent's "financeBundle". setUpView reads it without a null check, so the activity must
     * be started with it present. It also provides the token and SALE_ORDER_CODE sent with the OCR
     * request.
     */
    private Bundle                 fundBundle;
    private ImageView frontImag,   backImag;
    private FormItemEditable form_into_name,form_into_cardnum,form_into_birthday,form_into_sex,
            form_into_start,form_into_end,form_into_office,form_into_address;
    private LinearLayout frontLayout, backLayout;
    /**
     * frontBase64 and backBase64 stay null until an image for that side has been processed.
     * ocrChcek is only called once both are non-null.
     */
    private String         frontBase64,       backOrderNo;
    private String         backBase64,frontOrderNo,validDate;
    private Button         nextBtn;

    /**
     * Holds the last choice from the photo dialog, "拍照" (camera) or "相册" (album), so that
     * onRequestPermissionsResult can resume that same action.
     */
    private String selectPhotoStr = "";
    /**
     * "1" means front and "2" means back. onClick sets it before the picker opens and
     * onActivityResult reads it afterwards, treating any value other than "1" as the back side.
     */
    private String typeStr;
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_idcard);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("实名认证");
        // getBundleExtra and getSerializable must both return values here, otherwise the next
        // line's cast result or the bundle itself is null when ocrChcek later reads from them.
        fundBundle       = getIntent().getBundleExtra("financeBundle");
        fundApplyParamBean = (FundApplyParamBean) fundBundle.getSerializable("fundApplyParamBean");
        frontLayout      = findViewById(R.id.frontLayout);
        frontImag        = findViewById(R.id.frontImag);
        backLayout       = findViewById(R.id.backLayout);
        backImag         = findViewById(R.id.backImag);
        form_into_name   = findViewById(R.id.form_into_name);
        form_into_cardnum   = findViewById(R.id.form_into_cardnum);
        form_into_birthday   = findViewById(R.id.form_into_birthday);
        form_into_sex   = findViewById(R.id.form_into_sex);
        form_into_start   = findViewById(R.id.form_into_start);
        form_into_end   = findViewById(R.id.form_into_end);
        form_into_office   = findViewById(R.id.form_into_office);
        form_into_address   = findViewById(R.id.form_into_address);
        frontLayout.setOnClickListener(this);
        frontImag.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        backImag.setOnClickListener(this);
        mTopBar.setleftText("返回");
        // The back icon and the back text both hand the OCR listener an EntityBean with msg "1"
        // and result "2" before finishing. This way the caller is notified even when the user
        // leaves without a recognition result.
        mTopBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg("1");
                entityBean.setResult("2");
                resultListener.result(entityBean);
                finish();
            }
        });
        mTopBar.getTvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg("1");
                entityBean.setResult("2");
                resultListener.result(entityBean);
                finish();
            }
        });
    }


    /**
     * Sends both images and the order identifiers to HttpEngine.ocrCheck, with results arriving on
     * the Observer below. It must only run after both base64 fields are set, because it calls
     * replaceAll on each of them directly.
     */
    private void ocrChcek(){
        // This dialog is dismissed in onError and onNext only; onCompleted leaves it alone.
        showNoCloseLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("token",  fundBundle.getString("token"));
        params.put("SECLOAN_ORDER_ID",fundBundle.getString("SALE_ORDER_CODE"));//融资订单号
        params.put("RENT_REQUEST_ID",fundApplyParamBean.getRENT_REQUEST_ID());//融资申请id
        params.put("CUST_OPEN_ID","");

        // Removes every CR and LF the encoder may have inserted, then trims the ends, so the value
        // is one unbroken string. For example "ab\ncd\r\n" becomes "abcd".
        frontBase64 = frontBase64.replaceAll("\r|\n","");
        frontBase64 = frontBase64.trim();
        Log.i("frontBase64{}", String.valueOf(frontBase64.length()));
        params.put("CERT_FRONT_PATH", frontBase64);//身份证正面照片base64
        backBase64 = backBase64.replaceAll("\r|\n","");
        backBase64 = backBase64.trim();
        params.put("CERT_BACK_PATH", backBase64);//身份证反面照片base64

        HttpEngine.ocrCheck(params, new Observer<OcrBean>() {
        @Override
        public void onCompleted()
        {
            Log.i("ocrChcek==222=","请求完成："  );
        }

        @Override
        public void onError(Throwable e)
        {
            Log.i("ocrChcek==222=","请求错误：" + e.getMessage() );
            dissmissLoadingDialog();
        }

        @Override
        public void onNext(OcrBean ocrBean)
        {

                dissmissLoadingDialog();
                // Only result "1" fills the name and card number. The remaining fields, and the
                // toast in this branch, depend on rows being non-null as well. With a "1" result
                // and null rows, no toast appears.
                if("1".equals(ocrBean.getResult())){
                    form_into_name.setContent(ocrBean.getCUST_NAME());
                    form_into_cardnum.setContent(ocrBean.getCUST_CERT_NO());
                    if(ocrBean.getRows()!=null){
                        OcrBean.RowsBean rowsBean = ocrBean.getRows();
                        form_into_birthday.setContent(rowsBean.getBirth());
                        form_into_sex.setContent(rowsBean.getSex());
                        if(rowsBean.getValidDate()!=null){
                            // The validity range is split on "-", and only an exact two-part
                            // result is used. "X-Y" puts X in start and Y in end. A value
                            // containing more hyphens gives three or more parts and leaves both
                            // fields unchanged.
                            String[] validateArr = rowsBean.getValidDate().split("-");
                            if(validateArr.length==2){
                                form_into_start.setContent(validateArr[0]);
                                form_into_end.setContent(validateArr[1]);
                            }
                        }
                        form_into_office.setContent(rowsBean.getAuthority());
                        form_into_address.setContent(rowsBean.getAddress());
                        ToastUtils.showLong(FinanceIdActivity.this,ocrBean.getMsg());
                    }
                }else{
                    ToastUtils.showLong(FinanceIdActivity.this,ocrBean.getMsg());
                }

                // Runs for both success and failure replies: the server's result and message go to
                // the OCR listener, and the activity stays open. This differs from the back
                // controls, which finish. onError does not notify the listener.
                ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg(ocrBean.getMsg());
                entityBean.setResult(ocrBean.getResult());
                resultListener.result(entityBean);



        }
        });


    }


    /**
     * Calendar.MONTH counts from zero, so one is added to give 1–12. A March date yields 2 + 1 =
     * 3.
     */
    private Integer getMonth(Date date) {
        Calendar cal=Calendar.getInstance();
        cal.setTime(date);
        int iMonth=cal.get(Calendar.MONTH)+1;//月份
        return iMonth;
    }

    /**
     * 获取日期的天(1-31)
     * @param date
     * @return
     */
    private Integer getDay(Date date) {
        Calendar cal=Calendar.getInstance();
        cal.setTime(date);
        int iDay = cal.get(Calendar.DAY_OF_MONTH);//天
        return iDay;
    }

    /**
     * Opens a date wheel that starts on today's date. The typeStr parameter hides the field of the
     * same name and chooses the target: "birth", "start" or "end". Any other value updates no
     * field. The wheel listeners write the target field on every scroll, so it already changes
     * before onDatePicked fires.
     */
    public void onYearMonthDayPicker(final String typeStr) {
        final DatePicker picker = new DatePicker(this);
        picker.setTopPadding(15);
        picker.setRangeStart(1945, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), getMonth(new Date()), getDay(new Date()));
        picker.setWeightEnable(true);//设置文字权重，有选中放大字体效果
        picker.setLineColor(Color.BLACK);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                ToastUtils.showShort(FinanceIdActivity.this,year+"-"+month+"-"+day);
                if(typeStr.equals("birth")){
                    form_into_birthday.setContent(year + "-" + month + "-" + day);
                }else if(typeStr.equals("start")){
                    form_into_start.setContent(year + "-" + month + "-" + day);
                }else if(typeStr.equals("end")){
                    form_into_end.setContent(year + "-" + month + "-" + day);
                }
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {

            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                if(typeStr.equals("birth")){
                    form_into_birthday.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }else if(typeStr.equals("start")){
                    form_into_start.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }else if(typeStr.equals("end")){
                    form_into_end.setContent(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                // The title uses the month passed to the callback, while the field below is filled
                // from picker.getSelectedMonth().
                picker.setTitleText(picker.getSelectedYear() + "-" + month  + "-" + picker.getSelectedDay());
                if(typeStr.equals("birth")){
                    form_into_birthday.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }else if(typeStr.equals("start")){
                    form_into_start.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }else if(typeStr.equals("end")){
                    form_into_end.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth()+ "-" + day);
                if(typeStr.equals("birth")){
                    form_into_birthday.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }else if(typeStr.equals("start")){
                    form_into_start.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }else if(typeStr.equals("end")){
                    form_into_end.setContent(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            }
        });
        picker.show();
    }

    /****
     * 显示上传照片的窗口
     */
    public void upLoadPhoto(final boolean cropPicture) {

        // The two entries are compared by their exact text in onResult and
        // onRequestPermissionsResult, so renaming one here means changing those comparisons too.
        List<String> strList = new ArrayList<>();
        strList.add("拍照");
        strList.add("相册");

        CommList_Dialog upPhotoDialog = new CommList_Dialog(this);
        upPhotoDialog.setData(strList, true);
        upPhotoDialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object o) {
                selectPhotoStr = (String) o;
                // The picker opens only when every required permission is granted, signalled by an
                // empty string. Otherwise a dialog names the first missing permission group, and
                // its confirm button opens this app's system settings page.
                String requestPermissionStr = getRequestPermissionStr();
                if (StringUtils.isEmpty(requestPermissionStr)) {
                    if ("拍照".equals(selectPhotoStr)) {
                        //拍照
                        startPictureSelectorOfCamera(cropPicture);

                    } else if ("相册".equals(selectPhotoStr)) {
                        //相册
                        startPictureSelector(cropPicture);

                    }
                } else {
                    Comm_Dialog.showCommDialog(FinanceIdActivity.this, "", "请在手机设置中，打开" + requestPermissionStr + "权限",
                            "去设置", "取消", new CommDialogCallBack() {
                                @Override
                                public void onResult(Object obj) {
                                    startAppSettings(FinanceIdActivity.this);
                                }
                            }, (CommDialogCallBack) null);
                }

            }
        });
        upPhotoDialog.show();


    }

    /**
     * Rather than reading grantResults, this re-checks all three permissions. If all are granted
     * it resumes the action recorded in selectPhotoStr, always passing false for cropPicture.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if ("拍照".equals(selectPhotoStr)) {
                //拍照
                startPictureSelectorOfCamera(false);

            } else if ("相册".equals(selectPhotoStr)) {
                //相册
                startPictureSelector(false);

            }
        }
    }

    /**
     * Checks camera, then write storage, then read storage, and returns a display label for the
     * first one not granted. Both storage permissions map to "读写" (read/write). An empty string
     * means all three are granted.
     */
    private String getRequestPermissionStr() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return "相机";
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return "读写";
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return "读写";
        }
        return "";
    }
    /**
     * 应用信息界面
     *
     * @param context
     */
    public static void startAppSettings(Context context) {
        // The "package:" URI with this app's package name opens the system details page for this
        // app, where permissions can be switched on by hand.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);

    }
    public void startPictureSelector(boolean cropPicture) {

        // Opens the album for exactly one image, with compression on and cropping off. The result
        // comes back to onActivityResult under request code 188. The camera launcher uses the same
        // code, so the handler does not know which source produced the image.
        PictureSelector.create(FinanceIdActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)//单选
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片

                .freeStyleCropEnabled(true)//自由裁剪
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    public void startPictureSelectorOfCamera(boolean cropPicture) {

        // Same settings as the album launcher, except that it opens the camera and stores
        // compressed output in the external cache directory.
        PictureSelector.create(FinanceIdActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)//单选
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .freeStyleCropEnabled(true)//自由裁剪
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, leaving the base64 fields and previews
        // unchanged.
        if (resultCode != RESULT_OK) {

            return;
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only a result with exactly one item is handled; an empty or multi-item list
                    // is ignored.
                    if(selectList != null && selectList.size()==1) {

                        LocalMedia media = selectList.get(0);
                        File file;
                        String path = "";
                        // The file path is chosen in order of preference: the compressed path,
                        // then the cropped path, then the real path of the original.
                        if (media.isCompressed()) {
                            file = new File(media.getCompressPath());
                            path = media.getCompressPath();
                            Log.e("imgType...{}", "压缩后图片:" + path);
                        } else if (media.isCut()) {
                            file = new File(media.getCutPath());
                            path = media.getCutPath();
                            Log.e("imgType...{}", "裁剪后后图片:" + path);
                        } else {
                            file = new File(media.getRealPath());
                            path = media.getRealPath();
                            Log.e("imgType...{}", "原图:" + path);
                        }

                        // A compressed or cropped file is passed to saveBitmapInTargetSize under its
                        // own path, an original under a copy in the cache directory, and then decoded
                        // again from that path. The preview and base64 therefore come from whatever
                        // that call leaves there.
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        int height = bitmap.getHeight();
                        Log.e("通过bitmap获取到的图片大小", "width:" + bitmap.getWidth() + "height" + height);
                        // A path read from the original file is never used as a save target. Its
                        // copy goes into the app cache directory under the same file name, while
                        // compressed or cropped output is overwritten in place.
                        String savePath = (media.isCompressed() || media.isCut()) ? path
                                : new File(getCacheDir(), file.getName()).getAbsolutePath();
                        BitmapUtils.saveBitmapInTargetSize(bitmap, savePath, 200);
                        bitmap = BitmapFactory.decodeFile(savePath);
                        String imgBase = BitmapUtils.bitmapToBase64(bitmap);
                        // Choosing a side again replaces that side's base64 string and preview.
                        if("1".equals(typeStr)){
                            frontBase64 = imgBase;
                            frontLayout.setVisibility(View.GONE);
                            frontImag.setVisibility(View.VISIBLE);
                            frontImag.setImageBitmap(bitmap);

                        }else{
                            backBase64 = imgBase;
                            backLayout.setVisibility(View.GONE);
                            backImag.setVisibility(View.VISIBLE);
                            backImag.setImageBitmap(bitmap);
                        }
                        // Runs whenever an image completes the pair. Because both fields stay set,
                        // it also runs on any later retake, which sends both images again.
                        if(frontBase64!=null&&backBase64!=null){
                            ocrChcek();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * The placeholder layout and the preview image for a side set the same typeStr, so tapping a
     * preview that is already shown retakes that side.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.frontLayout){
            typeStr="1";
            upLoadPhoto(false);
        }else if(view.getId()==R.id.frontImag){
            typeStr="1";
            upLoadPhoto(false);
        }else if(view.getId()==R.id.backLayout){
            typeStr="2";
            upLoadPhoto(false);
        }else if(view.getId()==R.id.backImag){
            typeStr="2";
            upLoadPhoto(false);
        }
    }
}
