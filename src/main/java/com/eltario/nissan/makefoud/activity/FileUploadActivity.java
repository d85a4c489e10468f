/*
 * Shows the stored files for one document entry in a three-column grid and lets the user add
 * photos, upload them and remove them. The contract, category and document models come from the
 * launching intent. A blank item is appended as the add slot, and photos picked from the camera or
 * gallery are inserted before it as local items marked "0". The update button uploads each pending
 * file, then saves its server metadata and marks the item "1" with the returned id. Removing a "1"
 * item first sends a delete request; other items are dropped locally. uploadingBeans is shared
 * between importImage and saveFileInfo and keeps one item from being sent twice while its requests
 * run.
 */
package com.eltario.nissan.makefoud.activity;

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
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.eltario.nissan.common.manager.AndPermissionManager;
import com.eltario.nissan.common.model.CommonUpdateBean;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.BitmapUtils;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.adapter.FileUploadAdapter;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.bean.MakeFoundsFileBean;
import com.eltario.nissan.makefoud.httpUtils.HttpEngine;
import com.eltario.nissan.makefoud.utils.MakeFoundsSharePreference;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observer;

/**
 * 文件上传页面
 */
public class FileUploadActivity extends BaseActivity implements FileUploadAdapter.onItemImageViewClickListner, View.OnClickListener {
    private RecyclerView recycler;
    private FileUploadAdapter adapter;
    /**
     * Backing list for the adapter. init appends a blank add slot at the end, and new photos are
     * inserted at size()-1 so they land before it. Items marked "1" are stored on the server, and
     * items marked "0" exist only on the device.
     */
    private List<MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean> uploadPicBeanList= new ArrayList<>();
    private ArrayList<Integer> uploadLetter;
    // Items whose upload or save request is still running, so they are not sent again.
    private final Set<MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean> uploadingBeans = Collections.newSetFromMap(new IdentityHashMap<>());
    private Button updateBtn;
    private int position;
    /**
     * The next three models come from the intent in init. saveFileInfo sends their contract,
     * version, category and document fields with every saved file.
     */
    private MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel;
    private MakeFoundsFileBean.CateModel.MakeFoundsFileModel parentModel;
    private MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean subModel;
    private String title;
    private String tccFileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_file_upload);
    }

    @Override
    protected void setUpView() {
        init();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }

    @Override
    protected void onBack() {
        finish();
    }

    private void init() {
        // subModel must be present in the intent, because it is read at once. When its file list
        // is null, the empty list from the field initializer is kept, so the blank add slot is
        // still appended.
        makeFoundsModel= (MakeFoundsBeanNew.MakeFoundsModelNew) getIntent().getSerializableExtra("makeFoundsModel");
        parentModel = (MakeFoundsFileBean.CateModel.MakeFoundsFileModel) getIntent().getSerializableExtra("parentModel");
        subModel = (MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean) getIntent().getSerializableExtra("subModel");
        if (subModel.getFileInfoList() != null) {
            uploadPicBeanList = subModel.getFileInfoList();
        }
        mTopBar.setMiddleTitle(subModel.getDocument_name());

        findViewById(R.id.updateBtn).setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        recycler = findViewById(R.id.recycler);
        // Three columns, spaced 20 by the decoration below.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FileUploadAdapter(this, this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(20));

        //列表末尾追加一个空项
        MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean bean = new MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean();
        bean.setFile_name("");
        uploadPicBeanList.add(bean);
        adapter.setData(uploadPicBeanList);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onAddClick(int position) {
        this.position = position;
        if (!StringUtils.isEmpty(uploadPicBeanList.get(position).getDownload_url()) && uploadPicBeanList.get(position).getDownload_url().contains("pdf")) {
            String path = HttpEngine.getFoundBaseUrl()+"/"+uploadPicBeanList.get(position).getDownload_url();
            PdfListener pdfListener = new PdfListener() {
                @Override
                public void readPdf(String absolutePath) {

                }
            };
            CommonUtils.getInstance().toPdfOld(this, pdfListener, path, "0");
        } else {
            upLoadPhoto(true);
        }
    }

    //选择照相或者相册的弹出框
    public void upLoadPhoto(boolean isFill) {
        final String photograph = "拍照";
        final String photo = "相册";
        List<String> uploadList = new ArrayList<>();
        uploadList.add(photograph);
        uploadList.add(photo);
        CommList_Dialog commListDialog = new CommList_Dialog(this);
        commListDialog.setData(uploadList, true);
        commListDialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object data) {
                String extra = (String) data;
                if (photograph.equals(extra)) {
                    AndPermissionManager.requestPermission(FileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(isFill);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_camera_permission);
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else if (photo.equals(extra)) {
                    AndPermissionManager.requestPermission(FileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(isFill);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_gallery_permission);
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
            }
        });
        commListDialog.show();
    }

    /**
     * 开启相册方式
     */
    public void startPictureSelector(boolean isFill) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 	是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                //压缩存储目录使用SDK默认存储地址，无需再手动指定压缩存储目录
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(10 * 1024)// 小于此大小的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * 开启照相机方式
     */
    public void startPictureSelectorOfCamera(boolean isFill) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage()) // 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath(getExternalCacheDir().getAbsolutePath())//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(10 * 1024)// 小于此大小的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 188 are handled, and a cancelled picker adds
        // nothing.
        if (resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK && requestCode == 188) {
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                if (obtainMultipleResult != null && obtainMultipleResult.size() > 0) {
                    for (int i = 0; i < obtainMultipleResult.size(); i++) {
                        File file;
                        LocalMedia localMedia = obtainMultipleResult.get(i);
                        final String imgUrl;
                        // For each image, the compressed file wins over the cropped one, and the
                        // cropped one over the original, so the smallest prepared copy is the one
                        // later uploaded.
                        if (localMedia.isCompressed()) {//判断是否是压缩过的图片
                            file = new File(localMedia.getCompressPath());//转化为file
                            imgUrl = localMedia.getCompressPath();//压缩路径
                        } else if (localMedia.isCut()) {//判断是否是裁剪过的图片
                            file = new File(localMedia.getCutPath());//转化为file
                            imgUrl = localMedia.getCutPath();//裁剪路径
                        } else {
                            file = new File(localMedia.getRealPath());//转化为file
                            imgUrl = localMedia.getRealPath();//原图路径
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);//解析成Bitmap
                        String bitmapToBase64 = BitmapUtils.bitmapToBase64(bitmap);//转换为base64
                        MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean photoListBean = new MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean();
                        photoListBean.setFile_path(imgUrl);
                        photoListBean.setIs_upload("0");
                        // Inserting at size()-1 keeps the add slot last. For example, [A, blank]
                        // plus two picks P1 and P2 becomes [A, P1, P2, blank].
                        uploadPicBeanList.add(uploadPicBeanList.size()-1,photoListBean);
                    }
                    // The adapter is refreshed once after the whole batch rather than once per
                    // image.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCancelClick(int position) {
        if ("1".equals(uploadPicBeanList.get(position).getIs_upload())) {
            delFileInfo(position);
        } else {
            uploadPicBeanList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除上传的图片
     */
    private void delFileInfo(int position) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("file_info_id", String.valueOf(uploadPicBeanList.get(position).getFile_info_id()));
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
                    uploadPicBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(FileUploadActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * Wraps each string parameter as a multipart/form-data body, with null values sent as an empty
     * string. For example, {"a": null} becomes a body for "a" holding "".
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        //将Strng类型的参数转成RequestBody格式
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"),
                    params.get(key) == null ? "" : params.get(key)));
        }
        return requestBodyMap;
    }

    /**
     * 上传图片
     */
    private void importImage() {
        int selectFileNum = 0;
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIs_upload()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path()) && !uploadingBeans.contains(uploadPicBeanList.get(i))) {
                selectFileNum++;
            }
        }
        if (selectFileNum==0){
            ToastUtils.showLong(this, R.string.makefounds_file_noselect);
            return;
        }
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIs_upload()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path()) && !uploadingBeans.contains(uploadPicBeanList.get(i))) {
                showNoCloseLoadingDialog();
                // The item itself is captured so that saveFileInfo() can mark this exact item once
                // the server replies.
                MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean uploadBean = uploadPicBeanList.get(i);
                // The item is marked in flight before the request starts, so pressing update again
                // before the reply does not resend it.
                uploadingBeans.add(uploadBean);
                File file = new File(uploadPicBeanList.get(i).getFile_path());
                //创建 RequestBody，描述待上传文件
                RequestBody photo = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), photo);
                // 请求体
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
                        uploadingBeans.remove(uploadBean);
                        ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_update_fail);
                    }

                    @Override
                    public void onNext(CommonUpdateBean bean) {
                        dissmissLoadingDialog();
                        if ("1".equals(bean.getResult())) {
                            // The index is looked up again at reply time, because the list may
                            // have shifted or lost the item while the request ran. An index of -1
                            // means the item was removed, so it is released and no save is made.
                            int finalIndex = uploadPicBeanList.indexOf(uploadBean);
                            if (finalIndex >= 0) {
                                // Only the first row of the upload reply is passed on to be saved,
                                // and the item stays in flight until the save reply arrives.
                                saveFileInfo(bean.getRows().get(0), finalIndex);
                            } else {
                                uploadingBeans.remove(uploadBean);
                            }
                        } else {
                            uploadingBeans.remove(uploadBean);
                            ToastUtils.showLong(FileUploadActivity.this, bean.getMsg());
                        }
                    }
                });
            }
        }
    }

    /**
     * 保存上传的文件信息
     */
    private void saveFileInfo(CommonUpdateBean.CommonUpdateModel commonUpdateModel, int index) {
        MakeFoundsFileBean.CateModel.MakeFoundsFileModel.SublistBean.FileInfoListBean savedBean = uploadPicBeanList.get(index);
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("contract_number", makeFoundsModel.getContract_number());
        map.put("version_number", makeFoundsModel.getVersion_number());
        map.put("category_name", parentModel.getCategory_name());
        map.put("category_code", parentModel.getCategory_code());
        map.put("document_name", subModel.getDocument_name());
        map.put("document_code", subModel.getDocument_code());
        map.put("file_name", commonUpdateModel.getFile_name());
        map.put("file_path", commonUpdateModel.getFile_path());
        map.put("download_url", commonUpdateModel.getDownload_url());

        HttpEngine.saveUploadFileInfo(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_update_fail);
                // On failure the item leaves the in-flight set but stays marked "0", so the next
                // update press uploads and saves it again.
                uploadingBeans.remove(savedBean);
            }

            @Override
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                uploadingBeans.remove(savedBean);
                if ("1".equals(bean.getResult())) {
                    // After this the item counts as stored, so importImage skips it and
                    // onCancelClick deletes it through delFileInfo. String concatenation turns the
                    // rows value into the id text, so a value of 57 becomes "57".
                    savedBean.setIs_upload("1");
                    savedBean.setFile_info_id(bean.getRows() + "");
                } else {
                    ToastUtils.showLong(FileUploadActivity.this, bean.getMsg());
                }
                // Refreshes the grid after both success and a server-side failure.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the contract, version and category code in one request. It only reports the outcome in
     * a toast and leaves the list unchanged.
     */
    private void uploadFileToImage() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("contract_number", makeFoundsModel.getContract_number());
        map.put("version_number", makeFoundsModel.getVersion_number());
        map.put("category_code", parentModel.getCategory_code());
        HttpEngine.uploadFileToImage(map, new Observer<EntityBean>() {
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
                    ToastUtils.showShort(FileUploadActivity.this, R.string.makefounds_update_success);
                } else {
                    ToastUtils.showLong(FileUploadActivity.this, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back icon finishes the activity through onBack, and the update button starts
        // importImage.
        int viewId = view.getId();
        if (viewId == R.id.img_left) {
            onBack();
        } else if (viewId == R.id.updateBtn) {
            importImage();
        }
    }
}
