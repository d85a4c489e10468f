/*
 * Shows the final screen of the signing flow, titled by is_new from the bundle passed by
 * BankSubmitSecondActivity. The top-bar back icon, the hardware back key and backBtn all take the
 * same exit. When BankSharePreference.getChanid returns "bank", every activity tracked by
 * ActivityManager is finished and BankListActivity is opened with bankModel. Otherwise this
 * activity is handed to the BANK_SUCCESS callback registered with BankCallbackManager.
 */
package com.eltario.nissan.bank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.callback.BankCallbackManager;
import com.eltario.nissan.bank.callback.BankCallbackType;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.ActivityManager;

public class BankSuccessActivity extends BaseActivity implements View.OnClickListener {
    private Button backBtn;
    private BankModel bankModel;
    private String is_new;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bank_success);
    }


    @Override
    protected void setUpView() {
        // The key "bundle" matches the extra name used by both submit methods of
        // BankSubmitSecondActivity.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        bankModel = (BankModel)getIntent().getSerializableExtra("bankModel");

        is_new = bundle.getString("is_new");
        if("1".equals(is_new)){
            mTopBar.setMiddleTitle("银行卡扣款授权");
        }else{
            mTopBar.setMiddleTitle("还款卡变更");
        }

        backBtn = (Button) this.findViewById(R.id.backBtn);

        backBtn.setOnClickListener(this);
        // The top-bar back icon uses the same routing as backBtn and the back key.
        mTopBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("bank".equals(BankSharePreference.getChanid(BankSuccessActivity.this))){
                    ActivityManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(BankSuccessActivity.this,BankListActivity.class);
                    intent.putExtra("bankModel",bankModel);
                    startActivity(intent);
                }else{
                    BankCallbackManager.getInstance().getCallback(BankCallbackType.BANK_SUCCESS)
                            .bankSuccess(BankSuccessActivity.this);
                }
            }
        });
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is routed to the exit. Every key event, including back, is still
        // passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if("bank".equals(BankSharePreference.getChanid(BankSuccessActivity.this))){
                ActivityManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(BankSuccessActivity.this,BankListActivity.class);
                intent.putExtra("bankModel",bankModel);
                startActivity(intent);
            }else{
                BankCallbackManager.getInstance().getCallback(BankCallbackType.BANK_SUCCESS).bankSuccess(this);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // backBtn takes the same exit as the back key and the top-bar icon.
        if(v.getId() == R.id.backBtn){
            if("bank".equals(BankSharePreference.getChanid(BankSuccessActivity.this))){
                ActivityManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(BankSuccessActivity.this,BankListActivity.class);
                intent.putExtra("bankModel",bankModel);
                startActivity(intent);
            }else{
                BankCallbackManager.getInstance().getCallback(BankCallbackType.BANK_SUCCESS).bankSuccess(this);
            }
        }
    }
}
