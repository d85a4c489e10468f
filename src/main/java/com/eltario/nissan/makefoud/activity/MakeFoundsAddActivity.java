/*
 * Looks up a contract by contract number and/or ID number and, when rows come back, opens the list
 * screen in its static mode with the response as "foundModel". Both typed values are first written
 * into the shared foundsBundle. The list screen then hides its search field when idNumber is
 * non-empty, and its own contract queries use the stored contractNumber.
 */
package com.eltario.nissan.makefoud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.httpUtils.HttpEngine;
import com.eltario.nissan.makefoud.utils.MakeFoundsSharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 放款申请新增页面
 */

public class MakeFoundsAddActivity extends BaseActivity implements  View.OnClickListener{
    private FormItemEditable form_into_contractno;
    private FormItemEditable form_into_cerno;
    private Bundle foundsBundle;
    private Button nextBtn;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_add);
    }

    @Override
    protected void setUpData(Bundle instanceState) {

    }

    @Override
    protected void setUpView() {
        // Required extra; onClick writes into it without a null check.
        foundsBundle = getIntent().getBundleExtra("foundsBundle");
        mTopBar.setMiddleTitle("放款申请");
        form_into_contractno = findViewById(R.id.form_into_contractno);
        form_into_cerno = findViewById(R.id.form_into_cerno);
        nextBtn = findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextBtn) {
                // At least one field must be non-blank after trimming. The untrimmed text is what
                // gets stored and sent. For example, a blank contract number with ID "X1" passes,
                // and the contract number is stored exactly as typed.
                if(!StringUtils.isEmpty(form_into_contractno.getContent().toString().trim())||!StringUtils.isEmpty(form_into_cerno.getContent().toString().trim())) {
                    // Both values are written before the request is sent, so the bundle passed on
                    // to the list screen already carries them.
                    foundsBundle.putString("contractNumber", form_into_contractno.getContent().toString());
                    foundsBundle.putString("idNumber", form_into_cerno.getContent().toString());
                    getData();
                }
                else {
                    ToastUtils.showShort(MakeFoundsAddActivity.this, "请输入合同号或证件号");
                }
        }
    }

    /**
     * 合同号 证件号查询合同信息
     */

    private void getData(){
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(MakeFoundsAddActivity.this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(MakeFoundsAddActivity.this));
        map.put("oemCode",MakeFoundsSharePreference.getOemCode(MakeFoundsAddActivity.this));
        map.put("contractNumber",form_into_contractno.getContent().toString());   //合同号
        map.put("idNumber",form_into_cerno.getContent().toString());    //证件号
        // Uses the same type "1" that the list screen sends.
        map.put("type","1");

        HttpEngine.queryContractInfo(map, new Observer<MakeFoundsBeanNew>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) { Log.i("retrofit==111=", "请求错误："+e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(MakeFoundsBeanNew foundsTypeBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", foundsTypeBean.getResult());
                // A result of "1" with at least one row opens the list screen. "1" with no rows
                // shows the no-data toast. Any other result shows the server's message.
                if("1".equals(foundsTypeBean.getResult())){
                    if(foundsTypeBean.getRows() != null &&foundsTypeBean.getRows().size()>0){
                        Intent intent =  new Intent(MakeFoundsAddActivity.this, MakeFoundListActivity.class);
                        // The whole response is passed along, so the list screen shows exactly
                        // these rows and skips its own loading.
                        intent.putExtra("foundModel", foundsTypeBean);
                        intent.putExtra("foundsBundle",foundsBundle);
                        startActivity(intent);
                    }else {
                        ToastUtils.showLong(MakeFoundsAddActivity.this,R.string.makefounds_contract_nodata);
                    }

                }else{
                    ToastUtils.showLong(MakeFoundsAddActivity.this, foundsTypeBean.getMsg());
                }
            }
        });
    }
}
