/*
 * A screen with a single button that, when tapped, sends a fixed success result to the listener
 * registered under FinanceCallbackType.JUMP_URL, shows a toast and closes.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.ToastUtils;

public class FinanceJumpUrlActivity extends FinanceBaseActivity implements View.OnClickListener  {

    private Button jumpBtn;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_jump_url);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView(){
        mTopBar.setMiddleTitle("跳转测试");
        jumpBtn = (Button) findViewById(R.id.jumpBtn);
        jumpBtn.setOnClickListener(this);
    }


    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.jumpBtn){
            // The listener is looked up at tap time, so it must already be registered by then.
            // rows carries a JSON object with a SALE_ORDER_CODE field, wrapped in leading tabs and
            // a trailing newline, so a consumer that parses it must tolerate that whitespace.
            ResultListener resultListener = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.JUMP_URL);
            EntityBean entityBean = new EntityBean();
            entityBean.setMsg("操作成功");
            entityBean.setResult("1");
            entityBean.setRows("\t\t{\"SALE_ORDER_CODE\":\"1\"}\n");
            resultListener.result(entityBean);
            ToastUtils.showLong(FinanceJumpUrlActivity.this,"跳转完成");
            finish();
        }
    }
}
