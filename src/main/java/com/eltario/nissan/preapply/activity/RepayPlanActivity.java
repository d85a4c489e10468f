/*
 * Shows a repayment trial-calculation schedule in a vertical list. setUpView reads the serialized
 * "repayBean" extra from the intent and hands its repayment plan rows to RepayPlanAdapter through
 * a MyLinearLayoutManager-backed RecyclerView; setUpData does nothing.
 */
package com.eltario.nissan.preapply.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.adapter.RepayPlanAdapter;
import com.eltario.nissan.preapply.bean.RepayBean;

import java.util.ArrayList;
import java.util.List;

public class RepayPlanActivity extends BaseActivity {
    private RecyclerView recyclerview;

    private RepayPlanAdapter adapter;
    private List<RepayBean.RowsBean.RepaymentPlanBean> repayList = new ArrayList<>();
    private RepayBean.RowsBean repayBean;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_reapyplan);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("还款试算");
        // The caller must supply this extra, because setUpView reads its plan without a check.
        repayBean = (RepayBean.RowsBean) this.getIntent().getSerializableExtra("repayBean");

        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(MyLinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new RepayPlanAdapter(this);
        recyclerview.setAdapter(adapter);

        // Rows come straight from the extra, so this screen computes nothing itself and shows
        // exactly what the caller calculated.
        adapter.setData(repayBean.getRepaymentPlan());
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
}
