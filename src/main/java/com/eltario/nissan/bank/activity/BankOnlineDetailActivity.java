/*
 * Collects and validates the account holder, ID number and 19-digit card for a repayment-card
 * authorization on one loan contract, then passes them to TipInfoActivity in a "signBundle".
 * initView reads the BankModel and is_new extras and builds the person list. The list's order, and
 * whether it ends with "其他", depend on whether the contract number starts with "C" or "I"; its
 * first entry is preselected. The person, bank and authorization-type pickers and the OCR scan all
 * write the shared fields signtype, authType, idType, bankType, act_code and orderNo, which
 * onClick later reads. On Next, the file-info record is posted, and the card and name saved in
 * BankSharePreference decide whether the old authorization file is deleted before moving on.
 */
package com.eltario.nissan.bank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.bean.BankFaceBean;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.bean.QueryValueBean;
import com.eltario.nissan.bank.bean.QueryValueModel;
import com.eltario.nissan.bank.config.AppConfig;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.BankOcrListener;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.CommList_Dialog;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class BankOnlineDetailActivity extends BaseActivity implements View.OnClickListener {
    private FormItemEditable form_into_cust_name, form_into_card_no, form_into_bank_no, form_into_bank_name, form_into_eda_type;
    private Button nextBtn;
    /**
     * Authorization-type lookup rows from queryLV. The field stays null until the first reply with
     * result "1", and onClick uses that null to choose between showing the cached list and
     * querying again.
     */
    private List<QueryValueModel> modelList;
    /**
     * Sent to getfaceid and passed on in the bundle. initView chooses it, and showCustDialog
     * changes it only for "C"/"I" contracts.
     */
    private String act_code;
    /**
     * "1" selects the new-authorization title and act_code rules. Any other value, including null,
     * takes the card-change path.
     */
    private String is_new;
    private BankModel bankModel;
    private TextView tipTv;
    /**
     * Set from a getfaceid reply with result "1" and cleared whenever a person is picked.
     * saveFileInfo sends file_type "7" when it is non-empty and "10" otherwise.
     */
    private String orderNo;

    /**
     * "1" means online signing and "2" an uploaded signed form, as set by initView, showCustDialog
     * and showDialog.
     */
    private String authType;
    /**
     * "0" is the borrower, "1" the co-borrower, "2" the guarantor and "3" another person,
     * following the branches in initView and showCustDialog. It starts at "0".
     */
    private String signtype = "0";
    /**
     * "1" or "3" is derived from the bank name, and "" means no bank is preset. onClick recomputes
     * it from the bank-name text before it is used.
     */
    private String bankType;
    /**
     * ID type of the chosen person. On "C"/"I" contracts, Next rejects the value "USCC". Choosing
     * "其他" leaves it unchanged.
     */
    private String idType;
    private QueryValueBean queryValueBean;

    /**
     * Labels shown by showCustDialog, each a name, two spaces and a role tag such as "  (主)".
     * initView and showCustDialog match against this exact text, so the format has to stay the
     * same in all three places.
     */
    private List<String> custList = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_bank_online);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle mSavedInstanceState) {
        // Prefetches the authorization-type list without opening the dialog, so the first tap on
        // the type field can use the cached modelList.
        queryLV(false);
    }

    private void initView() {
        tipTv = (TextView) findViewById(R.id.tipTv);
        form_into_cust_name = (FormItemEditable) findViewById(R.id.form_into_cust_name);
        form_into_card_no = (FormItemEditable) findViewById(R.id.form_into_card_no);
        form_into_bank_no = (FormItemEditable) findViewById(R.id.form_into_bank_no);
        form_into_bank_name = (FormItemEditable) findViewById(R.id.form_into_bank_name);
        form_into_eda_type = (FormItemEditable) findViewById(R.id.form_into_eda_type);
        nextBtn = (Button) findViewById(R.id.nextBtn);
        // This one activity handles the clicks of the Next button, the name field, the bank-name
        // field and the type field, told apart by view id in onClick.
        nextBtn.setOnClickListener(this);
        //输入框的回车去除
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Only the text being inserted is filtered. For example, pasting "ab\n" inserts
                // "ab".
                return source.toString().replace("\n", "");
            }
        };
        // Keeps the first filter already on the edit text and appends the newline filter after it.
        // This relies on at least one filter being present, since index 0 is read directly.
        form_into_cust_name.getEditText().setFilters(new InputFilter[]{form_into_cust_name.getEditText().getFilters()[0], filter});
        // Every later branch dereferences bankModel and its contract number without a null check,
        // so the caller must put the "bankModel" extra.
        bankModel = (BankModel) getIntent().getSerializableExtra("bankModel");
        is_new = (String) getIntent().getSerializableExtra("is_new");
        // On "C"/"I" contracts the order is guarantor, co-borrower, borrower, with no "其他" entry.
        // Other contracts start with the borrower and end with "其他". An empty co-borrower or
        // guarantor name is left out, while the borrower label is added in every case.
        if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
            if (!StringUtils.isEmpty(bankModel.getGuarantor_1_name())) {
                custList.add(bankModel.getGuarantor_1_name() + "  (担)");
            }
            if (!StringUtils.isEmpty(bankModel.getCo_borrower_name())) {
                custList.add(bankModel.getCo_borrower_name() + "  (共)");
            }
            custList.add(bankModel.getBorrower_name() + "  (主)");
        } else {
            custList.add(bankModel.getBorrower_name() + "  (主)");
            if (!StringUtils.isEmpty(bankModel.getCo_borrower_name())) {
                custList.add(bankModel.getCo_borrower_name() + "  (共)");
            }
            if (!StringUtils.isEmpty(bankModel.getGuarantor_1_name())) {
                custList.add(bankModel.getGuarantor_1_name() + "  (担)");
            }
            custList.add("其他");
        }
        if ("1".equals(is_new)) {
            mTopBar.setMiddleTitle("银行卡扣款授权");
            if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                // For "C"/"I" contracts the act code follows the person selected by default: the
                // co-borrower's when there is no guarantor, else the guarantor's when present,
                // falling back to the borrower's.
                if (StringUtils.isEmpty(bankModel.getGuarantor_1_name()) && !StringUtils.isEmpty(bankModel.getCo_borrower_name())) {
                    act_code = StringUtils.isEmpty(bankModel.getCo_borrower_act_code()) ? bankModel.getBorrower_act_code() : bankModel.getCo_borrower_act_code();
                } else if (StringUtils.isEmpty(bankModel.getGuarantor_act_code())) {
                    act_code = bankModel.getBorrower_act_code();
                } else {
                    act_code = bankModel.getGuarantor_act_code();
                }
                // "C"/"I" contracts are preset to 中国工商银行 with bankType "1" and show tipTv. onClick
                // ignores bank-name taps for them, so this preset stands.
                form_into_bank_name.setContent("中国工商银行");
                bankType = "1";
                tipTv.setVisibility(View.VISIBLE);
            } else {
                tipTv.setVisibility(View.GONE);
                form_into_bank_name.setContent("");
                bankType = "";
                act_code = bankModel.getBorrower_act_code();
            }
        } else {
            // A card change takes the act code stored on the model instead of choosing one by
            // role.
            act_code = bankModel.getActcode();
            if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                form_into_bank_name.setContent("中国工商银行");
                bankType = "1";
                tipTv.setVisibility(View.VISIBLE);
            } else {
                tipTv.setVisibility(View.GONE);
                form_into_bank_name.setContent("");
                bankType = "";
            }
            mTopBar.setMiddleTitle("还款卡变更");
        }
        // Turns custList.get(0) into the real name, ID and id type. Matching is by the exact label
        // built above, including the two spaces before the role tag. If only the borrower is
        // listed, the borrower's details are filled in, and the check on Next rejects them.
        if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
            // The name is first set to the raw label, and each branch below replaces it with the
            // bare name. Example: with guarantor "A" and co-borrower "B", custList starts with "A
            // (担)", so the guarantor branch runs, signtype becomes "2" and the ID becomes the
            // guarantor's.
            form_into_cust_name.setContent(custList.get(0));
            form_into_card_no.setContent(bankModel.getBorrower_id());
            form_into_eda_type.setContent("在线签署扣款授权书");
            if (custList.get(0).equals(bankModel.getCo_borrower_name() + "  (共)")) {
                signtype = "1";
                authType = "1";
                idType = bankModel.getCo_borrower_id_type();
                form_into_cust_name.setContent(bankModel.getCo_borrower_name());
                form_into_card_no.setContent(bankModel.getCo_borrower_id());
                form_into_eda_type.setContent("在线签署扣款授权书");
            } else if (custList.get(0).equals(bankModel.getGuarantor_1_name() + "  (担)")) {
                signtype = "2";
                authType = "1";
                idType = bankModel.getGuarantor_1_id_type();
                form_into_cust_name.setContent(bankModel.getGuarantor_1_name());
                form_into_card_no.setContent(bankModel.getGuarantor_1_id());
                form_into_eda_type.setContent("在线签署扣款授权书");
                form_into_eda_type.setOnClickListener(this);
            } else {
                signtype = "0";
                authType = "1";
                idType = bankModel.getBorrower_id_type();
                form_into_cust_name.setContent(bankModel.getBorrower_name());
            }
        } else {
            // Non-"C"/"I" contracts always start on the borrower, since the borrower label is
            // first in their list.
            form_into_cust_name.setContent(bankModel.getBorrower_name());
            form_into_card_no.setContent(bankModel.getBorrower_id());
            form_into_eda_type.setContent("在线签署扣款授权书");
            authType = "1";
            idType = bankModel.getBorrower_id_type();
        }

        // Name and ID stay read-only until "其他" is chosen in showCustDialog.
        form_into_cust_name.getEditText().setEditable(false);
        form_into_card_no.getEditText().setEditable(false);
        form_into_cust_name.getEditText().setCleanable(false);
        form_into_card_no.getEditText().setCleanable(false);
        form_into_bank_no.getEditText().setCleanable(false);

        form_into_cust_name.setOnClickListener(this);
        form_into_bank_name.setOnClickListener(this);

        // The action on the right of the card field starts the OCR flow through getFaceid.
        form_into_bank_no.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFaceid();
            }
        });

        form_into_eda_type.setOnClickListener(this);
        form_into_bank_no.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("afterTextChanged1", form_into_bank_no.getContent());
                // Looks up the bank by card BIN prefix after each edit. The loop does not stop at
                // a match, so if several BINs match, the last matching entry's bank name wins. On
                // "C"/"I" contracts, a match whose bank name lacks 工商银行 clears the card and stops.
                // An empty bankTypeModelList leaves the bank name unchanged.
                if (AppConfig.bankTypeModelList.size() > 0) {
                    for (int i = 0; i < AppConfig.bankTypeModelList.size(); i++) {
                        Log.d("afterTextChanged2", AppConfig.bankTypeModelList.get(i).getBANK_CARD_BIN());
                        Log.d("afterTextChanged3", String.valueOf(form_into_bank_no.getContent().startsWith(AppConfig.bankTypeModelList.get(i).getBANK_CARD_BIN())));
                        if (form_into_bank_no.getContent().startsWith(AppConfig.bankTypeModelList.get(i).getBANK_CARD_BIN())) {
                            if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                                if (!AppConfig.bankTypeModelList.get(i).getBANK_NAME().contains("工商银行")) {
                                    form_into_bank_no.setContent("");
                                    ToastUtils.showLong(BankOnlineDetailActivity.this, "机构贷款合同线上授权仅支持共贷人/担保人中国工商银行对私账户扣款");
                                    return;
                                }
                            }
                            form_into_bank_name.setContent(AppConfig.bankTypeModelList.get(i).getBANK_NAME());
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests OCR session parameters for this contract and act_code. On result "1" it keeps
     * orderNo and launches bank-card OCR. Any other result shows the server message, and a network
     * error only logs and hides the loader.
     */
    private void getFaceid() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(BankOnlineDetailActivity.this));
        map.put("system_key", BankSharePreference.getSystemKey(BankOnlineDetailActivity.this));
        map.put("contract_number", bankModel.getContract_number());
        map.put("act_code", act_code);
        map.put("ocr", "1");
        HttpEngine.getfaceid(map, new Observer<BankFaceBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(BankFaceBean bankFaceBean) {
                dissmissLoadingDialog();
                if ("1".equals(bankFaceBean.getResult())) {
                    // This stored order number is what later makes saveFileInfo send file_type
                    // "7".
                    orderNo = bankFaceBean.getRows().getOrderNo();
                    BankOcrListener listener = new BankOcrListener() {
                        @Override
                        public void bankSuccess(EXBankCardResult result) {
                            // The scanned number goes into the card field, then the same BIN
                            // lookup and "C"/"I" bank restriction as the text watcher are applied.
                            form_into_bank_no.setContent(result.bankcardNo);
                            if (AppConfig.bankTypeModelList.size() > 0) {
                                for (int i = 0; i < AppConfig.bankTypeModelList.size(); i++) {
                                    if (form_into_bank_no.getContent().startsWith(AppConfig.bankTypeModelList.get(i).getBANK_CARD_BIN())) {
                                        if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                                            if (!AppConfig.bankTypeModelList.get(i).getBANK_NAME().contains("工商银行")) {
                                                form_into_bank_no.setContent("");
                                                ToastUtils.showLong(BankOnlineDetailActivity.this, "机构贷款合同线上授权仅支持共贷人/担保人中国工商银行对私账户扣款");
                                                return;
                                            }
                                        }
                                        form_into_bank_name.setContent(AppConfig.bankTypeModelList.get(i).getBANK_NAME());
                                    }
                                }
                            }

                        }
                    };
                    // The order, app id, nonce, user id and sign from the reply are passed to the
                    // SDK as received. The bank-side mode selects card reading.
                    CommonUtils.getInstance().startOcrDemo(BankOnlineDetailActivity.this, listener,
                            bankFaceBean.getRows().getOrderNo(), bankFaceBean.getRows().getAppid(),
                            bankFaceBean.getRows().getNonceStr(), bankFaceBean.getRows().getUserID(),
                            bankFaceBean.getRows().getSign(), WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide);
                } else {
                    ToastUtils.showLong(BankOnlineDetailActivity.this, bankFaceBean.getMsg());
                }
            }
        });
    }

    /**
     * Posts the file-info record for the chosen signer. The reply is ignored, and onClick
     * continues without waiting for it. file_type is "7" when an OCR order number exists and "10"
     * otherwise, for example after picking a new person has cleared orderNo.
     */
    private void saveFileInfo() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(BankOnlineDetailActivity.this));
        map.put("system_key", BankSharePreference.getSystemKey(BankOnlineDetailActivity.this));
        map.put("business_id", bankModel.getContract_number());
        map.put("version_number", bankModel.getVersion_number());
        map.put("business_type_code", "2");
        map.put("signtype", signtype);
        // Sends "" instead of null when no OCR order exists.
        map.put("orderNo", StringUtils.isEmpty(orderNo) ? "" : orderNo);
        map.put("file_type", StringUtils.isEmpty(orderNo) ? "10" : "7");
        map.put("ocr", "1");
        HttpEngine.saveFileInfo(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Checks run in this order and stop at the first failure with a toast: name, ID, card
        // number, 19-digit numeric card, bank name, "C"/"I" signer rules, supported bank, "C"/"I"
        // bank type, authorization type.
        if (v.getId() == R.id.nextBtn) {
            Bundle bundle = new Bundle();
            if (StringUtils.isEmpty(form_into_cust_name.getContent())) {
                ToastUtils.showLong(BankOnlineDetailActivity.this, R.string.name_empty);
                return;
            }
            if (StringUtils.isEmpty(form_into_card_no.getContent())) {
                ToastUtils.showLong(BankOnlineDetailActivity.this, R.string.idcard_empty);
                return;
            }
            if (StringUtils.isEmpty(form_into_bank_no.getContent())) {
                ToastUtils.showLong(BankOnlineDetailActivity.this, R.string.bank_empty);
                return;
            }
            // For example, an all-digit 16-digit card fails here; only exactly 19 digits pass.
            if (!StringUtils.isNumeric(form_into_bank_no.getContent()) || form_into_bank_no.getContent().length() != 19) {
                ToastUtils.showLong(BankOnlineDetailActivity.this, R.string.bank_error);
                return;
            }
            if (StringUtils.isEmpty(form_into_bank_name.getContent())) {
                ToastUtils.showLong(BankOnlineDetailActivity.this, R.string.bankname_empty);
                return;
            }
            // The borrower is refused by comparing the displayed name with the borrower's name. A
            // co-borrower or guarantor whose name equals the borrower's is therefore refused too.
            // An idType of "USCC" is also refused.
            if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                if (form_into_cust_name.getContent().toString().equals(bankModel.getBorrower_name())) {
                    ToastUtils.showLong(BankOnlineDetailActivity.this, "机构贷款合同线上授权仅支持共贷人/担保人中国工商银行对私账户扣款");
                    return;
                } else if ("USCC".equals(idType)) {
                    ToastUtils.showLong(BankOnlineDetailActivity.this, "机构贷款合同线上授权仅支持共贷人/担保人中国工商银行对私账户扣款");
                    return;
                }
            }
            Log.d("form_into_bank_name", String.valueOf(form_into_bank_name.getContent().contains("工商银行")));
            // bankType is derived again from the bank-name text here, overriding the value set by
            // initView or the pickers. A name containing 农业银行 gives "3" and one containing 工商银行
            // gives "1", with 农业银行 checked first.
            if ((!form_into_bank_name.getContent().contains("工商银行")) && !form_into_bank_name.getContent().contains("农业银行")) {
                ToastUtils.showLong(BankOnlineDetailActivity.this, R.string.bank_tip);
                return;
            } else {
                if (form_into_bank_name.getContent().contains("农业银行")) {
                    bankType = "3";
                } else if (form_into_bank_name.getContent().contains("工商银行")) {
                    bankType = "1";
                }
            }
            // After that re-derivation, "C"/"I" contracts accept only bankType "1".
            if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                if (!"1".equals(bankType)) {
                    ToastUtils.showLong(BankOnlineDetailActivity.this, "机构贷款合同线上授权仅支持共贷人/担保人中国工商银行对私账户扣款");
                    return;
                }
            }
            if (StringUtils.isEmpty(form_into_eda_type.getContent())) {
                ToastUtils.showLong(BankOnlineDetailActivity.this,
                        R.string.edatype_empty);
                return;
            }
            // Everything TipInfoActivity needs is packed here; deleteAuthFile later reads acct_no
            // and acct_name back from this same bundle.
            bundle.putString("acct_no", form_into_bank_no.getContent().toString());
            bundle.putString("acct_name", form_into_cust_name.getContent().toString());
            bundle.putString("id_no", form_into_card_no.getContent().toString());
            bundle.putString("contract_number", bankModel.getContract_number());
            bundle.putString("act_code", act_code);
            bundle.putString("signtype", signtype);
            bundle.putString("authType", authType);
            bundle.putString("bankType", bankType);
            bundle.putString("is_new", is_new);
            // The card number and name stored on an earlier pass decide the path. If neither is
            // stored, they are saved and the flow continues. If both match the form, it continues
            // directly. Any difference goes through deleteAuthFile first.
            String no = BankSharePreference.getBankNo(BankOnlineDetailActivity.this);
            String name = BankSharePreference.getCustname(BankOnlineDetailActivity.this);
            // Fired before navigation in every branch below and not awaited.
            saveFileInfo();
            if (StringUtils.isEmpty(no) || StringUtils.isEmpty(name)) {
                BankSharePreference.setCustname(BankOnlineDetailActivity.this, form_into_cust_name.getContent().toString());
                BankSharePreference.setBankNo(BankOnlineDetailActivity.this, form_into_bank_no.getContent().toString());
                Intent intent = new Intent(BankOnlineDetailActivity.this,
                        TipInfoActivity.class);
                intent.putExtra("signBundle", bundle);
                intent.putExtra("bankModel", bankModel);
                startActivity(intent);
            } else {
                if (no.equals(form_into_bank_no.getContent().toString())
                        && name.equals(form_into_cust_name.getContent().toString())) {
                    Intent intent = new Intent(BankOnlineDetailActivity.this,
                            TipInfoActivity.class);
                    intent.putExtra("signBundle", bundle);
                    intent.putExtra("bankModel", bankModel);
                    startActivity(intent);
                } else {
                    deleteAuthFile(bundle);
                }
            }
        } else if (v.getId() == R.id.form_into_eda_type) {
            // Uses the cached modelList when present. Otherwise it queries and opens the list once
            // the reply arrives.
            if (modelList != null) {
                showDialog(true);
            } else {
                queryLV(true);
            }
        } else if (v.getId() == R.id.form_into_cust_name) {
            showCustDialog();
        } else if (v.getId() == R.id.form_into_bank_name) {
            // The bank picker is offered only for non-"C"/"I" contracts, so for those contracts
            // the preset bank name stays.
            if (!bankModel.getContract_number().startsWith("C") && !bankModel.getContract_number().startsWith("I")) {
                showBankDialog();
            }
        }
    }

    /**
     * Deletes the existing authorization file for this contract version. Only on result "1" does
     * it save the new card number and name from the bundle and open TipInfoActivity. Any other
     * result or an error keeps the user on this screen with no message and the stored values
     * unchanged. No loading dialog is shown for this call.
     */
    private void deleteAuthFile(final Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        map.put("source_system", BankSharePreference.getSoucre(BankOnlineDetailActivity.this));
        map.put("system_key", BankSharePreference.getSystemKey(BankOnlineDetailActivity.this));
        map.put("contract_number", bankModel.getContract_number());//合同号
        map.put("version_number", bankModel.getVersion_number());
        HttpEngine.deleteAuthFile(map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(EntityBean baseBean) {
                if ("1".equals(baseBean.getResult())) {
                    BankSharePreference.setCustname(BankOnlineDetailActivity.this, bundle.getString("acct_name"));
                    BankSharePreference.setBankNo(BankOnlineDetailActivity.this, bundle.getString("acct_no"));
                    Intent intent = new Intent(BankOnlineDetailActivity.this,
                            TipInfoActivity.class);
                    intent.putExtra("signBundle", bundle);
                    intent.putExtra("bankModel", bankModel);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads lookup values of type bank_auth_type. On result "1" it caches them in modelList and
     * builds the type dialog, showing it only when iShow is true. Any other result leaves
     * modelList as it was, so while it is still null the next tap queries again.
     */
    private void queryLV(final boolean iShow) {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("lookup_type_code", "bank_auth_type");
        map.put("lookup_value_code", "");
        HttpEngine.queryLV(map, new Observer<QueryValueBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(QueryValueBean bean) {
                dissmissLoadingDialog();
                if ("1".equals(bean.getResult())) {
                    modelList = bean.getRows();
                    showDialog(iShow);
                }
            }
        });
    }

    public void showBankDialog() {
        List<String> list = new ArrayList<>();
        // Both bank names are offered for non-"C"/"I" contracts and only 中国工商银行 otherwise. The
        // chosen text goes straight into the bank-name field, from which onClick derives bankType.
        if (!bankModel.getContract_number().startsWith("C") && !bankModel.getContract_number().startsWith("I")) {
            list.add("中国工商银行");
            list.add("中国农业银行");
        } else {
            list.add("中国工商银行");
        }

        CommList_Dialog dialog = new CommList_Dialog(BankOnlineDetailActivity.this);
        dialog.setData(list, true);
        dialog.setCallBack(new CommDialogCallBack() {

            @Override
            public void onResult(Object value) {
                String result = (String) value;
                form_into_bank_name.setContent(result);
            }
        });
        dialog.show();
    }

    public void showCustDialog() {
        CommList_Dialog dialog = new CommList_Dialog(BankOnlineDetailActivity.this);
        dialog.setData(custList, true);
        dialog.setCallBack(new CommDialogCallBack() {

            @Override
            public void onResult(Object value) {
                String result = (String) value;
                // Picking any entry discards the earlier OCR order, card and bank name. The next
                // saveFileInfo then sends file_type "10" unless the card is scanned again.
                orderNo = "";
                form_into_bank_no.setContent("");
                form_into_bank_name.setContent("");
                // "其他" makes name and ID editable and forces the upload method: signtype "3",
                // authType "2", and the type field's listener is removed so the method cannot be
                // switched back. act_code and idType keep the previous person's values.
                if ("其他".equals(result)) {
                    form_into_cust_name.getEditText().setEditable(true);
                    form_into_card_no.getEditText().setEditable(true);
                    form_into_cust_name.setContent("");
                    form_into_card_no.setContent("");
                    form_into_eda_type.setContent("上传已签署扣款授权书和面签照");
                    form_into_eda_type.setOnClickListener(null);
                    signtype = "3";
                    authType = "2";
                    Comm_Dialog.showCommDialog(BankOnlineDetailActivity.this, "温馨提示", "其他人授权方式仅能选择'上传已签署扣款授权书和面签照'", "确认", "", new CommDialogCallBack() {
                                @Override
                                public void onResult(Object result) {

                                }
                            },
                            new CommDialogCallBack() {
                                @Override
                                public void onResult(Object result) {
                                }
                            });
                } else {
                    form_into_cust_name.getEditText().setEditable(false);
                    form_into_card_no.getEditText().setEditable(false);
                    // Each branch matches the full label with its tag. On "C"/"I" contracts, the
                    // bank name and bankType are set again after the clear above, and act_code
                    // follows the chosen role. On other contracts act_code is left unchanged.
                    if (result.equals(bankModel.getBorrower_name() + "  (主)")) {
                        signtype = "0";
                        authType = "1";
                        idType = bankModel.getBorrower_id_type();
                        form_into_cust_name.setContent(bankModel.getBorrower_name());
                        form_into_card_no.setContent(bankModel.getBorrower_id());
                        form_into_eda_type.setContent("在线签署扣款授权书");
                        form_into_eda_type.setOnClickListener(BankOnlineDetailActivity.this);
                        if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                            act_code = bankModel.getBorrower_act_code();
                            form_into_bank_name.setContent("中国工商银行");
                            bankType = "1";
                        }
                    } else if (result.equals(bankModel.getCo_borrower_name() + "  (共)")) {
                        signtype = "1";
                        authType = "1";
                        idType = bankModel.getCo_borrower_id_type();
                        form_into_cust_name.setContent(bankModel.getCo_borrower_name());
                        form_into_card_no.setContent(bankModel.getCo_borrower_id());
                        form_into_eda_type.setOnClickListener(BankOnlineDetailActivity.this);
                        form_into_eda_type.setContent("在线签署扣款授权书");
                        if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                            form_into_bank_name.setContent("中国工商银行");
                            bankType = "1";
                            // An empty co-borrower act code falls back to the borrower's. The
                            // guarantor branch below uses the same fallback.
                            if (StringUtils.isEmpty(bankModel.getCo_borrower_act_code())) {
                                act_code = bankModel.getBorrower_act_code();
                            } else {
                                act_code = bankModel.getCo_borrower_act_code();
                            }
                        }
                    } else if (result.equals(bankModel.getGuarantor_1_name() + "  (担)")) {
                        signtype = "2";
                        authType = "1";
                        idType = bankModel.getGuarantor_1_id_type();
                        form_into_cust_name.setContent(bankModel.getGuarantor_1_name());
                        form_into_card_no.setContent(bankModel.getGuarantor_1_id());
                        form_into_eda_type.setContent("在线签署扣款授权书");
                        form_into_eda_type.setOnClickListener(BankOnlineDetailActivity.this);
                        if (bankModel.getContract_number().startsWith("C") || bankModel.getContract_number().startsWith("I")) {
                            form_into_bank_name.setContent("中国工商银行");
                            bankType = "1";
                            if (StringUtils.isEmpty(bankModel.getGuarantor_act_code())) {
                                act_code = bankModel.getBorrower_act_code();
                            } else {
                                act_code = bankModel.getGuarantor_act_code();
                            }
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    public void showDialog(boolean isShow) {
        // Builds the entries from modelList, which must be non-null when this runs.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            list.add(modelList.get(i).getLookup_value());
        }

        CommList_Dialog dialog = new CommList_Dialog(BankOnlineDetailActivity.this);
        dialog.setData(list, true);
        dialog.setCallBack(new CommDialogCallBack() {

            @Override
            public void onResult(Object value) {
                String result = (String) value;
                form_into_eda_type.setContent(result);
                // Only the exact text 在线签署扣款授权书 gives authType "1"; any other entry gives "2".
                if ("在线签署扣款授权书".equals(result)) {
                    authType = "1";
                } else {
                    authType = "2";
                }
            }
        });
        // With isShow false the dialog is built but never shown, which lets the prefetch in
        // setUpData fill modelList without opening it.
        if (isShow) {
            dialog.show();
        }
    }

}
