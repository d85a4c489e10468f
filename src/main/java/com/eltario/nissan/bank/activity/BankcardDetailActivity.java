/*
 * Displays the contract, the borrower, an optional co-borrower and guarantor, and the repayment
 * bank card held in a BankModel passed through the intent, and offers to call any of the three
 * phone numbers. initView reads the extras, binds the views, fills them and hides any party
 * section whose name is empty. onClick maps each phone row to its number, and showPhoneDialog
 * shows a one-item list whose selection places the call. The bankModel field is set in initView
 * and read later by onClick, so setUpView must run before any click is handled.
 */
package com.eltario.nissan.bank.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BankcardDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once from the "bankModel" extra in initView; every displayed value and every dialed
     * number comes from it, so the activity requires that extra in its intent.
     */
    private BankModel bankModel;

    /**
     * Prefixes group the views: no prefix for the borrower, co for the co-borrower, bo for the
     * guarantor, and bankname, name, cardnum and the icon for the card.
     */
    private TextView contractnoTv,custTv, phoneTv, cardnoTv, cocustTv, cophoneTv, cocardnoTv, bocustTv, bophoneTv, bocardnoTv, banknameTv, nameTv, cardnumTv;
    private ImageView iconImag;
    private LinearLayout coLayout, boLayout,
    custLayout,
            cophoneLayout, bophoneLayout,
            phoneLayout;

    /**
     * Only the exact string "1" selects the authorization title; null or any other value gives the
     * card-change title.
     */
    private String is_new;

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bankcard_detail);
    }

    @Override
    protected void setUpView() {


        initView();

    }

    private void initView() {

        // Default title set before the extras are read; the branch below overwrites it in both
        // cases.
        mTopBar.setMiddleTitle("还款卡变更");

        bankModel = (BankModel) getIntent().getSerializableExtra("bankModel");
        // Read as a Serializable and cast, so a present value must be a String; a missing extra
        // yields null, which the equals check treats as not "1".
        is_new = (String) getIntent().getSerializableExtra("is_new");
        if ("1".equals(is_new)) {
            mTopBar.setMiddleTitle("银行卡扣款授权");
        }else {
            mTopBar.setMiddleTitle("还款卡变更");
        }

        contractnoTv = (TextView) findViewById(R.id.contractnoTv);

        custLayout = (LinearLayout) findViewById(R.id.custLayout);
        coLayout = (LinearLayout) findViewById(R.id.coLayout);
        boLayout = (LinearLayout) findViewById(R.id.boLayout);

        custTv = (TextView) findViewById(R.id.custTv);
        phoneTv = (TextView) findViewById(R.id.phoneTv);
        cardnoTv = (TextView) findViewById(R.id.cardnoTv);
        phoneLayout = (LinearLayout) findViewById(R.id.phoneLayout);
        // The three phone rows share this activity as their listener; onClick tells them apart by
        // view id.
        phoneLayout.setOnClickListener(this);

        cocustTv = (TextView) findViewById(R.id.cocustTv);
        cophoneTv = (TextView) findViewById(R.id.cophoneTv);
        cocardnoTv = (TextView) findViewById(R.id.cocardnoTv);
        cophoneLayout = (LinearLayout) findViewById(R.id.cophoneLayout);
        cophoneLayout.setOnClickListener(this);


        bocustTv = (TextView) findViewById(R.id.bocustTv);
        bophoneTv = (TextView) findViewById(R.id.bophoneTv);
        bocardnoTv = (TextView) findViewById(R.id.bocardnoTv);
        bophoneLayout = (LinearLayout) findViewById(R.id.bophoneLayout);
        bophoneLayout.setOnClickListener(this);


        iconImag = (ImageView) findViewById(R.id.iconImag);
        banknameTv = (TextView) findViewById(R.id.banknameTv);
        nameTv = (TextView) findViewById(R.id.nameTv);
        cardnumTv = (TextView) findViewById(R.id.cardnumTv);

        contractnoTv.setText(bankModel.getContract_number());
        custTv.setText(bankModel.getBorrower_name());
        phoneTv.setText(bankModel.getBorrower_phone());
        // cardnoTv is filled with the borrower id value, not a card number.
        cardnoTv.setText(bankModel.getBorrower_id());

        nameTv.setText(bankModel.getBank_account_name());
        cardnumTv.setText(bankModel.getBank_account_number());


        // Only the exact bank code "ICBC" picks the first name and icon; any other code, including
        // null, falls through to the second pair, so every other bank is shown as that one.
        if ("ICBC".equals(bankModel.getBank_code())) {
            banknameTv.setText("工商银行");
            iconImag.setBackgroundResource(R.mipmap.ghicon);
        }
        else {
            banknameTv.setText("农业银行");
            iconImag.setBackgroundResource(R.mipmap.nhicon);
        }

        // A party section is shown only when its name is non-empty; its phone and id are then
        // copied even if they are empty, and a hidden section keeps whatever the layout holds.
        if (StringUtils.isEmpty(bankModel.getCo_borrower_name())) {
            coLayout.setVisibility(View.GONE);
        }
        else {
            coLayout.setVisibility(View.VISIBLE);

            cocustTv.setText(bankModel.getCo_borrower_name());
            cophoneTv.setText(bankModel.getCo_borrower_phone());
            cocardnoTv.setText(bankModel.getCo_borrower_id());
        }

        if (StringUtils.isEmpty(bankModel.getGuarantor_1_name())) {
            boLayout.setVisibility(View.GONE);
        }
        else {
            boLayout.setVisibility(View.VISIBLE);

            bocustTv.setText(bankModel.getGuarantor_1_name());
            bophoneTv.setText(bankModel.getGuarantor_1_phone());
            bocardnoTv.setText(bankModel.getGuarantor_1_id());
        }

    }

    /**
     * phoneStr is captured when the dialog is built; the callback ignores which item was reported
     * and always calls this number.
     */
    private void showPhoneDialog(final String phoneStr) {

        final List<String> list = new ArrayList<>();
        list.add("拨打电话");
        CommList_Dialog commList_dialog = new CommList_Dialog(BankcardDetailActivity.this);
        commList_dialog.setData(list, true);
        commList_dialog.setCallBack(new CommDialogCallBack() {
            @Override
            public void onResult(Object result) {
                StringUtils.callPhone(BankcardDetailActivity.this,phoneStr);
            }
        });
        commList_dialog.show();

    }

    @Override
    public void onClick(View v) {

        // Rows set to GONE receive no touches, so the co-borrower and guarantor branches only fire
        // when their sections are visible; any other id is ignored.
        if (v.getId()==R.id.phoneLayout){
            showPhoneDialog(bankModel.getBorrower_phone());
        }else if (v.getId()==R.id.cophoneLayout){
            showPhoneDialog(bankModel.getCo_borrower_phone());
        }else if (v.getId()==R.id.bophoneLayout){
            showPhoneDialog(bankModel.getGuarantor_1_phone());
        }

    }



}
