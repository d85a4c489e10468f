/*
 * Shows bundled add-on items as collapsible rows, with at most one row expanded at a time. Each
 * row holds price, financed amount, down payment amount and down payment rate. Each of the three
 * editable money fields gets a text watcher only while it has focus. That watcher recomputes the
 * other two figures from what is typed and writes them into both the item bean and the sibling
 * fields, so the bean and the screen change together. Limits in the shared otherInfoBean (a cap on
 * the financed amount, and minimum and maximum down payment rates) are checked while typing on the
 * first row and when a field loses focus. A breach shows a toast and blanks the value, and the
 * listener is told when the cap is passed or no longer applies.
 */
package com.eltario.nissan.preapply.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.TermBean;

import java.util.List;

public class OtherInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean> otherList;
    /**
     * Index of the single expanded row, or -1 when every row is collapsed.
     */
    private int expandPosition = -1;
    private FinaMoneylistener finaMoneylistener;
    /**
     * Limits shared by all rows, read as numeric strings: max financed amount (only applied to row
     * 0), and min and max down payment rate in percent.
     */
    private TermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean;
    public OtherInfoAdapter(Context context, TermBean.RowsBean.ListTermBean.OtherInfoBean otherInfoBean, FinaMoneylistener finaMoneylistener) {
        mContext = context;
        this.otherInfoBean = otherInfoBean;
        this.finaMoneylistener = finaMoneylistener;
    }

    /**
     * Stores the caller's list itself, so the watchers' edits to its beans are visible to the
     * caller without any copy-back step.
     */
    public void setData(List<TermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean> data) {
        otherList = data;
        notifyDataSetChanged();
    }

    /**
     * Tapping the expanded row collapses it; tapping any other row moves the expansion there. For
     * example, with row 2 expanded, tapping row 0 gives 0, and tapping row 0 again gives -1. A
     * full rebind is used because two rows change visibility.
     */
    public void togglePosition(int position) {
        if (expandPosition != position) {
            expandPosition = position;
        } else {
            expandPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * True only for non-empty text that Double.valueOf accepts, such as "12.5" or "1e3". Partial
     * input such as "." or "-" gives false, so the watchers can tell text still being typed from a
     * usable number.
     */
    private boolean isNumber(String s) {
        if (StringUtils.isEmpty(s)) {
            return false;
        }
        try {
            Double.valueOf(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_otherinfo, parent, false);
        return new ContentViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only ContentViewHolder is ever created, so the cast holds.
        final ContentViewHolder viewHolder = (ContentViewHolder) holder;
        final TermBean.RowsBean.ListTermBean.OtherInfoBean.BundlingListBean itemInfo = otherList.get(position);
        viewHolder.nameTv.setText(itemInfo.getItemName());
        // The header total is set only here; the watchers never update it, so it shows the new
        // price only after the next rebind (for example a toggle).
        viewHolder.totalPrice.setText(itemInfo.getAmount());
        viewHolder.form_into_price.setContent(itemInfo.getAmount());
        viewHolder.form_into_loanMoney.setContent(itemInfo.getFinancedAmount());
        viewHolder.form_into_downMoney.setContent(itemInfo.getDwpAmount());
        viewHolder.form_into_downRate.setContent((itemInfo.getDwpRate()));

        // Row 0's price is fixed; that row is also the only one subject to the financed amount cap
        // in textWatcher1.
        if (position == 0) {
            viewHolder.form_into_price.getEditText().setEditable(false);
        } else {
            viewHolder.form_into_price.getEditText().setEditable(true);
        }

        // Set on every bind because a recycled holder may still carry another row's visibility.
        viewHolder.detailLayout.setVisibility(expandPosition == position ? View.VISIBLE : View.GONE);
        //点击切换折叠
        viewHolder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePosition(position);
            }
        });

        // Price watcher. Empty text zeroes the down payment and the financed amount and restores
        // the rate from getBeforeRate. Non-numeric text is only stored. A number is split by the
        // before-rate into down payment and financed amount.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s.toString())) {
                    itemInfo.setAmount("");
                    itemInfo.setDwpAmount("0");
                    // getBeforeRate must parse as a number here, since Double.valueOf throws on
                    // anything else.
                    itemInfo.setDwpRate(String.format("%.2f", Double.valueOf(itemInfo.getBeforeRate())));
                    itemInfo.setFinancedAmount("0");
                    viewHolder.form_into_loanMoney.setContent("0");
                    viewHolder.form_into_downMoney.setContent("0");
                    viewHolder.form_into_downRate.setContent(itemInfo.getDwpRate());
                } else if (!isNumber(s.toString())) {
                    // Text that is not a number yet, such as ".", is kept as typed; saving rejects it.
                    itemInfo.setAmount(s.toString());
                } else {
                    // For a price of 20000 and a before-rate of 30, the down payment is
                    // 20000*30/100 = 6000.0 and the financed amount is 14000.0.
                    Double dwpMoney = Double.valueOf(s.toString()) * Double.valueOf(itemInfo.getBeforeRate()) / 100;
                    Double loanMoney = Double.valueOf(s.toString()) - dwpMoney;
                    itemInfo.setAmount(s.toString());
                    itemInfo.setDwpAmount(String.valueOf(dwpMoney));
                    itemInfo.setDwpRate(itemInfo.getBeforeRate());
                    itemInfo.setFinancedAmount(String.valueOf(loanMoney));
                    // Setting the sibling fields does not run their watchers, because a watcher is
                    // attached only while its own field has focus.
                    viewHolder.form_into_loanMoney.setContent(String.valueOf(loanMoney));
                    viewHolder.form_into_downMoney.setContent(String.valueOf(dwpMoney));
                    viewHolder.form_into_downRate.setContent(itemInfo.getBeforeRate());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Financed amount watcher. Empty text means no loan: the down payment becomes the whole
        // price and the rate becomes 100. Numeric input needs a numeric, non-"0" price first.
        final TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s.toString())) {
                    itemInfo.setDwpAmount(itemInfo.getAmount());
                    itemInfo.setDwpRate("100");
                    itemInfo.setFinancedAmount("0");
                    viewHolder.form_into_downMoney.setContent(itemInfo.getAmount());
                    viewHolder.form_into_downRate.setContent("100");
                } else if (!isNumber(s.toString())) {
                    // Partial input is kept as typed in the bean and the other fields are left
                    // unchanged.
                    itemInfo.setFinancedAmount(s.toString());
                } else {
                    // A price that is a number and not "0" is required, because the rate divides
                    // by it.
                    if (isNumber(itemInfo.getAmount()) && !("0").equals(itemInfo.getAmount())) {
                        // Only row 0 is checked against the cap, and only when a cap is set.
                        if(position == 0){
                            if(StringUtils.isEmpty(otherInfoBean.getMaxFinancedAmount())){
                                if (finaMoneylistener != null) {
                                    finaMoneylistener.hidTip();
                                }
                                // A loan above the price is rejected: the bean and the field are
                                // blanked and the down payment is left as it was.
                                if (Double.valueOf(s.toString()) > Double.valueOf(itemInfo.getAmount())) {
                                    ToastUtils.showLong(mContext, "贷款金额不能大于价格");
                                    itemInfo.setFinancedAmount("");
                                    viewHolder.form_into_loanMoney.setContent("");
                                } else {
                                    String financedAmount = s.toString();
                                    // For a price of 20000 and a financed amount of 15000, the
                                    // down payment is 5000.0 and the rate is 25.00 (formatted to
                                    // two decimals).
                                    Double dwpMoney = Double.valueOf(itemInfo.getAmount()) - Double.valueOf(financedAmount);
                                    Double dwpRate = dwpMoney / Double.valueOf(itemInfo.getAmount()) * 100;
                                    itemInfo.setFinancedAmount(financedAmount);
                                    itemInfo.setDwpAmount(String.valueOf(dwpMoney));
                                    itemInfo.setDwpRate(String.format("%.2f", dwpRate));
                                    viewHolder.form_into_downMoney.setContent(String.valueOf(dwpMoney));
                                    viewHolder.form_into_downRate.setContent(String.format("%.2f", dwpRate));
                                }
                            }else{
                                // Above the cap, the bean takes the cap while the field keeps the
                                // typed text. For a price of 20000, a cap of 16000 and 18000
                                // typed, the financed amount is 16000, the down payment 4000.0 and
                                // the rate 20.00.
                                if(Double.valueOf(s.toString()) > Double.valueOf(otherInfoBean.getMaxFinancedAmount())){
                                    Double isCount = Double.valueOf(Math.ceil((Double.valueOf(Double.valueOf(s.toString()) - Double.valueOf(otherInfoBean.getMaxFinancedAmount())) / (100-Double.valueOf(otherInfoBean.getMinDownpaymentRate())) *100)));
                                    Double dwpMoney = Double.valueOf(itemInfo.getAmount()) - Double.valueOf(otherInfoBean.getMaxFinancedAmount());
                                    Double dwpRate = dwpMoney / Double.valueOf(itemInfo.getAmount()) * 100;
                                    itemInfo.setFinancedAmount(otherInfoBean.getMaxFinancedAmount());
                                    itemInfo.setDwpAmount(String.valueOf(dwpMoney));
                                    itemInfo.setDwpRate(String.format("%.2f", dwpRate));
                                    viewHolder.form_into_downMoney.setContent(String.valueOf(dwpMoney));
                                    viewHolder.form_into_downRate.setContent(String.format("%.2f", dwpRate));
                                    // Tells the listener that the typed loan passed the cap, so it
                                    // can show its notice.
                                    if(Double.valueOf(s.toString()) > Double.valueOf(otherInfoBean.getMaxFinancedAmount()) && finaMoneylistener != null) {
                                        finaMoneylistener.finaMoneyChange();
                                    }
                                }else{
                                    // The loan is within the cap, so any cap notice is hidden
                                    // before the usual price check runs.
                                    if (finaMoneylistener != null) {
                                        finaMoneylistener.hidTip();
                                    }
                                    if (Double.valueOf(s.toString()) > Double.valueOf(itemInfo.getAmount())) {
                                        ToastUtils.showLong(mContext, "贷款金额不能大于价格");
                                        itemInfo.setFinancedAmount("");
                                        viewHolder.form_into_loanMoney.setContent("");
                                    } else {
                                        String financedAmount = s.toString();
                                        Double dwpMoney = Double.valueOf(itemInfo.getAmount()) - Double.valueOf(financedAmount);
                                        Double dwpRate = dwpMoney / Double.valueOf(itemInfo.getAmount()) * 100;
                                        itemInfo.setFinancedAmount(financedAmount);
                                        itemInfo.setDwpAmount(String.valueOf(dwpMoney));
                                        itemInfo.setDwpRate(String.format("%.2f", dwpRate));
                                        viewHolder.form_into_downMoney.setContent(String.valueOf(dwpMoney));
                                        viewHolder.form_into_downRate.setContent(String.format("%.2f", dwpRate));
                                    }
                                }

                            }
                        }else{
                            // Rows after the first only check the loan against their own price.
                            if (Double.valueOf(s.toString()) > Double.valueOf(itemInfo.getAmount())) {
                                ToastUtils.showLong(mContext, "贷款金额不能大于价格");
                                itemInfo.setFinancedAmount("");
                                viewHolder.form_into_loanMoney.setContent("");
                            } else {
                                String financedAmount = s.toString();
                                Double dwpMoney = Double.valueOf(itemInfo.getAmount()) - Double.valueOf(financedAmount);
                                Double dwpRate = dwpMoney / Double.valueOf(itemInfo.getAmount()) * 100;
                                itemInfo.setFinancedAmount(financedAmount);
                                itemInfo.setDwpAmount(String.valueOf(dwpMoney));
                                itemInfo.setDwpRate(String.format("%.2f", dwpRate));
                                viewHolder.form_into_downMoney.setContent(String.valueOf(dwpMoney));
                                viewHolder.form_into_downRate.setContent(String.format("%.2f", dwpRate));
                            }
                        }
                    } else {
                        // Without a usable price nothing can be derived, so the down payment, rate
                        // and financed amount are reset to zero.
                        ToastUtils.showLong(mContext, "请先输入价格");
                        itemInfo.setDwpAmount("0");
                        itemInfo.setDwpRate("0");
                        itemInfo.setFinancedAmount("0");
                        viewHolder.form_into_downMoney.setContent("0");
                        viewHolder.form_into_downRate.setContent("0");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Down payment watcher. It works in afterTextChanged and reads the field's trimmed content
        // rather than the callback text. Empty text means no down payment, so the whole price is
        // financed.
        final TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(viewHolder.form_into_downMoney.getContent())) {
                    itemInfo.setDwpAmount("0");
                    itemInfo.setFinancedAmount(itemInfo.getAmount());
                    itemInfo.setDwpRate("0");
                    viewHolder.form_into_loanMoney.setContent(itemInfo.getAmount());
                    viewHolder.form_into_downRate.setContent("0");
                } else if (!isNumber(viewHolder.form_into_downMoney.getContent().trim())) {
                    // Partial input is stored untrimmed as the down payment; the loan and rate are
                    // left unchanged.
                    itemInfo.setDwpAmount(viewHolder.form_into_downMoney.getContent());
                } else {
                    if (isNumber(itemInfo.getAmount()) && !("0").equals(itemInfo.getAmount())) {
                        if (!StringUtils.isEmpty(viewHolder.form_into_downMoney.getContent().trim()) && !StringUtils.isEmpty(itemInfo.getAmount())) {
                            // A down payment above the price shows a toast and blanks both the
                            // bean and the field.
                            if (Double.valueOf(viewHolder.form_into_downMoney.getContent().trim()) > Double.valueOf(itemInfo.getAmount())) {
                                ToastUtils.showLong(mContext, "首付金额不能大于价格");
                                itemInfo.setDwpAmount("");
                                viewHolder.form_into_downMoney.setContent("");
                            } else {
                                // For a price of 20000 and a down payment of 5000, the rate is
                                // 25.00 and the financed amount is 15000.0.
                                Double dwpMoney = Double.valueOf(viewHolder.form_into_downMoney.getContent().trim());
                                Double dwpRate = dwpMoney / Double.valueOf(itemInfo.getAmount()) * 100;
                                Double loanMoney = Double.valueOf(itemInfo.getAmount()) - dwpMoney;
                                String financedAmount = String.valueOf(loanMoney);
                                itemInfo.setFinancedAmount(financedAmount);
                                itemInfo.setDwpAmount(String.valueOf(dwpMoney));
                                itemInfo.setDwpRate(String.format("%.2f", dwpRate));
                                viewHolder.form_into_loanMoney.setContent(financedAmount);
                                viewHolder.form_into_downRate.setContent(String.format("%.2f", dwpRate));
                            }
                        }
                    } else {
                        ToastUtils.showLong(mContext, "请先输入价格");
                        itemInfo.setDwpAmount("0");
                        itemInfo.setDwpRate("0");
                        itemInfo.setFinancedAmount("0");
                        viewHolder.form_into_loanMoney.setContent("0");
                        viewHolder.form_into_downRate.setContent("0");
                    }
                }
            }
        };
        // Gaining focus clears the field before the watcher is attached, so the clearing itself is
        // not handled as input. Losing focus detaches the watcher, so later programmatic writes to
        // this field do not recompute.
        viewHolder.form_into_price.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.form_into_price.setContent("");
                    viewHolder.form_into_price.getEditText().addTextChangedListener(textWatcher);
                } else {
                    viewHolder.form_into_price.getEditText().removeTextChangedListener(textWatcher);
                    // A price left empty is stored and shown as "0", which also zeroes the loan
                    // and down payment and restores the before-rate to two decimals.
                    if (StringUtils.isEmpty(viewHolder.form_into_price.getContent())) {
                        itemInfo.setAmount("0");
                        itemInfo.setDwpAmount("0");
                        itemInfo.setDwpRate(String.format("%.2f", Float.parseFloat(itemInfo.getBeforeRate())));
                        itemInfo.setFinancedAmount("0");
                        viewHolder.form_into_price.setContent("0");
                        viewHolder.form_into_loanMoney.setContent("0");
                        viewHolder.form_into_downMoney.setContent("0");
                        viewHolder.form_into_downRate.setContent(String.format("%.2f", Float.parseFloat(itemInfo.getBeforeRate())));
                    }
                }
            }
        });


        // On leaving the loan field, the resulting rate is checked against the limits and only the
        // bean's financed amount is blanked; the field text stays. The max check is skipped when
        // no max is set, but the min check always runs, so getMinDownpaymentRate and getDwpRate
        // must parse as numbers.
        viewHolder.form_into_loanMoney.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    viewHolder.form_into_loanMoney.setContent("");
                    viewHolder.form_into_loanMoney.getEditText().addTextChangedListener(textWatcher1);
                } else {
                    viewHolder.form_into_loanMoney.getEditText().removeTextChangedListener(textWatcher1);
                    if(!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate())){
                        if(Double.valueOf(itemInfo.getDwpRate()) > Double.valueOf(otherInfoBean.getMaxDownpaymentRate())){
                            ToastUtils.showLong(mContext, "首付比例不能高于最高首付比例");
                            itemInfo.setFinancedAmount("");
                        }

                    }
                    if(Double.valueOf(itemInfo.getDwpRate()) < Double.valueOf(otherInfoBean.getMinDownpaymentRate())){
                        ToastUtils.showLong(mContext, "首付比例不能低于最低首付比例");
                        itemInfo.setFinancedAmount("");
                    }
                }
            }
        });
        // On leaving the down payment field, both rate limits are checked only when a max rate is
        // set. A breach blanks both the field and the bean's down payment.
        viewHolder.form_into_downMoney.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    viewHolder.form_into_downMoney.setContent("");
                    viewHolder.form_into_downMoney.getEditText().addTextChangedListener(textWatcher2);

                } else {
                    viewHolder.form_into_downMoney.getEditText().removeTextChangedListener(textWatcher2);
                    if(!StringUtils.isEmpty(otherInfoBean.getMaxDownpaymentRate())){
                        if(Double.valueOf(itemInfo.getDwpRate()) > Double.valueOf(otherInfoBean.getMaxDownpaymentRate())){
                            ToastUtils.showLong(mContext, "首付比例不能高于最高首付比例");
                            viewHolder.form_into_downMoney.setContent("");
                            itemInfo.setDwpAmount("");
                        }
                        if(Double.valueOf(itemInfo.getDwpRate()) < Double.valueOf(otherInfoBean.getMinDownpaymentRate())){
                            ToastUtils.showLong(mContext, "首付比例不能低于最低首付比例");
                            viewHolder.form_into_downMoney.setContent("");
                            itemInfo.setDwpAmount("");
                        }

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows no rows.
        return otherList == null ? 0 : otherList.size();
    }

    /**
     * Holds the header views (name and total, tapped to toggle), the detail block, and the four
     * form fields for one row.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout totalLayout;
        LinearLayout detailLayout;
        TextView nameTv;
        TextView totalPrice;
        FormItemEditable form_into_price;
        FormItemEditable form_into_loanMoney;
        FormItemEditable form_into_downMoney;
        FormItemEditable form_into_downRate;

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
            // The rate field's keyboard shows a Done action.
            form_into_downRate.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * finaMoneyChange() is called when the financed amount typed on row 0 exceeds the cap, and
     * hidTip() is called when a typed amount is within the cap or no cap is set.
     */
    public interface FinaMoneylistener {
        void finaMoneyChange(double maxFina, double dwpMoney);

        void finaMoneyChange();

        void hidTip();
    }
}
