/*
 * Runs the face-verification step of contract signing. The contract and signer arrive as intent
 * extras. A button tap asks the server for face-check parameters, which launch the cloud face
 * service; a passed check is then recorded with the server before ContractSubmitActivity opens
 * with the same data. The contractClick flag lets only one request chain run at a time and is set
 * back to true on each failure path and on resume.
 */
package com.eltario.nissan.contractsignlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.FaceListener;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FaceModel;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.contractsignlibrary.R;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractFaceBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractFaceModel;
import com.eltario.nissan.contractsignlibrary.httpUtils.HttpEngine;
import com.eltario.nissan.contractsignlibrary.utils.ContractSharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class ContractFaceActivity extends BaseActivity implements View.OnClickListener {
    private Button faceBtn;

    private ContractBean.ContractModel contractModel;
    private ContractBean.ContractModel.PERSONINFOBean personInfo;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contract_face);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView() {
        // Both extras are expected. personInfo is read when the button is tapped and contractModel
        // after a passed check, so a missing extra throws a NullPointerException at those points
        // rather than here.
        contractModel = (ContractBean.ContractModel) getIntent().getSerializableExtra("contractModel");
        personInfo = (ContractBean.ContractModel.PERSONINFOBean) getIntent().getSerializableExtra("personInfo");
        mTopBar.setMiddleTitle("人脸识别");
        faceBtn = (Button) findViewById(R.id.faceBtn);
        faceBtn.setOnClickListener(this);

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * 防止重复点击
     */
    private boolean contractClick = true;

    @Override
    protected void onResume() {
        super.onResume();
        // This also clears a lock left by a face session that never called back. When the activity
        // returns to the foreground, for example from the face screen or the submit screen, the
        // button works again.
        contractClick = true;
    }

    @Override
    public void onClick(View v) {
        // The flag goes false before the request starts, so a second tap while the request is in
        // flight does nothing.
        if (v.getId() == R.id.faceBtn && contractClick) {
            contractClick = false;
            getFaceid();
        }
    }


    /**
     * 获取faceid
     */
    private void getFaceid() {

        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("source_system", ContractSharePreference.getSoucre(this));
        map.put("system_key", ContractSharePreference.getSystemKey(this));
        map.put("name", personInfo.getNAME());
        map.put("idNo", personInfo.getID());
        map.put("orc", "0");

        // The callbacks run on whatever thread HttpEngine delivers to. Dialog and toast calls here
        // assume that is the main thread.
        HttpEngine.getfaceid(map, new Observer<ContractFaceBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                // A failed request must free the button, or it would stay dead until the next
                // resume.
                contractClick = true;
            }

            @Override
            public void onNext(final ContractFaceBean faceBean) {
                // Comparing the literal with the server's result keeps a null result on the
                // failure branch instead of throwing.
                if ("1".equals(faceBean.getResult())) {
                    FaceListener faceListener = new FaceListener() {
                        @Override
                        public void faceSuccess(FaceModel faceModel) {
                            dissmissLoadingDialog();
                            contractClick = true;
                            Log.e("faceModel", faceModel.getCode() + "");
                            // Any code other than "1", including null, is treated as a failed
                            // comparison and only shows a tip. In that case nothing is sent to the
                            // server.
                            if ("1".equals(faceModel.getCode())) {
                               // The rows object returned by the first request is kept and later
                               // forwarded to the submit screen as "faceModel".
                               saveFaceInfo(faceBean.getRows(),"1");
                            } else {
                                ToastUtils.showLong(ContractFaceActivity.this, R.string.face_compare_tip);
                            }

                        }
                    };
                    //启动云端人脸识别
                    CommonUtils.getInstance().openCloudFaceService(ContractFaceActivity.this, "您完成人脸识别指定动作通过核验即表示同意申请CFCA数字证书并签署东风日产汽车金融汽车抵押贷款合同", faceListener,
                            faceBean.getRows().getFaceId(), faceBean.getRows().getOrderNo(), faceBean.getRows().getAppid(), faceBean.getRows().getNonceStr(),
                            faceBean.getRows().getUserID(), faceBean.getRows().getSign(), faceBean.getRows().getLICENCE());

                } else {
                    dissmissLoadingDialog();
                    //获取faceid失败
                    ToastUtils.showLong(ContractFaceActivity.this, faceBean.getMsg());
                    // On this branch the face service is never launched, so the flag must be
                    // restored here.
                    contractClick = true;
                }

            }
        });


    }


    /**
     * 保存人脸识别信息，result为1表示通过
     */
    private void saveFaceInfo(final ContractFaceModel faceModel, final String result) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", ContractSharePreference.getSoucre(this));
        map.put("system_key", ContractSharePreference.getSystemKey(this));
        // The contract id is turned into text with String.valueOf, so a null id would be sent as
        // the text "null".
        map.put("business_id", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        //business_type_code固定为3
        map.put("business_type_code", "3");
        map.put("contract_number", contractModel.getCONTRACT_NUMBER());
        map.put("version_number", contractModel.getVERSION_NUMBER());
        map.put("signtype", personInfo.getTYPE());
        map.put("identity", personInfo.getID());
        map.put("name", personInfo.getNAME());
        map.put("result", result);
        HttpEngine.saveFaceInfo(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                // The dialog is dismissed in both onNext and onCompleted. Whichever call comes
                // first closes it, and the later call repeats the dismissal.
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
                    // The pass time is stored in epoch milliseconds before the submit screen
                    // starts. It is saved only when the server confirms the record.
                    ContractSharePreference.setFacetime(ContractFaceActivity.this, System.currentTimeMillis());
                    //通过人脸识别
                    Intent intent = new Intent(ContractFaceActivity.this, ContractSubmitActivity.class);
                    intent.putExtra("faceModel", faceModel);
                    intent.putExtra("contractModel", contractModel);
                    intent.putExtra("personInfo", personInfo);
                    startActivity(intent);

                } else {
                    // When the save is rejected, the user stays on this screen with the server's
                    // message. contractClick was already reset after the face check, so they can
                    // try again.
                    ToastUtils.showLong(ContractFaceActivity.this, bean.getMsg());
                }
            }
        });


    }

}
