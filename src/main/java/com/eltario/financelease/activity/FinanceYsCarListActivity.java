/*
 * Shows a vertical list of the vehicles passed in the launch bundle's "orderList" entry and offers
 * a top-bar cancel that ends the whole flow. Cancelling closes four activities through
 * ActivityManager, reports an EntityBean with result "2" and msg "1" to the listener registered
 * under OCR_YS, and then finishes this screen.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.adapter.EsignYsListAdapter;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.YsCarListBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.model.EntityBean;

import java.util.ArrayList;
import java.util.List;

public class FinanceYsCarListActivity extends FinanceBaseActivity implements View.OnClickListener {
    private Bundle bundle;
    private RecyclerView recyclerview;
    /**
     * Starts empty, so the adapter gets a non-null list when the bundle has no "orderList".
     */
    private List<YsCarListBean> orderList = new ArrayList<>();
    private EsignYsListAdapter esignYsListAdapter;
    @Override protected void setUpData(Bundle savedInstanceState) {

    }

    @Override protected void setUpView() {
        initView();
    }

    private void initView() {
        // The "commonBundle" extra is required; without it the next line throws
        // NullPointerException.
        bundle = getIntent().getBundleExtra("commonBundle");
        if (bundle.getSerializable("orderList") != null) {
            // Unchecked cast: the stored value must be a serializable List of YsCarListBean, or a
            // ClassCastException follows when an element is read.
            orderList = (List<YsCarListBean>) bundle.getSerializable("orderList");
        }
        mTopBar.setRightText("取消");
        mTopBar.setMiddleTitle("选择申请车辆");
        mTopBar.setTvRightTextColor(getResources().getColor(R.color.textColor));
        recyclerview = findViewById(R.id.recyclerview);
        esignYsListAdapter = new EsignYsListAdapter(this, new EsignYsListAdapter.Contractlistener() {
        });
        esignYsListAdapter.setData(orderList);
        // Vertical list layout for the vehicle rows.
        MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(FinanceYsCarListActivity.this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayout);
        recyclerview.setAdapter(esignYsListAdapter);
        mTopBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ActivityManager.getAppManager().finishActivity(FinanceYsCarListActivity.class);
                ActivityManager.getAppManager().finishActivity(FinanceYsShowActivity.class);
                ActivityManager.getAppManager().finishActivity(FinanceYsEsignActivity.class);
                ActivityManager.getAppManager().finishActivity(FinanceYsOcrActivity.class);
                // The OCR_YS callback must already be registered; if it is missing, the result
                // call below throws NullPointerException.
                ResultListener resultListener =
                        (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR_YS);
                EntityBean entityBean = new EntityBean();
                entityBean.setMsg("1");
                entityBean.setResult("2");
                resultListener.result(entityBean);
                finish();
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void setUpContentView() {
        // Reuses the esign layout, which has to contain R.id.recyclerview for initView.
        setContentView(R.layout.activity_finance_esign);
    }

    @Override public void onClick(View v) {

    }
}
