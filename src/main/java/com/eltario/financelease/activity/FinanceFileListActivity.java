/*
 * Shows the attachment groups of one finance application and lets the user add photos, view files
 * or delete them. setUpData reads the "financeBundle" extra and calls queryFileInfoList, which
 * loads the groups with the bundle's business IDs and token and passes them to the adapter. Row
 * clicks come back through the listener methods. onAddClick stores the group, row index and row
 * adapter in fields, and the asynchronous picker result in onActivityResult later reads them. A
 * picked image marks its row IS_UPLOAD "0" with a local path. importImage then uploads every such
 * row in that group and re-queries the whole list after each successful upload.
 */
package com.eltario.financelease.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.adapter.FinanceFileAdapter;
import com.eltario.financelease.adapter.FinanceFileUploadAdapter;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.FinanceFileBean;
import com.eltario.financelease.bean.FundApplyParamBean;
import com.eltario.financelease.bean.UpdateModel;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.financelease.httpUtils.UrlUtils;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.financelease.utils.FinanceSharePreference;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.takePhoto.ShowImageActivity;
import com.eltario.nissan.common.utils.BitmapUtils;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Receives row clicks from each group's upload adapter through the listener interface. The last
 * three fields hold the target of the most recent add click, so the picker result can be applied
 * to that same row.
 */
public class FinanceFileListActivity extends FinanceBaseActivity implements FinanceFileUploadAdapter.onItemImageViewClickListner {

    private RecyclerView recyclerview;
    private FinanceFileAdapter financeFileAdapter;
    /**
     * Bundle passed under the extra key "financeBundle". Besides the param bean, it supplies the
     * "token" string sent with every request made here.
     */
    private Bundle financeBundle;
    /**
     * Assigned the server's group list on each successful query.
     */
    private List<FinanceFileBean.FinanceFileModel> fileList = new ArrayList<>();
    private FundApplyParamBean financeParamBean;
    /**
     * The last chosen source: "拍照" for camera, "相册" for gallery, or "PDF" when opening a PDF hits
     * a missing permission. onRequestPermissionsResult branches on this value.
     */
    private String selectPhotoStr = "";
    /**
     * These three fields are set only in onAddClick. Until then they are null or 0, and
     * onActivityResult returns early while the group or adapter is null.
     */
    private FinanceFileBean.FinanceFileModel financeFileModel;
    /**
     * Index into financeFileModel's rows of the clicked row. The PDF branch of
     * onRequestPermissionsResult also reads it.
     */
    private int position;
    private FinanceFileUploadAdapter adapter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_file);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // The bundle must be read before querying, because queryFileInfoList needs
        // financeParamBean's business IDs and the bundle's token.
        financeBundle = getIntent().getBundleExtra("financeBundle");
        financeParamBean = (FundApplyParamBean) financeBundle.getSerializable("financeParamBean");
        queryFileInfoList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets the title, layout manager and adapter. The adapter receives its data later, through
     * setData in queryFileInfoList.
     */
    private void initView() {
        financeBundle = getIntent().getBundleExtra("financeBundle");
        financeParamBean = (FundApplyParamBean) financeBundle.getSerializable("financeParamBean");
        mTopBar.setMiddleTitle("附件上传");
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        financeFileAdapter = new FinanceFileAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(financeFileAdapter);
    }

    //获取列表信息
    private void queryFileInfoList() {
        // onError and onNext each dismiss this loading dialog, while onCompleted only logs.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The request codes and empty filters are fixed. Only the two business IDs and the token
        // vary between calls.
        params.put("PARAMETER_CF_CODE", "TLB_F_000");
        params.put("BUSINESS_ID", financeParamBean.getBUSINESS_ID());
        params.put("BUSINESS_P_ID", financeParamBean.getBUSINESS_P_ID());
        params.put("prefKey", "affixInfo");
        params.put("IS_LINE_TYPE", "");
        params.put("TB_MATERIAL_ID", "");
        params.put("token", financeBundle.getString("token"));
        HttpEngine.queryFile(params, new Observer<FinanceFileBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(FinanceFileBean financeFileBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", financeFileBean.getResult());
                // Only a result of "1" counts as success. Any other value shows the server's msg
                // as a toast and leaves the displayed list as it was.
                if ("1".equals(financeFileBean.getResult())) {
                    fileList = financeFileBean.getRows();
                    List<FinanceFileBean.FinanceFileModel> rows = financeFileBean.getRows();
                    // Appends one UpdateModel with an empty MATERIAL_NAME to the end of each
                    // group's rows, so a group with 2 server files ends up with 3 rows. Each
                    // re-query builds the groups from the new response, so the extra row is added
                    // once per load.
                    for (int i = 0; i < rows.size(); i++) {
                        UpdateModel temp = new UpdateModel();
                        temp.setMATERIAL_NAME("");
                        rows.get(i).getRows().add(temp);
                    }
                    financeFileAdapter.setData(rows);
                } else {
                    ToastUtils.showLong(FinanceFileListActivity.this, financeFileBean.getMsg());
                }

            }
        });
    }

    /**
     * Offers camera or gallery in a list dialog. After a choice it only checks permissions; if one
     * is missing, it offers a shortcut to the app settings screen and does not request the
     * permission at runtime.
     */
    public void upLoadPhoto(boolean isCrop) {

        final List<String> photoSourceList = new ArrayList<>();
        photoSourceList.add("拍照");
        photoSourceList.add("相册");
        CommList_Dialog upPhotoDialog = new CommList_Dialog(FinanceFileListActivity.this);
        upPhotoDialog.setData(photoSourceList, true);
        upPhotoDialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object obj) {
                final String select = (String) obj;
                // Stored so onRequestPermissionsResult can relaunch the same source.
                selectPhotoStr = select;
                String result = requestPermission();
                if (StringUtils.isEmpty(result)) {
                    if ("拍照".equals(selectPhotoStr)) {
                        startPictureSelectorOfCamera(isCrop);
                    } else if ("相册".equals(selectPhotoStr)) {
                        startPictureSelector(isCrop);
                    }
                } else {
                    String content = "请在手机设置中，打开" + result + "权限";
                    Comm_Dialog.showCommDialog(FinanceFileListActivity.this, "", content, "去设置", "取消", new CommDialogCallBack() {
                        @Override
                        public void onResult(Object obj) {
                            startAppSettings(FinanceFileListActivity.this);
                        }
                    }, null);
                }
            }
        });
        upPhotoDialog.show();
    }

    /**
     * Branches only on selectPhotoStr and does not read the grant arrays. Camera and gallery
     * relaunch with isCrop false, and "PDF" builds its URL from financeFileModel's row at
     * position.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ("拍照".equals(selectPhotoStr)) {
            startPictureSelectorOfCamera(false);
        } else if ("相册".equals(selectPhotoStr)) {
            startPictureSelector(false);
        } else if ("PDF".equals(selectPhotoStr)) {
            PdfListener p = new PdfListener() {
                @Override
                public void readPdf(String result) {
                }
            };
            CommonUtils.getInstance().toPdfOld(FinanceFileListActivity.this, p,
                    ("test".equals(FinanceCommonUtils.financeEnv) ? UrlUtils.BASE_TEST_URL : UrlUtils.BASE_PRO_URL) + StringUtils.URLEncoder.encode(financeFileModel.getRows().get(position).getFILE_URL()), "0");

        }
    }

    /**
     * Checks write storage, then camera, then read storage. It returns the label of the first
     * permission not granted, or an empty string when all three are granted. For example, with
     * storage granted and camera denied it returns "相机". It never asks the system for a
     * permission.
     */
    private String requestPermission() {
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE))
                != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            return "存储";
        }

        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA))
                != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            return "相机";
        }

        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            return "读写";
        }
        return "";
    }

    /**
     * Opens this app's system details page, where the user can grant permissions by hand. The data
     * URI is "package:" plus the package name.
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    //相册选择
    public void startPictureSelector(boolean isCrop) {

        // Opens the gallery for exactly one image, with compression on and isEnableCrop(false).
        // isCrop is accepted but not read. The result arrives in onActivityResult under request
        // code 188.
        PictureSelector.create(FinanceFileListActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)    // 最大图片选择数量 int
                .minSelectNum(1)   // 最小选择数量 int
                .imageSpanCount(4)// 每行显示几个 int
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isCamera(true)
                .isZoomAnim(true)  //图片列表点击 缩放效果 true
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(false)  // 是否隐藏底部容器，默认不隐藏
                .isGif(false)               // 是否显示gif图片
                .freeStyleCropEnabled(true) //裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)  // 是否圆形裁剪 true or false
                .showCropFrame(true)       // 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                .showCropGrid(true)        // 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .minimumCompressSize(100)    // 小于100kb的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(true)        // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)         // 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)
                .forResult(188);

    }

    //拍照
    public void startPictureSelectorOfCamera(boolean isCrop) {

        // Uses the same single-image setup as the gallery but opens the camera directly, and saves
        // compressed files to the app's external cache directory. It uses the same request code
        // 188, so onActivityResult handles both sources in one branch.
        PictureSelector.create(FinanceFileListActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)    // 最大图片选择数量 int
                .minSelectNum(1)   // 最小选择数量 int
                .imageSpanCount(4)// 每行显示几个 int
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isCamera(true)
                .isZoomAnim(true)  //图片列表点击 缩放效果 true
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(false)  // 是否隐藏底部容器，默认不隐藏
                .isGif(false)               // 是否显示gif图片
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .freeStyleCropEnabled(true) //裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)  // 是否圆形裁剪 true or false
                .showCropFrame(true)       // 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                .showCropGrid(true)        // 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .minimumCompressSize(100)    // 小于100kb的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(true)        // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)         // 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)
                .forResult(188);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves every row untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (resultCode == RESULT_OK) {
            File uploadFile;
            switch (requestCode) {
                case 188:   //拍照/相册
                    // Nothing is updated unless onAddClick has recorded a target group and
                    // adapter.
                    if (financeFileModel == null || adapter == null) {
                        return;
                    }
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 图片选择结果回调
                    if (selectList != null) {
                        // Only a single-item result is applied, matching maxSelectNum(1).
                        if (selectList.size() == 1) {
                            LocalMedia media = selectList.get(0);

                            String imagePathLocal;
                            // Prefers the compressed file, then the cropped file, then the
                            // original. imagePathLocal is the path stored on the row and later
                            // uploaded.
                            if (media.isCompressed()) {
                                imagePathLocal = media.getCompressPath();
                                uploadFile = new File(imagePathLocal);
                            } else if (media.isCut()) {
                                imagePathLocal = media.getCutPath();
                                uploadFile = new File(imagePathLocal);
                            } else {
                                imagePathLocal = media.getRealPath();
                                uploadFile = new File(media.getPath());
                            }
                            String base64 = BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(imagePathLocal));
                            Log.d("position---->select", "position:" + position);
                            // Marks the clicked row as local and not yet uploaded, then appends a
                            // new empty row. For example, a group [A, P] whose empty row P at
                            // position 1 was clicked becomes [A, P with path and "0", new empty
                            // row].
                            financeFileModel.getRows().get(position).setIMAGE_PATH(imagePathLocal);
                            financeFileModel.getRows().get(position).setIS_UPLOAD("0");
                            UpdateModel temp = new UpdateModel();
                            temp.setFILE_URL("");
                            financeFileModel.getRows().add(temp);
                            adapter.setData(financeFileModel.getRows());
                            adapter.notifyDataSetChanged();
                            // Starts the upload at once for every row in this group that is marked
                            // "0" and has a path.
                            importImage();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * A row whose FILE_URL contains "pdf" anywhere is opened as a PDF at the base URL, "/" and the
     * stored path. Any other row, including an empty one, records group, position and adapter and
     * opens the source dialog.
     */
    @Override
    public void onAddClick(FinanceFileBean.FinanceFileModel financeFileModel, int position, FinanceFileUploadAdapter adapter) {
        if (!StringUtils.isEmpty(financeFileModel.getRows().get(position).getFILE_URL()) && financeFileModel.getRows().get(position).getFILE_URL().contains("pdf")) {
            // Uses the test base URL only when financeEnv equals "test"; any other value selects
            // the production base.
            String content = ("test".equals(FinanceCommonUtils.financeEnv) ? UrlUtils.BASE_TEST_URL : UrlUtils.BASE_PRO_URL) + "/" + financeFileModel.getRows().get(position).getFILE_URL();
            PdfListener p = new PdfListener() {
                @Override
                public void readPdf(String result) {
                }
            };
            CommonUtils.getInstance().toPdf(FinanceFileListActivity.this, p, content);
        } else {
            this.financeFileModel = financeFileModel;
            this.adapter = adapter;
            this.position = position;
            upLoadPhoto(true);
        }
    }

    /**
     * A row with a server FILE_URL is deleted on the server first and removed locally only on
     * success. A row without one is removed from the list immediately.
     */
    @Override
    public void onCancelClick(FinanceFileBean.FinanceFileModel financeFileModel, int position, FinanceFileUploadAdapter adapter) {
        if (!StringUtils.isEmpty(financeFileModel.getRows().get(position).getFILE_URL())) {
            //删除附件信息
            delFileInfo(financeFileModel, position, adapter);
        } else {
            financeFileModel.getRows().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches on the text after the last dot of FILE_URL: "pdf" opens the PDF viewer, and
     * anything else opens ShowImageActivity. With no dot, lastIndexOf gives -1, so the whole URL
     * is compared against "pdf".
     */
    @Override
    public void onItemClick(View v, FinanceFileBean.FinanceFileModel financeFileModel, int position) {
        String name = financeFileModel.getMATERIAL_NAME();
        String url = financeFileModel.getRows().get(position).getFILE_URL();
        String suffixType = url.substring(url.lastIndexOf(".") + 1);
        if ("pdf".equals(suffixType)) {
            //判断权限
            String result = requestPermission();
            if (StringUtils.isEmpty(result)) {
                PdfListener p = new PdfListener() {
                    @Override
                    public void readPdf(String result) {
                    }
                };
                CommonUtils.getInstance().toPdfOld(FinanceFileListActivity.this, p, ("test".equals(FinanceCommonUtils.financeEnv) ? UrlUtils.BASE_TEST_URL : UrlUtils.BASE_PRO_URL) + StringUtils.URLEncoder.encode(financeFileModel.getRows().get(position).getFILE_URL()), "0");
            } else {
                // Remembered so that onRequestPermissionsResult takes the PDF branch.
                selectPhotoStr = "PDF";
                String content = "请在手机设置中，打开" + result + "权限";
                Comm_Dialog.showCommDialog(FinanceFileListActivity.this, "", content, "去设置", "取消", new CommDialogCallBack() {
                    @Override
                    public void onResult(Object obj) {
                        startAppSettings(FinanceFileListActivity.this);
                    }
                }, null);
            }
        } else {
            // A row with IS_UPLOAD "0" shows its local file; other rows show the encoded server
            // URL. When FILE_URL is empty, no filePath extra is added at all.
            Intent in = new Intent(this, ShowImageActivity.class);
            if ("0".equals(financeFileModel.getRows().get(position).getIS_UPLOAD())) {
                in.putExtra("filePath", financeFileModel.getRows().get(position).getIMAGE_PATH());
            } else {
                if (!StringUtils.isEmpty(financeFileModel.getRows().get(position).getFILE_URL())) {
                    String fileUrl = ("test".equals(FinanceCommonUtils.financeEnv) ? UrlUtils.BASE_TEST_URL : UrlUtils.BASE_PRO_URL) + StringUtils.URLEncoder.encode(financeFileModel.getRows().get(position).getFILE_URL());
                    in.putExtra("filePath", fileUrl);
                }
            }
            startActivity(in);
        }
    }

    //删除附件信息
    private void delFileInfo(FinanceFileBean.FinanceFileModel financeFileModel, int i, FinanceFileUploadAdapter adapter) {
        // Removes row i only after the server returns result "1". The index is fixed when the
        // request starts, so the row list must not shift before the response arrives.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // Source system and key come from shared preferences. UPDATE_BY is taken from the group,
        // not from the row.
        params.put("source_system", FinanceSharePreference.getSoucre(FinanceFileListActivity.this));
        params.put("system_key", FinanceSharePreference.getSystemKey(FinanceFileListActivity.this));
        params.put("ATTACHMENT_INFO_ID", financeFileModel.getRows().get(i).getATTACHMENT_INFO_ID());
        params.put("token", financeBundle.getString("token"));
        params.put("UPDATE_BY", financeFileModel.getUPDATE_BY());
        HttpEngine.deleteFileInfo(params, new Observer<EntityBean>() {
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
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                if ("1".equals(entityBean.getResult())) {
                    financeFileModel.getRows().remove(i);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(FinanceFileListActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * Wraps each string value as a multipart/form-data body keyed by the same name; a null value
     * becomes an empty body rather than an exception.
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"),
                            params.get(key) == null ? "" : params.get(key));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    /**
     * Counts the current group's rows that have IS_UPLOAD "0" and a local path, and shows a toast
     * when there are none. Otherwise it sends one multipart request per such row, each opening its
     * own loading dialog.
     */
    private void importImage() {
        int count = 0;
        for (int i = 0; i < financeFileModel.getRows().size(); i++) {
            if ("0".equals(financeFileModel.getRows().get(i).getIS_UPLOAD()) && !StringUtils.isEmpty(financeFileModel.getRows().get(i).getIMAGE_PATH())) {
                count++;
            }
        }
        if (count == 0) {
            ToastUtils.showLong(FinanceFileListActivity.this, "暂无可上传图片");
            return;
        }
        for (int i = 0; i < financeFileModel.getRows().size(); i++) {
            if ("0".equals(financeFileModel.getRows().get(i).getIS_UPLOAD()) && !StringUtils.isEmpty(financeFileModel.getRows().get(i).getIMAGE_PATH())) {
                showNoCloseLoadingDialog();
                File file = new File(financeFileModel.getRows().get(i).getIMAGE_PATH());
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // Each file carries the group-level metadata. The image part is named "uploadfile"
                // and typed image/jpg whatever the real format is.
                builder.addFormDataPart("ATTACHMENT_CODE", "FILE002");
                builder.addFormDataPart("BUSINESS_ID", financeParamBean.getBUSINESS_ID());
                builder.addFormDataPart("BUSINESS_P_ID", financeParamBean.getBUSINESS_P_ID());
                builder.addFormDataPart("BUSINESS_TYPE", financeFileModel.getBUSINESS_TYPE());
                builder.addFormDataPart("MATERIAL_CODE", financeFileModel.getMATERIAL_CODE());
                builder.addFormDataPart("TB_MATERIAL_ID", financeFileModel.getTB_MATERIAL_ID());
                builder.addFormDataPart("token", financeBundle.getString("token"));
                builder.addFormDataPart("BUSINESS_CODE", "");
                builder.addFormDataPart("MATERIAL_NAME", financeFileModel.getMATERIAL_NAME());
                builder.addFormDataPart("kRequestWithOutLoadingKey ", "1");
                builder.addFormDataPart("HT_CODE", "undefined");
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                builder.addFormDataPart("uploadfile", file.getName(), body);
                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = builder.build();
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                // Copies the loop index into an effectively final local, so the callback updates
                // the row it uploaded.
                int j = i;
                HttpEngine.upload(multipartBody, new Observer<CommonUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("retrofit==111=", "请求完成：");
                        dissmissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                        dissmissLoadingDialog();
                        ToastUtils.showLong(FinanceFileListActivity.this, "上传失败");
                    }

                    @Override
                    public void onNext(CommonUpdateBean commonUpdateBean) {
                        dissmissLoadingDialog();
                        // On success the row is flagged "1" and the whole list is re-queried,
                        // replacing all groups with server data. On failure the row stays "0", so
                        // the next pick in this group, which calls importImage again, sends it
                        // once more.
                        if ("1".equals(commonUpdateBean.getResult())) {
                            financeFileModel.getRows().get(j).setIS_UPLOAD("1");
                            adapter.setData(financeFileModel.getRows());
                            adapter.notifyDataSetChanged();
                            queryFileInfoList();
                        } else {
                            financeFileModel.getRows().get(j).setIS_UPLOAD("0");
                            ToastUtils.showLong(FinanceFileListActivity.this, commonUpdateBean.getMsg());
                        }
                    }
                });
            }
        }
    }
}
