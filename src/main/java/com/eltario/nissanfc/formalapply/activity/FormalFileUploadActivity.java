/*
 * Lets the user pick or photograph images for one document slot of a formal application, shows
 * them in a grid, uploads the pending ones and deletes ones already on the server. The three
 * intent extras supply the document and deal data, and uploadPicBeanList is the single list shared
 * by the adapter, the picker result handler, the delete path and the upload callbacks. Tapping a
 * tile leads to upLoadPhoto, then a permission request, then PictureSelector with request code
 * 188, and onActivityResult adds entries marked is_upload "0". The update button runs importImage,
 * which sends one multipart request per pending entry.
 */
package com.eltario.nissanfc.formalapply.activity;

import android.content.Intent;
import android.content.res.Configuration;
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
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.adapter.FormalFileUploadAdapter;
import com.eltario.nissanfc.formalapply.bean.FormalApplyFileBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalUpdateFileBean;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Acts as its own adapter callback (add, cancel and item taps) and as the click listener for the
 * back icon and the update button.
 */
public class FormalFileUploadActivity extends BaseActivity implements FormalFileUploadAdapter.onItemImageViewClickListner, View.OnClickListener{

    private RecyclerView recycler;

    /**
     * Backs the grid. init appends a placeholder entry at the end, and picker results are inserted
     * at size() - 1 so they land before it.
     */
    private List<FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean> uploadPicBeanList=new ArrayList<>();

    private FormalFileUploadAdapter adapter;
    private Button updateBtn;
    private ArrayList<Integer> uploadLetter;
    /**
     * Index of the tile last tapped in onAddClick.
     */
    private int position;
    private String title,tccFileNo;
    /**
     * The three extras below are read once in init and later supply the form fields for upload,
     * delete and save requests.
     */
    private FormalDealInfoBean.RowsBean dealInfoModel;
    private FormalApplyFileBean.CateModel.MyApplyFileModel parentModel;
    private FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean subModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_formal_file_upload);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // All setup runs here rather than in onCreate, so the extras and views are ready before
        // the list is built.
        init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 初始化view和数据
     */
    private void init() {
        dealInfoModel = (FormalDealInfoBean.RowsBean) getIntent().getSerializableExtra("dealInfoModel");
        parentModel = (FormalApplyFileBean.CateModel.MyApplyFileModel) getIntent().getSerializableExtra("parentModel");
        // subModel is dereferenced right after, so starting this screen without a "subModel" extra
        // throws a NullPointerException.
        subModel = (FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean) getIntent().getSerializableExtra("subModel");

        if(subModel.getFileInfoList()!=null){
            // When the extra carries files they are shown as existing entries; otherwise the empty
            // list from the field initializer is kept.
            uploadPicBeanList=subModel.getFileInfoList();
        }
        mTopBar.setMiddleTitle(subModel.getDocument_name());
        updateBtn=findViewById(R.id.updateBtn);
        updateBtn.setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        recycler=findViewById(R.id.recycler);
        // Three tiles per row.
        recycler.setLayoutManager(new GridLayoutManager(this,3));
        adapter=new FormalFileUploadAdapter(this,this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(20));
        // 末尾的空项用作“添加”按钮
        FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean addBean=new FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean();
        // The placeholder has an empty file name and no path or upload flag, so importImage's
        // pending check never selects it.
        addBean.setFile_name("");
        uploadPicBeanList.add(addBean);
        adapter.setData(uploadPicBeanList);
    }


    /**
     * 上传图片
     */
    public void upLoadPhoto(final boolean isCrop) {

        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        CommList_Dialog commList_dialog = new CommList_Dialog(this);
        commList_dialog.setData(list, true);
        commList_dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object result) {
                String str = (String) result;
                // The dialog returns the label string itself, so these comparisons must match the
                // strings added above exactly.
                if ("拍照".equals(str)) {
                    AndPermissionManager.requestPermission(FormalFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(isCrop);

                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(FormalFileUploadActivity.this, R.string.makefounds_camera_permission);
                        }
                    }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");

                } else if ("相册".equals(str)) {

                    AndPermissionManager.requestPermission(FormalFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(isCrop);

                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(FormalFileUploadActivity.this, R.string.makefounds_gallery_permission);
                        }
                    }, "android.permission.WRITE_EXTERNAL_STORAGE");

                }

            }
        });
        commList_dialog.show();
    }


    /**
     * Opens the gallery for multiple images, up to 9, with compression on. The result comes back
     * to onActivityResult under request code 188.
     */
    public void startPictureSelector(boolean isCrop) {
        PictureSelector.create(FormalFileUploadActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(10 * 1024)
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * Same setup as the gallery version but opens the camera and writes compressed output to the
     * app's external cache directory. It shares request code 188, so a single handler covers both
     * sources.
     */
    public void startPictureSelectorOfCamera(boolean isCrop) {
        PictureSelector.create(FormalFileUploadActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(false)
                .isGif(false)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(10 * 1024)
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            String extension;
                            LocalMedia media = selectList.get(i);
                            // Path choice order: compressed file first, then cropped file, then
                            // the original. For example, a compressed photo is recorded by its
                            // compress path, not its real path.
                            if (media.isCompressed()) {
                                File imgPath = new File(selectList.get(i).getCompressPath());
                                extension = selectList.get(i).getCompressPath();
                            } else if (media.isCut()) {
                                File imgPath = new File(selectList.get(i).getCutPath());
                                extension = selectList.get(i).getCutPath();
                            } else {
                                File imgPath = new File(selectList.get(i).getRealPath());
                                extension = selectList.get(i).getRealPath();
                            }
                            Bitmap bitmap = BitmapFactory.decodeFile(extension);
                            String imgUrl = BitmapUtils.bitmapToBase64(bitmap);
                            FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean picInfoBean = new FormalApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean();
                            // Only the local path and the pending flag "0" are set; importImage
                            // later uses exactly these two fields to find what still needs
                            // uploading.
                            picInfoBean.setFile_path(extension);
                            picInfoBean.setIs_upload("0");
                            // 插在末尾的“添加”项之前
                            uploadPicBeanList.add(uploadPicBeanList.size() - 1, picInfoBean);
                        }
                        // A single refresh after the loop covers every inserted entry.
                        adapter.notifyDataSetChanged();

                    }


                    break;


            }

        }


    }

    @Override
    public void onItemClick(View v, int positon) {

    }

    /**
     * 图片点击事件
     */
    @Override
    public void onAddClick(int positon) {
        // An entry whose download URL contains "pdf" opens the PDF viewer. Any other tile,
        // including the placeholder and image entries, opens the picker.
        position = positon;
        if (!StringUtils.isEmpty(uploadPicBeanList.get(positon).getDownload_url()) && uploadPicBeanList.get(positon).getDownload_url().contains("pdf")) {
            // Relative server paths are joined to the base URL; for example "files/a.pdf" becomes
            // base + "/files/a.pdf".
            String readUrl = FormalHttpEngine.getFormalBaseUrl() + "/" + uploadPicBeanList.get(positon).getDownload_url();
            PdfListener pdfListener = new PdfListener() {
                @Override
                public void readPdf(String path) {

                }
            };
            CommonUtils.getInstance().toPdfOld(this, pdfListener, readUrl, "0");
        } else {
            upLoadPhoto(true);
        }

    }

    /**
     * 取消图片
     */
    @Override
    public void onCancelClick(int positon) {
        // Entries already on the server ("1") are removed only after the server confirms the
        // delete. Local pending entries are dropped at once.
        if("1".equals(uploadPicBeanList.get(positon).getIs_upload())){
            delFileInfo(positon);
        }else{
            uploadPicBeanList.remove(positon);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the entry's file id as FILE_UPLOAD_ID. On result "1" it removes the entry at the index
     * passed in, so the list must not shift before the response arrives.
     */
    private void delFileInfo(int position){
        showNoCloseLoadingDialog();
        Map<String, String> parMap = new HashMap<>();
        parMap.put("source_system", FormalApplySharePreference.getSoucre(this));
        parMap.put("system_key", FormalApplySharePreference.getSystemKey(this));
        parMap.put("FILE_UPLOAD_ID", String.valueOf(uploadPicBeanList.get(position).getFile_info_id()));
        FormalHttpEngine.delFileInfo(parMap, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                // The loading dialog is dismissed in onNext as well as here, so it closes whether
                // or not onNext runs.
                dissmissLoadingDialog();
            }
            @Override
            public void onError(Throwable throwable) {
                Log.i("retrofit==111=","请求错误："+throwable.getMessage());
                dissmissLoadingDialog();
            }
            @Override
            public void onNext(EntityBean resultBean) {
                dissmissLoadingDialog();
                if ("1".equals(resultBean.getResult())) {
                    uploadPicBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-"1" result keeps the entry and shows the server's message.
                    ToastUtils.showLong(FormalFileUploadActivity.this, resultBean.getMsg());
                }

            }
        });
    }

    /**
     * Wraps each map value as a multipart/form-data body under the same key; a null value becomes
     * an empty string rather than failing.
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> bodyMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<String, RequestBody>();
        Iterator<String> keyIterator = bodyMap.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), bodyMap.get(key)==null?"":bodyMap.get(key));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    /**
     * 上传尚未上传的图片
     */
    private void importImage() {

        // The first pass only counts pending entries, so the user gets a "nothing selected" toast
        // instead of a silent no-op.
        int createCount=0;
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if("0".equals(uploadPicBeanList.get(i).getIs_upload())&&!StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())){
                createCount++;
            }
        }

        if (createCount==0) {
            ToastUtils.showLong(this, R.string.makefounds_file_noselect);
            return;
        }
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if("0".equals(uploadPicBeanList.get(i).getIs_upload())&&!StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())){
                // The loading dialog is shown once per request, and each callback dismisses it.
                showNoCloseLoadingDialog();
                File file = new File(uploadPicBeanList.get(i).getFile_path());
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // Tags the upload with the document and category codes, the deal's version and
                // application id, and the fixed business type.
                builder.addFormDataPart("system_key", FormalApplySharePreference.getSystemKey(this))
                        .addFormDataPart("source_system", FormalApplySharePreference.getSoucre(this))
                        .addFormDataPart("SUB_CLASS",subModel.getDocument_code())
                        .addFormDataPart("BROAD_HEADING", parentModel.getCategory_code())
                        .addFormDataPart("BUSINESS_TYPE", "FORMAL_APPLY")
                        .addFormDataPart("VERSION_NUMBER",dealInfoModel.getVERSION_NUMBER())
                        .addFormDataPart("CONTRACT_NO",dealInfoModel.getApplicationId())
                        .addFormDataPart("UPLOAD_TYPE","1");
                // Each file is sent as image/jpg under the field "uploadFile", using the file's
                // own name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                builder.addFormDataPart("uploadFile", file.getName(), requestFile);
                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = builder.build();

                RequestBody descriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                // A final copy of the loop index is needed for the anonymous callback to update
                // the matching entry.
                final int position=i;
                FormalHttpEngine.importImage(multipartBody,new Observer<FormalUpdateFileBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("retrofit==111=", "请求完成：");
                        dissmissLoadingDialog();
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("retrofit==111=","请求错误："+throwable.getMessage());
                        dissmissLoadingDialog();
                        ToastUtils.showLong(FormalFileUploadActivity.this, R.string.makefounds_update_fail);
                    }
                    @Override
                    public void onNext(FormalUpdateFileBean resultBean) {
                        dissmissLoadingDialog();
                        if ("1".equals(resultBean.getResult())) {
                            // On success the entry takes the server's download URL and file id and
                            // is marked uploaded, so a later cancel goes through delFileInfo.
                            uploadPicBeanList.get(position).setDownload_url(resultBean.getRows().getDOWNLOAD_URL());
                            uploadPicBeanList.get(position).setIs_upload("1");
                            uploadPicBeanList.get(position).setFile_info_id(resultBean.getRows().getFILE_UPLOAD_ID());
                            // The screen closes on the first successful response, even if other
                            // pending files were sent in the same loop.
                            finish();
                        } else {
                            ToastUtils.showLong(FormalFileUploadActivity.this, resultBean.getMsg());
                        }
                        // The grid is refreshed whether the server accepted the file or not.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Records the metadata of an already uploaded file with the contract, category and document
     * fields, and sends version_number as an empty string.
     */
    private void saveFileInfo(CommonUpdateBean.CommonUpdateModel uploadEntity,int position){
        showNoCloseLoadingDialog();
        Map<String,String> map=new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("contract_number",dealInfoModel.getApplicationId());
        map.put("version_number","");
        map.put("category_name", parentModel.getCategory_name());
        map.put("category_code", parentModel.getCategory_code());
        map.put("document_name", subModel.getDocument_name());
        map.put("document_code", subModel.getDocument_code());
        map.put("file_name", uploadEntity.getFile_name());
        map.put("file_path", uploadEntity.getFile_path());
        map.put("download_url", uploadEntity.getDownload_url());
        FormalHttpEngine.saveUploadFileInfo(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("retrofit==111=","请求错误："+throwable.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(FormalFileUploadActivity.this, R.string.makefounds_update_fail);
            }

            @Override
            public void onNext(EntityBean resultBean) {
                dissmissLoadingDialog();
                if ("1".equals(resultBean.getResult())) {
                    uploadPicBeanList.get(position).setIs_upload("1");
                    // The id is stored as text by concatenating the response rows with an empty
                    // string.
                    uploadPicBeanList.get(position).setFile_info_id(""+resultBean.getRows());
                } else {
                    ToastUtils.showLong(FormalFileUploadActivity.this, resultBean.getMsg());
                }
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
        // The back icon and the update button share this listener and are told apart by view id.
        int id = v.getId();
        if (id == R.id.img_left) {
            onBack();
        } else if (id == R.id.updateBtn) {
            importImage();
        }
    }

}
