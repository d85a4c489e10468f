/*
 * Runs the face-verification step of a pre-application. A button tap asks the server for
 * face-session parameters for the customer passed in the intent and hands them to the cloud face
 * service through CommonUtils. A match is recorded and the user moves on to
 * PreApplySubmitActivity; any other outcome is reported, and a confirm dialog can open
 * PreApplyPreviewActivity instead. The preClick flag blocks duplicate taps, and loanBundle and
 * customerInfoModel from the intent are forwarded unchanged to whichever activity follows. Each
 * server call shows a non-closable loading dialog and dismisses it from its observer.
 */
package com.eltario.nissan.preapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.FaceListener;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FaceModel;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.CustomerInfoBean;
import com.eltario.nissan.preapply.bean.PreFaceBean;
import com.eltario.nissan.preapply.bean.PreFaceModel;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class PreApplyFaceActivity extends BaseActivity implements View.OnClickListener {

    private Button faceBtn;
    private Bundle loanBundle;
    private CustomerInfoBean.RowsBean customerInfoModel;
    /**
     * Starts true so the first tap goes through. It is false while a face request or face session
     * is in progress.
     */
    private boolean preClick = true;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_face);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    private void initView() {
        mTopBar.setMiddleTitle("人脸识别");
        // getFaceid, saveFaceInfo and faceFailEpboc all read customerInfoModel's customer, so the
        // activity depends on both extras being supplied here.
        loanBundle = getIntent().getBundleExtra("loanBundle");
        customerInfoModel = (CustomerInfoBean.RowsBean) getIntent().getSerializableExtra("customerInfoModel");
        faceBtn = (Button) findViewById(R.id.faceBtn);
        faceBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from any other screen re-enables the button. This covers paths that never
        // reset the flag, such as a failed or rejected saveFaceInfo.
        preClick = true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.faceBtn) {
            // The flag is cleared synchronously before the request starts, so a second tap before
            // the server answers starts no second getFaceid.
            if (preClick) {
                preClick = false;
                getFaceid();
            }
        }
    }


    /**
     * Sends the stored source and key with the customer's name and ID number. A result of "1"
     * means the rows carry the faceId, order number, app id, nonce, user id, sign and licence that
     * the face service needs.
     */
    private void getFaceid() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("name", customerInfoModel.getCustomer().getName());
        map.put("idNo", customerInfoModel.getCustomer().getIdNumber());
        map.put("orc", "0");

        HttpEngine.getfaceid(map, new Observer<PreFaceBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                // Re-enables the button after a network failure so the user can retry.
                preClick = true;
            }

            @Override
            public void onNext(final PreFaceBean faceBean) {
                dissmissLoadingDialog();
                // Only "1" counts as success. Any other value, including null, shows the server
                // message and re-enables the button.
                if ("1".equals(faceBean.getResult())) {
                    // The listener captures faceBean so that the same rows can later be passed to
                    // saveFaceInfo and forwarded as faceModel to the submit screen.
                    FaceListener faceListener = new FaceListener() {
                        @Override
                        public void faceSuccess(FaceModel faceModel) {

                            preClick = true;
                            dissmissLoadingDialog();
                            Log.e("faceModel", faceModel.getCode() + "");
                            // Only code "1" from the face service counts as a match. Any other
                            // code, including null, goes to faceFailEpboc. preClick is already
                            // true on both paths.
                            if ("1".equals(faceModel.getCode())) {
                                saveFaceInfo(faceBean.getRows(), "1");
                            } else {
                                faceFailEpboc();
                            }
                        }
                    };
                    // The seven values are passed by position, so their order must match the
                    // parameter order of openCloudFaceService.
                    CommonUtils.getInstance().openCloudFaceService(
                            PreApplyFaceActivity.this,
                            faceListener,
                            faceBean.getRows().getFaceId(),
                            faceBean.getRows().getOrderNo(),
                            faceBean.getRows().getAppid(),
                            faceBean.getRows().getNonceStr(),
                            faceBean.getRows().getUserID(),
                            faceBean.getRows().getSign(),
                            faceBean.getRows().getLICENCE()
                    );
                } else {
                    dissmissLoadingDialog();
                    preClick = true;
                    ToastUtils.showLong(PreApplyFaceActivity.this, faceBean.getMsg());
                }
            }
        });
    }

    /**
     * Records the face result against the primary audit id from preferences, with business type
     * "1"; the only caller passes result "1". On a server result of "1" it opens the submit screen
     * with the loan bundle, the customer and the face rows. This activity is not finished, so Back
     * returns here.
     */
    private void saveFaceInfo(final PreFaceModel faceModel, String result) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("business_id", PreApplySharePreference.getPrimaryAuditID(this));
        map.put("business_type_code", "1");
        map.put("signtype", "0");
        map.put("identity", customerInfoModel.getCustomer().getIdNumber());
        map.put("name", customerInfoModel.getCustomer().getName());
        map.put("result", result);

        HttpEngine.saveFaceInfo(map, new Observer<EntityBean>() {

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
                // Any non-"1" result only shows the server message, and the user stays on this
                // screen.
                if ("1".equals(entityBean.getResult())) {
                    Intent intent = new Intent(PreApplyFaceActivity.this, PreApplySubmitActivity.class);
                    intent.putExtra("loanBundle", loanBundle);
                    intent.putExtra("customerInfoModel", customerInfoModel);
                    intent.putExtra("faceModel", faceModel);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(PreApplyFaceActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * Runs when the face code is not "1". It reports the failure against primaryAuditID with the
     * customer's ID number, name and family income, plus epboc "0". On a server result of "1" it
     * asks whether to continue another way.
     */
    private void faceFailEpboc() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("primaryAuditID", PreApplySharePreference.getPrimaryAuditID(this));
        map.put("idNumber", customerInfoModel.getCustomer().getIdNumber());
        map.put("CardNam", customerInfoModel.getCustomer().getName());
        // String.valueOf turns the income into text because the request map holds only strings.
        map.put("familyIncome", String.valueOf(customerInfoModel.getFamilyIncome()));
        map.put("epboc", "0");

        HttpEngine.faceFailEpboc(map, new Observer<EntityBean>() {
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

                    // Confirm runs the first callback, which opens the preview screen with the
                    // customer and loan bundle. Cancel runs the empty second callback and leaves
                    // the user here with the button enabled.
                    Comm_Dialog.showCommDialog(
                            PreApplyFaceActivity.this,
                            "温馨提示",
                            "人脸比对失败是否通过纸质申请表方式申请",
                            "确认",
                            "取消",
                            new CommDialogCallBack() {
                                @Override
                                public void onResult(Object obj) {
                                    Intent intent = new Intent(PreApplyFaceActivity.this,PreApplyPreviewActivity.class);
                                    intent.putExtra("customerInfoModel", customerInfoModel);
                                    intent.putExtra("loanBundle", loanBundle);
                                    startActivity(intent);
                                }
                            },
                            new CommDialogCallBack() {
                                @Override
                                public void onResult(Object obj) {

                                }
                            }
                    );

                } else {
                    ToastUtils.showLong(PreApplyFaceActivity.this, entityBean.getMsg());
                }
            }
        });
    }
}
