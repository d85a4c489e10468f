/*
 * Lets the user edit the amounts of a financing term's bundled products, and hands the edited bean
 * back to the caller only when the totals pass validation. The bean and a maximum financed amount
 * arrive as intent extras. The bean's bundling list is given to the adapter, which calls back to
 * show or hide an over-limit tip. Every way of leaving the screen goes through saveFinal: the
 * title bar callback, a click on its left image, and the hardware back key. saveFinal finishes the
 * activity with RESULT_OK only after every check passes.
 */
package com.eltario.nissanfc.formalapply.activity;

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
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.adapter.FormalOtherInfoAdapter;
import com.eltario.nissanfc.formalapply.bean.FormalTermBean;

public class FormalOtherInfoActivity extends BaseActivity {
    /**
     * The same object is passed to the adapter together with its bundling list. saveFinal reads
     * that list's entries, writes the computed totals into this object, and returns it as the
     * result extra.
     */
    private FormalTermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean;
    private double maxFinancedAmount;
    private RecyclerView recyclerview;
    private FormalOtherInfoAdapter adapter;
    private TextView tipTv;
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_formal_otherinfo);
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
        otherInfoBean= (FormalTermBean.RowsBean.ListTermBean.OtherInfoBean) getIntent().getSerializableExtra("otherInfoBean");
        // The Serializable extra is unboxed here, so the caller must put a double under this key.
        maxFinancedAmount=(double) getIntent().getSerializableExtra("maxFinancedAmount");
        tipTv=findViewById(R.id.tipTv);
        recyclerview=findViewById(R.id.recyclerview);
        MyLinearLayoutManager manager=new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // The no-argument callback shows the over-limit tip and hidTip removes it. The
        // two-argument overload is left empty.
        adapter=new FormalOtherInfoAdapter(this,otherInfoBean,new FormalOtherInfoAdapter.FinaMoneylistener() {
            @Override
            public void finaMoneyChange() {
                tipTv.setVisibility(View.VISIBLE);
                tipTv.setText("贷款金额超过产品限制，请修改");
            }

            @Override
            public void finaMoneyChange(double downPayment,double finaMoney) {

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
        // A direct click listener on the left image also routes to saveFinal, alongside the title
        // bar callback, so either touch path validates before leaving.
        mTopBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFinal();
            }
        });
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
    /**
     * Sums the bundling list, checks the totals against the product limits, and returns the bean.
     * Any failed check shows a toast and returns, which leaves the activity open. Worked example:
     * amounts 100000, 5000 and 3000 with down payments 30000, 0 and 0. That gives totalCost
     * 108000, downPayment 30000, finaMoney 78000, and downPaymentRate 27.777…, stored as "27.78".
     */
    private void saveFinal() {
        //首付总金额
        float downPayment=0;
        //贷款总金额
        float finaMoney=0;
        //附加项总金额
        float totalAdditionalcost=0;
        int errorCount=0;
        try{
        for(int i=0;i<otherInfoBean.getBundlingList().size();i++){
            // The down payment of every entry, index 0 included, is added into downPayment.
            if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getDwpAmount())){
                downPayment=downPayment+Float.valueOf(otherInfoBean.getBundlingList().get(i).getDwpAmount());
            }
            // Index 0 is skipped here because its amount is added on its own when totalCost is
            // formed.
            if(i!=0){
                if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getAmount())){
                    totalAdditionalcost=totalAdditionalcost+Float.valueOf(otherInfoBean.getBundlingList().get(i).getAmount());
                }
            }
           // Each non-empty amount, down payment or financed amount that fails the integer test
           // adds one to errorCount. One entry can therefore count up to three times; the count
           // only decides whether to stop.
           if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getAmount())){
             if (!StringUtils.isIntegerNew(otherInfoBean.getBundlingList().get(i).getAmount())) {
                 errorCount++;
             }
           }

           if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getDwpAmount())){
              if (!StringUtils.isIntegerNew(otherInfoBean.getBundlingList().get(i).getDwpAmount())) {
                 errorCount++;
             }
           }

           if(!StringUtils.isEmpty(otherInfoBean.getBundlingList().get(i).getFinancedAmount())){
               // The financed amount is parsed to a float first and tested with the float
               // overload, unlike the two string checks above.
               if (!StringUtils.isInteger(Float.parseFloat(otherInfoBean.getBundlingList().get(i).getFinancedAmount()))) {
                   errorCount++;
               }
            }
        }
        }catch (NumberFormatException e){
            // Text that is not a number yet, such as ".", is rejected like a fractional amount.
            ToastUtils.showLong(this,"请将贷款产品及附加贷金额调整成整数后提交");
            return;
        }
        if (errorCount > 0) {
            ToastUtils.showLong(this,"请将贷款产品及附加贷金额调整成整数后提交");
            return;
        }
        // An empty first amount adds nothing to errorCount, so it needs its own stop before it is
        // parsed below.
        if (StringUtils.isEmpty(otherInfoBean.getBundlingList().get(0).getAmount())) {
            ToastUtils.showLong(this,"贷款产品金额不能为空,请修改");
            return;
        }
        //总费用=第一项金额+附加项总金额
        float totalCost=Float.valueOf(otherInfoBean.getBundlingList().get(0).getAmount())+totalAdditionalcost;
        //首付比例=首付总金额/总费用
        float downPaymentRate=downPayment/totalCost*100;
        //贷款总金额
        finaMoney=totalCost-downPayment;
        //最大贷款金额=Math.floor(totalCost*(100-minDownpaymentRate)/100)
        if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate())) {
            maxFinancedAmount=Math.floor(Float.valueOf(totalCost) * (100-Float.valueOf(otherInfoBean.getMinDownpaymentRate()))/100);
        }
        // The totals are written into the bean before the limit checks, so a later failed check
        // leaves these updated values in the object while the screen stays open.
        otherInfoBean.setTotalCost(totalCost);
        otherInfoBean.setFinancedAmount(String.valueOf(finaMoney));
        otherInfoBean.setDownPayment(String.valueOf(downPayment));
        otherInfoBean.setDownPaymentRate(String.format("%.2f",downPaymentRate));
        otherInfoBean.setTotalAdditionalcost(totalAdditionalcost);
        // Each limit is checked only when the bean carries it. The checks run in this order, and
        // the first one that fails shows its toast.
        if (!StringUtils.isEmpty(otherInfoBean.getMinFinancedAmount())) {
            if (finaMoney < Float.parseFloat(otherInfoBean.getMinFinancedAmount())) {
                ToastUtils.showLong(this,"贷款金额不能低于" + otherInfoBean.getMinFinancedAmount());
                return;
            }
        }
        if (!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate())) {
            if (downPaymentRate > Float.parseFloat(otherInfoBean.getMaxDownpaymentRate())) {
                ToastUtils.showLong(this,R.string.pre_downratemax);
                return;
            }
        }
        if (!StringUtils.isEmpty(otherInfoBean.getMinDownpaymentRate())) {
            if (downPaymentRate < Float.parseFloat(otherInfoBean.getMinDownpaymentRate())) {
                ToastUtils.showLong(this,R.string.pre_downratemin);
                return;
            }
        }
        // downPayment and finaMoney are derived sums, so they are tested again here even though
        // each entry passed its own check.
        if (!StringUtils.isInteger(downPayment)) {
            ToastUtils.showLong(this,"首付金额需为整数,请修改");
            return;
        }
        if (!StringUtils.isInteger(finaMoney)) {
            ToastUtils.showLong(this,"贷款金额需为整数,请修改");
            return;
        }
        // This is the only path that finishes: the updated bean goes back under the same key it
        // came in with, together with RESULT_OK.
        Intent intent=new Intent();
        intent.putExtra("otherInfoBean",otherInfoBean);
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override
    public void onBackPressed() {
        saveFinal();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to onBackPressed, so the default finish never runs.
        // The activity closes only through saveFinal's success path.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
