/*
 * Screen for editing the amounts of bundled loan products. It receives otherInfoBean and
 * maxFinancedAmount as intent extras and lists the bean's bundling rows through an adapter, whose
 * callbacks show or hide a limit tip. Every way back (top-bar left click, left image, back key)
 * runs saveFinal. saveFinal validates the row amounts, computes totals and the down-payment rate,
 * writes them into the bean, and checks its limits. It either returns the bean with RESULT_OK or
 * shows a toast and keeps the screen open.
 */
package com.eltario.nissan.preapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.TopBar;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.adapter.OtherInfoAdapter;
import com.eltario.nissan.preapply.bean.TermBean;

public class OtherInfoActivity extends BaseActivity {


    private RecyclerView recyclerview;
    private OtherInfoAdapter adapter;
    /**
     * The adapter receives this same bean, and saveFinal reads every amount from its bundling
     * list.
     */
    private TermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean;
    /**
     * Starts from the intent extra, which is cast to Double and unboxed; saveFinal recomputes it
     * when a minimum down-payment rate is set.
     */
    private double maxFinancedAmount;
    private TextView tipTv;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_otherinfo);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("附加产品信息");
        mTopBar.setTopBarLeftClickListener(new TopBar.TopBarLeftClickListener() {
            @Override
            public void onClickLeft() {
                saveFinal();
            }
        });
        otherInfoBean = (TermBean.RowsBean.ListTermBean.OtherInfoBean) getIntent().getSerializableExtra("otherInfoBean");
        maxFinancedAmount = (Double) getIntent().getSerializableExtra("maxFinancedAmount");

        tipTv = (TextView) findViewById(R.id.tipTv);

        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);


        // The no-argument callback shows the over-limit tip, the two-argument variant does nothing
        // here, and hidTip hides the tip again.
        adapter = new OtherInfoAdapter(this, otherInfoBean, new OtherInfoAdapter.FinaMoneylistener() {
            @Override
            public void finaMoneyChange() {
                tipTv.setVisibility(View.VISIBLE);
                tipTv.setText("贷款金额超过产品限制，请修改");
            }

            @Override
            public void finaMoneyChange(double fianMoney, double saleMoney) {

            }

            @Override
            public void hidTip() {
                tipTv.setVisibility(View.GONE);
                Log.d("HIDE","hide");
            }
        });
        recyclerview.setAdapter(adapter);
        adapter.setData(otherInfoBean.getBundlingList());
        adapter.notifyDataSetChanged();
        // Replaces the left image's listener with one that also runs saveFinal, so leaving through
        // it goes through the same validation.
        mTopBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFinal();
            }
        });
    }




    @Override
    protected void setUpData(Bundle instanceState) {
    }

    //附加条件检验并保存
    private void saveFinal() {
        float dwpAmount = 0;
        float amount = 0;
        int errorCout = 0;
        try {
        // Down payment is summed over every row, while amount is summed only from the second row
        // on; row 0's amount is the product price added at the total step.
        for (int i = 0; i < otherInfoBean.getBundlingList().size(); i++) {
            if (!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getDwpAmount())) {
                // Float.valueOf throws NumberFormatException for non-numeric text, and the catch
                // below turns that into the same integer-amount toast.
                dwpAmount = dwpAmount + Float.valueOf(otherInfoBean.getBundlingList().get(i).getDwpAmount());
            }
            if (i != 0) {
                //除去第一项外累加附加金额
                if (!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getAmount())) {
                    amount = amount + Float.valueOf(otherInfoBean.getBundlingList().get(i).getAmount());
                }
            }
            //判断输入的金额都为整数
            if (!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getAmount())) {
                // Each filled field must parse as a number and hold a whole value. Non-numeric
                // text makes parseFloat throw, and the catch after the loop rejects the save.
                if (!StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getAmount()))) {
                    // Errors are counted instead of returning at once, so every row and field is
                    // checked; any count above zero blocks the save.
                    errorCout=errorCout+1;
                }
            }
            if (!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getDwpAmount())) {
                if (!StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getDwpAmount()))) {
                    errorCout=errorCout+1;
                }
            }
            if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getFinancedAmount())){
                if(!StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getFinancedAmount()))){
                    errorCout=errorCout+1;
                }
            }

        }
        } catch (NumberFormatException e) {
            ToastUtils.showLong(OtherInfoActivity.this,"请将贷款产品及附加贷金额调整成整数后提交");
            return;
        }
        if(errorCout>0){
            ToastUtils.showLong(OtherInfoActivity.this,"请将贷款产品及附加贷金额调整成整数后提交");
            return;
        }
        // The product amount in row 0 is required, and get(0) expects the list to hold at least
        // one row.
        if (StringUtils.isEmpty(otherInfoBean.getBundlingList().get(0).getAmount())) {
            ToastUtils.showLong(OtherInfoActivity.this, "请输入贷款产品金额");
            return;
        }
        // Example: row 0 amount 100000 plus later rows totalling 20000 gives 120000; with 30000
        // down, the financed amount is 90000 and the rate is 30000 / 120000 * 100 = 25.
        float totalCostAmount = Float.valueOf(otherInfoBean.getBundlingList().get(0).getAmount()) + amount;
        float financedAmount = totalCostAmount - dwpAmount;//贷款金额
        float downpaymentrate = dwpAmount / totalCostAmount * 100;//实际的首付比率

        // Floor of the total times the share not covered by the minimum down payment, e.g. 120000
        // with a minimum of 20 gives 96000. It is recomputed only when a minimum rate is present.
        if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate())) {
            maxFinancedAmount = Math.floor(Float.valueOf(totalCostAmount) * (100.0F - Float.valueOf(otherInfoBean.getMinDownpaymentRate())) / 100.0F);
        }
        // The computed values are written into the bean before the limit checks, so a failed check
        // leaves them set, although no result is returned.
        otherInfoBean.setTotalCost(totalCostAmount);
        otherInfoBean.setFinancedAmount(String.valueOf(financedAmount));
        otherInfoBean.setDownPayment(String.valueOf(dwpAmount));
        // Two decimals, so a rate of 25 is stored as "25.00".
        otherInfoBean.setDownPaymentRate(String.format("%.2f", downpaymentrate));
        otherInfoBean.setTotalAdditionalcost(amount);

        // The limits are checked in order: minimum financed amount, maximum rate, then minimum
        // rate. The first failure shows a toast and stops.
        if(!StringUtils.isEmpty(otherInfoBean.getMinFinancedAmount())){
            if (financedAmount < Float.parseFloat(otherInfoBean.getMinFinancedAmount())) {
                ToastUtils.showLong(OtherInfoActivity.this,"贷款金额不能低于"+otherInfoBean.getMinFinancedAmount());
                return;
            }
        }

        if (!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate())) {
            if (downpaymentrate > Float.parseFloat(otherInfoBean.getMaxDownpaymentRate())) {
                ToastUtils.showLong(OtherInfoActivity.this, R.string.pre_downratemax);
                return;
            }
        }


        if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate())) {
            if (downpaymentrate < Float.parseFloat(otherInfoBean.getMinDownpaymentRate())) {
                ToastUtils.showLong(OtherInfoActivity.this, R.string.pre_downratemin);
                return;
            }
        }


        // The summed totals must also be whole numbers, even though each field already passed the
        // per-row check.
        if (!StringUtils.isInteger(dwpAmount)) {
            ToastUtils.showLong(OtherInfoActivity.this, "首付金额需为整数,请修改");
            return;
        }

        if (!StringUtils.isInteger(financedAmount)) {
            ToastUtils.showLong(OtherInfoActivity.this, "贷款金额需为整数,请修改");
            return;
        }

        // The updated bean goes back to the caller under the same extra key it arrived with.
        Intent intent = new Intent();
        intent.putExtra("otherInfoBean", otherInfoBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        saveFinal();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed, and so to saveFinal, and returning true
        // consumes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
