/*
 * Lets the user attach images to one document slot of a contract application and send them to the
 * server. The contract, its file category and the document slot arrive as serializable intent
 * extras. The slot's file list backs a three-column grid, with one blank entry appended as the add
 * tile. Camera or gallery picks are inserted before that tile with is_upload "0". The update
 * button uploads each such entry through importImage, whose success calls saveFileInfo to register
 * the file and mark it "1". Removing an entry drops it locally if it was never registered, or goes
 * through delFileInfo on the server if it was.
 */
package com.eltario.nissanfc.myapply.activity;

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
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.adapter.FileUploadAdapter;
import com.eltario.nissanfc.myapply.bean.MyApplyFileBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;
import com.eltario.nissanfc.myapply.httpUtils.HttpEngine;
import com.eltario.nissanfc.myapply.utils.MyApplySharePreference;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FileUploadActivity extends BaseActivity implements FileUploadAdapter.onItemImageViewClickListner, View.OnClickListener {
    /**
     * Backing list for the grid adapter, which receives this same list object, so edits here
     * appear after notifyDataSetChanged. is_upload "0" means picked but not yet registered, and
     * "1" means saved on the server with a file_info_id. New picks are inserted at size()-1, which
     * keeps the blank add tile created in init as the last element.
     */
    private List<MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean> uploadPicBeanList = new ArrayList();
    private ArrayList<Integer> uploadLetter;
    /**
     * The document slot being edited; its name is the screen title, and its name and code go into
     * every saveFileInfo request.
     */
    private MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean subModel;
    private RecyclerView recycler;
    private FileUploadAdapter adapter;
    private int position;
    private Button updateBtn;
    /**
     * The contract whose number and version are sent with each save request; read only after an
     * upload succeeds.
     */
    private MyContractBean.MyContractBeanModel myContractBeanModel;
    /**
     * The category that contains subModel; its name and code are sent with each saved file.
     */
    private MyApplyFileBean.CateModel.MyApplyFileModel parentModel;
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
    protected void setUpData(Bundle savedInstanceState) {
    }

    @Override
    protected void setUpView() {
        init();
    }
    private void init() {
        // All three extras are read here, and subModel is dereferenced at once, so the caller must
        // supply it.
        myContractBeanModel = (MyContractBean.MyContractBeanModel) getIntent().getSerializableExtra("myContractBeanModel");
        parentModel = (MyApplyFileBean.CateModel.MyApplyFileModel) getIntent().getSerializableExtra("parentModel");
        subModel = (MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean) getIntent().getSerializableExtra("subModel");
        // With no existing file list, the empty ArrayList from the field initializer is kept, so
        // the add tile still has a list to join.
        if(subModel.getFileInfoList()!=null){
            // The slot's list object is used as is, so the add tile and later picks are appended
            // to the list held by subModel as well.
            uploadPicBeanList = subModel.getFileInfoList();
        }
        mTopBar.setMiddleTitle(subModel.getDocument_name());
        findViewById(R.id.updateBtn).setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        // Three columns, so for example four images plus the add tile fill one full row and two
        // cells of the next.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FileUploadAdapter(this,this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(20));
        // 末尾的空项作为添加按钮
        MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean fileInfoModel = new MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean();
        // An empty name with no file_path, download_url or is_upload marks the add tile.
        // onAddClick sends it to the photo chooser, and importImage skips it because its is_upload
        // is not "0".
        fileInfoModel.setFile_name("");
        uploadPicBeanList.add(fileInfoModel);
        adapter.setData(uploadPicBeanList);
    }

    /**
     * 选择拍照或者相册
     * @param isCrop
     */
    public void upLoadPhoto(final boolean isCrop) {
        // These two labels are matched by equals in the callback below, so the displayed text and
        // the checks must change together.
        final List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        CommList_Dialog dialog = new CommList_Dialog(this);
        dialog.setData(list, true);
        dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object object) {
                String string = (String) object;
                if ("拍照".equals(string)) {
                    //拍照
                    AndPermissionManager.requestPermission(FileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_camera_permission);
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else if ("相册".equals(string)) {
                    //相册
                    AndPermissionManager.requestPermission(FileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_gallery_permission);
                        }
                    },Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        dialog.show();
    }

    /**
     * 打开图片选择
     */
    public void startPictureSelector(boolean isCrop) {
        // Opens the gallery for one to nine images with cropping off, so result paths come from
        // compression or the original file. It uses request code 188, which onActivityResult
        // matches.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)// 多选
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)// 裁剪
                .isCompress(true)// 压缩
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(10*1024)
                .synOrAsy(true)
                .rotateEnabled(true)// 是否可旋转
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * 打开拍照选择图片
     * @param isCrop
     */
    public void startPictureSelectorOfCamera(boolean isCrop) {
        // The camera variant uses the same request code 188, so both sources share one result
        // handler. Compressed copies are written to the app's external cache directory.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)// 多选
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)// 裁剪
                .isCompress(true)// 压缩
                .hideBottomControls(false)
                .isGif(false)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())//压缩图片保存地址
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(10*1024)// 小于10k的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(true)// 是否可旋转
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here and leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // A null or empty selection adds nothing and skips the adapter refresh.
                    if (selectList!=null){
                        if (selectList.size() > 0){
                            for (int i=0;i<selectList.size();i++){
                                LocalMedia media = selectList.get(i);
                                File file;
                                String path;
                                // The path is chosen in order: compressed, then cropped, then
                                // original. A media item that is both compressed and cut therefore
                                // yields its compress path.
                                if (media.isCompressed()){
                                    file = new File(media.getCompressPath());
                                    path = media.getCompressPath();
                                }else if (media.isCut()){
                                    file = new File(media.getCutPath());
                                    path = media.getCutPath();
                                }else {
                                    file = new File(media.getRealPath());
                                    path = media.getRealPath();
                                }
                                Bitmap bm = BitmapFactory.decodeFile(path);
                                String base64 = BitmapUtils.bitmapToBase64(bm);
                                MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean fileInfoModel = new MyApplyFileBean.CateModel.MyApplyFileModel.SublistBean.FileInfoListBean();
                                fileInfoModel.setFile_path(path);
                                // "0" with a non-empty file_path is exactly what importImage
                                // counts and sends. The entry has no file_info_id or download_url
                                // yet.
                                fileInfoModel.setIs_upload("0");
                                // 插入到末尾的添加按钮之前
                                uploadPicBeanList.add(uploadPicBeanList.size()-1,fileInfoModel);
                            }
                            // One refresh for the whole batch after all picks are inserted.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onAddClick(int position) {
        this.position = position;
        //是pdf，跳转查看
        if(StringUtils.isEmpty(uploadPicBeanList.get(position).getDownload_url())){
            upLoadPhoto(true);
        }else{
            // Any URL containing "pdf" anywhere counts as a PDF. For example, "doc/x.pdf" becomes
            // the base URL plus "/doc/x.pdf".
            if(uploadPicBeanList.get(position).getDownload_url().contains("pdf")){
                String pdfUrl = HttpEngine.getMyApplyBaseUrl()+"/"+uploadPicBeanList.get(position).getDownload_url();
                //是pdf，先下载再预览
                PdfListener listener = new PdfListener() {
                    @Override
                    public void readPdf(String filePath) {
                    }
                };
                CommonUtils.getInstance().toPdfOld(this,listener,pdfUrl,"0");
            }else{
                //其他格式，选择拍照或相册
                upLoadPhoto(true);
            }
        }
    }
    @Override
    public void onCancelClick(int position) {
        // A registered entry is removed only after the server confirms the delete. An unregistered
        // one is dropped from the list at once.
        if ("1".equals(uploadPicBeanList.get(position).getIs_upload())){
            delFileInfo(position);
        }else {
            uploadPicBeanList.remove(position);
            adapter.notifyDataSetChanged();
        }

    }

    //删除图片
    private void delFileInfo(int position) {
        // The dialog is closed by whichever of onNext, onError or onCompleted runs.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system",MyApplySharePreference.getSoucre(this));
        map.put("system_key",MyApplySharePreference.getSystemKey(this));
        // The id comes either from the slot's original file list or from saveFileInfo's response
        // for a new upload.
        map.put("file_info_id",String.valueOf(uploadPicBeanList.get(position).getFile_info_id()));
        HttpEngine.delFileInfo(map,new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=","请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean response) {
                dissmissLoadingDialog();
                if ("1".equals(response.getResult())) {
                    //删除成功
                    uploadPicBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(FileUploadActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * 用于在RequestBody中封装表单信息
     * @param params
     * @return
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> params){
        //创建Map集合
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        //遍历params
        for (String key : params.keySet()){
            //将数据封装到RequestBody
            requestBodyMap.put(key,RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key) == null ? "" : params.get(key)));
        }
        // Each value becomes its own multipart/form-data body under the same key, and null values
        // are sent as empty strings.
        return requestBodyMap;
    }

    /**
     * 调用上传图片接口
     * 成功之后调用 saveFileInfo()
     */
    private void importImage() {
        //校验是否选择照片
        int is_need = 0;
        // First pass counts pending entries, those with is_upload "0" and a non-empty path. If
        // there are none, a toast appears and nothing is sent.
        for (int i=0;i< uploadPicBeanList.size();i++){
            if ("0".equals(uploadPicBeanList.get(i).getIs_upload()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())){
                is_need++;
            }
        }
        if (is_need == 0){
            ToastUtils.showLong(this,R.string.makefounds_file_noselect);
            return;
        }
        // Second pass starts one upload per pending entry without waiting for earlier ones. Each
        // response is handled in its own callback.
        for (int i=0;i<uploadPicBeanList.size();i++){
            if ("0".equals(uploadPicBeanList.get(i).getIs_upload()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())){
                showNoCloseLoadingDialog();
                String path = uploadPicBeanList.get(i).getFile_path();
                // The list index is copied so the callback can tell saveFileInfo which entry to
                // mark once the server accepts the file.
                int index = i;
                File file = new File(path);
                // Every file is sent as image/jpg in the form field "uploadfile" under its own
                // file name, with an empty biz_type part beside it.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile",file.getName(), requestBody);
                RequestBody biz_type = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                HttpEngine.importImage(biz_type,body,new Observer<CommonUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("retrofit==111=","请求完成：");
                        dissmissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("retrofit==111=","请求错误：" + e.getMessage());
                        dissmissLoadingDialog();
                        ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_update_fail);
                    }

                    @Override
                    public void onNext(CommonUpdateBean response) {
                        dissmissLoadingDialog();
                        if ("1".equals(response.getResult())) {
                            // The first row of the upload response holds the stored file's name,
                            // path and download URL. These are then registered for this entry.
                            saveFileInfo(response.getRows().get(0),index);
                        } else {
                            ToastUtils.showLong(FileUploadActivity.this, response.getMsg());
                        }
                    }
                });
            }
        }
    }

    /**
     * 保存上传的附件信息
     * @param index
     */
    private void saveFileInfo(CommonUpdateBean.CommonUpdateModel fileModel,int index) {
        // Registers an uploaded file against the contract number and version, the category, and
        // the document slot. The file's name, path and URL come from the upload response.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system",MyApplySharePreference.getSoucre(this));
        map.put("system_key",MyApplySharePreference.getSystemKey(this));
        map.put("contract_number",myContractBeanModel.getContract_number());
        map.put("version_number",myContractBeanModel.getVersion_number());
        map.put("category_name",parentModel.getCategory_name());
        map.put("category_code",parentModel.getCategory_code());
        map.put("document_name",subModel.getDocument_name());
        map.put("document_code",subModel.getDocument_code());
        map.put("file_name",fileModel.getFile_name());
        map.put("file_path",fileModel.getFile_path());
        map.put("download_url",fileModel.getDownload_url());
        HttpEngine.saveUploadFileInfo(map,new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=","请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(FileUploadActivity.this, R.string.makefounds_update_fail);
            }

            @Override
            public void onNext(EntityBean response) {
                dissmissLoadingDialog();
                if ("1".equals(response.getResult())) {
                    // Only after this succeeds does the entry become "1". A later press of the
                    // update button then skips it, and cancelling it goes through delFileInfo.
                    uploadPicBeanList.get(index).setIs_upload("1");
                    // The response rows are taken as the new record's id, which delFileInfo later
                    // sends.
                    uploadPicBeanList.get(index).setFile_info_id((String) response.getRows());
                } else {
                    ToastUtils.showLong(FileUploadActivity.this, response.getMsg());
                }
                // Refreshes in both branches, so a failed save leaves the entry at "0" and visible
                // for another try.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 调用 uploadFileToImage 接口
     * 保存上传的附件的方法
     */
    private void uploadFileToImage() {
        // Sends the contract number, version and category code to the uploadFileToImage endpoint.
        // The outcome is reported only as a toast, and the list is not touched.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system",MyApplySharePreference.getSoucre(this));
        map.put("system_key",MyApplySharePreference.getSystemKey(this));
        map.put("contract_number",myContractBeanModel.getContract_number());
        map.put("version_number",myContractBeanModel.getVersion_number());
        map.put("category_code",parentModel.getCategory_code());
        HttpEngine.uploadFileToImage(map,new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=","请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=","请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean response) {
                dissmissLoadingDialog();
                if ("1".equals(response.getResult())) {
                    ToastUtils.showShort(FileUploadActivity.this, R.string.makefounds_update_success);
                } else {
                    ToastUtils.showLong(FileUploadActivity.this, response.getMsg());
                }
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
        // The back arrow closes the screen, and the update button starts the upload pass.
        if (id == R.id.img_left) {
            onBack();
        } else if (id == R.id.updateBtn) {
            importImage();
        }
    }

}
