/*
 * Shows a consent notice in which five bracketed document titles can be tapped, and then acts on
 * the agree or decline button. initView reads the creditBundle extra, builds the spannable notice
 * and wires both buttons to onClick. Declining asks for confirmation in a dialog. Agreeing adds a
 * random business id and the current time to the same bundle and passes it on to CreditIdActivity.
 * protocolAgree is a separate step that sends the acceptance time to the server while a loading
 * dialog is shown.
 */
package com.eltario.nissan.creditsign.activity;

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
import com.eltario.nissan.creditsign.R;
import com.eltario.nissan.creditsign.httpUtils.HttpEngine;
import com.eltario.nissan.creditsign.utils.CommonCreditUtils;
import com.eltario.nissan.creditsign.utils.CreditSharePreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class CreditTipInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tipTv;

    private Button agreeBtn;

    private Button unAgreeBtn;

    /**
     * Bundle received from the launching intent; onClick adds business_id and agreeTime to this
     * same object and forwards it.
     */
    private Bundle creditBundle;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_credit_tipinfo);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    private void initView(){
        mTopBar.setMiddleTitle("温馨提示");
        creditBundle = getIntent().getBundleExtra("creditBundle");

        tipTv = findViewById(R.id.tipTv);
        agreeBtn = findViewById(R.id.agreeBtn);
        agreeBtn.setOnClickListener(this);
        unAgreeBtn = findViewById(R.id.unAgreeBtn);
        unAgreeBtn.setOnClickListener(this);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Offsets count from the three leading spaces: those plus 60 characters put the first
        // opening bracket at index 63. The five titles occupy 63-73, 73-86, 86-100, 100-109 and
        // 109-123, with exclusive ends, so any edit to this text means recounting them.
        ssb.append("   如果您在我们的网站/应用软件、我们关联公司或业务合作伙伴的网站/应用软件上" +
                "访问或使用我们的信息或服务，便视为您已接受以下《DNAF隐私政策》" +
                "《第三方共享个人信息清单》《DNAF服务平台服务协议》《身份认证授权书》《CFCA数字证书服务协议》，" +
                "请您仔细阅读该声明内容。如您不同意该声明的任何内容，请立刻停止访问或使用相关网站/应用软件。");
        // 各协议名称所在的字符区间分别可点击，打开对应文档
        ssb.setSpan(new ClickableSpan() {
            // Calling super first keeps the rest of the default link paint before colour and
            // underline are overridden; the other four spans repeat this.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed)); //设置字体颜色
                ds.setUnderlineText(false); //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                // Each span passes its own document key and the shared isCreditTest flag to
                // toWord; this one covers the first title.
                CommonUtils.getInstance().toWord(CreditTipInfoActivity.this, "ys", CommonCreditUtils.isCreditTest);
            }
        }, 63, 73, 0);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed)); //设置字体颜色
                ds.setUnderlineText(false); //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                CommonUtils.getInstance().toWord(CreditTipInfoActivity.this, "third", CommonCreditUtils.isCreditTest);
            }
        }, 73, 86, 0);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed)); //设置字体颜色
                ds.setUnderlineText(false); //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                CommonUtils.getInstance().toWord(CreditTipInfoActivity.this, "fw", CommonCreditUtils.isCreditTest);
            }
        }, 86, 100, 0);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed)); //设置字体颜色
                ds.setUnderlineText(false); //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                CommonUtils.getInstance().toWord(CreditTipInfoActivity.this, "ocr", CommonCreditUtils.isCreditTest);
            }
        }, 100, 109, 0);

        // This span ends at 123, just before the comma that follows the last title.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.btnRed)); //设置字体颜色
                ds.setUnderlineText(false); //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                CommonUtils.getInstance().toWord(CreditTipInfoActivity.this, "cfca", CommonCreditUtils.isCreditTest);
            }
        }, 109, 123, 0);

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // the titles would not respond.
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());
        tipTv.setText(ssb, TextView.BufferType.SPANNABLE);
        // Replaces the default tap highlight on a pressed span with white.
        tipTv.setHighlightColor(ContextCompat.getColor(this,R.color.white));
    }


    /**
     * Dispatches on view id; any other view that uses this listener is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.unAgreeBtn) {
            // The first callback finishes the activity; the second is empty, so choosing that
            // button leaves the notice open.
            Comm_Dialog.showCommDialog(this, "温馨提示", getResources().getString(R.string.credit_info_tip), "确认", "取消",
                    new CommDialogCallBack() {
                        @Override
                        public void onResult(Object result) {
                            finish();
                        }
                    }, new CommDialogCallBack() {
                        @Override
                        public void onResult(Object result) {

                        }
                    });
        } else if (id == R.id.agreeBtn) {
            Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
            // HH gives 24-hour time, so 3 PM is written as 15, and seconds are kept.
            SimpleDateFormat formatter  = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
            String agreeTime =formatter.format(curDate);  //阅读时间

            Intent mainIntent = new Intent(this,CreditIdActivity.class);
            // A new 32-character id is generated on each tap, so tapping agree again after coming
            // back here overwrites the previous id in the shared bundle.
            creditBundle.putString("business_id", StringUtils.getRandom(32));
            creditBundle.putString("agreeTime", agreeTime);
            mainIntent.putExtra("creditBundle",creditBundle);
            // finish is not called, so this screen stays in the back stack and can be returned to.
            startActivity(mainIntent);
        }
    }


    /**
     * Reports the consent time to the server; only source_system, system_key and idea carry
     * values, and every other field is sent as an empty string.
     */
    private void protocolAgree(String agreeTime) {
        // Every observer callback dismisses this dialog, so it closes on both success and error.
        showNoCloseLoadingDialog();

        Map<String, String> param = new HashMap<>();
        // Source and system key are read from CreditSharePreference at call time.
        param.put("source_system", CreditSharePreference.getSoucre(this));
        param.put("system_key", CreditSharePreference.getSystemKey(this));
        param.put("name", "");
        param.put("id_card", "");
        param.put("idea", agreeTime);//阅读时间
        param.put("business_type_code", "");//	业务类型code
        param.put("business_type_name", "");//	业务类型name
        param.put("business_id", "");//工单号
        param.put("contract_number", "");//合同编号
        param.put("version_number", "");//	版本号
        param.put("signtype", "");//	签署方式

        HttpEngine.protocolAgree(param, new Observer<EntityBean>() {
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
            public void onNext(EntityBean response) {
                // The response body is not inspected; on a normal finish onCompleted follows and
                // dismisses the dialog a second time.
                dissmissLoadingDialog();
            }
        });
    }
}
