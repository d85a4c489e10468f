/*
 * Shows and saves invoice details for one contract version. setUpView reads the ticketBundle extra
 * and binds five form fields; setUpData then runs getOemInvoiceInfo, which fills the fields when
 * result is "1" and rows is present, and otherwise toasts msg. A tap on updateBtn first requires
 * the invoice number and amount. saveInvoiceInfo then posts the form and closes the screen on
 * result "1". Both requests start from baseParams, so ticketBundle must be set before either
 * request is built.
 */
package com.eltario.nissan.ticketinfo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.ticketinfo.R;
import com.eltario.nissan.ticketinfo.bean.TicketBean;
import com.eltario.nissan.ticketinfo.httpUtils.HttpEngine;
import com.eltario.nissan.ticketinfo.utils.TicketInfoSharePreference;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 发票信息：按合同号、版本号查询 OEM 发票信息回填，核对后保存。
 * 启动参数为 CommonTicketUtils.toTicket 转交的 "ticketBundle"（contractNumber、versionNumber）。
 */
public class TicketInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Must be non-null before baseParams runs, since baseParams reads contractNumber and
     * versionNumber from it.
     */
    private Bundle ticketBundle;
    /**
     * These are custom form views read and written through setContent and getContent, not through
     * EditText directly.
     */
    private FormItemEditable form_into_invoiceCode, form_into_invoiceNo, form_into_invoiceDate, form_into_invoiceAmount, form_into_vin;
    private Button updateBtn;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_ticket_info);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("发票信息");
        // The extras arrive nested in one Bundle under "ticketBundle", not as top-level intent
        // extras.
        ticketBundle = getIntent().getBundleExtra("ticketBundle");
        form_into_invoiceCode = (FormItemEditable) findViewById(R.id.form_into_invoiceCode);
        form_into_invoiceNo = (FormItemEditable) findViewById(R.id.form_into_invoiceNo);
        form_into_invoiceDate = (FormItemEditable) findViewById(R.id.form_into_invoiceDate);
        form_into_invoiceAmount = (FormItemEditable) findViewById(R.id.form_into_invoiceAmount);
        form_into_vin = (FormItemEditable) findViewById(R.id.form_into_vin);
        updateBtn = (Button) findViewById(R.id.updateBtn);
        updateBtn.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        getOemInvoiceInfo();
    }

    /**
     * Returns a new HashMap on each call: the two credential values from TicketInfoSharePreference
     * plus the contract number and version. Because the map is new each time, saveInvoiceInfo can
     * add its fields without affecting any later query.
     */
    private Map<String, String> baseParams() {
        Map<String, String> map = new HashMap<>();
        map.put("source_system", TicketInfoSharePreference.getSoucre(this));
        map.put("system_key", TicketInfoSharePreference.getSystemKey(this));
        map.put("contractNumber", ticketBundle.getString("contractNumber"));
        map.put("versionNumber", ticketBundle.getString("versionNumber"));
        return map;
    }

    /**
     * 查询 OEM 发票信息并回填
     */
    private void getOemInvoiceInfo() {
        showNoCloseLoadingDialog();
        HttpEngine.getOemInvoiceInfo(baseParams(), new Observer<TicketBean>() {
            @Override
            public void onCompleted() {
                // onCompleted follows onNext, so the dialog is dismissed on both; onError is the
                // only path that skips onCompleted.
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed query is only logged; the form keeps its layout defaults so the user
                // can type the values in.
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(TicketBean bean) {
                dissmissLoadingDialog();
                // Both checks are needed, because a result of "1" with null rows would throw when
                // the fields are read. In any other case the form is left untouched and msg is
                // toasted.
                if ("1".equals(bean.getResult()) && bean.getRows() != null) {
                    form_into_invoiceCode.setContent(bean.getRows().getInvoiceCode());
                    form_into_invoiceNo.setContent(bean.getRows().getInvoiceNo());
                    form_into_invoiceDate.setContent(bean.getRows().getInvoiceDate());
                    form_into_invoiceAmount.setContent(bean.getRows().getInvoiceAmount());
                    form_into_vin.setContent(bean.getRows().getVin());
                } else {
                    ToastUtils.showLong(TicketInfoActivity.this, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.updateBtn) {
            // Only the invoice number and amount are required; code, date and VIN may be sent
            // empty.
            if (StringUtils.isEmpty(form_into_invoiceNo.getContent()) || StringUtils.isEmpty(form_into_invoiceAmount.getContent())) {
                ToastUtils.showLong(this, "请填写发票号码和发票金额");
                return;
            }
            saveInvoiceInfo();
        }
    }

    /**
     * 保存发票信息，成功后关闭页面
     */
    private void saveInvoiceInfo() {
        showNoCloseLoadingDialog();
        // Starts from baseParams, so the save targets the same contract and version that was
        // queried.
        Map<String, String> map = baseParams();
        map.put("invoiceCode", form_into_invoiceCode.getContent());
        map.put("invoiceNo", form_into_invoiceNo.getContent());
        map.put("invoiceDate", form_into_invoiceDate.getContent());
        map.put("invoiceAmount", form_into_invoiceAmount.getContent());
        map.put("vin", form_into_vin.getContent());
        // Bundle.getString returns null for a missing key, so userName is put as null if the
        // starter did not supply it.
        map.put("userName", ticketBundle.getString("userName"));
        HttpEngine.saveInvoiceInfo(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the user sees the dialog close, with no message, and can
                // tap again.
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                // Only result "1" counts as saved; any other value keeps the screen open.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showLong(TicketInfoActivity.this, "发票信息保存成功");
                    // Closes only this screen, not the rest of the stack.
                    finish();
                } else {
                    // On failure the form keeps what the user typed, so it can be corrected and
                    // sent again.
                    ToastUtils.showLong(TicketInfoActivity.this, bean.getMsg());
                }
            }
        });
    }
}
