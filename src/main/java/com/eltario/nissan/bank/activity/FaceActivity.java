/*
 * Runs face verification before the repayment card submission: a button press requests a face
 * session from the server, hands its credentials to the cloud face service, and on a passing
 * result records the verification on the server and opens BankSubmitActivity. Control goes
 * onClick, getFaceid, the openCloudFaceService callback, saveFaceInfo, then the next screen, and
 * the bankClick flag blocks repeat presses while that chain runs. The "signBundle" extra supplies
 * contract number, account name, id number, act code and sign type and is forwarded unchanged, so
 * the intent must carry it along with "bankModel".
 */
package com.eltario.nissan.bank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.BankFaceBean;
import com.eltario.nissan.bank.bean.BankFaceModel;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.FaceListener;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FaceModel;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 类说明 人脸验证
 */
public class FaceActivity extends BaseActivity implements View.OnClickListener {

    private Button faceBtn;

    /**
     * Read in initView and by both requests, then forwarded to BankSubmitActivity.
     */
    private Bundle bundle;
    private BankModel bankModel;
    private String is_new;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_face);

    }

    @Override
    protected void setUpView() {

        initView();

    }

    private void initView() {

        faceBtn = (Button) findViewById(R.id.faceBtn);
        faceBtn.setOnClickListener(this);

        bankModel = (BankModel) getIntent().getSerializableExtra("bankModel");
        bundle = getIntent().getBundleExtra("signBundle");
        // getBundleExtra returns null when the extra is absent, so this line needs "signBundle";
        // here is_new comes from the bundle rather than from its own extra.
        is_new = bundle.getString("is_new");

        if ("1".equals(is_new)) {
            mTopBar.setMiddleTitle("银行卡扣款授权");
        }else {
            mTopBar.setMiddleTitle("还款卡变更");
        }

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-arms the button each time the screen returns to the foreground, so a face flow that
        // ends without any callback does not leave the button dead.
        bankClick=true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes both this activity's loading dialog and the shared one held by CommonUtils so
        // neither outlives the screen.
        dissmissLoadingDialog();
        CommonUtils.getInstance().dissmissLoadingDialog();

    }

    /**
     * Click guard: true means a press may start a request. It goes false on a press and back to
     * true on request error, server failure, the face callback and onResume; declaring it after
     * its first use is fine, since Java field order does not matter here.
     */
    private boolean bankClick = true;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.faceBtn) {

            // A second tap while a request is in flight returns here without sending another.
            if (bankClick) {
                bankClick = false;

            }else {
                return;
            }

            getFaceid();

        }

    }

    /**
     * @Note 获取人脸ID
     */
    private void getFaceid() {

        // The non-closable loading dialog stays up until one of the outcome paths below dismisses
        // it.
        showNoCloseLoadingDialog();

        Map<String, String> mapdata = new HashMap<>();
        mapdata.put("source_system", BankSharePreference.getSoucre(FaceActivity.this));
        mapdata.put("system_key", BankSharePreference.getSystemKey(FaceActivity.this));
        mapdata.put("contract_number", bundle.getString("contract_number"));
        mapdata.put("act_code", bundle.getString("act_code"));
        mapdata.put("name", bundle.getString("acct_name"));
        mapdata.put("idNo", bundle.getString("id_no"));
        mapdata.put("ocr", "0");

        HttpEngine.getfaceid(mapdata, new Observer<BankFaceBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());

                dissmissLoadingDialog();

                bankClick = true;

            }

            @Override
            public void onNext(final BankFaceBean faceBean) {

                // Only result "1" proceeds; any other result shows the server message and re-arms
                // the button.
                if ("1".equals(faceBean.getResult())) {//success

                    FaceListener faceListener = new FaceListener() {
                        @Override
                        public void faceSuccess(FaceModel faceModel) {

                            dissmissLoadingDialog();

                            bankClick = true;

                            Log.e("faceModel", faceModel.getCode() + "");

                            // When CommonBankUtils.isTest is "1" or "2", the comparison code is
                            // ignored and the check is saved as passed; otherwise only code "1" is
                            // saved, and any other code shows a toast and stops.
                            if ("1".equals(CommonBankUtils.isTest) || "2".equals(CommonBankUtils.isTest)) {
                                saveFaceInfo(faceBean.getRows(), "1");
                            } else {

                                if ("1".equals(faceModel.getCode())) {
                                    saveFaceInfo(faceBean.getRows(), "1");
                                } else {
                                    ToastUtils.showLong(FaceActivity.this,"人脸比对不一致，请联系经销商进行后续流程");
                                }

                            }

                        }
                    };

                    // Every session value comes from the same rows object, which is later passed
                    // to saveFaceInfo and on to BankSubmitActivity.
                    CommonUtils.getInstance().openCloudFaceService(
                            FaceActivity.this,
                            "您完成人脸识别指定动作通过核验即表示同意申请CFCA数字证书并签署东风日产汽车金融贷款扣款授权协议",
                            faceListener,
                            faceBean.getRows().getFaceId(),
                            faceBean.getRows().getOrderNo(),
                            faceBean.getRows().getAppid(),
                            faceBean.getRows().getNonceStr(),
                            faceBean.getRows().getUserID(),
                            faceBean.getRows().getSign(),
                            faceBean.getRows().getLICENCE()
                    );

                } else {//fail

                    dissmissLoadingDialog();

                    bankClick = true;

                    ToastUtils.showLong(FaceActivity.this,faceBean.getMsg());

                }

            }
        });

    }

    /**
     * @Note 保存人脸信息
     */
    private void saveFaceInfo(final BankFaceModel faceModel, String result) {

        // Both call sites pass result "1"; the contract number is sent twice, as business_id and
        // contract_number, and the business type code is fixed at "2".
        Map<String, String> mapdata = new HashMap<>();
        mapdata.put("source_system", BankSharePreference.getSoucre(FaceActivity.this));
        mapdata.put("system_key", BankSharePreference.getSystemKey(FaceActivity.this));
        mapdata.put("business_id", bundle.getString("contract_number"));
        mapdata.put("business_type_code", "2");
        mapdata.put("signtype", bundle.getString("signtype"));
        mapdata.put("identity", bundle.getString("id_no"));
        mapdata.put("name", bundle.getString("acct_name"));
        mapdata.put("contract_number", bundle.getString("contract_number"));
        // Needs bankModel, taken from the intent's "bankModel" extra in initView.
        mapdata.put("version_number", bankModel.getVersion_number());
        mapdata.put("result", result);

        HttpEngine.saveFaceInfo(mapdata, new Observer<EntityBean>() {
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

                    // Stores the current epoch milliseconds as the verification time, and only
                    // after the server accepted the record.
                    BankSharePreference.setFacetime(FaceActivity.this,System.currentTimeMillis());

                    // The next screen receives the face session rows, the original signBundle and
                    // bankModel.
                    Intent intent = new Intent(FaceActivity.this, BankSubmitActivity.class);
                    intent.putExtra("faceModel", faceModel);
                    intent.putExtra("signBundle", bundle);
                    intent.putExtra("bankModel", bankModel);
                    startActivity(intent);

                } else {
                    ToastUtils.showLong(FaceActivity.this,entityBean.getMsg());
                }

            }
        });

    }

}
