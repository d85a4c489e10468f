/*
 * Shows the agreement notice with five clickable document titles before the repayment card
 * authorization, and lets the user accept or decline. Accepting posts a reading confirmation to
 * the server; on success, authType "1" in the signBundle leads to FaceActivity and any other value
 * to BankOfflineActivity, both receiving the bundle and bankModel unchanged. Declining asks for
 * confirmation and then closes the screen. initView must run before a click, because protocolAgree
 * reads the bundle and bankModel that it stores.
 */
package com.eltario.nissan.bank.activity;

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

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class TipInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tipTv;
    private Button agreeBtn, unAgreeBtn;

    /**
     * From the "signBundle" extra; it supplies contract number, name, id number and authType, and
     * is passed on untouched to the next screen.
     */
    private Bundle bundle;
    private BankModel bankModel;

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_tip_info);

    }

    @Override
    protected void setUpView() {

        initView();

    }

    private void initView() {

        mTopBar.setMiddleTitle("温馨提示");

        tipTv = (TextView) findViewById(R.id.tipTv);
        agreeBtn = (Button) findViewById(R.id.agreeBtn);
        unAgreeBtn = (Button) findViewById(R.id.unAgreeBtn);

        agreeBtn.setOnClickListener(this);
        unAgreeBtn.setOnClickListener(this);

        bankModel = (BankModel) getIntent().getSerializableExtra("bankModel");
        bundle = getIntent().getBundleExtra("signBundle");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span offsets below are character indexes into this exact text, so any edit before or
        // inside the titles shifts them and all five setSpan ranges must be recalculated together.
        spannableStringBuilder.append("   如果您在我们的网站/应用软件、我们关联公司或业务合作伙伴的网站/应用软件上访问或使用我们的信息或服务，便视为您已接受以下《DNAF隐私政策》《第三方共享个人信息清单》《DNAF服务平台服务协议》《身份认证授权书》《CFCA数字证书服务协议》，请您仔细阅读该声明内容。如您不同意该声明的任何内容，请立刻停止访问或使用相关网站/应用软件。");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Each span opens its document through CommonUtils.toWord with its own key, "ys"
                // here, and passes the test flag through unchanged.
                CommonUtils.getInstance().toWord(TipInfoActivity.this,"ys",CommonBankUtils.isTest);

            }

            // The same styling is used in all five spans: the default link paint is applied first,
            // then its colour and underline are replaced.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));   //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }

        };
        // End indexes are exclusive, so 63 to 73 covers 10 characters; the ranges 63–73, 73–86,
        // 86–100, 100–109 and 109–123 meet end to start, giving each title its own tap region with
        // no gap or overlap.
        spannableStringBuilder.setSpan(span, 63, 73, 0);
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                CommonUtils.getInstance().toWord(TipInfoActivity.this,"third",CommonBankUtils.isTest);

            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));   //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }

        };
        spannableStringBuilder.setSpan(span1, 73, 86, 0);

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                CommonUtils.getInstance().toWord(TipInfoActivity.this,"fw",CommonBankUtils.isTest);

            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));   //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }

        };
        spannableStringBuilder.setSpan(span2, 86, 100, 0);

        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                CommonUtils.getInstance().toWord(TipInfoActivity.this,"ocr",CommonBankUtils.isTest);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));   //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }

        };
        spannableStringBuilder.setSpan(span3, 100, 109, 0);

        ClickableSpan span4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                CommonUtils.getInstance().toWord(TipInfoActivity.this,"cfca",CommonBankUtils.isTest);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed));   //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }

        };
        spannableStringBuilder.setSpan(span4, 109, 123, 0);

        // LinkMovementMethod routes taps to the ClickableSpans; without it the titles would only
        // be coloured and never open anything.
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the spans attached to the text the view stores.
        tipTv.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // Sets the colour drawn behind a pressed link to white.
        tipTv.setHighlightColor(ContextCompat.getColor(TipInfoActivity.this, R.color.white));

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.unAgreeBtn) {

            // The first callback, confirm, closes this screen; the second, cancel, does nothing
            // and leaves the user here.
            Comm_Dialog.showCommDialog(TipInfoActivity.this, "温馨提示", "您亦可以联系经销店通过手机银行APP等其他途径办理扣款授权", "确认", "取消", new CommDialogCallBack() {
                @Override
                public void onResult(Object o) {

                    finish();

                }
            }, new CommDialogCallBack() {
                @Override
                public void onResult(Object o) {

                }
            });

        } else if (v.getId() == R.id.agreeBtn) {
            protocolAgree();
        }

    }

    /**
     * @Note 服务协议签约确认
     */
    private void protocolAgree() {

        showNoCloseLoadingDialog();

        Map<String, String> mapdata = new HashMap<>();

        Date date = new Date();
        // The reading time is sent as device-local time in the "yyyy-MM-dd HH:mm:ss" pattern,
        // using the default time zone.
        String nowdata = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

        mapdata.put("source_system", BankSharePreference.getSoucre(TipInfoActivity.this));
        mapdata.put("system_key", BankSharePreference.getSystemKey(TipInfoActivity.this));
        mapdata.put("BUSINESS_TYPE", "EDDA_SIGN");
        mapdata.put("CONTRACT_NO", bundle.getString("contract_number"));
        // When StringUtils.isEmpty judges the version empty, an empty string is sent in its place,
        // so the key is always present.
        if (StringUtils.isEmpty(bankModel.getVersion_number())) {
            mapdata.put("VERSION_NUMBER", "");
        }
        else {
            mapdata.put("VERSION_NUMBER", bankModel.getVersion_number());
        }
        mapdata.put("CUSTOMER_NAME", bundle.getString("acct_name"));
        mapdata.put("CUSTOMER_CERT_NO", bundle.getString("id_no"));
        mapdata.put("READED_DATE", nowdata);

        HttpEngine.protocolAgree(mapdata, new Observer<EntityBean>() {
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

                // Dismissed here and again in onCompleted, so a successful response dismisses the
                // dialog twice.
                dissmissLoadingDialog();

                if ("1".equals(entityBean.getResult())) {

                    // Only authType exactly "1" leads to face verification; null or any other
                    // value takes the offline path.
                    if ("1".equals(bundle.getString("authType"))) {

                        Intent intent = new Intent(TipInfoActivity.this, FaceActivity.class);
                        intent.putExtra("signBundle", bundle);
                        intent.putExtra("bankModel", bankModel);
                        startActivity(intent);

                    }
                    else {

                        Intent intent = new Intent(TipInfoActivity.this, BankOfflineActivity.class);
                        intent.putExtra("signBundle", bundle);
                        intent.putExtra("bankModel", bankModel);
                        startActivity(intent);

                    }

                } else {
                    // A refusal shows the server message and keeps the user on this page, so
                    // agreeing again resends the request.
                    ToastUtils.showLong(TipInfoActivity.this,entityBean.getMsg());
                }

            }
        });

    }

}
