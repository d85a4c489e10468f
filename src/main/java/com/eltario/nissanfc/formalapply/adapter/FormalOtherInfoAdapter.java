/*
 * Binds financing items into expandable rows in which price, loan amount, down-payment amount and
 * down-payment rate stay consistent as the user edits any one of them. Tapping a row header opens
 * it and closes the open one. Each binding creates fresh text watchers that are attached to a
 * field only while it has focus, so a watcher writing derived values into sibling fields does not
 * set off their watchers in turn. Results go into both the bound item and the visible fields,
 * checked against limits in the shared OtherInfoBean; the first row's loan also has a
 * financed-amount cap.
 */
package com.eltario.nissanfc.formalapply.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalTermBean;

import java.util.List;

public class FormalOtherInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Items are edited in place: the watchers write recalculated amounts straight into these
     * objects, so the list handed to setData ends up carrying the user's edits.
     */
    private List<FormalTermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean> otherList;
    /**
     * Index of the single row whose detail panel is open; -1 means every row is collapsed.
     */
    private int expandPosition = -1;
    private FinaMoneylistener finaMoneylistener;

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void setData(List<FormalTermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean> otherList) {
        this.otherList = otherList;
        notifyDataSetChanged();
    }

    /**
     * Shared limits for all rows: the maximum financed amount applied to the first row, and the
     * minimum and maximum down-payment rates checked when the loan or down-payment field loses
     * focus.
     */
    private FormalTermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean;

    public FormalOtherInfoAdapter(Context context, FormalTermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean, FinaMoneylistener finaMoneylistener) {
        mContext = context;
        this.otherInfoBean = otherInfoBean;
        this.finaMoneylistener = finaMoneylistener;
    }


    /**
     * Tapping the open row closes it (back to -1); tapping any other row opens it and closes the
     * previous one, since only one index is stored. The full refresh lets onBindViewHolder show or
     * hide every detail panel.
     */
    public void togglePosition(int position){
        if(expandPosition!=position){
            expandPosition = position;
        }else{
            expandPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns false for empty text and for anything Double.valueOf rejects, such as "." or "12a";
     * exponent forms such as "1e3" count as numbers.
     */
    private boolean isNumber(String s){
        if(StringUtils.isEmpty(s)){
            return false;
        }
        try{
            Double.valueOf(s);
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_formal_otherinfo, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A recycled holder still carries the watchers of the row it showed before; they are
        // detached first so that filling the fields below does not run them against the new row's
        // values.
        final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        contentViewHolder.form_into_price.getEditText().removeTextChangedListener(contentViewHolder.priceTextWatcher);
        contentViewHolder.form_into_loanMoney.getEditText().removeTextChangedListener(contentViewHolder.loanTextWatcher);
        contentViewHolder.form_into_downMoney.getEditText().removeTextChangedListener(contentViewHolder.downTextWatcher);
        // The watchers below capture this item and this position, so each binding needs fresh
        // watchers to edit the right row.
        final FormalTermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean otherInfoItem = otherList.get(position);
        contentViewHolder.nameTv.setText(otherInfoItem.getItemName());
        contentViewHolder.totalPrice.setText(otherInfoItem.getAmount());
        contentViewHolder.form_into_price.setContent(otherInfoItem.getAmount());
        contentViewHolder.form_into_loanMoney.setContent(otherInfoItem.getFinancedAmount());
        contentViewHolder.form_into_downMoney.setContent(otherInfoItem.getDwpAmount());
        contentViewHolder.form_into_downRate.setContent(otherInfoItem.getDwpRate());

        if(position == 0){
            //首任务车辆控价 不可编辑
            contentViewHolder.form_into_price.getEditText().setEditable(false);
        }else{
            contentViewHolder.form_into_price.getEditText().setEditable(true);
        }
        // Only the row matching expandPosition shows its detail panel; the header click uses the
        // position captured at bind time.
        contentViewHolder.detailLayout.setVisibility(position == expandPosition?View.VISIBLE:View.GONE);
        contentViewHolder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePosition(position);
            }
        });

      // Recomputes down payment and loan from a new price using the item's base rate, discarding
      // any earlier manual split. Example: price 100000 with base rate 20 gives down 100000*20/100
      // = 20000.0 and loan 80000.0, stored through String.valueOf with the trailing ".0".
      final TextWatcher priceTextWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
              /**
               * 首付金额=价格*比例
               * 贷款金额=价格-首付金额
               */
              if(StringUtils.isEmpty(s.toString())){
                  // A cleared price empties the amount, drops loan and down payment to 0 and puts
                  // the rate back to the base rate with two decimals.
                  otherInfoItem.setAmount("");
                  otherInfoItem.setDwpAmount("0");
                  otherInfoItem.setDwpRate(String.format("%.2f",Double.valueOf(otherInfoItem.getBeforeRate() )) );
                  otherInfoItem.setFinancedAmount("0");
                  contentViewHolder.form_into_loanMoney.setContent("0");
                  contentViewHolder.form_into_downMoney.setContent("0");
                  contentViewHolder.form_into_downRate.setContent(otherInfoItem.getDwpRate());
              }else if(!isNumber(s.toString())){
                  // Text that is not a number yet, such as ".", is kept as typed; saving rejects it.
                  otherInfoItem.setAmount(s.toString());
              }else{
                  // The base rate is a percentage, hence the division by 100.
                  Double dwpAmount = Double.valueOf(s.toString()) * Double.valueOf(otherInfoItem.getBeforeRate())/100;
                  Double finaMoney = Double.valueOf(s.toString()) - dwpAmount;
                  otherInfoItem.setAmount(s.toString());
                  otherInfoItem.setDwpAmount(String.valueOf(dwpAmount));
                  otherInfoItem.setDwpRate(otherInfoItem.getBeforeRate());
                  otherInfoItem.setFinancedAmount(String.valueOf(finaMoney));

                  contentViewHolder.form_into_loanMoney.setContent(String.valueOf(finaMoney));
                  contentViewHolder.form_into_downMoney.setContent(String.valueOf(dwpAmount));
                  contentViewHolder.form_into_downRate.setContent(otherInfoItem.getBeforeRate());

              }
          }

          @Override
          public void afterTextChanged(Editable s) {

          }
      };

        // Recomputes down payment and rate from a typed loan amount: down = price - loan, rate =
        // down / price * 100 with two decimals. Example: price 100000 and loan 70000 give down
        // 30000.0 and rate 30.00.
        final TextWatcher loanTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 要计算首付根据配置修改比例
             if(StringUtils.isEmpty(s.toString())){
                 // A cleared loan means the whole price is paid down: rate 100 and financed 0.
                 otherInfoItem.setDwpAmount(otherInfoItem.getAmount());
                 otherInfoItem.setDwpRate("100");
                 otherInfoItem.setFinancedAmount("0");
                 contentViewHolder.form_into_downMoney.setContent(otherInfoItem.getAmount());
                 contentViewHolder.form_into_downRate.setContent("100");
             }else if(!isNumber(s.toString())){
                 // Partial input is stored raw as the financed amount without touching the other
                 // values.
                 otherInfoItem.setFinancedAmount(s.toString());
             }else if(!isNumber(otherInfoItem.getAmount()) || "0".equals(otherInfoItem.getAmount())){
                 ToastUtils.showLong(mContext,"请先输入价格");
                 otherInfoItem.setDwpAmount("0");
                 otherInfoItem.setDwpRate("0");
                 otherInfoItem.setFinancedAmount("0");
                 contentViewHolder.form_into_downMoney.setContent("0");
                 contentViewHolder.form_into_downRate.setContent("0");
             }else {
                  // 需要判断是否为车辆贷款
                 if(position == 0){
                     // First-row cap: applies only when a maximum financed amount is configured,
                     // the typed loan exceeds it and the price is at least the cap. The loan is
                     // then pinned to the cap and the rest of the price becomes the down payment.
                     // Example: cap 50000, price 80000, typed 60000 give financed 50000, down
                     // 30000.0 and rate 37.50.
                     if(!StringUtils.isEmpty(otherInfoBean.getMaxFinancedAmount()) && Double.valueOf(s.toString()) > Double.valueOf(otherInfoBean.getMaxFinancedAmount())
                             && Double.valueOf(otherInfoItem.getAmount()) >= Double.valueOf(otherInfoBean.getMaxFinancedAmount())){
                         Double maxDownRate = Double.valueOf(Double.valueOf(s.toString()) - Double.valueOf(otherInfoBean.getMaxFinancedAmount()))/(100 - Double.valueOf(otherInfoBean.getMinDownpaymentRate()))*100;
                         double calcPage = Math.ceil(maxDownRate);

                         Double dwpAmount = Double.valueOf(otherInfoItem.getAmount()) - Double.valueOf(otherInfoBean.getMaxFinancedAmount());
                         Double dwpRate = dwpAmount/Double.valueOf(otherInfoItem.getAmount()) * 100;
                             // The stored financed amount is the cap string itself, while the loan
                             // field keeps showing what the user typed.
                             otherInfoItem.setFinancedAmount(otherInfoBean.getMaxFinancedAmount());
                             otherInfoItem.setDwpAmount(String.valueOf(dwpAmount));
                             otherInfoItem.setDwpRate(String.format("%.2f",dwpRate) );
                             contentViewHolder.form_into_downMoney.setContent(String.valueOf(dwpAmount));
                             contentViewHolder.form_into_downRate.setContent(String.format("%.2f",dwpRate));
                         // The host is notified through finaMoneyChange() that the cap took
                         // effect.
                         if(Double.valueOf(s.toString()) > Double.valueOf(otherInfoBean.getMaxFinancedAmount())){
                             if(finaMoneylistener!=null){
                                 finaMoneylistener.finaMoneyChange();
                             }
                         }

                     }else{
                         // When the loan is within the cap or the price is below it, the host is told to hide its cap tip.
                         if(finaMoneylistener!=null){
                             finaMoneylistener.hidTip();
                         }
                         // A loan above the price is rejected: both the stored financed amount and
                         // the field are emptied.
                         if(Double.valueOf(s.toString()) > Double.valueOf(otherInfoItem.getAmount())){
                             ToastUtils.showLong(mContext,"贷款金额不能大于价格");
                             otherInfoItem.setFinancedAmount("");
                             contentViewHolder.form_into_loanMoney.setContent("");
                         }else{
                             String inputString = s.toString();
                             Double dwpAmount = Double.valueOf(otherInfoItem.getAmount()) - Double.valueOf(inputString);
                             Double dwpRate = dwpAmount/Double.valueOf(otherInfoItem.getAmount()) * 100;
                                 otherInfoItem.setFinancedAmount(inputString);
                                 otherInfoItem.setDwpAmount(String.valueOf(dwpAmount));
                                 otherInfoItem.setDwpRate(String.format("%.2f",dwpRate) );
                                 contentViewHolder.form_into_downMoney.setContent(String.valueOf(dwpAmount));
                                 contentViewHolder.form_into_downRate.setContent(String.format("%.2f",dwpRate));

                         }
                     }
                 }else{
                     // Rows after the first have no cap, only the check that the loan does not
                     // exceed the price.
                     if(Double.valueOf(s.toString()) > Double.valueOf(otherInfoItem.getAmount())){
                         ToastUtils.showLong(mContext,"贷款金额不能大于价格");
                         otherInfoItem.setFinancedAmount("");
                         contentViewHolder.form_into_loanMoney.setContent("");
                     }else{
                         String inputString = s.toString();
                         Double dwpAmount = Double.valueOf(otherInfoItem.getAmount()) - Double.valueOf(inputString);
                         Double dwpRate = dwpAmount/Double.valueOf(otherInfoItem.getAmount()) * 100;
                             otherInfoItem.setFinancedAmount(inputString);
                             otherInfoItem.setDwpAmount(String.valueOf(dwpAmount));
                             otherInfoItem.setDwpRate(String.format("%.2f",dwpRate) );
                             contentViewHolder.form_into_downMoney.setContent(String.valueOf(dwpAmount));
                             contentViewHolder.form_into_downRate.setContent(String.format("%.2f",dwpRate));
                     }
                 }

             }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Works from the down payment: rate = down / price * 100 and loan = price - down. Example:
        // price 100000 and down 25000 give rate 25.00 and loan 75000.0. It reads the field's
        // trimmed content rather than the Editable.
        final TextWatcher downTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 要计算比例根据配置修改贷款金额
                if(StringUtils.isEmpty(contentViewHolder.form_into_downMoney.getContent())){
                    // A cleared down payment means nothing is paid down: the stored financed
                    // amount becomes the full price and the rate 0.
                    otherInfoItem.setDwpAmount("0");
                    otherInfoItem.setFinancedAmount(otherInfoItem.getAmount());
                    otherInfoItem.setDwpRate("0");
                    contentViewHolder.form_into_loanMoney.setContent("0");
                    contentViewHolder.form_into_downRate.setContent("0");
                }else if(!isNumber(contentViewHolder.form_into_downMoney.getContent().trim())){
                    // Partial input is stored raw as the down payment, leaving the other values as
                    // they were.
                    otherInfoItem.setDwpAmount(contentViewHolder.form_into_downMoney.getContent());
                }else{
                    if(!isNumber(otherInfoItem.getAmount()) || "0".equals(otherInfoItem.getAmount())){
                        ToastUtils.showLong(mContext,"请先输入价格");
                        otherInfoItem.setDwpAmount("0");
                        otherInfoItem.setDwpRate("0");
                        otherInfoItem.setFinancedAmount("0");
                        contentViewHolder.form_into_loanMoney.setContent("0");
                        contentViewHolder.form_into_downRate.setContent("0");
                    }else{
                        // 微调首付 需要检验 首付金额不能大于价格
                        if(!StringUtils.isEmpty(contentViewHolder.form_into_downMoney.getContent()) && !StringUtils.isEmpty(otherInfoItem.getAmount())){
                            // A down payment above the price is rejected: both the stored value
                            // and the field are emptied.
                            if(Double.valueOf(contentViewHolder.form_into_downMoney.getContent().trim()) > Double.valueOf(otherInfoItem.getAmount())){
                                ToastUtils.showLong(mContext,"首付金额不能大于价格");
                                otherInfoItem.setDwpAmount("");
                                contentViewHolder.form_into_downMoney.setContent("");
                            }else{
                                Double dwpMoney = Double.valueOf(contentViewHolder.form_into_downMoney.getContent().trim());
                                Double dwpRate = dwpMoney/Double.valueOf(otherInfoItem.getAmount()) * 100;
                                Double financedMoney = Double.valueOf(otherInfoItem.getAmount()) - dwpMoney;
                                otherInfoItem.setFinancedAmount(String.valueOf(financedMoney));
                                otherInfoItem.setDwpAmount(String.valueOf(dwpMoney));
                                otherInfoItem.setDwpRate(String.format("%.2f",dwpRate) );
                                contentViewHolder.form_into_loanMoney.setContent(String.valueOf(financedMoney));
                                contentViewHolder.form_into_downRate.setContent(String.format("%.2f",dwpRate));
                            }

                        }
                    }
                }
            }
        };


        // Kept on the holder so the next binding of this holder can detach them.
        contentViewHolder.priceTextWatcher = priceTextWatcher;
        contentViewHolder.loanTextWatcher = loanTextWatcher;
        contentViewHolder.downTextWatcher = downTextWatcher;
        // A field that already has focus when rebound, for example after notifyDataSetChanged,
        // gets no new focus event, so its watcher is attached here directly.
        if(contentViewHolder.form_into_price.getEditText().hasFocus()){
            contentViewHolder.form_into_price.getEditText().addTextChangedListener(priceTextWatcher);
        }
        if(contentViewHolder.form_into_loanMoney.getEditText().hasFocus()){
            contentViewHolder.form_into_loanMoney.getEditText().addTextChangedListener(loanTextWatcher);
        }
        if(contentViewHolder.form_into_downMoney.getEditText().hasFocus()){
            contentViewHolder.form_into_downMoney.getEditText().addTextChangedListener(downTextWatcher);
        }

        // Gaining focus clears the price before the watcher is attached, so the clearing itself
        // triggers no recalculation, and shows the base rate; losing focus detaches the watcher.
        contentViewHolder.form_into_price.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    contentViewHolder.form_into_price.setContent("");
                    contentViewHolder.form_into_price.getEditText().addTextChangedListener(priceTextWatcher);
                    contentViewHolder.form_into_downRate.setContent(String.format("%.2f",Float.parseFloat(otherInfoItem.getBeforeRate()) ));
                }else{
                    contentViewHolder.form_into_price.getEditText().removeTextChangedListener(priceTextWatcher);
                    // Leaving the price empty resets the row to price 0 with zero loan and down
                    // payment, so the loan and down-payment watchers later ask for a price first.
                    if(StringUtils.isEmpty(contentViewHolder.form_into_price.getContent())){
                        otherInfoItem.setAmount("0");
                        otherInfoItem.setDwpAmount("0");
                        otherInfoItem.setDwpRate(String.format("%.2f",Float.parseFloat(otherInfoItem.getBeforeRate()) ));
                        otherInfoItem.setFinancedAmount("0");
                        contentViewHolder.form_into_price.setContent("0");
                        contentViewHolder.form_into_loanMoney.setContent("0");
                        contentViewHolder.form_into_downMoney.setContent("0");
                        contentViewHolder.form_into_downRate.setContent(String.format("%.2f",Float.parseFloat(otherInfoItem.getBeforeRate()) ));
                    }
                }
            }
        });

        // Gaining focus empties the loan field while its watcher is still detached, so the stored
        // financed amount stays unchanged until the user types.
        contentViewHolder.form_into_loanMoney.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    contentViewHolder.form_into_loanMoney.setContent("");
                    contentViewHolder.form_into_loanMoney.getEditText().addTextChangedListener(loanTextWatcher);
                }else{
                    contentViewHolder.form_into_loanMoney.getEditText().removeTextChangedListener(loanTextWatcher);
                    // 进行首付比例校验 不能高于最高首付比例 不能低于最低首付比例
                    if(!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate()) && Double.valueOf(otherInfoItem.getDwpRate()) > Double.valueOf(otherInfoBean.getMaxDownpaymentRate())){
                        ToastUtils.showLong(mContext,"首付比例不能高于最高首付比例");
                        otherInfoItem.setFinancedAmount("");
                    }
                    if(Double.valueOf(otherInfoItem.getDwpRate()) < Double.valueOf(otherInfoBean.getMinDownpaymentRate())){
                        ToastUtils.showLong(mContext,"首付比例不能低于最低首付比例");
                        otherInfoItem.setFinancedAmount("");
                    }
                }
            }
        });
        // On focus loss the rate bounds are checked only when a maximum rate is configured; a
        // failure empties both the field and the stored down payment.
        contentViewHolder.form_into_downMoney.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    contentViewHolder.form_into_downMoney.setContent("");
                    contentViewHolder.form_into_downMoney.getEditText().addTextChangedListener(downTextWatcher);
                }else{
                    contentViewHolder.form_into_downMoney.getEditText().removeTextChangedListener(downTextWatcher);
                    if(!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate())){
                        if(Double.valueOf(otherInfoItem.getDwpRate()) > Double.valueOf(otherInfoBean.getMaxDownpaymentRate())){
                            ToastUtils.showLong(mContext,"首付比例不能高于最高首付比例");
                            contentViewHolder.form_into_downMoney.setContent("");
                            otherInfoItem.setDwpAmount("");
                        }
                        if(Double.valueOf(otherInfoItem.getDwpRate()) < Double.valueOf(otherInfoBean.getMinDownpaymentRate())){
                            ToastUtils.showLong(mContext,"首付比例不能低于最低首付比例");
                            contentViewHolder.form_into_downMoney.setContent("");
                            otherInfoItem.setDwpAmount("");
                        }

                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // No data set yet counts as zero rows.
        return otherList == null?0:otherList.size();
    }

    /**
     * Holds one row's views plus the three watchers from its latest binding.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder{
        LinearLayout totalLayout;
        LinearLayout detailLayout;
        TextView nameTv,totalPrice;
        FormItemEditable form_into_price,form_into_loanMoney,form_into_downMoney,form_into_downRate;
        TextWatcher priceTextWatcher,loanTextWatcher,downTextWatcher;
        public ContentViewHolder(View itemView) {
            super(itemView);
            totalLayout = itemView.findViewById(R.id.totalLayout);
            detailLayout = itemView.findViewById(R.id.detailLayout);
            nameTv = itemView.findViewById(R.id.nameTv);
            totalPrice = itemView.findViewById(R.id.totalPrice);
            form_into_price = itemView.findViewById(R.id.form_into_price);
            form_into_loanMoney = itemView.findViewById(R.id.form_into_loanMoney);
            form_into_downMoney = itemView.findViewById(R.id.form_into_downMoney);
            form_into_downRate = itemView.findViewById(R.id.form_into_downRate);
            // The rate field's keyboard action key becomes Done.
            form_into_downRate.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * Callbacks from the first row's loan watcher that let the host react to whether the
     * financed-amount cap was applied.
     */
    public interface FinaMoneylistener{

        void finaMoneyChange(double maxFinaMoney,double maxDownmoney);

        void hidTip();

        void finaMoneyChange();

    }
}
