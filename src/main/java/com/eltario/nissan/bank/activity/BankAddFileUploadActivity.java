/*
 * Lets the user attach authorization images to a contract and send them to the server as a
 * three-column grid of slots. On setup, queryAuthFile asks the server for files already stored and
 * fills uploadPicBeanList, which the adapter displays. Tapping a slot stores its index in position
 * and opens a camera-or-gallery chooser; onActivityResult writes the picked file's path and base64
 * text into that slot. Cancelling clears or removes a slot locally, or asks the server to delete
 * it when it was already uploaded. The upload button posts the selected slots as JSON, and
 * auth_info_ID links every request to the same server-side record.
 */
package com.eltario.nissan.bank.activity;

import android.Manifest;
import android.app.Activity;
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
import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.adapter.BankAddFileUploadAdapter;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.common.adapter.SpaceItemDecoration;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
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
 * Receives the adapter's add, cancel and item callbacks for each slot, plus clicks on the back and
 * upload buttons.
 */
public class BankAddFileUploadActivity extends BaseActivity implements BankAddFileUploadAdapter.onItemImageViewClickListner, View.OnClickListener {

    private RecyclerView recycler;
    /**
     * Built over the same list instance as uploadPicBeanList, so every change to that list appears
     * once notifyDataSetChanged is called.
     */
    private BankAddFileUploadAdapter adapter;
    private String strCustName;//客户名称
    private String strCustCertNo;//证件号
    private String tccFileNo;//附件编码
    private String strFrom;
    private String strPreApplyID;//申请编号
    private String title;
    /**
     * Holds contract_number, version_number, id_no, signtype and bankType. The request builders
     * call getString on it without a null check, so the starting intent must carry it under the
     * "photoBundle" key.
     */
    private Bundle photoBundle;
    private Button updateBtn;
    /**
     * List order is grid order. In the default layout, index 0 is the first required slot (sorting
     * 1), index 1 the second (sorting 2), and later indexes are optional slots (sorting 3).
     */
    private List<UploadPicBean> uploadPicBeanList = new ArrayList<UploadPicBean>();
    /**
     * Set by onAddClick before the picker opens and read when the result returns. A single value,
     * so only one pick can be pending at a time.
     */
    private int position;//点击的item位置
    private ArrayList<Integer> uploadLetter;
    /**
     * Empty means no server record is known yet. It is filled from the query result, cleared in
     * delAuthFile once no slot holds anything, and decides which slots doUploadImg sends.
     */
    private String auth_info_ID = "";

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bank_add_file_upload);
    }

    @Override
    protected void setUpView() {
        init();
    }

    /**
     * Reads the bundle first because queryAuthFile builds its request from it, then wires the
     * buttons and grid.
     */
    private void init() {

        photoBundle = getIntent().getBundleExtra("photoBundle");
        // The query answers through a callback; its onNext adds beans to the list this adapter
        // wraps and then refreshes the grid.
        queryAuthFile();
        mTopBar.setMiddleTitle("银行卡扣款授权");
        findViewById(R.id.updateBtn).setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BankAddFileUploadAdapter(this, uploadPicBeanList, this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new SpaceItemDecoration(20));
        // The list may still be empty here; the query callback refreshes the grid again once it
        // has added slots.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a two-item chooser. The camera choice asks for CAMERA and WRITE_EXTERNAL_STORAGE, the
     * gallery choice only for storage. A denial shows a toast and opens nothing. isCrop is only
     * passed on to the picker methods.
     */
    public void upLoadPhoto(boolean isCrop) {

        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");

        CommList_Dialog commList_dialog = new CommList_Dialog(BankAddFileUploadActivity.this);
        commList_dialog.setData(list, true);
        commList_dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object resultObj) {
                // The dialog returns the text of the tapped item, so the branch is chosen by exact
                // string match against the same two labels added above.
                String s = (String) resultObj;
                if ("拍照".equals(s)) {
                    AndPermissionManager.requestPermission(BankAddFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelectorOfCamera(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(BankAddFileUploadActivity.this, "权限被禁止，无法打开相机");
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if ("相册".equals(s)) {
                    AndPermissionManager.requestPermission(BankAddFileUploadActivity.this, new AndPermissionManager.OnRequestPermissionListener() {
                        @Override
                        public void onGranted() {
                            startPictureSelector(isCrop);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong(BankAddFileUploadActivity.this, "权限被禁止，无法选择本地图片");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

            }
        });
        commList_dialog.show();
    }

    /**
     * Opens the gallery for one image with compression into the external cache directory. It uses
     * request code 188, which onActivityResult matches, so both picker methods and that switch
     * must keep the same code.
     */
    public void startPictureSelector(boolean isCrop) {
        PictureSelector.create(BankAddFileUploadActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)//最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .hideBottomControls(false) //是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Camera variant of the picker with the same single-image and compression settings, set
     * through loadImageEngine instead of imageEngine, and the same request code 188.
     */
    public void startPictureSelectorOfCamera(boolean isCrop) {
        PictureSelector.create(BankAddFileUploadActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)//最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .hideBottomControls(false)//是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .compressSavePath(getExternalCacheDir().getAbsolutePath())
                .freeStyleCropEnabled(true)//裁剪框可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns early and leaves every slot untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188:
                if (resultCode == Activity.RESULT_OK && requestCode == 188) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only a result with exactly one item is used, matching maxSelectNum(1); an
                    // empty or larger list changes nothing.
                    if (selectList != null && selectList.size() == 1) {
                        String path = "";
                        LocalMedia media = selectList.get(0);
                        File photoFile;
                        // Prefers the compressed file, then the cropped file, then the original.
                        // For example, a photo compressed into the cache directory is read from
                        // that compressed path, not from the camera's original file.
                        if (media.isCompressed()) {
                            photoFile = new File(media.getCompressPath());
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            photoFile = new File(media.getCutPath());
                            path = media.getCutPath();
                        } else {
                            photoFile = new File(media.getPath());
                            path = media.getPath();
                        }

                        // Decodes the chosen file into a bitmap and base64-encodes it through
                        // BitmapUtils. The "data:image/png;base64," prefix is fixed text. This
                        // string is what doUploadImg later sends inside filesArray.
                        String strImage = "data:image/png;base64," + BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(path));

                        // The slot index decides the sorting value: 0 gets "1", 1 gets "2", any
                        // other index gets "3". For example, picking into index 3 of a four-slot
                        // list sets sorting "3" and grows the list to five.
                        if (position == 0) {
                            uploadPicBeanList.get(0).setFilePath(path);
                            uploadPicBeanList.get(0).setImgStr(strImage);


                            uploadPicBeanList.get(0).setSorting("1");
                        } else if (position == 1) {
                            uploadPicBeanList.get(1).setFilePath(path);
                            uploadPicBeanList.get(1).setImgStr(strImage);

                            uploadPicBeanList.get(1).setSorting("2");
                        } else {
                            // Filling an optional slot appends a new empty "其他" slot, so the grid
                            // keeps a free optional slot at the end. The new slot gets a name
                            // and file type; its sorting is set when an image is picked into it.
                            uploadPicBeanList.get(position).setFilePath(path);
                            uploadPicBeanList.get(position).setImgStr(strImage);

                            uploadPicBeanList.get(position).setSorting("3");
                            UploadPicBean uploadPicBean = new UploadPicBean();

                            uploadPicBean.setName("其他");
                            uploadPicBean.setFileType("R_DDAUT");
                            uploadPicBeanList.add(uploadPicBean);
                        }

                        // Redraws the whole grid, since the else branch may also have appended a
                        // slot.
                        adapter.notifyDataSetChanged();

                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onAddClick(int position) {

        // Saved before the chooser opens, because the picker result carries no slot index of its
        // own.
        this.position = position;
        upLoadPhoto(true);
    }

    @Override
    public void onCancelClick(int position) {
        // A slot whose isUploadSuccess is "1" already exists on the server, so it is deleted
        // remotely; any other slot is only changed locally.
        if ("1".equals(uploadPicBeanList.get(position).getIsUploadSuccess()))
            delAuthFile(position);
        else {
            // Indexes 0 to 2 keep their slot and only drop the picked image. Higher indexes are
            // removed, so cancelling index 4 in a five-slot list leaves four slots.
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
            } else
                uploadPicBeanList.remove(position);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * A namingCase of 1 uses Gson's default field names. A namingCase of 2 capitalises the first letter, so
     * fileType is sent as FileType. Any other value returns "".
     */
    private String toJson(Object obj, int namingCase) {
        if (namingCase == 1) {
            Gson gson = new Gson();
            return gson.toJson(obj);
        } else if (namingCase == 2) {
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            return gson.toJson(obj);
        }
        return "";
    }

    /**
     * 删除已上传的影像
     *
     * @param position
     */
    private void delAuthFile(final int position) {
        // Shows a loading dialog the user cannot close. Every callback below (onCompleted, onError
        // and onNext) dismisses it.
        showNoCloseLoadingDialog();
        Map<String, String> delMap = new HashMap<String, String>();
        delMap.put("source_system", AccountSharePreference.getSoucre(BankAddFileUploadActivity.this));
        delMap.put("system_key", AccountSharePreference.getSystemKey(BankAddFileUploadActivity.this));
        // The contract key here is contractNumber, unlike contract_number in the query and upload
        // maps.
        delMap.put("contractNumber", photoBundle.getString("contract_number"));

        delMap.put("auth_info_ID", auth_info_ID);
        delMap.put("auth_file_ID", uploadPicBeanList.get(position).getAuth_file_ID());
        delMap.put("sorting", uploadPicBeanList.get(position).getSorting());

        HttpEngine.delAuthFile(delMap, new Observer<EntityBean>() {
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
            public void onNext(EntityBean loginEntity) {
                dissmissLoadingDialog();
                String result = loginEntity.getResult();
                // On success, indexes 0 and 1 are reset to empty, not-uploaded slots and kept; any
                // other index is removed from the list.
                if ("1".equals(result)) {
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
                    } else
                        uploadPicBeanList.remove(position);

                    // Counts slots that still hold either an uploaded file or a picked image. For
                    // example, after deleting the only uploaded image, with no picks pending, the
                    // count is 0.
                    int unUploadNum = 0;
                    for (int m = 0; m < uploadPicBeanList.size(); m++) {
                        if ("1".equals(uploadPicBeanList.get(m).getIsUploadSuccess()) || !StringUtils.isEmpty(uploadPicBeanList.get(m).getImgStr()))
                            ++unUploadNum;
                    }
                    Log.d("unUploadNum", "" + unUploadNum);
                    // With nothing left, the server record is forgotten. The next doUploadImg call
                    // then treats the upload as new and sends the sorting 1 and 2 slots even when
                    // they are empty.
                    if (unUploadNum == 0)
                        auth_info_ID = "";
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the server's message is shown and the list stays as it was.
                    ToastUtils.showLong(BankAddFileUploadActivity.this, loginEntity.getMsg());
                }
            }
        });
    }

    /**
     * 查询已上传的影像
     */
    private void queryAuthFile() {
        showNoCloseLoadingDialog();
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("source_system", AccountSharePreference.getSoucre(BankAddFileUploadActivity.this));
        queryMap.put("system_key", AccountSharePreference.getSystemKey(BankAddFileUploadActivity.this));
        queryMap.put("contract_number", photoBundle.getString("contract_number"));
        queryMap.put("version_number", photoBundle.getString("version_number"));
        queryMap.put("id_card", photoBundle.getString("id_no"));
        queryMap.put("signtype", photoBundle.getString("signtype"));
        HttpEngine.queryAuthFile(queryMap, new Observer<FileBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(BankAddFileUploadActivity.this, "查询失败");
            }

            @Override
            public void onNext(FileBean loginEntity) {
                dissmissLoadingDialog();
                String result = loginEntity.getResult();
                if ("1".equals(result)) {
                    // Each returned row becomes one slot. It is marked uploaded ("1") only when
                    // the row has a download URL, which is joined to the bank base URL with "/".
                    // For example, rows with URLs for sorting 1 and 2 give two uploaded slots.
                    if ((loginEntity.getRows() != null) && (loginEntity.getRows().size() > 0)) {
                        for (int i = 0; i < loginEntity.getRows().size(); ++i) {
                            UploadPicBean uploadPicBean = new UploadPicBean();
                            uploadPicBean.setName(loginEntity.getRows().get(i).getFile_name());
                            uploadPicBean.setFileType(loginEntity.getRows().get(i).getFile_type_code());
                            if (!StringUtils.isEmpty(loginEntity.getRows().get(i).getDownload_url()))
                                uploadPicBean.setFilePath(HttpEngine.getBankBaseUrl() + "/" + loginEntity.getRows().get(i).getDownload_url());
                            else
                                uploadPicBean.setFilePath("");
                            uploadPicBean.setImgStr("");
                            uploadPicBean.setSorting(loginEntity.getRows().get(i).getSorting());
                            uploadPicBean.setAuth_file_ID(loginEntity.getRows().get(i).getAuth_file_ID());
                            if (StringUtils.isEmpty(loginEntity.getRows().get(i).getDownload_url()))
                                uploadPicBean.setIsUploadSuccess("0");
                            else
                                uploadPicBean.setIsUploadSuccess("1");
                            uploadPicBeanList.add(uploadPicBean);
                        }
                        // An empty optional slot with sorting "3" is always appended after the
                        // returned rows, so the user can add more.
                        UploadPicBean uploadPicBean = new UploadPicBean();
                        uploadPicBean.setFileType("R_DDAUT");
                        uploadPicBean.setSorting("3");
                        uploadPicBean.setIsUploadSuccess("0");
                        uploadPicBean.setImgStr("");
                        uploadPicBean.setName("其他(选传)");
                        uploadPicBeanList.add(uploadPicBean);
                    } else {
                        UploadPicBean uploadPicBean1 = new UploadPicBean();
                        uploadPicBean1.setFileType("R_DDAUT");
                        uploadPicBean1.setSorting("1");
                        uploadPicBean1.setIsUploadSuccess("0");
                        uploadPicBean1.setImgStr("");
                        uploadPicBean1.setName("授权书(必传)");

                        UploadPicBean uploadPicBean2 = new UploadPicBean();
                        uploadPicBean2.setFileType("R_DDAUT");
                        uploadPicBean2.setSorting("2");
                        uploadPicBean2.setIsUploadSuccess("0");
                        uploadPicBean2.setImgStr("");
                        uploadPicBean2.setName("面签照(必传)");

                        UploadPicBean uploadPicBean3 = new UploadPicBean();
                        uploadPicBean3.setFileType("R_DDAUT");
                        uploadPicBean3.setSorting("3");
                        uploadPicBean3.setIsUploadSuccess("0");
                        uploadPicBean3.setImgStr("");
                        uploadPicBean3.setName("其他(选传)");

                        uploadPicBeanList.add(uploadPicBean1);
                        uploadPicBeanList.add(uploadPicBean2);
                        uploadPicBeanList.add(uploadPicBean3);
                    }


                } else {
                    UploadPicBean uploadPicBean1 = new UploadPicBean();
                    uploadPicBean1.setFileType("R_DDAUT");
                    uploadPicBean1.setSorting("1");
                    uploadPicBean1.setIsUploadSuccess("0");
                    uploadPicBean1.setImgStr("");
                    uploadPicBean1.setName("授权书(必传)");

                    UploadPicBean uploadPicBean2 = new UploadPicBean();
                    uploadPicBean2.setFileType("R_DDAUT");
                    uploadPicBean2.setSorting("2");
                    uploadPicBean2.setIsUploadSuccess("0");
                    uploadPicBean2.setImgStr("");
                    uploadPicBean2.setName("面签照(必传)");

                    UploadPicBean uploadPicBean3 = new UploadPicBean();
                    uploadPicBean3.setFileType("R_DDAUT");
                    uploadPicBean3.setSorting("3");
                    uploadPicBean3.setIsUploadSuccess("0");
                    uploadPicBean3.setImgStr("");
                    uploadPicBean3.setName("其他(选传)");

                    uploadPicBeanList.add(uploadPicBean1);
                    uploadPicBeanList.add(uploadPicBean2);
                    uploadPicBeanList.add(uploadPicBean3);
                }

                // Only beans built from rows can be "1", because every default slot is "0". So
                // getRows().get(0) is reached only when rows exist, and auth_info_ID is taken from
                // the first row.
                for (int k = 0; k < uploadPicBeanList.size(); ++k) {
                    if ("1".equals(uploadPicBeanList.get(k).getIsUploadSuccess()))
                        auth_info_ID = loginEntity.getRows().get(0).getAuth_info_ID();
                }


                adapter.notifyDataSetChanged();
            }
        });
    }

    //body转换
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> reqMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        for (String key : reqMap.keySet()) {
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), (reqMap.get(key) == null ? "" : reqMap.get(key))));
        }

        return requestBodyMap;
    }

    /**
     * Chooses which slots to send. Without auth_info_ID (a new record), every sorting 1 or 2 slot
     * is included even when empty, plus any other slot with a picked image. With an existing
     * record, only slots with a picked image are sent.
     */
    private void doUploadImg() {

        List<UploadPicBean> uploadPicList = new ArrayList<>();
        if (StringUtils.isEmpty(auth_info_ID)) {
            for (int i = 0; i < uploadPicBeanList.size(); ++i) {
                if ("1".equals(uploadPicBeanList.get(i).getSorting()) || "2".equals(uploadPicBeanList.get(i).getSorting()))
                    uploadPicList.add(uploadPicBeanList.get(i));
                else if (!StringUtils.isEmpty(uploadPicBeanList.get(i).getImgStr()))
                    uploadPicList.add(uploadPicBeanList.get(i));
            }
        } else {
            for (int m = 0; m < uploadPicBeanList.size(); ++m) {
                if (!StringUtils.isEmpty(uploadPicBeanList.get(m).getImgStr()))
                    uploadPicList.add(uploadPicBeanList.get(m));
            }
        }
        // Counts the selected slots that carry a new image. For example, a new record whose two
        // required slots are empty but with one optional pick yields three selected slots and a
        // count of 1, so the upload goes ahead.
        int uploadNum = 0;
        for (int i = 0; i < uploadPicList.size(); ++i) {
            if (!StringUtils.isEmpty(uploadPicList.get(i).getImgStr()))
                ++uploadNum;
        }
        // Stops with a toast when there is no new image to send, before the loading dialog is
        // shown.
        if (uploadNum == 0 || uploadPicList.size() == 0) {
            ToastUtils.showLong(BankAddFileUploadActivity.this, "暂无未上传附件");
            return;
        }

        showNoCloseLoadingDialog();

        // bankType "1" selects the first fixed bank name; any other value, including a missing
        // one, selects the second.
        String bankName = "1".equals(photoBundle.getString("bankType")) ? "中国工商银行" : "中国农业银行";

        Map<String, String> params = new HashMap<String, String>();
        params.put("source_system", AccountSharePreference.getSoucre(this));
        params.put("system_key", AccountSharePreference.getSystemKey(this));
        params.put("contract_number", photoBundle.getString("contract_number"));
        params.put("id_card", photoBundle.getString("id_no"));
        params.put("bank_name", bankName);
        // Serialized with Gson's default field names (namingCase 1), so each entry carries the
        // bean's fields, including the base64 imgStr.
        params.put("filesArray", toJson(uploadPicList, 1));
        // Sent as an empty string for a new record; generateRequestBody turns a null into an empty
        // string as well.
        params.put("auth_info_ID", auth_info_ID);
        params.put("signtype", photoBundle.getString("signtype"));
        params.put("version_number", photoBundle.getString("version_number"));

        HttpEngine.uploadImag(generateRequestBody(params), new Observer<UploadResultBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(BankAddFileUploadActivity.this, "上传失败");
            }

            @Override
            public void onNext(UploadResultBean uploadResultBean) {
                dissmissLoadingDialog();
                String result = uploadResultBean.getResult();
                // A successful upload closes the screen. A failure shows the server's message and
                // keeps the slots, so the user can retry.
                if ("1".equals(result)) {
                    finish();
                } else {
                    ToastUtils.showLong(BankAddFileUploadActivity.this, uploadResultBean.getMsg());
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
        if (id == R.id.img_left) {
            onBack();
        } else if (id == R.id.updateBtn) {
            doUploadImg();
        }

    }

    @Override
    public void onItemClick(View v, int position) {

    }


}
