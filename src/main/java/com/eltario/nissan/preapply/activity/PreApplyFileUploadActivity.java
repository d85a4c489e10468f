/*
 * A screen for attaching photos to a business record: it shows the record's stored files in a
 * three-column grid, lets the user pick or shoot new images, uploads them, and deletes stored
 * ones. Every image slot is a CommonFileModel in uploadPicBeanList, and the adapter draws that
 * list; an entry with file type "9" and an empty name is kept at the end as the add slot.
 * onAddClick stores the tapped index in position, the picker returns through onActivityResult, and
 * that index receives the chosen path. Pressing updateBtn uploads each pending entry in two steps,
 * importImage then saveFileInfo, and a cancel tap on an uploaded entry goes through delFileInfo
 * before the list changes.
 */
package com.eltario.nissan.preapply.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.adapter.SpaceItemDecoration;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.eltario.nissan.common.manager.AndPermissionManager;
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.model.CommonFileBean.CommonFileModel;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.CommonUpdateBean.CommonUpdateModel;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.BitmapUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.adapter.FileUploadAdapter;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * @desc 附件上传
 */

public class PreApplyFileUploadActivity extends BaseActivity implements FileUploadAdapter.onItemImageViewClickListner, View.OnClickListener {
    private RecyclerView recycler;
    private FileUploadAdapter adapter;
    /**
     * Of these fields, only photoBundle, uploadPicBeanList and position are read by the methods
     * below.
     */
    private String strPreApplyID, strCustName, strCustCertNo, strFrom, tccFileNo,title;
    /**
     * Holds the request keys read by querFileInfo and saveFileInfo: business_id, business_type,
     * fileTypeList, broadHeading, subclass, file_belong and doc_id.
     */
    private Bundle photoBundle;
    /**
     * Entries use "1" for files already saved on the server and "0" for local picks still waiting
     * for upload. The query response can replace the whole list, so nothing else should keep a
     * reference to the old instance.
     */
    private List<CommonFileModel> uploadPicBeanList = new ArrayList<>();
    private ArrayList<Integer> uploadLetter;
    /**
     * Set by onAddClick and read in onActivityResult, so the picker result lands on the slot the
     * user tapped. Only one pick can be open at a time.
     */
    private int position;
    private Button updateBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_file_upload);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        init();
    }

    private String auth_info_ID = "";

    /**
     * Reads the launching intent's "photoBundle" before anything else, because querFileInfo needs
     * its keys to build the request.
     */
    private void init() {
        photoBundle = getIntent().getBundleExtra("photoBundle");
        mTopBar.setMiddleTitle("附件上传");
        findViewById(R.id.updateBtn).setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        recycler = findViewById(R.id.recycler);
        // Three image slots per row.
        recycler.setLayoutManager(new GridLayoutManager(PreApplyFileUploadActivity.this, 3));
        adapter = new FileUploadAdapter(PreApplyFileUploadActivity.this, this);
        recycler.setAdapter(adapter);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(20);
        recycler.addItemDecoration(spaceItemDecoration);

        // Starts the list with the trailing add slot. querFileInfo clears and rebuilds the list
        // when its response arrives, and that rebuild appends its own add slot.
        CommonFileModel addModel = new CommonFileModel();
        addModel.setFile_name("");
        addModel.setFile_type("9");
        uploadPicBeanList.add(addModel);

        querFileInfo();
    }

    @Override
    protected void onBack() {
        finish();
    }

    /**
     * Offers a two-item list, camera or album, and asks for permissions before opening the picker.
     * The camera path needs CAMERA and WRITE_EXTERNAL_STORAGE, while the album path needs only
     * WRITE_EXTERNAL_STORAGE. If permission is denied, a toast appears and no picker opens.
     */
    public void upLoadPhoto(boolean isCrop) {
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("相册");
        CommList_Dialog cameraDialog = new CommList_Dialog(PreApplyFileUploadActivity.this);
        cameraDialog.setData(data, true);
        cameraDialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object obj) {
                String result = (String) obj;
                if ("拍照".equals(result)) {
                    AndPermissionManager.requestPermission(PreApplyFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(PreApplyFileUploadActivity.this, "权限被禁止，无法打开相机");
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if ("相册".equals(result)) {
                    AndPermissionManager.requestPermission(PreApplyFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(PreApplyFileUploadActivity.this, "权限被禁止，无法选择本地图片");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        cameraDialog.show();
    }

    /**
     * 从相册获取图片
     */
    public void startPictureSelector(boolean isCrop) {
        // Opens the image gallery for exactly one image with compression on and cropping off.
        // Request code 188 must match the check in onActivityResult, or the result is ignored.
        PictureSelector.create(PreApplyFileUploadActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188); //结果回调onActivityResult code
    }

    /**
     * 从相机获取图片
     */
    public void startPictureSelectorOfCamera(boolean isCrop) {
        // Uses the same single-image setup as the gallery path but opens the camera and writes
        // compressed output to the external cache directory. It returns through request code 188
        // as well.
        PictureSelector.create(PreApplyFileUploadActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188); //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so the slot at position stays unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (resultCode) {
            case RESULT_OK:
                // Only results from the picker's request code 188 are handled.
                if (requestCode == 188) {
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    // Both selector configs allow exactly one image, so any other count is dropped
                    // without changing the list.
                    if (mediaList == null || mediaList.size() != 1)
                        return;
                    String realPath;
                    LocalMedia media = mediaList.get(0);
                    // The compressed file wins over a cropped one, and the cropped one over the
                    // original, so the smallest file produced is the one uploaded.
                    if (media.isCompressed()) {
                        File file = new File(media.getCompressPath());
                        realPath = media.getCompressPath();
                    } else if (media.isCut()) {
                        File file = new File(media.getCutPath());
                        realPath = media.getCutPath();
                    } else {
                        File file = new File(media.getRealPath());
                        realPath = media.getRealPath();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(realPath);
                    String file64 = BitmapUtils.bitmapToBase64(bitmap);
                    // The chosen slot gets the local path and status "0", which makes importImage
                    // treat it as pending.
                    uploadPicBeanList.get((position)).setFile_path(realPath);
                    uploadPicBeanList.get((position)).setIsUploadSuccess("0");

                    // When the tapped slot was the trailing add slot, a new add slot is appended
                    // so one always stays at the end. For example, with two stored files and the
                    // add slot at index 2, a pick at index 2 fills that slot and adds a new
                    // placeholder at index 3.
                    if (position == uploadPicBeanList.size() - 1) {
                        CommonFileModel addModel = new CommonFileModel();
                        addModel.setFile_name("");
                        addModel.setFile_type("9");
                        uploadPicBeanList.add(addModel);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onAddClick(int position) {
        // Must be stored before the dialog opens, because onActivityResult reads it when the
        // picker returns.
        this.position = position;
        upLoadPhoto(true);
    }

    @Override
    public void onCancelClick(int position) {
        // Uploaded entries ("1") are removed only after the server confirms the delete. Local
        // picks are changed right away.
        if ("1".equals(uploadPicBeanList.get(position).getIsUploadSuccess())) {
            delFileInfo(position);
        } else {
            // Entries with file type "3" or "4" keep their slot and are reset to empty with id 0
            // and status "0". Every other type is removed from the list, which shifts later
            // indexes down by one.
            if ("3".equals(uploadPicBeanList.get(position).getFile_type())) {
                uploadPicBeanList.get(position).setFile_info_id(0);
                uploadPicBeanList.get(position).setFile_path("");
                uploadPicBeanList.get(position).setFile_name("");
                uploadPicBeanList.get(position).setIsUploadSuccess("0");
            } else if ("4".equals(uploadPicBeanList.get(position).getFile_type())) {
                uploadPicBeanList.get(position).setFile_info_id(0);
                uploadPicBeanList.get(position).setFile_path("");
                uploadPicBeanList.get(position).setFile_name("");
                uploadPicBeanList.get(position).setIsUploadSuccess("0");
            } else {
                uploadPicBeanList.remove(position);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the server to delete one stored file by its file_info_id. The list is changed only if
     * the reply's result is "1", and a failure reply shows the server message instead.
     */
    private void delFileInfo(int position) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        // The id was set either by the query rows or by saveFileInfo after an upload.
        map.put("fileInfoIdList", String.valueOf(uploadPicBeanList.get(position).getFile_info_id()));
        HttpEngine.delFileInfo(map, new Observer<EntityBean>() {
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
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                if ("1".equals(bean.getResult())) {
                    // Same reset-or-remove rule as onCancelClick, run against the index captured
                    // when the delete was requested.
                    if ("3".equals(uploadPicBeanList.get(position).getFile_type())) {
                        uploadPicBeanList.get(position).setFile_info_id(0);
                        uploadPicBeanList.get(position).setFile_path("");
                        uploadPicBeanList.get(position).setFile_name("");
                        uploadPicBeanList.get(position).setIsUploadSuccess("0");
                    } else if ("4".equals(uploadPicBeanList.get(position).getFile_type())) {
                        uploadPicBeanList.get(position).setFile_info_id(0);
                        uploadPicBeanList.get(position).setFile_path("");
                        uploadPicBeanList.get(position).setFile_name("");
                        uploadPicBeanList.get(position).setIsUploadSuccess("0");
                    } else {
                        uploadPicBeanList.remove(position);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(PreApplyFileUploadActivity.this, bean.getMsg());
                }
            }
        });

    }

    /**
     * Loads the stored files for the business record named in photoBundle. The reply's rows become
     * the list, and each row's status comes from whether the server gave it a file path.
     */
    private void querFileInfo() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("business_id", photoBundle.getString("business_id"));
        // is_upload is sent as an empty string, so no upload-status filter is given.
        map.put("is_upload", "");
        map.put("fileTypeList", photoBundle.getString("fileTypeList"));
        map.put("broadHeading", photoBundle.getString("broadHeading"));
        map.put("subclass", photoBundle.getString("subclass"));
        map.put("business_type_code", photoBundle.getString("business_type"));
        HttpEngine.querFileInfo(map, new Observer<CommonFileBean>() {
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
            public void onNext(CommonFileBean fileBean) {
                dissmissLoadingDialog();
                // The list is cleared on every reply, so a reply whose result is not "1" leaves
                // only the add slot. For example, a failed query shows a toast and an empty grid
                // with one add slot. onError leaves the adapter's data as it was.
                uploadPicBeanList.clear();
                if ("1".equals(fileBean.getResult())) {
                    if (fileBean.getRows() != null && fileBean.getRows().size() > 0) {
                        // Takes the server's list object itself as the backing list, so later
                        // changes to uploadPicBeanList act on the rows from the reply.
                        uploadPicBeanList = fileBean.getRows();
                        // An entry with a path counts as already uploaded ("1"), and one without a
                        // path counts as pending ("0"). For example, a row with a file_path gets
                        // "1", and a row with an empty path gets "0".
                        for (int i = 0; i < uploadPicBeanList.size(); i++) {
                            if (!StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())) {
                                uploadPicBeanList.get(i).setIsUploadSuccess("1");
                            } else {
                                uploadPicBeanList.get(i).setIsUploadSuccess("0");
                            }
                        }
                    }
                } else {
                    ToastUtils.showLong(PreApplyFileUploadActivity.this, fileBean.getMsg());
                }
                CommonFileModel addModel = new CommonFileModel();
                addModel.setFile_name("");
                addModel.setFile_type("9");
                uploadPicBeanList.add(addModel);
                // The adapter is first given the list here, after the add slot has been appended.
                adapter.setData(uploadPicBeanList);
            }
        });
    }

    /**
     * 将表单参数转换为multipart请求体
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> requestData) {
        // Wraps each text field as a multipart/form-data body under the same key, sending a null
        // value as "". For example, {"a": null} becomes one part "a" with empty content.
        final Map<String, RequestBody> requestBody = new HashMap<>();
        for (String key : requestData.keySet()) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), requestData.get(key) == null ? "" : requestData.get(key));
            requestBody.put(key, body);
        }
        return requestBody;
    }

    /**
     * 导入图片
     */
    private void importImage() {
        // First pass: count the entries with status "0" and a non-empty path, so an empty batch
        // shows a toast and sends nothing.
        int count = 0;
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIsUploadSuccess()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())) {
                count++;
            }
        }
        if (count == 0) {
            ToastUtils.showLong(PreApplyFileUploadActivity.this, R.string.pre_file_empty);
            return;
        }
        // Second pass: each pending entry starts its own upload at once. The requests run side by
        // side, and each one opens and dismisses the loading dialog.
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIsUploadSuccess()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())) {
                // Copied into a final local so the callback can tell saveFileInfo which list entry
                // the reply belongs to.
                final int positon = i;
                showNoCloseLoadingDialog();
                //创建File对象，其中包含文件所在的路径
                File file = new File(uploadPicBeanList.get(i).getFile_path());
                //创建RequestBody，用于封装构建RequestBody
                final RequestBody file_type = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                // The file is sent as an "image/jpg" part named "uploadfile" under its own file
                // name.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestBody);
                // The first step only stores the file. The record is linked to the business data
                // by saveFileInfo using the path and URL in the reply.
                HttpEngine.importImage(file_type, body, new Observer<CommonUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("retrofit==111=", "请求完成：");
                        dissmissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                        dissmissLoadingDialog();
                        ToastUtils.showLong(PreApplyFileUploadActivity.this, R.string.pre_file_fail);
                    }

                    @Override
                    public void onNext(CommonUpdateBean bean) {
                        dissmissLoadingDialog();
                        if ("1".equals(bean.getResult())) {
                            // Only the first row of the upload reply is used, which matches one
                            // file per request.
                            saveFileInfo(bean.getRows().get(0), positon);
                        } else {
                            ToastUtils.showLong(PreApplyFileUploadActivity.this, bean.getMsg());
                        }
                    }
                });
            }
        }
    }

    /**
     * The second upload step registers the stored file with the business record. It combines
     * values from photoBundle, the entry's own type and headings, and the upload reply's name,
     * path and download URL.
     */
    private void saveFileInfo(CommonUpdateModel model, int position) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("business_id", photoBundle.getString("business_id"));
        map.put("business_type_code", photoBundle.getString("business_type"));
        map.put("signtype", photoBundle.getString("file_belong"));
        map.put("doc_id", photoBundle.getString("doc_id"));
        // Missing entry values are sent as "" rather than null, and the same is done for
        // broadHeading and subclass below.
        map.put("file_type", StringUtils.isEmpty(uploadPicBeanList.get(position).getFile_type()) ? "" : uploadPicBeanList.get(position).getFile_type());
        map.put("file_name", model.getFile_name());
        map.put("file_path", model.getFile_path());
        map.put("download_url", model.getDownload_url());
        map.put("broadHeading", StringUtils.isEmpty(uploadPicBeanList.get(position).getBroadHeading()) ? "" : uploadPicBeanList.get(position).getBroadHeading());
        map.put("subclass", !StringUtils.isEmpty(uploadPicBeanList.get(position).getSubclass()) ? uploadPicBeanList.get(position).getSubclass() : "");
        HttpEngine.saveFileInfo(map, new Observer<EntityBean>() {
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
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                // On success the entry becomes "1" and stores the new record id, which the server
                // returns as a string in rows. That id is what delFileInfo later sends.
                if ("1".equals(bean.getResult())) {
                    uploadPicBeanList.get(position).setIsUploadSuccess("1");
                    uploadPicBeanList.get(position).setFile_info_id(Integer.parseInt((String) bean.getRows()));
                } else {
                    ToastUtils.showLong(PreApplyFileUploadActivity.this, bean.getMsg());
                }
                // The grid refreshes on both outcomes, so a failed save stays visible as a pending
                // entry with status "0".
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back arrow finishes the screen, and updateBtn starts a batch upload of every pending
        // entry.
        int id = view.getId();
        if (id == R.id.img_left) {
            onBack();
        } else if (id == R.id.updateBtn) {
            importImage();
        }
    }
}
