/*
 * Shows the user's financing credit line. The amount is fetched silently on open, a refresh button
 * fetches it again and toasts the server message, and the top-bar right action opens
 * FinanceYsCarListActivity with the same bundle. Result "1" shows the amount under the fixed
 * label, "-1" hides the amount views and puts the server message in the label's place, and any
 * other result only toasts the message.
 */
package com.eltario.financelease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.CommonBean;
import com.eltario.financelease.httpUtils.HttpEngine;
import com.eltario.nissan.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class FinanceYsShowActivity extends FinanceBaseActivity implements View.OnClickListener
{
    private TextView amountText, amountValue, amountName;
    /**
     * Put back into amountText on each successful response, replacing a message left there by an
     * earlier "-1" response.
     */
    String defaltTest = "您的可融资额度是";
    private Button flushBtn;
    /**
     * The "commonBundle" extra; it supplies "userId" for the request and is forwarded unchanged to
     * the car list screen.
     */
    private Bundle bundle;

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.flushBtn)
        {
            // An empty typeStr makes a successful refresh also toast the server message.
            getYsCreditLine("");
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState)
    {

    }

    @Override
    protected void setUpContentView()
    {
        setContentView(R.layout.activity_finance_sign_ys_show);
    }

    @Override
    protected void setUpView()
    {
        initView();
    }

    private void initView()
    {
        // The launching intent must supply "commonBundle", since the first request reads "userId"
        // from it during this method.
        bundle = getIntent().getBundleExtra("commonBundle");
        amountText = (TextView) findViewById(R.id.amountText);
        amountValue = (TextView) findViewById(R.id.amountValue);
        amountName = (TextView) findViewById(R.id.amountName);
        flushBtn = (Button) findViewById(R.id.flushBtn);
        flushBtn.setOnClickListener(this);
        mTopBar.setleftText("返回");
        mTopBar.setRightText("立即申请");
        mTopBar.setTvRightTextColor(getResources().getColor(R.color.textColor));
        mTopBar.getTvRight().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(FinanceYsShowActivity.this, FinanceYsCarListActivity.class);
                intent.putExtra("commonBundle", bundle);
                startActivity(intent);
            }
        });
        // The first load passes "1", so a successful response updates the amount without a toast.
        getYsCreditLine("1");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * typeStr only decides whether a successful response is toasted, and "1" suppresses the toast.
     * A transport error closes the loading dialog without any message and leaves the amount views
     * as they were.
     */
    private void getYsCreditLine(String typeStr)
    {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId",bundle.getString("userId"));
        HttpEngine.getYsCreditLine(map, new Observer<CommonBean>()
        {
            @Override
            public void onCompleted()
            {
                Log.i("getYsCreditLine==222=", "请求完成：");
            }

            @Override
            public void onError(Throwable e)
            {
                Log.i("getYsCreditLine==222=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(CommonBean commonBean)
            {
                dissmissLoadingDialog();
                if ("1".equals(commonBean.getResult()))
                {
                    if(!"1".equals(typeStr)){
                        ToastUtils.showLong(FinanceYsShowActivity.this, commonBean.getMsg());
                    }
                    amountValue.setVisibility(View.VISIBLE);
                    amountName.setVisibility(View.VISIBLE);
                    amountValue.setText(commonBean.getCREDITLINE());
                    amountText.setText(defaltTest);
                }
                else if ("-1".equals(commonBean.getResult()))
                {
                    amountValue.setVisibility(View.GONE);
                    amountName.setVisibility(View.GONE);
                    amountText.setText(commonBean.getMsg());
                }
                else
                {
                    ToastUtils.showLong(FinanceYsShowActivity.this, commonBean.getMsg());
                }
            }
        });
    }
}
