/*
 * Shows the repayment trial schedule of a financing application as a read-only vertical list. The
 * RowsBean arrives as the "repayBean" intent extra, and its repayment plan list is the only data
 * given to the adapter. The screen returns no result.
 */
package com.eltario.nissanfc.formalapply.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.adapter.FormalRepayPlanAdapter;
import com.eltario.nissanfc.formalapply.bean.FormalRepayBean;

import java.util.ArrayList;
import java.util.List;

public class FormalRepayPlanActivity extends BaseActivity {
    private FormalRepayBean.RowsBean repayBean;
    private RecyclerView recyclerview;
    private FormalRepayPlanAdapter adapter;
    private List<FormalRepayBean.RowsBean.RepaymentPlanBean> repayList=new ArrayList<>();
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_formal_reapyplan);
    }
    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("还款试算");
        repayBean= (FormalRepayBean.RowsBean) getIntent().getSerializableExtra("repayBean");
        recyclerview=findViewById(R.id.recyclerview);
        MyLinearLayoutManager manager=new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter=new FormalRepayPlanAdapter(this);
        recyclerview.setAdapter(adapter);
        // The list is read from the extra once, in setUpView. setUpData does no loading, so the
        // screen shows exactly what the caller passed.
        adapter.setData(repayBean.getRepaymentPlan());
    }
    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
}
