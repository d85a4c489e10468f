/*
 * Lets the user enter exactly one of two values, a dealer subsidy amount or a customer rate, and
 * returns it to the activity that started this one. The confirm button checks that exactly one
 * field is filled, shows a toast and stays open otherwise, and on success returns both strings
 * inside "jrxxBundle" with result code 20.
 */
package com.eltario.financelease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;

public class FinanceJrxxActivity extends FinanceBaseActivity implements View.OnClickListener {
    private FormItemEditable form_into_subsidyMoney,form_into_customerRate;
    private Button sureBtn;
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_jrxx);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView(){
        mTopBar.setMiddleTitle("金融先行修改");
        form_into_subsidyMoney = (FormItemEditable)findViewById(R.id.form_into_subsidyMoney);
        form_into_customerRate = (FormItemEditable)findViewById(R.id.form_into_customerRate);
        sureBtn =(Button) findViewById(R.id.sureBtn);
        sureBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.sureBtn){
            // Both empty and both filled are rejected, so only a single filled field gets past
            // these two checks.
            if(StringUtils.isEmpty(form_into_subsidyMoney.getContent().toString())&&StringUtils.isEmpty(form_into_customerRate.getContent().toString())){
                ToastUtils.showLong(FinanceJrxxActivity.this,"请输入专营店补贴金额或者客户利率");
                return;
            }
            if(!StringUtils.isEmpty(form_into_subsidyMoney.getContent().toString())&&!StringUtils.isEmpty(form_into_customerRate.getContent().toString())){
                ToastUtils.showLong(FinanceJrxxActivity.this,"专营店补贴金额和客户利率只填其一");
                return;
            }
            Intent it = new Intent();
            Bundle jrxxBundle = new Bundle();
            // Both keys are always present, with the unfilled one as an empty string, so the
            // receiver has to test which value is non-empty.
            jrxxBundle.putString("subsidyMoney",form_into_subsidyMoney.getContent().toString());
            jrxxBundle.putString("customerRate",form_into_customerRate.getContent().toString());
            it.putExtra("jrxxBundle",jrxxBundle);
            // The result code is 20 rather than RESULT_OK, so the caller must match 20 in its
            // onActivityResult.
            setResult(20,it);
            finish();
        }
    }
}
