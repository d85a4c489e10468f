/*
 * Lists the files carried in the launching intent's financeBundle in a RecyclerView, with the
 * adapter told the sign state and the finance environment. Tapping a file asks CommonUtils to open
 * its URL as a PDF.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.R;
import com.eltario.financelease.adapter.FinanceCreditEsignAdapter;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed files of a finished credit authorisation; a tap opens the file's PDF.
 */
public class FinanceCreditEsignListActivity extends FinanceBaseActivity {

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_finance_file);
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("征信授权书");
        // The intent must carry financeBundle with signType and filesBeanList; if the bundle or
        // the list is missing, this setup throws.
        Bundle financeBundle = getIntent().getBundleExtra("financeBundle");
        FinanceCreditEsignAdapter adapter = new FinanceCreditEsignAdapter(this, new FinanceCreditEsignAdapter.CreditEsignlistener() {
            @Override
            public void openPdf(String url) {
                // The PdfListener does nothing with the returned path, so the screen only opens
                // the file.
                CommonUtils.getInstance().toPdfOld(FinanceCreditEsignListActivity.this, new PdfListener() {
                    @Override
                    public void readPdf(String path) {
                    }
                }, url, "0");
            }
        });
        adapter.setSignState(financeBundle.getString("signType"));
        adapter.setFinanceEnv(FinanceCommonUtils.financeEnv);
        // The serialized list is copied into a new ArrayList<Object> for the adapter.
        adapter.setData(new ArrayList<Object>((List<?>) financeBundle.getSerializable("filesBeanList")));
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }
}
