/*
 * Lists the attachment categories of a financing application, lets the user add photos to them,
 * and uploads or deletes those attachments through HttpEngine. On load, queryFileInfoList fetches
 * the categories using identifiers and a token from the "financeBundle" intent extra. It then
 * appends a blank row to each category to act as its add button. Tapping a row calls onAddClick,
 * which either opens a PDF or records the target category, adapter and row index in fields and
 * opens a camera-or-gallery choice. The picker returns under request code 188 to onActivityResult,
 * which writes the image path into the recorded row and calls importImage to upload every pending
 * row. A successful upload re-runs the list query, so the screen is rebuilt from server data after
 * each upload.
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observer;

/**
 * Description: 上传页面
 */
public class FundApplyFileListActivity extends FinanceBaseActivity implements FinanceFileUploadAdapter.onItemImageViewClickListner {

    /**
     * Replaced by the server's category list on each successful query.
     */
    private List<FinanceFileBean.FinanceFileModel> fileList = new ArrayList<>();
    private FinanceFileAdapter financeFileAdapter;
    private RecyclerView recyclerview;
    /**
     * Extras passed in by the launching screen; every request reads its business IDs and token
     * from here, so it must be present before any query, upload or delete.
     */
    private Bundle financeBundle;
    /**
     * Label of the last chosen option, "拍照" or "相册", kept so onRequestPermissionsResult can reopen
     * the same picker.
     */
    private String selectPhotoStr = "";

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_fund_file);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle inState) {
        financeBundle = getIntent().getBundleExtra("financeBundle");
        // Runs the first query; the list stays empty until its response arrives.
        queryFileInfoList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        financeBundle = getIntent().getBundleExtra("financeBundle");
        mTopBar.setMiddleTitle("附件上传");
        recyclerview = findViewById(R.id.recyclerview);
        financeFileAdapter = new FinanceFileAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(financeFileAdapter);
        mTopBar.setleftText("返回");
        mTopBar.getTvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * 查询当前文件列表
     **/
    private void queryFileInfoList() {
        // This dialog is dismissed in onNext or onError, whichever the call reaches.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", FinanceSharePreference.getSoucre(this));
        params.put("system_key", FinanceSharePreference.getSystemKey(this));
        params.put("PARAMETER_CF_CODE", financeBundle.getString("PARAMETER_CF_CODE"));
        params.put("BUSINESS_ID", financeBundle.getString("BUSINESS_ID"));
        params.put("BUSINESS_P_ID", financeBundle.getString("BUSINESS_P_ID"));
        // MATERIAL_TYPE is read with get() and passed through TranString, so a non-string extra
        // such as the Integer 3 is sent as "3" and a missing one as "".
        params.put("MATERIAL_TYPE", TranString(financeBundle.get("MATERIAL_TYPE")));
        params.put("SIGN_TYPE", TranString(financeBundle.getString("SIGN_TYPE")));
        // IS_LINE_TYPE "2" is added only when SIGN_TYPE is exactly "1"; a missing SIGN_TYPE
        // becomes "" through TranString and omits it.
        if ("1".equals(params.get("SIGN_TYPE"))) {
            params.put("IS_LINE_TYPE", "2");
        }
        params.put("KP_DETAIL_ID", TranString(financeBundle.getString("KP_DETAIL_ID")));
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
                // Only result "1" counts as success; any other value shows the server's message
                // and leaves the current list unchanged.
                if ("1".equals(financeFileBean.getResult())) {
                    fileList = financeFileBean.getRows();

                    // 每个分类末尾追加一个空项，用作添加按钮
                    for (int i = 0; i < financeFileBean.getRows().size(); i++) {
                        UpdateModel updateModel = new UpdateModel();
                        updateModel.setMATERIAL_NAME("");
                        financeFileBean.getRows().get(i).getRows().add(updateModel);
                    }
                    financeFileAdapter.setData(financeFileBean.getRows());
                } else {
                    ToastUtils.showLong(FundApplyFileListActivity.this, financeFileBean.getMsg());
                }
            }
        });
    }

    /**
     * Shows a two-option dialog; isCrop is forwarded to whichever picker is started.
     */
    public void upLoadPhoto(boolean isCrop) {
        List<String> results = new ArrayList<>();
        results.add("拍照");
        results.add("相册");
        CommList_Dialog commList_dialog = new CommList_Dialog(this);
        commList_dialog.setData(results, true);
        commList_dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object result) {
                selectPhotoStr = (String) result;
                // Only checks permissions and never asks for them; if one is missing, the user is
                // sent to the system settings page instead of the picker.
                String permission = requestPermission();
                if (StringUtils.isEmpty(permission)) {
                    if ("拍照".equals(selectPhotoStr)) {
                        startPictureSelectorOfCamera(isCrop);
                    } else if ("相册".equals(selectPhotoStr)) {
                        startPictureSelector(isCrop);
                    }
                } else {
                    // Names the missing permission in the message; only the confirm button has a
                    // callback, and it opens this app's settings page.
                    Comm_Dialog.showCommDialog(FundApplyFileListActivity.this, "", "请在手机设置中，打开" + permission + "权限", "去设置", "取消", new CommDialogCallBack() {
                        @Override
                        public void onResult(Object result) {
                            startAppSettings(FundApplyFileListActivity.this);
                        }
                    }, (CommDialogCallBack) null);
                }
            }
        });
        commList_dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reopens the picker for the last chosen option with isCrop false, whatever the request
        // code or grant results are.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ("拍照".equals(selectPhotoStr)) {
            startPictureSelectorOfCamera(false);
        } else if ("相册".equals(selectPhotoStr)) {
            startPictureSelector(false);
        }
    }

    /**
     * 检查所需权限，返回第一个缺少的权限名，全部已授予时返回空串
     */
    private String requestPermission() {
        // Checks in a fixed order (write storage, camera, read storage) and returns the label of
        // the first denied one; for example, with camera and read storage both denied, it returns
        // "相机".
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            return "存储";
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            return "相机";
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "用户没用此权限");
            return "读写";
        }

        return "";
    }

    /**
     * Opens the system details page for this app's own package, built as a "package:" URI.
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Opens the gallery for exactly one compressed image; the result comes back to
     * onActivityResult under request code 188.
     */
    public void startPictureSelector(boolean isCrop) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)
                .forResult(188);
    }

    /**
     * Opens the camera directly with the same single-image, compressed setup; compressed output is
     * written to the app's external cache directory and also returns under 188.
     */
    public void startPictureSelectorOfCamera(boolean isCrop) {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath(this.getExternalCacheDir().getAbsolutePath())// 压缩图片保存到应用外部缓存目录
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)
                .forResult(188);
    }

    /**
     * The target of the next picker result, set by onAddClick together with adapter and position
     * before the picker opens.
     */
    private FinanceFileBean.FinanceFileModel financeFileModel;
    private FinanceFileUploadAdapter adapter;
    private int position;
    public static boolean isFinishUpload = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user cancelling the picker, ends handling
        // here without touching the list.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }

        switch (requestCode) {
            case 188:
                // Ignores a result that arrives before onAddClick has recorded a target category
                // and adapter.
                if (financeFileModel == null || adapter == null) {
                    return;
                }
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path;
                // Expects exactly one item, matching the pickers' single-selection setup; zero or
                // several items are ignored.
                if (result == null || result.size() != 1) {
                    return;
                }
                LocalMedia media = result.get(0);

                // Prefers the compressed file, then the cropped one, then the original path.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }
                BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(path));

                Log.d("position---->select", "position:" + position);
                // The tapped blank row becomes the chosen image; IS_UPLOAD "0" marks it pending,
                // so importImage uploads it and onItemClick previews it from the local path.
                financeFileModel.getRows().get(position).setIMAGE_PATH(path);
                financeFileModel.getRows().get(position).setIS_UPLOAD("0");//未失败成功或者失败

                // Appends a new blank row so an add slot stays last; for example, rows [A, blank]
                // with position 1 become [A, image, blank], and the new row's empty FILE_URL makes
                // onCancelClick remove it locally.
                UpdateModel model = new UpdateModel();
                model.setFILE_URL("");
                financeFileModel.getRows().add(model);
                // Starts uploads before the adapter refresh below, which shows the pending row
                // while the request runs.
                importImage();
                adapter.setData(financeFileModel.getRows());
                adapter.notifyDataSetChanged();
                break;

        }

    }

    @Override
    public void onAddClick(FinanceFileBean.FinanceFileModel model, int first, FinanceFileUploadAdapter adapter) {
        // A row whose FILE_URL contains "pdf" is opened as a document from the test or production
        // base URL plus "/" plus that path; any other row, including a blank add row, opens the
        // photo flow.
        if (!StringUtils.isEmpty(model.getRows().get(first).getFILE_URL()) && model.getRows().get(first).getFILE_URL().contains("pdf")) {
            String url;
            if ("test".equals(FinanceCommonUtils.financeEnv)) {
                url = UrlUtils.BASE_TEST_URL + "/" + model.getRows().get(first).getFILE_URL();
            } else {
                url = UrlUtils.BASE_PRO_URL + "/" + model.getRows().get(first).getFILE_URL();
            }
            PdfListener listener1 = new PdfListener() {
                // The local path handed back after the PDF is fetched is not used here.
                @Override
                public void readPdf(String filePath) {//filePath表示合同在本地存储的路径
                }
            };
            CommonUtils.getInstance().toPdf(this, listener1, url);
        } else {
            // Stores the target so onActivityResult knows which category, adapter and row index to
            // fill when the picker returns.
            this.financeFileModel = model;
            this.adapter = adapter;
            this.position = first;
            upLoadPhoto(true);
        }
    }

    @Override
    public void onCancelClick(FinanceFileBean.FinanceFileModel model, int first, FinanceFileUploadAdapter adapter) {
        // Rows with a FILE_URL exist on the server and are removed only after a successful delete
        // request; rows without one are dropped from the list right away.
        if (!StringUtils.isEmpty(model.getRows().get(first).getFILE_URL())) {
            delFileInfo(model, first, adapter);
        } else {
            model.getRows().remove(first);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View v, FinanceFileBean.FinanceFileModel model, int first) {
        String materialName = model.getMATERIAL_NAME();
        Intent intent = new Intent(this, ShowImageActivity.class);
        // Pending rows show the local file; all others load from the test or production base URL
        // with the URL-encoded FILE_URL appended.
        if ("0".equals(model.getRows().get(first).getIS_UPLOAD())) {
            intent.putExtra("filePath", model.getRows().get(first).getIMAGE_PATH());
        } else {
            String url = "";
            if ("test".equals(FinanceCommonUtils.financeEnv)) {
                url = UrlUtils.BASE_TEST_URL + StringUtils.URLEncoder.encode(model.getRows().get(first).getFILE_URL());
            } else {
                url = UrlUtils.BASE_PRO_URL + StringUtils.URLEncoder.encode(model.getRows().get(first).getFILE_URL());
            }
            intent.putExtra("filePath", url);
        }
        startActivity(intent);
    }


    /**
     * 删除附件信息
     */
    private void delFileInfo(FinanceFileBean.FinanceFileModel model, int first, FinanceFileUploadAdapter adapter) {
        // Removes the row from the list only when the server answers "1"; on failure the row stays
        // and the server's message is shown.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", FinanceSharePreference.getSoucre(this));
        params.put("system_key", FinanceSharePreference.getSystemKey(this));
        // The row's ATTACHMENT_INFO_ID identifies which server attachment to delete, and the
        // category's UPDATE_BY is sent as the editor.
        params.put("ATTACHMENT_INFO_ID", model.getRows().get(first).getATTACHMENT_INFO_ID());
        params.put("token", financeBundle.getString("token"));
        params.put("UPDATE_BY", model.getUPDATE_BY());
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
                    // Uses the index captured when the delete was requested, then redraws the
                    // whole list.
                    model.getRows().remove(first);
                    adapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showLong(FundApplyFileListActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * Wraps each map value as a multipart/form-data text body under its key; a null value is sent
     * as "", for example {"a": null} yields an empty body for "a".
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> map) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        Set<String> set = map.keySet();
        for (String key : set) {
            //不能传递空的value
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(key) == null ? "" : map.get(key));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    /**
     * 拍照或从图库取照片上传服务器
     */
    private void importImage() {
        //检查是否多次上传无图片的情况
        int haveImageCount = 0;
        // Counts pending rows that have a local image path; if there are none, it shows a toast
        // and sends no request.
        for (int i = 0; i < financeFileModel.getRows().size(); i++) {
            if ("0".equals(financeFileModel.getRows().get(i).getIS_UPLOAD()) && !StringUtils.isEmpty(financeFileModel.getRows().get(i).getIMAGE_PATH())) {
                haveImageCount++;
            }
        }

        if (haveImageCount == 0) {
            ToastUtils.showLong(FundApplyFileListActivity.this, "暂无可上传图片");
            return;
        }

        // Sends one separate request per pending row; for example, two pending rows produce two
        // uploads, each showing the loading dialog.
        for (int i = 0; i < financeFileModel.getRows().size(); i++) {
            if ("0".equals(financeFileModel.getRows().get(i).getIS_UPLOAD()) && !StringUtils.isEmpty(financeFileModel.getRows().get(i).getIMAGE_PATH())) {
                showNoCloseLoadingDialog();
                File file = new File(financeFileModel.getRows().get(i).getIMAGE_PATH());
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // Business identifiers come from the bundle and category fields from the recorded
                // financeFileModel, so the upload lands in the category the user tapped.
                builder.addFormDataPart("ATTACHMENT_CODE", "FILE002");
                builder.addFormDataPart("BUSINESS_ID", financeBundle.getString("BUSINESS_ID"));
                builder.addFormDataPart("BUSINESS_P_ID", financeBundle.getString("BUSINESS_P_ID"));
                builder.addFormDataPart("BUSINESS_TYPE", financeFileModel.getBUSINESS_TYPE());
                builder.addFormDataPart("MATERIAL_CODE", financeFileModel.getMATERIAL_CODE());
                builder.addFormDataPart("TB_MATERIAL_ID", financeFileModel.getTB_MATERIAL_ID());
                builder.addFormDataPart("token", financeBundle.getString("token"));
                builder.addFormDataPart("BUSINESS_CODE", "");
                builder.addFormDataPart("MATERIAL_NAME", financeFileModel.getMATERIAL_NAME());
                builder.addFormDataPart("kRequestWithOutLoadingKey ", "1");
                builder.addFormDataPart("HT_CODE", "undefined");
                // The image is sent under the part name "uploadfile" with type image/jpg and the
                // file's own name.
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                builder.addFormDataPart("uploadfile", file.getName(), imageBody);
                builder.setType(MultipartBody.FORM);

                //这个RequestBody不起作用
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                MultipartBody multipartBody = builder.build();
                // Copies the loop index into a per-iteration local so each callback marks its own
                // row.
                int position = i;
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
                        // On a transport error the row keeps IS_UPLOAD "0", so the next
                        // importImage call sends it again.
                        ToastUtils.showLong(FundApplyFileListActivity.this, "上传失败");
                    }

                    @Override
                    public void onNext(CommonUpdateBean commonUpdateBean) {
                        dissmissLoadingDialog();
                        if ("1".equals(commonUpdateBean.getResult())) {
                            // Marks the row as uploaded, then re-queries the list, which replaces
                            // the adapter's data with fresh server rows and new blank add entries.
                            financeFileModel.getRows().get(position).setIS_UPLOAD("1");// 上传成功
                            adapter.setData(financeFileModel.getRows());
                            adapter.notifyDataSetChanged();
                            queryFileInfoList();
                        } else {
                            // Keeps the row pending, so the next importImage call, for example
                            // after another photo is chosen, uploads it together with the new one.
                            financeFileModel.getRows().get(position).setIS_UPLOAD("0");//未失败成功或者失败
                            ToastUtils.showLong(FundApplyFileListActivity.this, commonUpdateBean.getMsg());
                        }
                    }
                });
            }
        }

    }

    /**
     * Turns null into "" and anything else into its toString(); for example, the Integer 5 becomes
     * "5".
     */
    public static String TranString(Object object) {
        if (object == null) {
            return "";
        } else {
            return object.toString();
        }
    }
}
