/*
 * Shows the privacy and service notice for one contract signer and records the signer's agreement
 * before signing continues. The contract and signer come in as intent extras and are kept in
 * fields that both server requests read. Five ranges of the notice text are clickable and open a
 * document through CommonUtils.toWord. Tapping agree runs two requests in a fixed order: first
 * saveTipsReadRecord, then, only if it returns result "1", queryEnjoysLoanInfo. Only if that
 * second request also returns "1" does the signer move on to ContractSmsActivity. Tapping disagree
 * asks for confirmation and closes the page.
 */
package com.eltario.nissan.contractsignlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.contractsignlibrary.R;
import com.eltario.nissan.contractsignlibrary.bean.AxdFileBean;
import com.eltario.nissan.contractsignlibrary.bean.ContractBean;
import com.eltario.nissan.contractsignlibrary.httpUtils.HttpEngine;
import com.eltario.nissan.contractsignlibrary.utils.CommonContractUtils;
import com.eltario.nissan.contractsignlibrary.utils.ContractSharePreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 合同温馨提示信息页面
 */
public class ContractTipInfoActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Holds the notice text, which carries the five clickable document ranges.
     */
    private TextView tipTv;
    private Button agreeBtn, unAgreeBtn;
    /**
     * Filled from the "contractModel" extra and sent in both requests; the request builders call
     * its getters with no null check, so the launching intent must supply it.
     */
    private ContractBean.ContractModel contractModel;
    /**
     * Filled from the "personInfo" extra; supplies the role type, name and ID number sent to the
     * server, so it must be present as well.
     */
    private ContractBean.ContractModel.PERSONINFOBean personInfo;

    /**
     * 设置布局layout
     */
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contract_tipinfo);
    }

    /**
     * 初始化view
     */
    @Override
    protected void setUpView() {
        initView();
    }

    /**
     * 初始化窗口
     */
    private void initView() {

        mTopBar.setMiddleTitle("温馨提示");

        tipTv = (TextView) findViewById(R.id.tipTv);
        agreeBtn = (Button) findViewById(R.id.agreeBtn);
        agreeBtn.setOnClickListener(this);
        unAgreeBtn = (Button) findViewById(R.id.unAgreeBtn);
        unAgreeBtn.setOnClickListener(this);

        //接收参数
        Intent intent = getIntent();
        contractModel = (ContractBean.ContractModel) intent.getSerializableExtra("contractModel");
        personInfo = (ContractBean.ContractModel.PERSONINFOBean) intent.getSerializableExtra("personInfo");

        //只在某几个地方可以点击

        SpannableStringBuilder ss = new SpannableStringBuilder();
        // The span offsets below index into this exact string, so any edit to the text means
        // recomputing every start and end value.
        ss.append("   如果您在我们的网站/应用软件、我们关联公司或业务合作伙伴的网站/应用软件上访问或使用我们的信息或服务，便视为您已接受以下《DNAF隐私政策》《第三方共享个人信息清单》《DNAF服务平台服务协议》《身份认证授权书》《CFCA数字证书服务协议》，请您仔细阅读该声明内容。如您不同意该声明的任何内容，请立刻停止访问或使用相关网站/应用软件。");


        // Five spans cover back-to-back ranges 63–73, 73–86, 86–100, 100–109 and 109–123, with
        // each end exclusive, so each bracketed title is its own tap target.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策
                CommonUtils.getInstance().toWord(ContractTipInfoActivity.this, "ys", CommonContractUtils.isContractTest);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // ClickableSpan's default draw state sets the link colour and an underline, so the
                // colour and underline overrides must come after the super call.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));//设置字体颜色
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        }, 63, 73, 0);


        // Starts at 73, exactly where the previous span ends, so the two titles touch without
        // overlapping.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //第三方共享个人信息清单
                CommonUtils.getInstance().toWord(ContractTipInfoActivity.this, "third", CommonContractUtils.isContractTest);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));//设置字体颜色
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        }, 73, 86, 0);

        // Covers 86–100, picking up where the 73–86 span stops.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //服务平台服务协议
                CommonUtils.getInstance().toWord(ContractTipInfoActivity.this, "fw", CommonContractUtils.isContractTest);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));//设置字体颜色
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        }, 86, 100, 0);

        // Covers 100–109, between the service-agreement span and the certificate span.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //身份认证授权书
                CommonUtils.getInstance().toWord(ContractTipInfoActivity.this, "ocr", CommonContractUtils.isContractTest);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));//设置字体颜色
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        }, 100, 109, 0);


        // The last span ends at 123; text after it is not clickable.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //CFCA数字证书服务协议
                CommonUtils.getInstance().toWord(ContractTipInfoActivity.this, "cfca", CommonContractUtils.isContractTest);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));//设置字体颜色
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        }, 109, 123, 0);


        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans attached to the text the TextView stores.
        tipTv.setText(ss, TextView.BufferType.SPANNABLE);
        // Sets the background drawn behind a pressed link to white.
        tipTv.setHighlightColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * 按钮事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // One listener serves both buttons, so the view ID decides which branch runs.
        int id = view.getId();
        if (id == R.id.agreeBtn) {
            //同意温馨提示,将阅读记录保存到服务
            saveTipsReadRecord();
        } else if (id == R.id.unAgreeBtn) {
            //不同意温馨提示,退出页面
            Comm_Dialog.showCommDialog(ContractTipInfoActivity.this, "温馨提示", getResources().getString(R.string.contract_info_tip), "确认", "取消", new CommDialogCallBack() {
                // The confirm callback closes the page without saving any read record.
                @Override
                public void onResult(Object obj) {
                    finish();
                }
            }, new CommDialogCallBack() {
                // The cancel callback does nothing, so the user stays on the notice.
                @Override
                public void onResult(Object obj) {

                }
            });
        }
    }

    /**
     * 请求服务查询签约人是否有享有分期有优惠信息
     */
    private void queryEnjoysLoanInfo() {
        // The loading dialog is dismissed in every Observer callback, so it closes whichever of
        // onNext, onError or onCompleted arrives.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", ContractSharePreference.getSoucre(this));
        params.put("system_key", ContractSharePreference.getSystemKey(this));
        params.put("CONTRACT_NO", contractModel.getCONTRACT_NUMBER());//合同编号
        params.put("VERSION_NUMBER", contractModel.getVERSION_NUMBER());
        // The signer's TYPE code goes to the server as the role type.
        params.put("ROLE_TYPE", personInfo.getTYPE());
        params.put("FINANCIAL_PRODUCT_CODE", contractModel.getScale_id());//金融项目代码
        HttpEngine.queryEnjoysLoanInfo(params, new Observer<AxdFileBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();

            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(ContractTipInfoActivity.this, "电子文本查询异常，请稍后重试!");
            }

            @Override
            public void onNext(AxdFileBean entityBean) {
                // Only result "1" moves on; any other value, including null, shows the same
                // generic toast because "1".equals(null) is false.
                dissmissLoadingDialog();
                if ("1".equals(entityBean.getResult())) {
                    //跳转到短信页面
                    Intent intent = new Intent(ContractTipInfoActivity.this, ContractSmsActivity.class);
                    //将签约人传递到签名的页面
                    intent.putExtra("personInfo", personInfo);
                    //传递合同
                    intent.putExtra("contractModel", contractModel);
                    // Sends the same signer and contract objects on, under the same extra keys
                    // this page read them from.
                    startActivity(intent);

                } else {
                    //请求状态错误
                    ToastUtils.showLong(ContractTipInfoActivity.this, "电子文本查询异常，请稍后重试!");
                }
            }
        });
    }

    /**
     * 将阅读记录保存到服务
     */
    private void saveTipsReadRecord() {

        // Records when the agreement was given, taken from the device clock at the moment of the
        // tap.
        Date date = new Date();
        // Uses the 24-hour HH pattern in the device's default time zone, so 3 PM is written as
        // 15:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = sdf.format(date);

        // This request must succeed before queryEnjoysLoanInfo is called, because it is chained
        // from this request's onNext.
        showNoCloseLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("source_system", ContractSharePreference.getSoucre(this));
        params.put("system_key", ContractSharePreference.getSystemKey(this));
        // A fixed business type tags this read record as part of electronic contract signing.
        params.put("BUSINESS_TYPE", "ELEC_CONTRACT_SIGN");
        params.put("CONTRACT_NO", contractModel.getCONTRACT_NUMBER());
        // A version number that StringUtils reports as empty is sent as an empty string.
        params.put("VERSION_NUMBER", StringUtils.isEmpty(contractModel.getVERSION_NUMBER()) ? "" : contractModel.getVERSION_NUMBER());
        params.put("CUSTOMER_NAME", personInfo.getNAME());
        params.put("CUSTOMER_CERT_NO", personInfo.getID());
        params.put("READED_DATE", nowTime);


        HttpEngine.protocolAgree(params, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
                ToastUtils.showLong(ContractTipInfoActivity.this, "服务器异常，请稍后重试!");
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();

                // On success the flow moves on to the second request; on any other result, the
                // server's own message is shown instead.
                if ("1".equals(entityBean.getResult())) {
                    //请求分期优惠信息
                    queryEnjoysLoanInfo();
                } else {
                    //请求状态错误
                    ToastUtils.showLong(ContractTipInfoActivity.this, entityBean.getMsg());
                }
            }
        });
    }

    /**
     * Left empty because all setup, including reading the intent extras, happens in setUpView
     * through initView.
     */
    @Override
    protected void setUpData(Bundle bundle) {

    }
}
