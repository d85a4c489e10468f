/*
 * Shows a three-column grid of document images for one file category and lets the user add,
 * upload, preview and delete them. The category comes from the intent's "parentModel" extra and
 * the business context comes from its "photoBundle" extra. Both feed uploadPicBeanList, which the
 * adapter renders; a placeholder with an empty file name sits after the real entries as the add
 * slot. Tapping a slot stores its index in position and then opens either a PDF preview or the
 * picker, whose result fills that entry and appends a fresh placeholder. The upload button sends
 * each pending entry through importImage and then saveFileInfo, which marks it "1" and records its
 * server file id; delFileInfo removes saved entries on the server first.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.adapter.FileUploadAdapterNew;
import com.eltario.nissan.preapply.bean.EpbocBean;
import com.eltario.nissan.preapply.bean.PreApplyFileBean;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class PreapplyFileUploadActivityNew extends BaseActivity implements FileUploadAdapterNew.onItemImageViewClickListner, View.OnClickListener  {
    private RecyclerView recycler;
    private FileUploadAdapterNew adapter;
    /**
     * Shared with the adapter. An entry's is_upload is "0" once a local image is picked and "1"
     * after saveFileInfo succeeds; the placeholder with an empty file name follows the entries.
     */
    private List<PreApplyFileBean.FileBean.FileModel> uploadPicBeanList = new ArrayList<>();
    /**
     * Set by onAddClick before the picker opens, because onActivityResult only gets the image back
     * and relies on this index to know which entry to fill.
     */
    private int position; //点击的是第几个图片
    private ArrayList<Integer> uploadLetter;
    /**
     * Intent bundle carrying "epbocResult" for the tip text and "business_id" / "business_type",
     * which saveFileInfo sends with every saved file.
     */
    private Bundle photoBundle;
    private EpbocBean.RowsBean epbocResult;
    /**
     * Category from the intent; supplies the title, file_type, broadHeading and subclass used when
     * saving.
     */
    private PreApplyFileBean.FileBean parentModel;
    private String title;//标题
    private TextView tipTv;
    private Button updateBtn;
    private String tccFileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_file_upload_new);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        init();
    }

    /**
     * Called from setUpView, so both the "photoBundle" and "parentModel" extras must be present
     * when the screen opens.
     */
    private void init() {
        photoBundle = getIntent().getBundleExtra("photoBundle");
        epbocResult = (EpbocBean.RowsBean) photoBundle.getSerializable("epbocResult");
        StringBuilder sb = new StringBuilder();
        // Each party whose flag is "0" is named in the tip. For example, customer "0", guarantor
        // "1" and coborrower "0" builds "主贷人,共贷人,", and the next line trims the trailing comma.
        if("0".equals(epbocResult.getCustomer())){
            sb.append("主贷人,");
        }
        if("0".equals(epbocResult.getGuarantor())){
            sb.append("担保人,");
        }
        if("0".equals(epbocResult.getCoborrower())){
            sb.append("共贷人,");
        }
        // When no flag is "0" the builder is empty, so value is "" and the tip names only the
        // category.
        String value = sb.length() > 0 ? sb.deleteCharAt(sb.length()-1).toString() : "";
        parentModel = (PreApplyFileBean.FileBean) getIntent().getSerializableExtra("parentModel");

        // Keeps the category's existing files when it has any; otherwise the empty list from the
        // field initializer stays in use.
        if(parentModel.getFileList() != null) uploadPicBeanList = parentModel.getFileList();

        mTopBar.setMiddleTitle(parentModel.getFileTypeName());

        tipTv = (TextView) findViewById(R.id.tipTv);
        // Type "9" hides the tip, type "4" omits the party names, and every other type prefixes
        // them to the category name.
        if("9".equals(parentModel.getFileType())){
            tipTv.setVisibility(View.GONE);
        }else{
            if("4".equals(parentModel.getFileType())){
                tipTv.setText("温馨提示:请上传"+parentModel.getFileTypeName()+"图片");
            }else{
                tipTv.setText("温馨提示:请上传"+value+parentModel.getFileTypeName()+"图片");
            }
        }
        findViewById(R.id.updateBtn).setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FileUploadAdapterNew(this, this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(20));

        // Appended after any existing files to serve as the add slot. onActivityResult fills the
        // tapped entry and appends another one, so an empty slot follows each pick.
        PreApplyFileBean.FileBean.FileModel fileModel = new PreApplyFileBean.FileBean.FileModel();
        fileModel.setFile_name("");
        uploadPicBeanList.add(fileModel);
        adapter.setData(uploadPicBeanList);
    }

    /**
     * 拍照或者相册上传
     */
    public void upLoadPhoto(boolean Iscrop) {
        // Each choice requests runtime permissions through AndPermissionManager first and opens
        // the picker only when they are granted; otherwise a toast explains the denial. The camera
        // needs CAMERA plus storage, and the gallery needs storage only.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        CommList_Dialog dialog = new CommList_Dialog(this);
        dialog.setData(list, true);
        dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object result) {
                String str = (String) result;
                if ("拍照".equals(str)) {
                    AndPermissionManager.requestPermission(PreapplyFileUploadActivityNew.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(Iscrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(PreapplyFileUploadActivityNew.this, R.string.makefounds_camera_permission);
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if ("相册".equals(str)) {
                    AndPermissionManager.requestPermission(PreapplyFileUploadActivityNew.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(Iscrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(PreapplyFileUploadActivityNew.this, R.string.makefounds_gallery_permission);
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        dialog.show();
    }

    /**
     * 打开相册
     */
    public void startPictureSelector(boolean Iscrop) {
        // Picks exactly one image with compression on and cropping off. Request code 188 must
        // match the check in onActivityResult, or the result is ignored.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)// 是否压缩
                .hideBottomControls(false)// 显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(10*1024)// 小于10kb的图片不压缩
                .synOrAsy(true)//同步/异步解析图片、true = 异步 ，false = 同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 打开相机
     */
    public void startPictureSelectorOfCamera(boolean Iscrop) {
        // Uses the same settings as the gallery picker but opens the camera directly and writes
        // compressed output under the external cache directory. It shares code 188, so one branch
        // handles both routes.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)// 是否压缩
                .hideBottomControls(false)// 显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(10*1024)// 小于10kb的图片不压缩
                .synOrAsy(true)//同步/异步解析图片、true = 异步 ，false = 同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns here and leaves the list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
            // Only a single returned image is handled, which matches maxSelectNum(1).
            if (photos != null && photos.size() == 1) {
                LocalMedia localMedia = photos.get(0);
                String cameraPath = "";
                File selectFile;
                // Chooses the compressed file first, then the cropped file, then the original
                // path, so the newest processed copy is what gets uploaded.
                if(localMedia.isCompressed()){
                    selectFile = new File(localMedia.getCompressPath());
                    cameraPath = localMedia.getCompressPath();
                }else if (localMedia.isCut()) {
                    selectFile = new File(localMedia.getCutPath());
                    cameraPath = localMedia.getCutPath();
                } else {
                    selectFile = new File(localMedia.getRealPath());
                    cameraPath = localMedia.getRealPath();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(cameraPath);
                String base64 = BitmapUtils.bitmapToBase64(bitmap);
                // Fills the entry tapped in onAddClick and marks it "0", which is the pending
                // state importImage looks for.
                uploadPicBeanList.get(position).setFile_path(cameraPath);
                uploadPicBeanList.get(position).setIs_upload("0");

                // A new empty slot keeps an add target after the entry just filled.
                PreApplyFileBean.FileBean.FileModel fileModel = new PreApplyFileBean.FileBean.FileModel();
                fileModel.setFile_name("");
                uploadPicBeanList.add(fileModel);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onAddClick(int position) {
        // Stored for onActivityResult, since the picker result carries no index.
        this.position = position;
        // An entry whose download url contains "pdf" is previewed instead of replaced. Any other
        // entry, including the placeholder, opens the camera/gallery dialog.
        if (!StringUtils.isEmpty(uploadPicBeanList.get(position).getDownload_url()) && uploadPicBeanList.get(position).getDownload_url().contains("pdf")){//pdf预览
            String url;

            // The prefix depends on whether CommonUtils.isTest is "1", and the entry's download
            // url is appended after the slash.
            if("1".equals(CommonUtils.isTest)) {
                url = "lByyicpUu9wcc2WKv4Hoxlp96WJFLgmNYIOzDsb8PjfISfiRjwTldQ==/" + uploadPicBeanList.get(position).getDownload_url();
            }else{
                url = "lByyicpUu9yBI7ChjqMvTCjiQ841kzs5YIOzDsb8PjciB9499O/h/g==/" + uploadPicBeanList.get(position).getDownload_url();
            }
            PdfListener pdfListener = new PdfListener() {
                @Override
                public void readPdf(String s) {

                }
            };
            CommonUtils.getInstance().toPdf(PreapplyFileUploadActivityNew.this, pdfListener, url);

        }else {
            upLoadPhoto(true);//弹框
        }
    }

    @Override
    public void onCancelClick(int position) {
        // A server-saved entry ("1") is removed only after delFileInfo succeeds. A picked but
        // unsaved entry, or any other entry, is dropped from the list at once.
        if ("1".equals(uploadPicBeanList.get(position).getIs_upload())) {
            delFileInfo(position);
        } else {
            uploadPicBeanList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除文件信息
     */
    private void delFileInfo(final int position) {
        // Blocks input with a loading dialog that each callback dismisses. The entry's
        // file_info_id is sent as a one-element JSON array under "fileInfoIdList", along with the
        // source and key from shared preferences.
        showNoCloseLoadingDialog();

        List<String> list = new ArrayList<>();
        list.add(uploadPicBeanList.get(position).getFile_info_id());
        Gson gson = new Gson();

        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("source_system", PreApplySharePreference.getSoucre(PreapplyFileUploadActivityNew.this));
        stringMap.put("system_key", PreApplySharePreference.getSystemKey(PreapplyFileUploadActivityNew.this));
        stringMap.put("fileInfoIdList", gson.toJson(list));

        HttpEngine.delFileInfo(stringMap, new Observer<EntityBean>() {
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
                // Only result "1" removes the entry at the captured index; otherwise the server
                // message is shown and the entry stays.
                if ("1".equals(entityBean.getResult())) {
                    uploadPicBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(PreapplyFileUploadActivityNew.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 将参数转换为multipart请求体
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> map) {
        // Wraps each string value as a multipart/form-data part under its own key. A null value
        // becomes an empty body, so {"a": null} yields part "a" with "".
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        Iterator<String> keys = map.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), (map.get(key) == null ? "" : map.get(key)));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    /**
     * 导入影像件
     */
    private void importImage() {
        // The first pass counts pending entries (is_upload "0" with a non-empty path); the
        // placeholder has no path, so it never counts. With a count of zero a toast is shown and
        // nothing is sent.
        int imgCount = 0;
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIs_upload()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())) {
                imgCount += 1;
            }
        }

        if (imgCount == 0) {
            ToastUtils.showLong(PreapplyFileUploadActivityNew.this, R.string.makefounds_file_noselect);
            return;
        }

        // The second pass issues one upload per pending entry. Each callback captures its own
        // index in a final local, so results update the right entry whatever order they arrive in.
        for (int i = 0; i < uploadPicBeanList.size(); i++) {
            if ("0".equals(uploadPicBeanList.get(i).getIs_upload()) && !StringUtils.isEmpty(uploadPicBeanList.get(i).getFile_path())) {
                final int position = i;
                showNoCloseLoadingDialog();
                File file = new File(uploadPicBeanList.get(position).getFile_path());

                //设置类型
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                //file_part等同于HTML标签中<input type="file" name="uploadfile"/>
                MultipartBody.Part file_part = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestBody);

                HttpEngine.importImage(RequestBody.create(MediaType.parse("multipart/form-data"), ""), file_part, new Observer<CommonUpdateBean>() {


                    @Override
                    public void onCompleted() {
                        Log.i("retrofit==111=", "请求完成：");
                        dissmissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                        dissmissLoadingDialog();
                        ToastUtils.showLong(PreapplyFileUploadActivityNew.this, R.string.makefounds_update_fail);
                    }

                    @Override
                    public void onNext(CommonUpdateBean commonUpdateModel) {
                        dissmissLoadingDialog();
                        // On success, the first returned row holds the server-side name, path and
                        // download url, and saveFileInfo registers it against the business record.
                        if ("1".equals(commonUpdateModel.getResult())) {
                            saveFileInfo(commonUpdateModel.getRows().get(0), position);
                        } else {
                            ToastUtils.showLong(PreapplyFileUploadActivityNew.this, commonUpdateModel.getMsg());
                        }
                    }
                });
            }
        }
    }

    /**
     * 保存文件信息
     */
    private void saveFileInfo(CommonUpdateBean.CommonUpdateModel fileModel, final int position) {
        // The upload alone does not link the file to the business. This call sends the business id
        // and type from photoBundle, the category fields from parentModel and the upload row's
        // name, path and url.
        showNoCloseLoadingDialog();

        Map<String, String> stringMap = new HashMap<String, String>();

        stringMap.put("source_system", PreApplySharePreference.getSoucre(PreapplyFileUploadActivityNew.this));
        stringMap.put("system_key", PreApplySharePreference.getSystemKey(PreapplyFileUploadActivityNew.this));
        stringMap.put("business_id", photoBundle.getString("business_id"));
        stringMap.put("business_type_code", photoBundle.getString("business_type"));
        // An entry without a signtype is saved with "0".
        stringMap.put("signtype", StringUtils.isEmpty(uploadPicBeanList.get(position).getSigntype())?"0":uploadPicBeanList.get(position).getSigntype());
        stringMap.put("file_type", parentModel.getFileType());
        stringMap.put("file_name", fileModel.getFile_name());
        stringMap.put("file_path", fileModel.getFile_path());
        stringMap.put("download_url", fileModel.getDownload_url());
        stringMap.put("broadHeading", parentModel.getBroadHeading());
        stringMap.put("subclass", parentModel.getSubclass());


        HttpEngine.saveFileInfo(stringMap, new Observer<EntityBean>() {

            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(PreapplyFileUploadActivityNew.this, R.string.makefounds_update_fail);
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // On result "1" the entry becomes "1" and stores the returned rows as its
                // file_info_id, which delFileInfo later sends. The grid refreshes in either case
                // so the new state shows.
                if ("1".equals(entityBean.getResult())) {
                    uploadPicBeanList.get(position).setIs_upload("1");
                    uploadPicBeanList.get(position).setFile_info_id((String) entityBean.getRows());
                } else {
                    ToastUtils.showLong(PreapplyFileUploadActivityNew.this, entityBean.getMsg());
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
        // The back arrow finishes the screen, and the update button starts importImage.
        int id = v.getId();
        if (id == R.id.img_left) {
            onBack();
        } else if (id == R.id.updateBtn) {
            importImage();
        }
    }

}
