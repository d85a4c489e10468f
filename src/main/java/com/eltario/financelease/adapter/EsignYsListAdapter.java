/*
 * Lists candidate cars, one YsCarListBean per row, each with an apply button that ends the flow.
 * setData supplies the list. onBindViewHolder writes the model, the configuration, the order
 * number with its status, and the price into each row. Tapping apply reports a result to the
 * ResultListener registered in FinanceCallbackManager under OCR_YS. It then closes four activities
 * through ActivityManager.
 */
package com.eltario.financelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.activity.FinanceYsCarListActivity;
import com.eltario.financelease.activity.FinanceYsEsignActivity;
import com.eltario.financelease.activity.FinanceYsOcrActivity;
import com.eltario.financelease.activity.FinanceYsShowActivity;
import com.eltario.financelease.bean.YsCarListBean;
import com.eltario.financelease.globelcallback.FinanceCallbackManager;
import com.eltario.financelease.globelcallback.FinanceCallbackType;
import com.eltario.financelease.globelcallback.ResultListener;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.EntityBean;

import java.util.List;

public class EsignYsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<YsCarListBean> carList;
    private Contractlistener contractlistener;

    public EsignYsListAdapter(Context context, Contractlistener contractlistener) {
        this.mContext = context;
        this.contractlistener = contractlistener;
    }

    public interface Contractlistener {
    }

    /**
     * Stores the caller's list without copying it and refreshes all rows.
     */
    public void setData(List<YsCarListBean> list) {
        this.carList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_finance_sign_ys_carlist, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        YsCarListBean bean = carList.get(position);
        // Series and type names are concatenated with no space between them.
        contentViewHolder.carModelName.setText(bean.getCarSeriesCn() + bean.getCarTypeCn());
        contentViewHolder.carConfiguration.setText(bean.getCarConfiguration());
        // Shows the order number followed by its status in parentheses: order A100 with status S
        // gives A100(S). getOrderBean must return a bean here.
        contentViewHolder.carOrderNo.setText(bean.getOrderBean().getOrderNumber() + "(" + bean.getOrderBean().getOrderStatusDetail() + ")");
        contentViewHolder.vehiclePrice.setText(bean.getVehiclePrice());

        contentViewHolder.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is looked up at tap time, not at bind time, so it is whatever is
                // registered under OCR_YS at that moment. The cast requires it to be a
                // ResultListener.
                ResultListener callback = (ResultListener) FinanceCallbackManager.getInstance().getCallback(FinanceCallbackType.OCR_YS);
                EntityBean bean = new EntityBean();
                // The outgoing EntityBean carries msg "1" and result "2"; this code sets no other
                // fields on it.
                bean.setMsg("1");
                bean.setResult("2");
                callback.result(bean);
                // The result is delivered first. Only after callback.result returns are the car
                // list, show, e-sign and OCR activities finished, in that order.
                ActivityManager.getAppManager().finishActivity(FinanceYsCarListActivity.class);
                ActivityManager.getAppManager().finishActivity(FinanceYsShowActivity.class);
                ActivityManager.getAppManager().finishActivity(FinanceYsEsignActivity.class);
                ActivityManager.getAppManager().finishActivity(FinanceYsOcrActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList == null ? 0 : carList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView carModelName, carConfiguration, carOrderNo, vehiclePrice;
        Button applyBtn;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            carModelName = itemView.findViewById(R.id.carModelName);
            carConfiguration = itemView.findViewById(R.id.carConfiguration);
            carOrderNo = itemView.findViewById(R.id.carOrderNo);
            vehiclePrice = itemView.findViewById(R.id.vehiclePrice);
            applyBtn = itemView.findViewById(R.id.applyBtn);
        }
    }
}
