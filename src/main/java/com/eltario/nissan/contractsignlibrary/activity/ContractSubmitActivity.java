/*
 * Takes a signer through the final contract steps. Opening the document fetches it with getDocFile
 * and shows it through CommonUtils.toPdf, whose readPdf answer sets canRead; tipCb can stay
 * checked only once canRead is true. Checking tipCb, checking wxCb and opening the document each
 * record a timestamp. Tapping signImag gets a handwritten signature from toCfcaSign and shows its
 * picture. The submit button checks both boxes and the signature before transfer posts everything,
 * and a result of "1" passes the models, signature and three timestamps on to
 * ContractSmsBackFillActivity.
 */
package com.eltario.nissan.contractsignlibrary.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.callback.SignCfcaListener;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.SignCfcaModel;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.contractsignlibrary.R;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractFaceModel;
import com.eltario.nissan.contractsignlibrary.bean.DocBean;
import com.eltario.nissan.contractsignlibrary.httpUtils.HttpEngine;
import com.eltario.nissan.contractsignlibrary.utils.ContractSharePreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 人脸识别通过后：预览并阅读合同、勾选协议与微信解读、手写签名，提交签约（transfer），成功后进入短信回填页确认签约。
 * 启动参数 faceModel、contractModel、personInfo 来自 ContractFaceActivity；三个时间随 contractBundle 交给短信回填页。
 */
public class ContractSubmitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * All three are read from the intent in setUpView and must be present: setUpView, getDocFile
     * and transfer call their getters directly.
     */
    private ContractBean.ContractModel contractModel;
    private ContractBean.ContractModel.PERSONINFOBean personInfo;
    private ContractFaceModel faceModel;
    private ImageView signImag;
    private Button updateBtn;
    private CheckBox tipCb, wxCb;
    /**
     * Signature data and its Base64 picture as returned by toCfcaSign; both stay null until a
     * signature succeeds, and submission is gated on handwritingdata alone.
     */
    private String handwritingdata;
    private String handwritingpic;
    /**
     * Times in "yyyy-MM-dd HH:mm:ss" of the last preview tap and of the last checking of tipCb and
     * of wxCb; unchecking a box keeps its old time.
     */
    private String previewTime, selectTime, wxTime;
    /**
     * Set only by the readPdf callback, true just when it reports "1"; it gates checking tipCb,
     * while the submit button looks at tipCb itself.
     */
    private boolean canRead;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contract_submit);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("签约提交");
        contractModel = (ContractBean.ContractModel) getIntent().getSerializableExtra("contractModel");
        personInfo = (ContractBean.ContractModel.PERSONINFOBean) getIntent().getSerializableExtra("personInfo");
        faceModel = (ContractFaceModel) getIntent().getSerializableExtra("faceModel");
        ((FormItemEditable) findViewById(R.id.form_into_contractNo)).setContent(contractModel.getCONTRACT_NUMBER());
        ((FormItemEditable) findViewById(R.id.form_into_name)).setContent(personInfo.getNAME());
        signImag = (ImageView) findViewById(R.id.signImag);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        tipCb = (CheckBox) findViewById(R.id.tipCb);
        wxCb = (CheckBox) findViewById(R.id.wxCb);
        signImag.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
        findViewById(R.id.pdfLayout).setOnClickListener(this);
        tipCb.setOnClickListener(this);
        wxCb.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    private String now() {
        // Uses the default locale and time zone; all three timestamps share this one format.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pdfLayout) {
            // Recorded on the tap, before the request, so it is set even when the download fails.
            previewTime = now();
            getDocFile();
        } else if (v.getId() == R.id.tipCb) {
            // 合同须预览并读完才能勾选
            if (tipCb.isChecked() && !canRead) {
                // A CheckBox's onClick runs after its checked state has already flipped, so
                // resetting it here undoes a check made before the document was read.
                tipCb.setChecked(false);
                ToastUtils.showLong(this, R.string.contract_doc_tip);
            } else if (tipCb.isChecked()) {
                selectTime = now();
            }
        } else if (v.getId() == R.id.wxCb) {
            if (wxCb.isChecked()) {
                wxTime = now();
            }
        } else if (v.getId() == R.id.signImag) {
            CommonUtils.getInstance().toCfcaSign(this, new SignCfcaListener() {
                @Override
                public void signSuccess(SignCfcaModel model) {
                    handwritingdata = model.getSignData();
                    handwritingpic = model.getSignPic();
                    // The signature picture arrives as Base64 text, kept as is for transfer and
                    // decoded here only to show it.
                    byte[] decoded = Base64.decode(handwritingpic, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                    signImag.setImageBitmap(bitmap);
                }
            });
        } else if (v.getId() == R.id.updateBtn) {
            // The checks stop at the first failure, each with its own message: document box, then
            // wxCb, then a signature.
            if (!tipCb.isChecked()) {
                ToastUtils.showLong(this, R.string.contract_doc_tip);
                return;
            }
            if (!wxCb.isChecked()) {
                ToastUtils.showLong(this, R.string.contract_wx_tip);
                return;
            }
            if (StringUtils.isEmpty(handwritingdata)) {
                ToastUtils.showLong(this, R.string.contract_sign_empty);
                return;
            }
            transfer();
        }
    }

    /**
     * 预览合同，读完（readPdf 返回 "1"）才可勾选协议
     */
    private void getDocFile() {
        showNoCloseLoadingDialog();
        Map<String, String> param = new HashMap<>();
        // The source_system and system_key values come from ContractSharePreference and are sent
        // with both requests of this screen.
        param.put("source_system", ContractSharePreference.getSoucre(this));
        param.put("system_key", ContractSharePreference.getSystemKey(this));
        param.put("ELECTRONIC_CONTRACT_ID", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        param.put("docid", contractModel.getDOC_ID());
        param.put("queryarchive", contractModel.getIS_SIGN());
        HttpEngine.getDocFile(param, new Observer<DocBean>() {
            @Override
            public void onCompleted() {
                // The dialog is also dismissed in onNext; dismissing it again in onCompleted or
                // onError covers streams that end without a value or fail.
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(DocBean bean) {
                dissmissLoadingDialog();
                // On result "1", rows is joined to the contract base URL with a slash, so rows
                // "doc/a.pdf" gives base + "/doc/a.pdf". Any other result shows the server's msg
                // and leaves canRead unchanged.
                if ("1".equals(bean.getResult())) {
                    CommonUtils.getInstance().toPdf(ContractSubmitActivity.this, new PdfListener() {
                        @Override
                        public void readPdf(String read) {
                            // Whatever each preview reports replaces the previous value, so every
                            // new preview decides canRead again.
                            canRead = "1".equals(read);
                        }
                    }, HttpEngine.getContractBaseUrl() + "/" + bean.getRows());
                } else {
                    ToastUtils.showLong(ContractSubmitActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * 提交签约，成功后带 contractBundle 进入短信回填
     */
    private void transfer() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", ContractSharePreference.getSoucre(this));
        map.put("system_key", ContractSharePreference.getSystemKey(this));
        map.put("ELECTRONIC_CONTRACT_ID", String.valueOf(contractModel.getELECTRONIC_CONTRACT_ID()));
        map.put("CONTRACT_NO", contractModel.getCONTRACT_NUMBER());
        map.put("VERSION_NUMBER", contractModel.getVERSION_NUMBER());
        // orderNo is taken from faceModel, and ROLE_TYPE, CERT_NO and CONTACT_NAME come from
        // personInfo's TYPE, ID and NAME.
        map.put("orderNo", faceModel.getOrderNo());
        map.put("docid", contractModel.getDOC_ID());
        map.put("ROLE_TYPE", personInfo.getTYPE());
        map.put("CERT_NO", personInfo.getID());
        map.put("CONTACT_NAME", personInfo.getNAME());
        // Both signature values are sent exactly as toCfcaSign returned them.
        map.put("handwritingdata", handwritingdata);
        map.put("handwritingpic", handwritingpic);
        HttpEngine.transfer(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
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
                // On success this screen stays on the back stack under
                // ContractSmsBackFillActivity; on failure the server's msg is shown and the user
                // can submit again.
                if ("1".equals(bean.getResult())) {
                    // Everything the next screen needs travels in one Bundle under the
                    // "contractBundle" extra, so it reads these keys from there rather than from
                    // the intent's top level.
                    Bundle contractBundle = new Bundle();
                    contractBundle.putSerializable("contractModel", contractModel);
                    contractBundle.putSerializable("personInfo", personInfo);
                    contractBundle.putSerializable("faceModel", faceModel);
                    contractBundle.putString("handwritingdata", handwritingdata);
                    contractBundle.putString("handwritingpic", handwritingpic);
                    contractBundle.putString("previewTime", previewTime);
                    contractBundle.putString("selectTime", selectTime);
                    contractBundle.putString("wxTime", wxTime);
                    // 本页不查看安心贷文件
                    contractBundle.putString("axdModelBeans", "");
                    Intent intent = new Intent(ContractSubmitActivity.this, ContractSmsBackFillActivity.class);
                    intent.putExtra("contractBundle", contractBundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(ContractSubmitActivity.this, bean.getMsg());
                }
            }
        });
    }
}
