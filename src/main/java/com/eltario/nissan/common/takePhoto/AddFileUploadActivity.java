/*
 * Lets a user attach photos to a contract and send them to a server. At setup it reads
 * "photoBundle" from the launching Intent and queries the server for stored files. It fills
 * uploadPicBeanList with one slot per stored file plus an optional "other" slot, or with three
 * default slots when there are no rows or the query fails. Tapping a slot's add button records its
 * index in position, offers camera or album, checks permissions and opens PictureSelector, whose
 * result fills that slot with a path and a Base64 data URI. Cancelling clears a slot locally or
 * deletes it on the server, and the upload button posts the slots that carry new images. The list,
 * position and auth_info_ID are state shared by all these callbacks.
 */
package com.eltario.nissan.common.takePhoto;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.adapter.AddFileUploadAdapter;
import com.eltario.nissan.common.adapter.SpaceItemDecoration;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.httpUtils.HttpEngine;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.eltario.nissan.common.manager.AndPermissionManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FileBean;
import com.eltario.nissan.common.model.UploadPicBean;
import com.eltario.nissan.common.model.UploadResultBean;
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

/**
 * 附件拍照上传
 */
public class AddFileUploadActivity extends BaseActivity implements AddFileUploadAdapter.onItemImageViewClickListner, View.OnClickListener {

    private RecyclerView recycler;
    /**
     * Holds the same list instance as uploadPicBeanList, so every add, remove or field change
     * followed by notifyDataSetChanged redraws the grid.
     */
    private AddFileUploadAdapter adapter;

    /**
     * One entry per photo slot in the grid. Indexes 0 and 1 are handled as fixed slots by
     * onActivityResult, onCancelClick and delAuthFile, while higher indexes are optional slots
     * that can be appended or removed.
     */
    private List<UploadPicBean> uploadPicBeanList = new ArrayList<>();
    private String title;
    private String strCustName;
    private String strCustCertNo;
    private String tccFileNo;
    private Button updateBtn;
    private String strFrom;
    private String strPreApplyID;
    /**
     * Index of the slot whose add button was tapped last. It is written by onAddClick before the
     * picker opens and read in onActivityResult to know which slot receives the picked image.
     */
    private int position;
    /**
     * Extras passed by the caller; contract_number, version_number, id_no, signtype and bankType
     * are read from it. It is dereferenced in queryAuthFile right after being read, so the
     * launching Intent must carry it.
     */
    private Bundle photoBundle;
    /**
     * Server id grouping this contract's files, sent with delete and upload requests. It is set by
     * queryAuthFile when any slot is already uploaded and reset to empty by delAuthFile once no
     * slot holds an image; being empty makes doUploadImg also send the two required slots.
     */
    private String auth_info_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        // The layout must contain the recycler, updateBtn and img_left views that init looks up.
        setContentView(R.layout.activity_add_file_upload);
    }

    @Override
    protected void setUpView() {
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Read before queryAuthFile, which builds its request from this bundle straight away.
        photoBundle = getIntent().getBundleExtra("photoBundle");
        // The query's response handler calls adapter.notifyDataSetChanged, so adapter has to be
        // assigned before that handler runs; init assigns it a few lines below.
        queryAuthFile();
        mTopBar.setMiddleTitle("附件上传");
        findViewById(R.id.updateBtn).setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        // Three slots per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives this activity as its click listener, which routes add and cancel
        // taps to onAddClick and onCancelClick.
        adapter = new AddFileUploadAdapter(AddFileUploadActivity.this, uploadPicBeanList, this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(20));
        adapter.notifyDataSetChanged();

    }

    /**
     * 上传照片
     */
    public void upLoadPhoto(final boolean isCrop) {
        // The chosen label comes back as the dialog result and is matched against these same
        // literals below, so both places must change together.
        final List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        final CommList_Dialog commList_dialog = new CommList_Dialog(this);
        commList_dialog.setData(list, true);
        commList_dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object o) {
                String result = (String) o;
                if ("拍照".equals(result)) {
                    // Camera needs both CAMERA and storage permission; on denial only a toast is
                    // shown and position keeps its value.
                    AndPermissionManager.requestPermission(AddFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(AddFileUploadActivity.this, "权限被禁止，无法打开相机");
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if ("相册".equals(result)) {
                    // Album access asks for storage permission only.
                    AndPermissionManager.requestPermission(AddFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(AddFileUploadActivity.this, "权限被禁止，无法选择本地图片");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
            }
        });
        commList_dialog.show();

    }

    /**
     * 打开相册选择照片
     *
     * @param isCrop
     */
    public void startPictureSelector(boolean isCrop) {
        // Opens the gallery for exactly one image (min and max are both 1) and writes compressed
        // output to the app's external cache directory. The result arrives in onActivityResult
        // under request code 188, which must match the check made there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)  // 裁剪框是否可拖拽
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                // 压缩，100kb以下的图片不压缩
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(188);
    }

    /**
     * 打开相机拍摄照片
     *
     * @param isCrop
     */
    public void startPictureSelectorOfCamera(final boolean isCrop) {
        // Same setup as the gallery picker but opens the camera directly; it reuses request code
        // 188, so onActivityResult handles camera and gallery results the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .hideBottomControls(false)
                .isGif(false)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .freeStyleCropEnabled(true)  // 裁剪框是否可拖拽
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                // 压缩，100kb以下的图片不压缩
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 188 and exactly one picked item changes any slot;
        // every other result is ignored.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (resultCode) {
                // 图片选择结果回调
                case RESULT_OK:

                    if (resultCode == RESULT_OK && requestCode == 188) {
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                        if (result != null && result.size() == 1) {
                            File file;
                            LocalMedia localMedia = result.get(0);
                            String path;
                            // 例如 LocalMedia 里面返回三种path
                            // 1.media.getPath(); 为原图path
                            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true，同时裁剪和压缩只取一个
                            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true，同时裁剪和压缩只取一个

                            if (localMedia.isCompressed()) {
                                file = new File(localMedia.getCompressPath());
                                path = localMedia.getCompressPath();
                            } else if (localMedia.isCut()) {
                                file = new File(localMedia.getCutPath());
                                path = localMedia.getCutPath();
                            } else {
                                file = new File(localMedia.getPath());
                                path = localMedia.getPath();
                            }
                            // The decoded bitmap is turned into Base64 and stored as imgStr; a
                            // non-empty imgStr is how doUploadImg and delAuthFile recognise a
                            // picked image that is not yet on the server.
                            String bitmap = BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(path));
                            String imgStr = "data:image/png;base64," + bitmap;

                            // Slots 0 and 1 get sorting "1" and "2". Any other index gets "3", and
                            // a new empty "其他" slot is appended. For example, with the three
                            // default slots, filling index 2 grows the list to four, so a further
                            // optional slot is always available.
                            if (position == 0) {
                                uploadPicBeanList.get(0).setFilePath(path);
                                uploadPicBeanList.get(0).setImgStr(imgStr);
                                uploadPicBeanList.get(0).setSorting("1");
                            } else if (position == 1) {
                                uploadPicBeanList.get(1).setFilePath(path);
                                uploadPicBeanList.get(1).setImgStr(imgStr);
                                uploadPicBeanList.get(1).setSorting("2");
                            } else {
                                uploadPicBeanList.get(position).setFilePath(path);
                                uploadPicBeanList.get(position).setImgStr(imgStr);
                                uploadPicBeanList.get(position).setSorting("3");

                                UploadPicBean uploadPicBean = new UploadPicBean();
                                uploadPicBean.setName("其他");
                                uploadPicBeanList.add(uploadPicBean);
                            }
                            // Redraws the grid so the picked image appears in its slot.
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {


    }

    @Override
    public void onAddClick(int position) {
        // Saved because onActivityResult receives no slot index of its own.
        this.position = position;
        upLoadPhoto(true);

    }

    @Override
    public void onCancelClick(int position) {
        // A slot already stored on the server ("1") is removed through delAuthFile, which updates
        // the list once the server answers; any other slot is cleared locally with no request.
        if ("1".equals(uploadPicBeanList.get(position).getIsUploadSuccess())) {
            delAuthFile(position);
        } else {

            // Slots 0 to 2 stay in the grid with their image fields emptied, while any higher slot
            // is removed from the list entirely.
            if (position == 0) {
                uploadPicBeanList.get(0).setImgStr("");
                uploadPicBeanList.get(0).setFilePath("");
                uploadPicBeanList.get(0).setFileUri("");
            } else if (position == 1) {
                uploadPicBeanList.get(1).setImgStr("");
                uploadPicBeanList.get(1).setFilePath("");
                uploadPicBeanList.get(1).setFileUri("");
            } else if (position == 2) {
                uploadPicBeanList.get(2).setImgStr("");
                uploadPicBeanList.get(2).setFilePath("");
                uploadPicBeanList.get(2).setFileUri("");
            } else {
                uploadPicBeanList.remove(position);
                adapter.notifyDataSetChanged();
                return;
            }
            uploadPicBeanList.get(position).setImgStr("");
            uploadPicBeanList.get(position).setFilePath("");
            uploadPicBeanList.get(position).setFileUri("");

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param object    要解析的对象
     * @param namingCas 命名方法（大写时传2，小写传1）
     * @return
     */
    private String toJson(Object object, int namingCas) {
        // With namingCas 1, Gson uses the Java field names as they are. With 2, UPPER_CAMEL_CASE
        // capitalises the first letter, so imgStr becomes ImgStr. Any other value gives an empty
        // string. In this class it is only called with 1.
        if (1 == namingCas) {
            Gson gson = new Gson();
            return gson.toJson(object);
        } else if (2 == namingCas) {
            Gson customGson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                    .create();
            return customGson.toJson(object);
        }
        return "";
    }

    private void delAuthFile(final int position) {
        // The dialog cannot be closed by the user, so each callback below dismisses it.
        showNoCloseLoadingDialog();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("source_system", AccountSharePreference.getSoucre(this));
        paramsMap.put("system_key", AccountSharePreference.getSystemKey(this));
        // This request names the key contractNumber, while the query and upload requests use
        // contract_number.
        paramsMap.put("contractNumber", photoBundle.getString("contract_number"));
        paramsMap.put("auth_info_ID", auth_info_ID);
        // Identifies the file by the slot's server id and sorting, both filled in by queryAuthFile
        // for slots loaded from the server.
        paramsMap.put("auth_file_ID", uploadPicBeanList.get(position).getAuth_file_ID());
        paramsMap.put("sorting", uploadPicBeanList.get(position).getSorting());


        HttpEngine.delAuthFile(paramsMap, new Observer<EntityBean>() {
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
                // On result "1", slots 0 and 1 are emptied and marked "0" but kept, while any
                // other index is removed from the list.
                if ("1".equals(entityBean.getResult())) {
                    if (position == 0) {
                        uploadPicBeanList.get(0).setAuth_file_ID("");
                        uploadPicBeanList.get(0).setImgStr("");
                        uploadPicBeanList.get(0).setFilePath("");
                        uploadPicBeanList.get(0).setFileUri("");
                        uploadPicBeanList.get(0).setIsUploadSuccess("0");
                    } else if (position == 1) {
                        uploadPicBeanList.get(1).setAuth_file_ID("");
                        uploadPicBeanList.get(1).setImgStr("");
                        uploadPicBeanList.get(1).setFilePath("");
                        uploadPicBeanList.get(1).setFileUri("");
                        uploadPicBeanList.get(1).setIsUploadSuccess("0");
                    } else {
                        uploadPicBeanList.remove(position);
                    }

                    // Counts slots that are either uploaded or hold a picked image. For example,
                    // deleting the only uploaded slot with nothing else picked gives 0, so
                    // auth_info_ID is cleared and the next upload again includes the two required
                    // slots.
                    int unUploadNum = 0;
                    //统计已上传或已选择的照片个数，为0时清空auth_info_ID
                    for (int i = 0; i < uploadPicBeanList.size(); i++) {
                        if ("1".equals(uploadPicBeanList.get(i).getIsUploadSuccess())) {
                            unUploadNum++;
                        } else if (!StringUtils.isEmpty(uploadPicBeanList.get(i).getImgStr())) {
                            unUploadNum++;
                        }
                    }
                    Log.d("unUploadNum", unUploadNum + "");

                    if (unUploadNum == 0) {
                        auth_info_ID = "";
                    }

                    adapter.notifyDataSetChanged();


                } else {
                    // On failure the server message is shown and the list is left unchanged.
                    ToastUtils.showLong(AddFileUploadActivity.this, entityBean.getMsg());
                }
            }
        });


    }

    /**
     * 影像文件查询
     */
    private void queryAuthFile() {
        // Fills uploadPicBeanList once at setup. Nothing clears the list first, so calling this
        // again would add the slots a second time.
        showNoCloseLoadingDialog();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("source_system", AccountSharePreference.getSoucre(this));
        paramsMap.put("system_key", AccountSharePreference.getSystemKey(this));
        paramsMap.put("contract_number", photoBundle.getString("contract_number"));
        paramsMap.put("version_number", photoBundle.getString("version_number"));
        paramsMap.put("id_card", photoBundle.getString("id_no"));
        paramsMap.put("signtype", photoBundle.getString("signtype"));

        HttpEngine.queryAuthFile(paramsMap, new Observer<FileBean>() {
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
            public void onNext(FileBean fileBean) {
                dissmissLoadingDialog();
                // On success with rows, one slot is built per row in server order, then a trailing
                // optional slot with sorting "3" is added.
                if ("1".equals(fileBean.getResult())) {
                    if (fileBean.getRows() != null && fileBean.getRows().size() > 0) {
                        for (int i = 0; i < fileBean.getRows().size(); i++) {
                            UploadPicBean uploadPicBean = new UploadPicBean();
                            uploadPicBean.setName(fileBean.getRows().get(i).getFile_name());
                            uploadPicBean.setFileType(fileBean.getRows().get(i).getFile_type_code());
                            // A relative download_url is prefixed with the common base URL and
                            // "/". For example, "a/b.jpg" becomes base + "/a/b.jpg". A non-empty
                            // URL also marks the slot as uploaded ("1").
                            if (!StringUtils.isEmpty(fileBean.getRows().get(i).getDownload_url())) {
                                uploadPicBean.setFilePath(HttpEngine.getCommonBaseUrl() + "/" + fileBean.getRows().get(i).getDownload_url());
                            } else {
                                uploadPicBean.setFilePath("");
                            }
                            // Server files carry no local image, so their imgStr stays empty and
                            // doUploadImg does not resend them.
                            uploadPicBean.setImgStr("");
                            uploadPicBean.setSorting(fileBean.getRows().get(i).getSorting());
                            uploadPicBean.setAuth_file_ID(fileBean.getRows().get(i).getAuth_file_ID());

                            if (StringUtils.isEmpty(fileBean.getRows().get(i).getDownload_url())) {
                                uploadPicBean.setIsUploadSuccess("0");
                            } else {
                                uploadPicBean.setIsUploadSuccess("1");
                            }

                            uploadPicBeanList.add(uploadPicBean);
                        }

                        // The trailing slot lets the user add extra optional files beyond the
                        // server's rows.
                        UploadPicBean uploadPicBean = new UploadPicBean();
                        uploadPicBean.setFileType("R_DDAUT");
                        uploadPicBean.setSorting("3");
                        uploadPicBean.setIsUploadSuccess("0");
                        uploadPicBean.setImgStr("");
                        uploadPicBean.setName("其他(选传)");
                        uploadPicBeanList.add(uploadPicBean);
                    } else {
                        // With no rows, three default slots are built: sorting 1 "授权书(必传)" and
                        // sorting 2 "面签照(必传)" are the required ones, and sorting 3 "其他(选传)" is
                        // optional. All are marked not uploaded.
                        UploadPicBean uploadPicBean = new UploadPicBean();
                        UploadPicBean uploadPicBean1 = new UploadPicBean();
                        UploadPicBean uploadPicBean2 = new UploadPicBean();

                        uploadPicBean.setFileType("R_DDAUT");
                        uploadPicBean.setSorting("1");
                        uploadPicBean.setIsUploadSuccess("0");
                        uploadPicBean.setImgStr("");
                        uploadPicBean.setName("授权书(必传)");

                        uploadPicBean1.setFileType("R_DDAUT");
                        uploadPicBean1.setSorting("2");
                        uploadPicBean1.setIsUploadSuccess("0");
                        uploadPicBean1.setImgStr("");
                        uploadPicBean1.setName("面签照(必传)");

                        uploadPicBean2.setFileType("R_DDAUT");
                        uploadPicBean2.setSorting("3");
                        uploadPicBean2.setIsUploadSuccess("0");
                        uploadPicBean2.setImgStr("");
                        uploadPicBean2.setName("其他(选传)");

                        uploadPicBeanList.add(uploadPicBean);
                        uploadPicBeanList.add(uploadPicBean1);
                        uploadPicBeanList.add(uploadPicBean2);
                    }
                } else {


                    // A failed query gives the same three default slots, so the screen stays
                    // usable without server data.
                    UploadPicBean uploadPicBean = new UploadPicBean();
                    UploadPicBean uploadPicBean1 = new UploadPicBean();
                    UploadPicBean uploadPicBean2 = new UploadPicBean();

                    uploadPicBean.setFileType("R_DDAUT");
                    uploadPicBean.setSorting("1");
                    uploadPicBean.setIsUploadSuccess("0");
                    uploadPicBean.setImgStr("");
                    uploadPicBean.setName("授权书(必传)");

                    uploadPicBean1.setFileType("R_DDAUT");
                    uploadPicBean1.setSorting("2");
                    uploadPicBean1.setIsUploadSuccess("0");
                    uploadPicBean1.setImgStr("");
                    uploadPicBean1.setName("面签照(必传)");

                    uploadPicBean2.setFileType("R_DDAUT");
                    uploadPicBean2.setSorting("3");
                    uploadPicBean2.setIsUploadSuccess("0");
                    uploadPicBean2.setImgStr("");
                    uploadPicBean2.setName("其他(选传)");

                    uploadPicBeanList.add(uploadPicBean);
                    uploadPicBeanList.add(uploadPicBean1);
                    uploadPicBeanList.add(uploadPicBean2);
                }

                // A slot can be marked "1" only in the rows branch, so rows is non-empty whenever
                // this assignment runs; the id is always taken from the first row.
                for (int i = 0; i < uploadPicBeanList.size(); i++) {
                    if ("1".equals(uploadPicBeanList.get(i).getIsUploadSuccess())) {
                        auth_info_ID = fileBean.getRows().get(0).getAuth_info_ID();
                    }
                }


                adapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Map 转请求体 Map
     *
     * @param paramsMap 请求参数 Map
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> paramsMap) {
        // Each value becomes a multipart/form-data body, and a null value, such as a key missing
        // from photoBundle, is sent as an empty string. HashMap gives no fixed field order.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : paramsMap.keySet()) {
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), paramsMap.get(key) == null ? "" : paramsMap.get(key)));
        }
        return requestBodyMap;
    }


    /**
     * 上传照片
     */
    private void doUploadImg() {

        // Picks which slots go into filesArray. With no auth_info_ID, slots with sorting "1" or
        // "2" are always included and other slots only if they hold an image; otherwise only slots
        // holding an image are sent. For example, with fresh defaults and only slot 2 picked, all
        // three slots are sent and the count below is 1.
        List<UploadPicBean> uploadPicBeanList2 = new ArrayList<>();
        if (StringUtils.isEmpty(auth_info_ID)) {
            for (int i = 0; i < uploadPicBeanList.size(); i++) {
                if ("1".equals(uploadPicBeanList.get(i).getSorting()) || "2".equals(uploadPicBeanList.get(i).getSorting())) {
                    uploadPicBeanList2.add(uploadPicBeanList.get(i));
                } else if (!StringUtils.isEmpty(uploadPicBeanList.get(i).getImgStr())) {
                    uploadPicBeanList2.add(uploadPicBeanList.get(i));
                }
            }
        } else {
            for (int i = 0; i < uploadPicBeanList.size(); i++) {
                if (!StringUtils.isEmpty(uploadPicBeanList.get(i).getImgStr())) {
                    uploadPicBeanList2.add(uploadPicBeanList.get(i));
                }
            }
        }
        int unUploadNum = 0;
        //统计未上传照片个数 如果全部为默认值，则不能请求网络
        for (int i = 0; i < uploadPicBeanList2.size(); i++) {
            if (!StringUtils.isEmpty(uploadPicBeanList2.get(i).getImgStr())) {
                unUploadNum++;
            }
        }

        // Stops with a toast when no selected slot holds a new image, so no request is made.
        if (unUploadNum == 0 || uploadPicBeanList2.size() == 0) {
            ToastUtils.showLong(this, "暂无未上传附件");
            return;
        }


        showNoCloseLoadingDialog();
        String bankName = "";
        // bankType "1" selects the first fixed bank name; any other value, including a missing
        // one, selects the second.
        if ("1".equals(photoBundle.getString("bankType"))) {
            bankName = "中国工商银行";
        } else {
            bankName = "中国农业银行";
        }

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("source_system", AccountSharePreference.getSoucre(this));
        paramMap.put("system_key", AccountSharePreference.getSystemKey(this));
        paramMap.put("contract_number", photoBundle.getString("contract_number"));
        paramMap.put("id_card", photoBundle.getString("id_no"));
        paramMap.put("bank_name", bankName);
        // The selected beans are serialised with their Java field names, Base64 imgStr included,
        // so the payload grows with every picked image.
        paramMap.put("filesArray", toJson(uploadPicBeanList2, 1));
        paramMap.put("auth_info_ID", auth_info_ID);
        paramMap.put("signtype", photoBundle.getString("signtype"));
        paramMap.put("version_number", photoBundle.getString("version_number"));
        // Logs only the keys, not the values.
        Log.d("paramMap", paramMap.keySet() + "");
        HttpEngine.uploadImag(generateRequestBody(paramMap), new Observer<UploadResultBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                // Network or parse failures show a generic toast and keep every slot, so the user
                // can press upload again.
                ToastUtils.showLong(AddFileUploadActivity.this, "上传失败");
            }

            @Override
            public void onNext(UploadResultBean uploadResultBean) {
                dissmissLoadingDialog();
                // Result "1" closes the screen; any other result shows the server message and
                // keeps the current slots.
                if ("1".equals(uploadResultBean.getResult())) {
                    finish();
                } else {
                    ToastUtils.showLong(AddFileUploadActivity.this, uploadResultBean.getMsg());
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
        // Routes the back icon to onBack and the upload button to doUploadImg.
        int id = v.getId();
        if (id == R.id.img_left) {
            onBack();
        } else if (id == R.id.updateBtn) {
            doUploadImg();
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
}
