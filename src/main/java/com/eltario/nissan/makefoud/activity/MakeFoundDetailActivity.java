/*
 * Shows one contract's loan-disbursement application and lets the user finish its steps: bank
 * authorization, e-contract signing, invoice and file upload. setUpView fills the rows from the
 * intent extras and hides the steps that the contract type does not need. onResume queries the
 * lending status again on every resume, so the rows and lendModel track what the other screens
 * changed. A tap on a row opens the matching screen; the bank row chains getBankData, then
 * deleteAuthFile, then the bank module. The submit button checks channel and role, then the step
 * flags, before submitLending posts the comment.
 */
package com.eltario.nissan.makefoud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.bean.AuthBean;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.callback.BankCallbackManager;
import com.eltario.nissan.bank.callback.BankCallbackType;
import com.eltario.nissan.bank.callback.BankListener;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.MakeFoundsBean;
import com.eltario.nissan.common.model.MakeFoundsModel;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.contractsignlibrary.utils.CommonContractUtils;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.LendBean;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.httpUtils.HttpEngine;
import com.eltario.nissan.makefoud.popupwindow.FoundsChatHistoryPopup;
import com.eltario.nissan.makefoud.utils.CommonFoundsUtils;
import com.eltario.nissan.makefoud.utils.MakeFoundsSharePreference;
import com.eltario.nissan.ticketinfo.utils.CommonTicketUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeFoundDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bundle passed in by the caller. submitLending reads its ROLE_ID to decide how many screens
     * to close, and the bank success callback forwards it unchanged when it restarts this screen.
     */
    private Bundle foundsBundle;
    /**
     * Contract data from the intent. setUpView and every request dereference it without a null
     * check, so the launching intent must carry it. The first letter of its contract number
     * decides which step rows are shown.
     */
    private MakeFoundsBeanNew.MakeFoundsModelNew makeFoundsModel;
    /**
     * Built in getBankData from the first row of the list query and passed on to the bank module
     * in a bundle.
     */
    private BankModel bankModel;
    /**
     * Step-finish flags, where "1" means done. It starts as the intent extra and is then replaced
     * by each addLendingInfo response that has rows. onClick reads it to decide whether a step is
     * already complete.
     */
    private LendBean.LendModel lendModel;
    private FormItemEditable form_into_customerName, form_into_contractNo, form_into_bank,
            form_into_contractSign, form_into_ticket, form_into_file, form_into_product;
    private EditText activity_found_contentEt;
    private TextView activity_found_numTv;
    private Button updateBtn;
    /**
     * Written by the keyboard listener registered in setUpView.
     */
    private boolean keyboardIsShown = false;
    /**
     * Replaced in setUpView by the contract's note list, which may be null; the popup receives the
     * same reference.
     */
    private List<MakeFoundsBeanNew.MakeFoundsModelNew.NoteModel> chatList = new ArrayList<>();
    private FoundsChatHistoryPopup chatHistoryPopup;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_makefound_detail);
    }

    /**
     * Refreshes the step status each time the screen comes back, so a return from the signing,
     * invoice, bank or file screen shows the new finish flags.
     */
    @Override
    protected void onResume() {
        super.onResume();
        addLendingInfo();
    }

    @Override
    protected void setUpView() {
        mTopBar.setMiddleTitle("放款申请");
        foundsBundle = getIntent().getBundleExtra("foundsBundle");
        makeFoundsModel = (MakeFoundsBeanNew.MakeFoundsModelNew) getIntent().getSerializableExtra("makeFoundsModel");
        // The popup shares this list and is shown at the end of setUpView only when the list has
        // entries.
        chatList = makeFoundsModel.getNote_list();
        chatHistoryPopup = new FoundsChatHistoryPopup(this, R.layout.activity_makefound_file, chatList);
        lendModel = (LendBean.LendModel) getIntent().getSerializableExtra("lendModel");
        form_into_customerName = findViewById(R.id.form_into_customerName);
        form_into_contractNo = findViewById(R.id.form_into_contractNo);
        form_into_contractSign = findViewById(R.id.form_into_contractSign);
        form_into_bank = findViewById(R.id.form_into_bank);
        form_into_ticket = findViewById(R.id.form_into_ticket);
        form_into_file = findViewById(R.id.form_into_file);
        updateBtn = findViewById(R.id.updateBtn);
        form_into_product = findViewById(R.id.form_into_product);
        activity_found_contentEt = findViewById(R.id.activity_found_contentEt);
        activity_found_numTv = findViewById(R.id.activity_found_numTv);
        // Updates the counter label on every edit of the comment field; this comment is later
        // posted by submitLending.
        activity_found_contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Builds the label from the field's current length plus fixed text, so 15 typed
                // characters show "15/200". The 200 appears here only as text.
                activity_found_numTv.setText(activity_found_contentEt.getText().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // On hide, the comment field loses focus, so the cursor does not stay in it after the
        // keyboard closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardIsShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                activity_found_contentEt.clearFocus();
                keyboardIsShown = false;
            }
        });
        // The product row is hidden when the contract has no financial product and is filled with
        // the product otherwise.
        if (StringUtils.isEmpty(makeFoundsModel.getFinacial_product())) {
            form_into_product.setVisibility(View.GONE);
        } else {
            form_into_product.setContent(makeFoundsModel.getFinacial_product());
        }
        form_into_contractSign.setOnClickListener(this);
        form_into_bank.setOnClickListener(this);
        form_into_ticket.setOnClickListener(this);
        form_into_file.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
        // Contract numbers starting with "C" or "I" show only the bank and file rows. Other
        // numbers show signing and file, and show the invoice row only when the car type is "NEW".
        // For example, "C100" leaves bank and file, while another prefix with car type "USED"
        // leaves bank, signing and file. The bank row's visibility is never changed here.
        if (makeFoundsModel.getContract_number().startsWith("C") || makeFoundsModel.getContract_number().startsWith("I")) {
            form_into_contractSign.setVisibility(View.GONE);
            form_into_ticket.setVisibility(View.GONE);
            form_into_file.setVisibility(View.VISIBLE);
        } else {
            form_into_contractSign.setVisibility(View.VISIBLE);
            form_into_file.setVisibility(View.VISIBLE);
            if ("NEW".equals(makeFoundsModel.getCar_type())) {
                form_into_ticket.setVisibility(View.VISIBLE);
            } else {
                form_into_ticket.setVisibility(View.GONE);
            }
        }
        form_into_customerName.setContent(makeFoundsModel.getCustomer_name());
        // Shows the contract number, two spaces, then the version label, so contract "X100" at
        // version 2 reads "X100  (版本号:2)".
        form_into_contractNo.setContent(makeFoundsModel.getContract_number() + "  " + "(版本号:" + makeFoundsModel.getVersion_number() + ")");
        // Initial status comes from the intent's lendModel. A flag equal to "1" shows the done
        // text, and anything else, including null, shows the not-done text. Without a lendModel
        // the rows keep their layout default until addLendingInfo answers.
        if (lendModel != null) {
            if ("1".equals(lendModel.getBank_auth_finish())) {
                form_into_bank.setContent("已完成");
            } else {
                form_into_bank.setContent("未完成");
            }
            if ("1".equals(lendModel.getE_contract_finish())) {
                form_into_contractSign.setContent("已完成");
            } else {
                form_into_contractSign.setContent("未完成");
            }
            if ("1".equals(lendModel.getInvoice_finish())) {
                form_into_ticket.setContent("已完成");
            } else {
                form_into_ticket.setContent("未完成");
            }
            if ("1".equals(lendModel.getFile_upload_finish())) {
                form_into_file.setContent("已完成");
            } else {
                form_into_file.setContent("未完成");
            }
        }
        if (chatList != null && chatList.size() > 0) {
            chatHistoryPopup.showPopup();
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * Loads the bank data for this contract under a loading dialog that the user cannot close. The
     * query sends credentials, the contract's OEM code, its number and state "1", and adds
     * idNumber only when it is non-empty. On result "1" with rows, it copies the first row into a
     * BankModel and moves on to deleteAuthFile. Any other result shows the server message. Empty
     * rows give no feedback beyond closing the dialog.
     */
    private void getBankData() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("oemCode", makeFoundsModel.getOem_code());
        map.put("contractNumber", makeFoundsModel.getContract_number());
        if (!StringUtils.isEmpty(makeFoundsModel.getId_number())) {
            map.put("idNumber", makeFoundsModel.getId_number());
        }
        map.put("state", "1");
        HttpEngine.queryEddaList(map, new rx.Observer<MakeFoundsBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(MakeFoundsBean bean) {
                // The dialog closes before the result is checked, so it is gone on success,
                // failure and empty results alike.
                dissmissLoadingDialog();
                Log.i("retrofit==222=", bean.getResult());
                if ("1".equals(bean.getResult())) {
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        // Only the first returned row is used; the BankModel setters copy its
                        // fields one by one.
                        MakeFoundsModel model = bean.getRows().get(0);
                        bankModel = new BankModel();
                        bankModel.setContract_sign_date(model.getContract_sign_date());
                        bankModel.setBank_account_number(model.getBank_account_number());
                        bankModel.setGuarantor_1_phone(model.getGuarantor_1_phone());
                        bankModel.setCo_borrower_phone(model.getCo_borrower_phone());
                        bankModel.setContract_status(model.getContract_status());
                        bankModel.setCo_borrower_id(model.getCo_borrower_id());
                        bankModel.setVersion_number(model.getVersion_number());
                        bankModel.setCo_borrower_name(model.getCo_borrower_name());
                        bankModel.setBorrower_id(model.getBorrower_id());
                        bankModel.setCo_borrower_id_type(model.getCo_borrower_id_type());
                        bankModel.setContract_number(model.getContract_number());
                        bankModel.setBorrower_name(model.getBorrower_name());
                        bankModel.setBorrower_act_code(model.getBorrower_act_code());
                        bankModel.setTerm(model.getTerm());
                        bankModel.setFinace_amt(model.getFinace_amt());
                        bankModel.setBank_code(model.getBank_code());
                        bankModel.setCo_borrower_act_code(model.getCo_borrower_act_code());
                        bankModel.setPrincipal_interest_amt(model.getPrincipal_interest_amt());
                        bankModel.setGuarantor_1_id(model.getGuarantor_1_id());
                        bankModel.setGuarantor_1_name(model.getGuarantor_1_name());
                        bankModel.setBank_account_name(model.getBank_account_name());
                        bankModel.setContract_type(model.getContract_type());
                        bankModel.setBorrower_id_type(model.getBorrower_id_type());
                        bankModel.setGuarantor_act_code(model.getGuarantor_act_code());
                        bankModel.setSub_contract_number(model.getSub_contract_number());
                        bankModel.setBorrower_phone(model.getBorrower_phone());
                        bankModel.setGuarantor_1_id_type(model.getGuarantor_1_id_type());
                        bankModel.setBank_name(model.getBank_name());
                        bankModel.setIs_auth(model.getIs_auth());
                        bankModel.setBank_auth_ID(model.getBank_auth_ID());
                        bankModel.setCardNo(model.getCardNo());
                        bankModel.setDealerCode(model.getDealerCode());
                        bankModel.setOemCode(model.getOemCode());
                        bankModel.setDocid(model.getDocid());
                        bankModel.setAuth_file_path(model.getAuth_file_path());
                        bankModel.setAuth_time(model.getAuth_time());
                        bankModel.setAuthType(model.getAuthType());
                        bankModel.setAuth_info_ID(model.getAuth_info_ID());
                        bankModel.setContract_maturity_date(model.getContract_maturity_date());
                        // When the bank module reports success, every activity is finished and
                        // this screen starts again with the same three extras. The new instance
                        // then re-reads the status, which should now show bank authorization as
                        // done.
                        BankCallbackManager.getInstance().addCallback(BankCallbackType.BANK_SUCCESS, new BankListener() {
                            @Override
                            public void bankSuccess(Context context) {
                                ActivityManager.getAppManager().finishAllActivity();
                                Intent intent = new Intent(context, MakeFoundDetailActivity.class);
                                intent.putExtra("makeFoundsModel", makeFoundsModel);
                                intent.putExtra("lendModel", lendModel);
                                intent.putExtra("foundsBundle", foundsBundle);
                                startActivity(intent);
                            }
                        });
                        // The bundle carries the credentials and the model. deleteAuthFile adds
                        // the test flag and opens the bank screen only after its own request
                        // succeeds, so the order is query, then delete, then open.
                        Bundle bundle = new Bundle();
                        bundle.putString("source_system", MakeFoundsSharePreference.getSoucre(MakeFoundDetailActivity.this));
                        bundle.putString("system_key", MakeFoundsSharePreference.getSystemKey(MakeFoundDetailActivity.this));
                        bundle.putSerializable("bankModel", bankModel);
                        deleteAuthFile(bankModel, bundle);
                    }
                } else {
                    ToastUtils.showLong(MakeFoundDetailActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * Posts the application for the current contract version with the lending id and the typed
     * comment. lendModel is non-null here because onClick returns early without it. The OEM code
     * comes from preferences, while getBankData takes it from the contract model.
     */
    private void submitLending() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("contract_number", makeFoundsModel.getContract_number());
        map.put("version_number", makeFoundsModel.getVersion_number());
        map.put("lending_id", String.valueOf(lendModel.getLending_id()));
        map.put("comment", activity_found_contentEt.getText().toString());
        map.put("oemCode", MakeFoundsSharePreference.getOemCode(this));
        HttpEngine.submitLending(map, new rx.Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                // On success it shows a toast and closes this screen. When ROLE_ID is not "1", it
                // also closes the list screen through its static reference, so the user lands on
                // whatever sits below the list.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showShort(MakeFoundDetailActivity.this, com.eltario.nissan.common.R.string.makefounds_update_success);
                    if ("1".equals(foundsBundle.getString("ROLE_ID"))) {
                        finish();
                    } else {
                        finish();
                        MakeFoundListActivity.foundlistActivity.finish();
                    }
                } else {
                    ToastUtils.showShort(MakeFoundDetailActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * Queries the four step flags for this contract version; onResume calls it each time. It shows
     * the same done or not-done texts as setUpView, but from the fresh response.
     */
    private void addLendingInfo() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("oemCode", MakeFoundsSharePreference.getOemCode(this));
        map.put("contract_number", makeFoundsModel.getContract_number());
        map.put("version_number", makeFoundsModel.getVersion_number());
        HttpEngine.addLendingInfo(map, new rx.Observer<LendBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(LendBean bean) {
                dissmissLoadingDialog();
                // lendModel is replaced before the result is checked, so the click handlers read
                // whatever rows the latest response carried, even when the result is not "1". A
                // response without rows keeps the previous lendModel.
                if (bean.getRows() != null) {
                    lendModel = bean.getRows();
                }
                // Rows are refreshed only on result "1"; otherwise the server message is shown and
                // the rows keep their previous texts.
                if ("1".equals(bean.getResult())) {
                    if ("1".equals(bean.getRows().getBank_auth_finish())) {
                        form_into_bank.setContent("已完成");
                    } else {
                        form_into_bank.setContent("未完成");
                    }
                    if ("1".equals(bean.getRows().getE_contract_finish())) {
                        form_into_contractSign.setContent("已完成");
                    } else {
                        form_into_contractSign.setContent("未完成");
                    }
                    if ("1".equals(bean.getRows().getInvoice_finish())) {
                        form_into_ticket.setContent("已完成");
                    } else {
                        form_into_ticket.setContent("未完成");
                    }
                    if ("1".equals(bean.getRows().getFile_upload_finish())) {
                        form_into_file.setContent("已完成");
                    } else {
                        form_into_file.setContent("未完成");
                    }
                } else {
                    ToastUtils.showShort(MakeFoundDetailActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * Asks whether the contract version already has an authorization, without a loading dialog. On
     * result "1" it opens the bank online screen with is_new set to "1"; otherwise it shows the
     * message. A network error is only logged.
     */
    private void judgeHasAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("contract_number", makeFoundsModel.getContract_number());
        map.put("version_number", makeFoundsModel.getVersion_number());
        HttpEngine.judgeHasAuth(map, new rx.Observer<AuthBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(AuthBean bean) {
                Log.i("retrofit==222=", bean.getResult());
                if ("1".equals(bean.getResult())) {
                    Intent intent = new Intent(MakeFoundDetailActivity.this, BankOnlineDetailActivity.class);
                    intent.putExtra("is_new", "1");
                    intent.putExtra("bankModel", makeFoundsModel);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(MakeFoundDetailActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * Second step of the bank path, reached from getBankData after its dialog has closed. A
     * successful delete adds the test flag to the bundle and hands it to the bank module's detail
     * screen. A failed result shows the message, and a network error is only logged, so the user
     * sees nothing.
     */
    private void deleteAuthFile(BankModel model, Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        map.put("source_system", MakeFoundsSharePreference.getSoucre(this));
        map.put("system_key", MakeFoundsSharePreference.getSystemKey(this));
        map.put("contract_number", model.getContract_number());
        map.put("version_number", model.getVersion_number());
        HttpEngine.deleteAuthFile(map, new rx.Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(EntityBean bean) {
                if ("1".equals(bean.getResult())) {
                    bundle.putString("isTest", CommonFoundsUtils.isTest);
                    CommonBankUtils.getInstance().toBankDetail(MakeFoundDetailActivity.this, bundle);
                } else {
                    ToastUtils.showLong(MakeFoundDetailActivity.this, bean.getMsg());
                }
            }
        });
    }

    /**
     * Dispatches by view id. The signing, bank and invoice rows first check their own finish flag:
     * "1" shows a finished toast and stops, and anything else opens that step. The bundle is
     * filled only by the branch that needs it.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Until a status response has filled lendModel the step rows are blank, and a tap on any
        // row but the file row does nothing.
        if (lendModel == null && v.getId() != R.id.form_into_file) {
            return;
        }
        if (v.getId() == R.id.form_into_contractSign) {
            if ("1".equals(lendModel.getE_contract_finish())) {
                ToastUtils.showShort(this, com.eltario.nissan.common.R.string.makefounds_contract_finish);
                return;
            } else {
                // Keys the contract-signing module reads. tempId is sent empty, and the signing
                // module receives the test flag and user name from the shared utilities.
                bundle.putString("source_system", MakeFoundsSharePreference.getSoucre(this));
                bundle.putString("system_key", MakeFoundsSharePreference.getSystemKey(this));
                bundle.putString("oemCode", MakeFoundsSharePreference.getOemCode(this));
                bundle.putString("tempId", "");
                bundle.putString("dealerCode", makeFoundsModel.getOem_code());
                bundle.putString("contractNumber", makeFoundsModel.getContract_number());
                bundle.putString("versionNumber", makeFoundsModel.getVersion_number());
                bundle.putString("scale_id", makeFoundsModel.getScale_id());
                bundle.putString("isTest", CommonFoundsUtils.isTest);
                bundle.putString("userName", CommonFoundsUtils.userName);
                CommonContractUtils.getInstance().toContract(this, bundle);
            }
        } else if (v.getId() == R.id.form_into_bank) {
            if ("1".equals(lendModel.getBank_auth_finish())) {
                ToastUtils.showShort(this, com.eltario.nissan.common.R.string.makefounds_bank_finish);
                return;
            } else {
                // The bank step needs both the financed amount and the term. If either is empty, a
                // dialog offers to call the support line; confirming dials it, cancelling does
                // nothing, and getBankData is not reached.
                if (StringUtils.isEmpty(makeFoundsModel.getFinanced_amount()) || StringUtils.isEmpty(makeFoundsModel.getTerm())) {
                    Comm_Dialog.showCommDialog(MakeFoundDetailActivity.this, "温馨提示", "合同信息不完整，请拨打021-55501234", "拨打", "取消", new CommDialogCallBack() {
                        @Override
                        public void onResult(Object obj) {
                            StringUtils.callPhone(MakeFoundDetailActivity.this, "021-55501234");
                        }
                    }, new CommDialogCallBack() {
                        @Override
                        public void onResult(Object obj) {

                        }
                    });
                    return;
                }
                getBankData();
            }
        } else if (v.getId() == R.id.form_into_ticket) {
            if ("1".equals(lendModel.getInvoice_finish())) {
                ToastUtils.showShort(this, com.eltario.nissan.common.R.string.makefounds_ticket_finish);
                return;
            } else {
                // The invoice module gets credentials, contract, version, test flag and user name,
                // but no OEM code.
                bundle.putString("source_system", MakeFoundsSharePreference.getSoucre(this));
                bundle.putString("system_key", MakeFoundsSharePreference.getSystemKey(this));
                bundle.putString("contractNumber", makeFoundsModel.getContract_number());
                bundle.putString("versionNumber", makeFoundsModel.getVersion_number());
                bundle.putString("isTest", CommonFoundsUtils.isTest);
                bundle.putString("userName", CommonFoundsUtils.userName);
                CommonTicketUtils.getInstance().toTicket(this, bundle);
            }
        } else if (v.getId() == R.id.form_into_file) {
            // The file list opens even before any status has loaded, because the guard above lets
            // this id through.
            Intent intent = new Intent(this, MakeFoundsFileListActivity.class);
            intent.putExtra("makeFoundsModel", makeFoundsModel);
            startActivity(intent);
        } else if (v.getId() == R.id.updateBtn) {

            // Users who have channel "APP" and role "0" cannot submit and are told to contact the
            // finance specialist. Any other channel or role goes on to the flag checks.
            String roleId = MakeFoundsSharePreference.getRoleId(this);
            String channel = MakeFoundsSharePreference.getChannel(this);
            if (!StringUtils.isEmpty(channel) && "APP".equals(channel) &&
                    !StringUtils.isEmpty(roleId) && "0".equals(roleId)) {
                ToastUtils.showLong(this, "请联系金融专员提交放款");
                return;
            }

            // Submission depends only on the file-upload flag: "1" opens a confirm dialog, and
            // only its confirm button calls submitLending. Otherwise a reminder is shown. For "C"
            // and "I" contracts, the reminder appears only when bank authorization is not "1". For
            // other contracts, any flag other than "1" triggers it.
            if ("1".equals(lendModel.getFile_upload_finish())) {
                Comm_Dialog.showCommDialog(MakeFoundDetailActivity.this, "温馨提示", "您正在进行放款申请提交操作，是否确认提交？", "确认", "取消", new CommDialogCallBack() {
                    @Override
                    public void onResult(Object obj) {
                        submitLending();
                    }
                }, new CommDialogCallBack() {
                    @Override
                    public void onResult(Object obj) {
                    }
                });
            } else {
                if (makeFoundsModel.getContract_number().startsWith("C") || makeFoundsModel.getContract_number().startsWith("I")) {
                    if (!"1".equals(lendModel.getBank_auth_finish())) {
                        ToastUtils.showLong(this, "请检查是否已完成所有电子材料签署，或是否已完成附件上传");
                    }
                } else {
                    if (!("1".equals(lendModel.getE_contract_finish()) &&
                            "1".equals(lendModel.getBank_auth_finish()) &&
                            "1".equals(lendModel.getInvoice_finish()) &&
                            "1".equals(lendModel.getFile_upload_finish()))) {
                        ToastUtils.showLong(this, "请检查是否已完成所有电子材料签署，或是否已完成附件上传");
                    }
                }
            }
        }
    }

    /**
     * Detects the soft keyboard by watching the window's visible height through a global layout
     * listener on the decor view. The first layout records a baseline height. A drop of more than
     * 200 pixels reports a show and a rise of more than 200 reports a hide, each passing the
     * difference and moving the baseline. For example, with a baseline of 1800, a height of 1000
     * gives keyBoardShow(800), and going back to 1800 gives keyBoardHide(800). A change to 1700 is
     * ignored and leaves the baseline at 1800.
     */
    public static class SoftKeyBoardListener {
        private View rootView;//activity的根视图
        int rootViewVisibleHeight;//纪录根视图的显示高度
        private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

        public SoftKeyBoardListener(Activity activity) {
            //获取activity的根视图
            rootView = activity.getWindow().getDecorView();
            //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    //获取当前窗口可视区域大小，如果键盘显示的话，在这个区域内是没有键盘区域的
                    rootView.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.height();
                    // A value of 0 means no layout has been measured yet; the first measurement
                    // only sets the baseline and reports nothing.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    //根视图显示高度没有变化，可以不看
                    if (rootViewVisibleHeight == visibleHeight) {
                        return;
                    }
                    //根视图显示高度变小超过200，可以看做软键盘显示了
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    //根视图显示高度变大超过200，可以看做软键盘隐藏了
                    if (visibleHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                }
            });
        }

        /**
         * Private, so a listener can be attached only through setListener.
         */
        private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
        }

        /**
         * Creates a detector for the activity and attaches the callback. No reference is returned,
         * so the instance is kept reachable only by the layout listener registered on the decor
         * view, and nothing here removes that listener.
         */
        public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
            softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
        }

        /**
         * The height passed to either method is the pixel change in visible height that triggered
         * the report, always more than 200.
         */
        public interface OnSoftKeyBoardChangeListener {
            void keyBoardShow(int height);

            void keyBoardHide(int height);
        }
    }
}
