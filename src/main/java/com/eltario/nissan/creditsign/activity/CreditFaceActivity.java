/*
 * Runs the face-verification step of a credit-authorization flow. A button tap fetches face
 * parameters from the server and hands them to the cloud face service, then acts on the service's
 * verdict. On a match it saves a successful check and opens CreditSubmitActivity. After each
 * mismatch it notifies the EPBOC endpoint, and from the third mismatch on it offers a dialog whose
 * confirm saves a failed check, closes the flow screens and reports back through the registered
 * credit listener. The button's click listener is detached while a request is pending, so taps are
 * ignored until an error path or onResume reattaches it.
 */
package com.eltario.nissan.creditsign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.callback.FaceListener;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.FaceModel;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.creditsign.R;
import com.eltario.nissan.creditsign.bean.CreditCallbackBean;
import com.eltario.nissan.creditsign.bean.CreditFaceBean;
import com.eltario.nissan.creditsign.bean.CreditFaceModel;
import com.eltario.nissan.creditsign.bean.CreditIdBean;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackManager;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackType;
import com.eltario.nissan.creditsign.globelcallback.CreditListener;
import com.eltario.nissan.creditsign.httpUtils.HttpEngine;
import com.eltario.nissan.creditsign.utils.CreditSharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class CreditFaceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bundle handed over from the previous screen; every request reads name, idNo, business_id or
     * familyIncome from it, and it is forwarded whole to the submit screen or unpacked into the
     * mismatch callback.
     */
    private Bundle creditBundle;
    private Button faceBtn;
    /**
     * Counts face mismatches for the life of this activity and is never reset, so once it reaches
     * 3 every later mismatch shows the continue dialog instead of a toast.
     */
    private int failCount=0;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_credit_face);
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
        // Read once here; later requests dereference it, so the launching screen must supply the
        // "creditBundle" extra.
        creditBundle = getIntent().getBundleExtra("creditBundle");
        faceBtn = (Button) findViewById(R.id.faceBtn);
        faceBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (faceBtn != null) {
            // The success path leaves the listener detached while the cloud face screen is up, so
            // coming back here is what makes the button tappable again.
            faceBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.faceBtn) {
            // Detaching first means a second tap cannot start a parallel request; the error and
            // non-"1" branches of getFaceid put it back.
            faceBtn.setOnClickListener(null);
            //获取人脸参数
            getFaceid();
        }
    }

    /**
     * 获取人脸参数接口
     */
    private void getFaceid() {
        // The non-closable dialog stays until onError or onNext dismisses it; onCompleted below
        // leaves it alone.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));// 来源系统
        params.put("system_key", CreditSharePreference.getSystemKey(this));// 来源系统唯一识别码
        params.put("name", creditBundle.getString("name"));// 用户真实姓名
        params.put("idNo", creditBundle.getString("idNo"));// 用户身份证号
        params.put("ocr", "0");// 是否开启OCR校验：0非OCR校验1OCR校验
        HttpEngine.getfaceid(params, new Observer<CreditFaceBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");

            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                // Restores the button so the user can retry after a network failure.
                faceBtn.setOnClickListener(CreditFaceActivity.this);
            }

            @Override
            public void onNext(CreditFaceBean faceBean) {
                // Only "1" counts as a successful fetch; any other value, null included, shows the
                // server message and re-enables the button.
                if ("1".equals(faceBean.getResult())) {
                    //人脸识别回调
                    FaceListener faceListener = new FaceListener() {
                        @Override
                        public void faceSuccess(FaceModel faceModel) {
                            Log.e("faceModel", "" + faceModel.getCode());
                            // Code "1" is a match: saving with "1" leads on to the submit screen.
                            if ("1".equals(faceModel.getCode())) {
                                saveFaceInfo(faceBean.getRows(), "1");
                            } else {
                                // Example: the first and second mismatches raise the count to 1
                                // and 2 and only toast; the third makes it 3 and opens the dialog.
                                failCount=failCount+1;
                                //人脸比对失败
                                if(failCount<3) {
                                    ToastUtils.showLong(CreditFaceActivity.this, "人脸比对失败，请点击重试");
                                }else{
                                    // Confirm saves the check with result "0", which closes the
                                    // flow and reports the mismatch; cancel does nothing and
                                    // leaves the user on this screen.
                                    Comm_Dialog.showCommDialog(CreditFaceActivity.this, "温馨提示", "人脸比对不一致，是否后续流程", "确认", "取消", new CommDialogCallBack() {//确认回调
                                    @Override
                                    public void onResult(Object obj) {
                                        saveFaceInfo(faceBean.getRows(), "0");
                                    }
                                }, new CommDialogCallBack() {//取消回调
                                    @Override
                                    public void onResult(Object obj) {
                                    }
                                });
                                }
                                //通知EPBOC系统
                                faceFailEpboc();
                            }
                        }
                    };
                    //调用云人脸识别服务
                    CommonUtils.getInstance().openCloudFaceService(CreditFaceActivity.this, "您完成人脸识别指定动作通过核验即表示同意申请CFCA数字证书并签署汽车贷款申请及信用信息查询授权书", faceListener,
                            faceBean.getRows().getFaceId(), faceBean.getRows().getOrderNo(), faceBean.getRows().getAppid(),
                            faceBean.getRows().getNonceStr(), faceBean.getRows().getUserID(), faceBean.getRows().getSign(),
                            faceBean.getRows().getLICENCE());
                    // Dismissed right after launching the cloud service, not when its verdict
                    // arrives; the button stays detached until onResume.
                    dissmissLoadingDialog();
                } else {
                    dissmissLoadingDialog();
                    ToastUtils.showLong(CreditFaceActivity.this, faceBean.getMsg());
                    faceBtn.setOnClickListener(CreditFaceActivity.this);
                }
            }
        });
    }

    /**
     * 保存人证核验信息接口
     *
     * @param faceModel
     */
    private void saveFaceInfo(final CreditFaceModel faceModel, final String successStr) {
        // successStr is sent as the verification result and also decides what follows a successful
        // save: "0" ends the flow with a mismatch callback, anything else opens the submit screen.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));// 来源系统
        params.put("system_key", CreditSharePreference.getSystemKey(this));// 来源系统唯一识别码
        params.put("business_id", creditBundle.getString("business_id"));// 业务流水号
        params.put("business_type_code", "5");// 5电子协议办理类型
        params.put("signtype", "0");// 签署类型0个人
        params.put("identity", creditBundle.getString("idNo"));// 身份证号
        params.put("name", creditBundle.getString("name"));// 用户真实姓名
        params.put("result", successStr);// 核验信息返回结果1-成功0-失败
        HttpEngine.saveFaceInfo(params, new Observer<EntityBean>() {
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
                // When the save itself is not confirmed with "1", only the server message is shown
                // and no navigation happens.
                if ("1".equals(bean.getResult())) {
                    //保存成功
                    if ("0".equals(successStr)) {
                        //人脸比对失败 关闭流程页面并回调结果
                        ActivityManager.getAppManager().finishActivity(CreditSmsActivity.class);
                        // The flow's screens, this one included, are finished by class before the
                        // result goes back to the caller.
                        ActivityManager.getAppManager().finishActivity(CreditFaceActivity.class);
                        ActivityManager.getAppManager().finishActivity(CreditIdActivity.class);
                        ActivityManager.getAppManager().finishActivity(CreditTipInfoActivity.class);
                        // The cast assumes a CreditListener was registered under the CREDIT key
                        // before the flow started.
                        CreditListener creditListener = (CreditListener) CreditCallbackManager.getInstance().getCallback(CreditCallbackType.CREDIT);
                        CreditCallbackBean creditBean = new CreditCallbackBean();
                        // Code "0" with the mismatch message tells the caller the face check
                        // failed; the rows still carry card results, family income and phone from
                        // the bundle.
                        creditBean.setCode("0");
                        creditBean.setMsg("人脸比对不一致");
                        CreditCallbackBean.CreditCallbackModel callbackModel = new CreditCallbackBean.CreditCallbackModel();
                        callbackModel.setFrontCardResult((CreditIdBean) creditBundle.getSerializable("frontCardResult"));
                        callbackModel.setBackCardResult((CreditIdBean) creditBundle.getSerializable("backCardResult"));
                        callbackModel.setFamilyIncome(creditBundle.getString("familyIncome"));
                        callbackModel.setPhone(creditBundle.getString("phoneNo"));
                        creditBean.setRows(callbackModel);
                        // The caller receives the whole result as a single JSON string built by
                        // Gson.
                        creditListener.creditCallback(new Gson().toJson(creditBean));
                    } else {
                        //人脸比对成功 进入输入提交页面
                        Intent intent = new Intent(CreditFaceActivity.this, CreditSubmitActivity.class);
                        // The submit screen gets the same bundle plus the face rows from the
                        // parameter response.
                        intent.putExtra("creditBundle", creditBundle);
                        intent.putExtra("faceModel", faceModel);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showLong(CreditFaceActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * 把人脸识别信息通知给EPBOC
     */
    private void faceFailEpboc() {
        // Called after every mismatch, including the third and later ones that also open the
        // dialog, so this request and saveFaceInfo can both be pending at once.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", CreditSharePreference.getSoucre(this));// 来源系统
        params.put("system_key", CreditSharePreference.getSystemKey(this));// 来源系统唯一识别码
        // The flow's business_id doubles as the primary audit ID here.
        params.put("primaryAuditID", creditBundle.getString("business_id"));// 首要核查ID
        params.put("idNumber", creditBundle.getString("idNo"));// 用户身份证号
        params.put("CardNam", creditBundle.getString("name"));// 用户真实姓名
        params.put("familyIncome", creditBundle.getString("familyIncome"));// 家庭收入
        params.put("epboc", "1");// 1给人行发送信息
        HttpEngine.faceFailEpboc(params, new Observer<EntityBean>() {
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
                // Only a rejected notification is surfaced; a successful one is silent.
                if (!"1".equals(bean.getResult())) {
                    ToastUtils.showLong(CreditFaceActivity.this, bean.getMsg());
                }
            }
        });
    }
}
