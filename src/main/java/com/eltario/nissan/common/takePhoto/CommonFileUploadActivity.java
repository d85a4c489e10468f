/*
 * Runs the attachment upload screen for one business record, showing image entries in a
 * three-column grid whose last entry, with an empty file name, is the slot for adding an image. On
 * start it queries the files the server already holds, marks them "1" and appends a blank slot.
 * Tapping the add slot stores its index in position and opens the camera or gallery; the chosen
 * image's local path fills that entry, marked "0", and a new blank slot is appended. The upload
 * button sends each "0" entry with a path, then saves the returned file info, which turns it to
 * "1". Deleting a "1" entry calls the server first, while any other entry is removed locally.
 */
package com.eltario.nissan.common.takePhoto;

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

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.adapter.CommonFileUploadAdapter;
import com.eltario.nissan.common.adapter.SpaceItemDecoration;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.httpUtils.HttpEngine;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.eltario.nissan.common.manager.AndPermissionManager;
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.AccountSharePreference;
import com.eltario.nissan.common.utils.BitmapUtils;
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

import rx.Observer;

public class CommonFileUploadActivity extends BaseActivity implements CommonFileUploadAdapter.onItemImageViewClickListner, View.OnClickListener {
    private RecyclerView recycler;
    private CommonFileUploadAdapter adapter;
    /**
     * Backing list for the adapter. Upload state "1" means the server holds a record with a
     * file_info_id, and "0" means a locally picked image that is waiting for upload.
     */
    private List<CommonFileBean.CommonFileModel> uploadPicBeanList = new ArrayList<>();
    /**
     * Taken from the launching intent's "photoBundle" extra. It supplies business_id,
     * business_type, file_type and the other keys used by the query and save requests, so it must
     * be present.
     */
    private Bundle photoBundle;
    private String strCustName;
    private String strCustCertNo;
    private String strFrom;
    private String strPreApplyID;
    private String tccFileNo;
    private ArrayList<Integer> uploadLetter;
    private Button updateBtn;
    private String auth_info_ID = "";
    /**
     * Index of the add slot tapped last. onActivityResult writes the picked path into this entry,
     * because the picker reports back only after its own activity returns.
     */
    private int position;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_add_file_upload);
    }

    @Override
    protected void setUpView() {
        init();
    }

    private void init() {
        // Must be read before querFileInfo, which reads keys from this bundle.
        photoBundle = getIntent().getBundleExtra("photoBundle");
        mTopBar.setMiddleTitle("附件上传");
        findViewById(R.id.updateBtn).setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CommonFileUploadAdapter(this, this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(20));
        // 首次进入页面默认新增图片
        CommonFileBean.CommonFileModel temp = new CommonFileBean.CommonFileModel();
        temp.setFile_name("");
        uploadPicBeanList.add(temp);
        querFileInfo();
    }

    //上传图片或选择照
    public void upLoadPhoto(boolean isCrop) {
        List<String> selectList = new ArrayList<>();
        selectList.add("拍照");
        selectList.add("相册");
        CommList_Dialog commList_dialog = new CommList_Dialog(CommonFileUploadActivity.this);
        commList_dialog.setData(selectList, true);
        commList_dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object obj) {
                String choice = (String) obj;
                // Compared with the same literals added to selectList above, so renaming a label
                // means changing both places.
                if ("拍照".equals(choice)) {
                    AndPermissionManager.requestPermission(CommonFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(CommonFileUploadActivity.this, "权限被禁止，无法打开相机");
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if ("相册".equals(choice)) {
                    AndPermissionManager.requestPermission(CommonFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(CommonFileUploadActivity.this, "权限被禁止，无法选择本地图片");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        commList_dialog.show();
    }

    /**
     * Opens the gallery for exactly one image with request code 188. With crop and compress off,
     * onActivityResult normally falls through to the media's real path.
     */
    public void startPictureSelector(boolean isCrop) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(false)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }


    /**
     * Same single-image settings as the gallery picker, but it opens the camera and sets the
     * compress save path to the external cache directory. The result also arrives under request
     * code 188.
     */
    public void startPictureSelectorOfCamera(boolean isCrop) {
        // 启动相机
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(false)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath(getExternalCacheDir().getAbsolutePath())//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed picker leaves the list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 188 is shared by both the camera and the gallery picker, so one branch handles
        // either source.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //上传图片
            if (selectList != null && selectList.size() == 1) {
                for (LocalMedia media : selectList) {
                    File photoFile = null;
                    String path = "";
                    // The file path is chosen in order of preference: the compressed copy, then
                    // the cropped copy, then the original file.
                    if (media.isCompressed()) {
                        photoFile = new File(media.getCompressPath());
                        path = media.getCompressPath();
                    } else if (media.isCut()) {
                        photoFile = new File(media.getCutPath());
                        path = media.getCutPath();
                    } else {
                        photoFile = new File(media.getRealPath());
                        path = media.getRealPath();
                    }

                    Bitmap bmp = BitmapFactory.decodeFile(path);
                    String imageStr = BitmapUtils.bitmapToBase64(bmp);

                    // Fills the tapped slot and marks it "0" so importImage will send it. Example:
                    // [saved A, blank] with position 1 becomes [A, picked(0), blank] once a new
                    // slot is appended below.
                    uploadPicBeanList.get(position).setFile_path(path);
                    uploadPicBeanList.get(position).setIsUploadSuccess("0");
                }
                // 选完图片后默认新增图片
                CommonFileBean.CommonFileModel temp1 = new CommonFileBean.CommonFileModel();
                temp1.setFile_name("");
                uploadPicBeanList.add(temp1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onAddClick(int position) {
        // Remembered for onActivityResult, since the result arrives asynchronously.
        this.position = position;
        upLoadPhoto(true);
    }

    // 根据图片是否为新增加项执行相应的删除操作
    @Override
    public void onCancelClick(int index) {
        // A "1" entry exists on the server, so it is removed from the list only after the server
        // confirms the delete. A pending or blank entry is simply dropped locally.
        if ("1".equals(uploadPicBeanList.get(index).getIsUploadSuccess())) {
            delFileInfo(index);
        } else {
            uploadPicBeanList.remove(index);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the entry's file_info_id as fileInfoIdList. The loading dialog is dismissed in onNext,
     * onError and onCompleted, so whichever callback ends the request closes it.
     */
    private void delFileInfo(int position) {
        showNoCloseLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("source_system", AccountSharePreference.getSoucre(this));
        param.put("system_key", AccountSharePreference.getSystemKey(this));
        param.put("fileInfoIdList", String.valueOf(uploadPicBeanList.get(position).getFile_info_id()));

        HttpEngine.delFileInfo(param, new Observer<EntityBean>() {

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
                    // Uses the index captured when the delete was requested.
                    uploadPicBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(CommonFileUploadActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    //查询已上传文件信息
    private void querFileInfo() {
        showNoCloseLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("source_system", AccountSharePreference.getSoucre(this));
        param.put("system_key", AccountSharePreference.getSystemKey(this));
        param.put("business_id", photoBundle.getString("business_id"));
        //参数固定传空
        param.put("is_upload", "");
        param.put("fileTypeList", photoBundle.getString("fileTypeList"));
        param.put("broadHeading", photoBundle.getString("broadHeading"));
        param.put("subclass", photoBundle.getString("subclass"));
        param.put("business_type_code", photoBundle.getString("business_type"));

        HttpEngine.querFileInfo(param, new Observer<CommonFileBean>() {

            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                // On failure the adapter gets the list built in init, which holds only the blank
                // add slot.
                adapter.setData(uploadPicBeanList);
            }

            @Override
            public void onNext(CommonFileBean entityBean) {
                dissmissLoadingDialog();
                // Discards the init placeholder. If the result is not "1", the list ends up
                // holding only the blank slot appended below.
                uploadPicBeanList.clear();
                if ("1".equals(entityBean.getResult())) {
                    if (entityBean.getRows() != null && entityBean.getRows().size() > 0) {
                        // Replaces the list reference with the server's rows, so later edits
                        // change this list. Each row is marked "1" so it can be deleted on the
                        // server and is skipped by importImage.
                        uploadPicBeanList = entityBean.getRows();
                        for (int i = 0; i < uploadPicBeanList.size(); i++) {
                            uploadPicBeanList.get(i).setIsUploadSuccess("1");
                        }
                    }
                } else {
                    ToastUtils.showLong(CommonFileUploadActivity.this, entityBean.getMsg());
                }
                // Appends the add slot after the saved rows. For example, two rows give a list of
                // three entries, where indices 0 and 1 are saved files and index 2 adds a new one.
                CommonFileBean.CommonFileModel temp = new CommonFileBean.CommonFileModel();
                temp.setFile_name("");
                uploadPicBeanList.add(temp);
                adapter.setData(uploadPicBeanList);
            }
        });
    }

    /**
     * Wraps each string parameter as a multipart/form-data body keyed by its name. A null value is
     * sent as an empty string.
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    params.get(key) == null ? "" : params.get(key));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    /**
     * The first pass counts pending entries, those marked "0" with a non-empty path, so an empty
     * batch only shows a toast. The second pass starts one upload per pending entry inside the
     * loop without waiting for earlier ones.
     */
    private void importImage() {
        int targetCount = 0;
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIsUploadSuccess()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())) {
                targetCount++;
            }
        }
        if (targetCount == 0) {
            ToastUtils.showLong(CommonFileUploadActivity.this, "暂无可上传图片");
            return;
        }
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIsUploadSuccess()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())) {
                showNoCloseLoadingDialog();
                // A final copy is needed for the anonymous observer. It tells saveFileInfo which
                // entry to update.
                final int position = i;
                File file = new File(uploadPicBeanList.get(i).getFile_path());
                //表示具体的请求数据类型
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);

                // The first part is an empty multipart/form-data body.
                HttpEngine.importImage(RequestBody.create(MediaType.parse("multipart/form-data"), ""), body, new Observer<CommonUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("retrofit==111=", "请求完成：");
                        dissmissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                        dissmissLoadingDialog();
                        ToastUtils.showLong(CommonFileUploadActivity.this, "上传失败");
                    }

                    @Override
                    public void onNext(CommonUpdateBean entityBean) {
                        dissmissLoadingDialog();
                        if ("1".equals(entityBean.getResult())) {
                            // Uploading stores the file only, and the record is created by
                            // saveFileInfo from the first returned row. Until that call succeeds
                            // the entry stays "0", so pressing upload again resends it.
                            saveFileInfo(entityBean.getRows().get(0), position);
                        } else {
                            ToastUtils.showLong(CommonFileUploadActivity.this, entityBean.getMsg());
                        }
                    }
                });
            }
        }
    }

    //文件上传成功后 保存文件信息
    private void saveFileInfo(CommonUpdateBean.CommonUpdateModel bean, int position) {
        showNoCloseLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("source_system", AccountSharePreference.getSoucre(this));
        param.put("system_key", AccountSharePreference.getSystemKey(this));
        param.put("business_id", photoBundle.getString("business_id"));
        param.put("business_type_code", photoBundle.getString("business_type"));
        param.put("signtype", photoBundle.getString("file_belong"));
        param.put("doc_id", photoBundle.getString("doc_id"));
        param.put("file_type", photoBundle.getString("file_type"));
        param.put("file_name", bean.getFile_name());
        param.put("file_path", bean.getFile_path());
        param.put("download_url", bean.getDownload_url());

        HttpEngine.saveFileInfo(param, new Observer<EntityBean>() {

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
                    // Marking the entry "1" makes importImage skip it and routes a later delete to
                    // the server. The rows value is cast to String and parsed as the id, so a
                    // non-numeric value throws NumberFormatException.
                    uploadPicBeanList.get(position).setIsUploadSuccess("1");
                    uploadPicBeanList.get(position).setFile_info_id(Integer.parseInt((String) entityBean.getRows()));
                } else {
                    ToastUtils.showLong(CommonFileUploadActivity.this, entityBean.getMsg());
                }
                // The grid is refreshed whether or not the save succeeded.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_left) {
            onBack();
        } else if (id == R.id.updateBtn) {//点击上传图片
            importImage();
        }
    }


    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }
}
