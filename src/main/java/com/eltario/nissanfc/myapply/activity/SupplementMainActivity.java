/*
 * Shows the supplement-task screen for one contract: it reads the contract model from the
 * launching intent, builds up to three task rows (electronic contract, deduction authorisation,
 * supplementary files) from permission flags, and asks the server which of them are done each time
 * it is set up or resumed. Tapping a row opens the file-list screen, starts the contract-signing
 * flow, or runs a chain of two requests (authorisation query, then deletion of the stored
 * authorisation file) before opening the bank-detail flow. A free-text comment can be submitted
 * after a confirmation dialog, and success or leaving through the top bar reports a JSON result to
 * the MYAPPLY listener and closes the screen. A nested helper detects the soft keyboard from
 * changes in window height, so that a tap outside the focused EditText can hide it.
 */
package com.eltario.nissanfc.myapply.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.callback.BankCallbackManager;
import com.eltario.nissan.bank.callback.BankCallbackType;
import com.eltario.nissan.bank.callback.BankListener;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.model.MakeFoundsBean;
import com.eltario.nissan.common.model.MakeFoundsModel;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.TopBar;
import com.eltario.nissan.contractsignlibrary.utils.CommonContractUtils;
import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.adapter.SuppleMainAdapter;
import com.eltario.nissanfc.myapply.bean.MyApplyCallbackBean;
import com.eltario.nissanfc.myapply.bean.MyApplyLendBean;
import com.eltario.nissanfc.myapply.bean.MyContractBean;
import com.eltario.nissanfc.myapply.bean.SupplementMainBean;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyCallbackManager;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyCallbackType;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyListener;
import com.eltario.nissanfc.myapply.httpUtils.HttpEngine;
import com.eltario.nissanfc.myapply.popupwindow.ChatHistoryPopup;
import com.eltario.nissanfc.myapply.utils.MyApplyCommonUtils;
import com.eltario.nissanfc.myapply.utils.MyApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * @Description ：补充资料
 */
public class SupplementMainActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView activity_supplement_recyclerview, activity_supplement_chathistoryRv;
    private EditText activity_supplement_contentEt;
    private TextView activity_supplement_numTv;
    private Button activity_supplement_updateBtn;
    private LinearLayout commentLayout;

    /**
     * Task rows shown by the adapter. They are built once in setUpView, and queryElecOrEdda later
     * updates their isFinish and contentStr in place before the list is pushed to the adapter
     * again.
     */
    private List<SupplementMainBean> supplementMainBeanList = new ArrayList<>();

    private SuppleMainAdapter suppleMainAdapter;

    /**
     * Contract this screen works on. It is read from the intent and supplies the oem code,
     * contract number and version number sent with every request here.
     */
    private MyContractBean.MyContractBeanModel myContractModel;

    /**
     * Note history taken from the contract model. It feeds the chat history popup, which opens
     * only when the list is non-empty.
     */
    private List<MyContractBean.MyContractBeanModel.NoteModel> chatList = new ArrayList<>();

    private ChatHistoryPopup chatHistoryPopup;

    private String permiss_code;//权限管理(第4位是否显示合同电签，第3位是否显示托收业务，第一位是否显示补充资料)

    /**
     * Last status row returned by queryElecOrEdda, holding the ELEC, EDDA and FILE flags. It is
     * only written here and is overwritten on every successful query.
     */
    private MyApplyLendBean.LendModel lendModel;

    /**
     * Set and cleared by the SoftKeyBoardListener callbacks. dispatchTouchEvent reads it so that
     * the keyboard is hidden only while it is known to be up.
     */
    private boolean keyboardIsShown = false;

    /**
     * One result object reused for both exits: the top-bar back sets code "-1", and a successful
     * submit sets code "1". Each exit overwrites both fields before serialising the object with
     * gson.
     */
    private MyApplyCallbackBean myApplyCallbackBean = new MyApplyCallbackBean();
    private Gson gson = new Gson();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_supplement_main);
    }

    @Override
    protected void setUpView() {
        // Precondition: the intent must carry a "myApplyBundle" bundle holding a serializable
        // "myContractModel", otherwise the calls below fail with a null dereference. The restart
        // in getBankData's success callback rebuilds exactly this structure.
        Intent i = getIntent();
        Bundle b = i.getBundleExtra("myApplyBundle");
        myContractModel = (MyContractBean.MyContractBeanModel) b.getSerializable("myContractModel");
        permiss_code = myContractModel.getPermiss_code();
        chatList = myContractModel.getNote_list();
        // The status query is asynchronous, and its response is applied to supplementMainBeanList
        // and suppleMainAdapter, which are created further down in this method. Both must
        // therefore exist by the time the response is delivered.
        queryElecOrEdda();
        mTopBar.setMiddleTitle("补充资料");
        // Leaving through the top-bar back button reports code "-1" to the MYAPPLY listener before
        // finishing. The listener is fetched from the manager and cast, so one must be registered
        // under that type.
        mTopBar.setTopBarLeftClickListener(new TopBar.TopBarLeftClickListener() {
            @Override
            public void onClickLeft() {
                myApplyCallbackBean.setCode("-1");
                myApplyCallbackBean.setMsg("用户退出补件页面");
                MyApplyListener myApplyListener = (MyApplyListener) MyApplyCallbackManager.getInstance()
                        .getCallback(MyApplyCallbackType.MYAPPLY);
                myApplyListener.myApplyCallback(gson.toJson(myApplyCallbackBean));
                finish();
            }
        });

        activity_supplement_recyclerview = findViewById(R.id.activity_supplement_recyclerview);
        activity_supplement_chathistoryRv = findViewById(R.id.activity_supplement_chathistoryRv);
        activity_supplement_contentEt = findViewById(R.id.activity_supplement_contentEt);
        activity_supplement_numTv = findViewById(R.id.activity_supplement_numTv);
        activity_supplement_updateBtn = findViewById(R.id.activity_supplement_updateBtn);
        commentLayout = findViewById(R.id.commentLayout);

        SupplementMainBean s1 = new SupplementMainBean();
        s1.setTitle("电子合同");
        s1.setContentStr("(未完成)");
        SupplementMainBean s2 = new SupplementMainBean();
        s2.setTitle("扣款授权");
        s2.setContentStr("(未完成)");
        SupplementMainBean s3 = new SupplementMainBean();
        s3.setTitle("补充资料");
        s3.setContentStr("(未完成)");

        // permiss_code must have at least four characters, or charAt throws. Rows are appended by
        // checking index 3, then 2, then 0, so the list order is contract, authorisation, files.
        // Rows that are switched off are simply absent, which shifts the adapter positions of the
        // rows after them.
        if("1".equals(String.valueOf(permiss_code.charAt(3)))){
            supplementMainBeanList.add(s1);
        }
        if("1".equals(String.valueOf(permiss_code.charAt(2)))){
            supplementMainBeanList.add(s2);
        }
        if("1".equals(String.valueOf(permiss_code.charAt(0)))){
            supplementMainBeanList.add(s3);
        }

        // Index 1 of the permission code decides whether the comment input and submit button area
        // is shown at all. For example, with "1011" all three rows appear but the comment layout
        // is hidden.
        if("1".equals(String.valueOf(permiss_code.charAt(1)))){
            commentLayout.setVisibility(View.VISIBLE);
        }else{
            commentLayout.setVisibility(View.GONE);
        }

        activity_supplement_updateBtn.setOnClickListener(this);

        activity_supplement_contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter to the current length out of 200, for example "37/200" after
                // 37 characters. This watcher only displays the count; it does not cut the text.
                activity_supplement_numTv.setText(activity_supplement_contentEt.getText().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hiding the keyboard also clears focus from the comment box. Otherwise the EditText would
        // keep focus, and getCurrentFocus in dispatchTouchEvent would keep treating it as the
        // active input.
        SoftKeyBoardListener.setListener(SupplementMainActivity.this,new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardIsShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                activity_supplement_contentEt.clearFocus();
                keyboardIsShown = false;
            }
        });

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        activity_supplement_recyclerview.setLayoutManager(layoutManager);
        // The row clicked is identified by its title text rather than its position. The titles
        // here must therefore match exactly the strings assigned above and those compared in
        // queryElecOrEdda.
        suppleMainAdapter = new SuppleMainAdapter(this, new SuppleMainAdapter.SuppmentMainListener() {
            @Override
            public void suppmentApply(int position) {
                if ("补充资料".equals(
                        supplementMainBeanList.get(position).getTitle())) {//补充资料
                    // The file-list screen receives the contract model as a direct
                    // "myContractModel" extra, not wrapped in the "myApplyBundle" bundle that this
                    // activity itself expects.
                    Intent intent = new Intent(SupplementMainActivity.this, MyApplyFileListActivity.class);
                    intent.putExtra("myContractModel", myContractModel);
                    SupplementMainActivity.this.startActivity(intent);
                }else if("扣款授权".equals(
                        supplementMainBeanList.get(position).getTitle())){//银行授权
                    // isFinish is set only by queryElecOrEdda. Until a status response has arrived
                    // it is unset, the comparison is false, and the click goes on to start the
                    // authorisation flow.
                    if("1".equals(supplementMainBeanList.get(position).getIsFinish())){
                        ToastUtils.showLong(SupplementMainActivity.this,"已完成扣款授权");
                    }else{
                        getBankData();
                    }
                }else if("电子合同".equals(
                        supplementMainBeanList.get(position).getTitle())){//电子合同
                    if("1".equals(supplementMainBeanList.get(position).getIsFinish())){
                        ToastUtils.showLong(SupplementMainActivity.this,"已完成合同电签");
                    }else{
                        // Parameters handed to the contract-signing module: source and key come
                        // from shared preferences, and the contract identifiers come from the
                        // model. "isTest" and "userName" are read from static fields of
                        // MyApplyCommonUtils at the time of the click.
                        Bundle bundle = new Bundle();
                        bundle.putString("source_system", MyApplySharePreference.getSoucre(SupplementMainActivity.this));
                        bundle.putString("system_key", MyApplySharePreference.getSystemKey(SupplementMainActivity.this));
                        bundle.putString("oemCode", myContractModel.getOem_code());
                        bundle.putString("tempId","");
                        bundle.putString("dealerCode", myContractModel.getOem_code());
                        bundle.putString("contractNumber", myContractModel.getContract_number());
                        bundle.putString("versionNumber", myContractModel.getVersion_number());
                        bundle.putString("scale_id",myContractModel.getScale_id());
                        bundle.putString("isTest",MyApplyCommonUtils.isMyapplyTest);
                        bundle.putString("userName", MyApplyCommonUtils.userName);
                        CommonContractUtils.getInstance().toContract(SupplementMainActivity.this,bundle);
                    }
                }
            }
        });
        activity_supplement_recyclerview.setAdapter(suppleMainAdapter);
        suppleMainAdapter.setData(supplementMainBeanList);

        // The popup is always created, but it is shown only when there are notes. size() is called
        // on chatList, so getNote_list must not have returned null.
        chatHistoryPopup = new ChatHistoryPopup(this, R.layout.activity_supplement_main, chatList);
        if(chatList.size() > 0){
            chatHistoryPopup.showPopup();
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryElecOrEdda();
    }

    /**
     * Detects the soft keyboard by watching the visible height of the decor view. Each instance
     * adds its own global layout listener, and each setListener call creates a new instance.
     */
    public static class SoftKeyBoardListener {
        private View rootView;//activity的根视图
        /**
         * Baseline visible height. It is zero until the first layout pass records it, and it
         * changes only when a jump of more than 200 pixels is reported.
         */
        int rootViewVisibleHeight;//纪录根视图的显示高度
        private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

        public SoftKeyBoardListener(Activity activity) {
            //获取activity的根视图
            rootView = activity.getWindow().getDecorView();

            //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    //获取当前根视图在屏幕上显示的大小
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);

                    int visibleHeight = r.height();
                    // The first layout pass only records the starting height and reports nothing,
                    // because there is no earlier value to compare against.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                    //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
                    if (rootViewVisibleHeight == visibleHeight) {
                        return;
                    }

                    //根视图显示高度变小超过200，可以看作软键盘显示了
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                    //根视图显示高度变大超过200，可以看作软键盘隐藏了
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

        private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
        }

        /**
         * The only public way to attach a callback: it constructs the detector for the activity
         * and stores the callback on it.
         */
        public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
        }

        public interface OnSoftKeyBoardChangeListener {
            void keyBoardShow(int height);

            void keyBoardHide(int height);
        }
    }

    /**
     * 银行授权查询
     */
    private void getBankData() {
        // The blocking loading dialog is closed in onError and onNext. onCompleted only logs.
        showNoCloseLoadingDialog();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("source_system", MyApplySharePreference.getSoucre(this));
        headMap.put("system_key", MyApplySharePreference.getSystemKey(this));
        headMap.put("oemCode", myContractModel.getOem_code());
        headMap.put("contractNumber", myContractModel.getContract_number());
        // An empty or missing id number is sent as an empty string instead of being left out of
        // the header map.
        headMap.put("idNumber",StringUtils.isEmpty(myContractModel.getId_number()) ? "" : myContractModel.getId_number());
        headMap.put("state","1");
        HttpEngine.queryEddaList(headMap, new Observer<MakeFoundsBean>() {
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
            public void onNext(MakeFoundsBean makeFoundsBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", makeFoundsBean.getResult());
                if ("1".equals(makeFoundsBean.getResult())) {
                    // When the result is "1" but there are no rows, the dialog is closed and
                    // nothing else happens: no toast and no navigation.
                    if (makeFoundsBean.getRows() != null && makeFoundsBean.getRows().size() > 0) {
                        // Only the first returned row is used, and its fields are copied one by
                        // one into the bank module's own model type.
                        MakeFoundsModel makeFoundsModel = makeFoundsBean.getRows().get(0);
                        BankModel bankModel = new BankModel();

                        bankModel.setContract_sign_date(makeFoundsModel.getContract_sign_date());
                        bankModel.setBank_account_number(makeFoundsModel.getBank_account_number());
                        bankModel.setGuarantor_1_phone(makeFoundsModel.getGuarantor_1_phone());
                        bankModel.setCo_borrower_phone(makeFoundsModel.getCo_borrower_phone());
                        bankModel.setContract_status(makeFoundsModel.getContract_status());
                        bankModel.setCo_borrower_id(makeFoundsModel.getCo_borrower_id());
                        bankModel.setVersion_number(makeFoundsModel.getVersion_number());
                        bankModel.setCo_borrower_name(makeFoundsModel.getCo_borrower_name());
                        bankModel.setBorrower_id(makeFoundsModel.getBorrower_id());
                        bankModel.setCo_borrower_id_type(makeFoundsModel.getCo_borrower_id_type());
                        bankModel.setContract_number(makeFoundsModel.getContract_number());
                        bankModel.setBorrower_name(makeFoundsModel.getBorrower_name());
                        bankModel.setBorrower_act_code(makeFoundsModel.getBorrower_act_code());
                        bankModel.setTerm(makeFoundsModel.getTerm());
                        bankModel.setFinace_amt(makeFoundsModel.getFinace_amt());
                        bankModel.setBank_code(makeFoundsModel.getBank_code());
                        bankModel.setCo_borrower_act_code(makeFoundsModel.getCo_borrower_act_code());
                        bankModel.setPrincipal_interest_amt(makeFoundsModel.getPrincipal_interest_amt());
                        bankModel.setGuarantor_1_id(makeFoundsModel.getGuarantor_1_id());
                        bankModel.setGuarantor_1_name(makeFoundsModel.getGuarantor_1_name());
                        bankModel.setBank_account_name(makeFoundsModel.getBank_account_name());
                        bankModel.setContract_type(makeFoundsModel.getContract_type());
                        bankModel.setBorrower_id_type(makeFoundsModel.getBorrower_id_type());
                        bankModel.setGuarantor_act_code(makeFoundsModel.getGuarantor_act_code());
                        bankModel.setSub_contract_number(makeFoundsModel.getSub_contract_number());
                        bankModel.setBorrower_phone(makeFoundsModel.getBorrower_phone());
                        bankModel.setGuarantor_1_id_type(makeFoundsModel.getGuarantor_1_id_type());
                        bankModel.setBank_name(makeFoundsModel.getBank_name());
                        bankModel.setIs_auth(makeFoundsModel.getIs_auth());
                        bankModel.setBank_auth_ID(makeFoundsModel.getBank_auth_ID());
                        bankModel.setCardNo(makeFoundsModel.getCardNo());
                        bankModel.setDealerCode(makeFoundsModel.getDealerCode());
                        bankModel.setOemCode(makeFoundsModel.getOemCode());
                        bankModel.setDocid(makeFoundsModel.getDocid());
                        bankModel.setAuth_file_path(makeFoundsModel.getAuth_file_path());
                        bankModel.setAuth_time(makeFoundsModel.getAuth_time());
                        bankModel.setAuthType(makeFoundsModel.getAuthType());
                        bankModel.setAuth_info_ID(makeFoundsModel.getAuth_info_ID());
                        bankModel.setContract_maturity_date(makeFoundsModel.getContract_maturity_date());

                        // Registered before the bank flow is opened. On success it closes every
                        // activity through ActivityManager and restarts this screen with the same
                        // contract model, wrapped in the "myApplyBundle" bundle that setUpView
                        // reads, so the statuses are queried afresh.
                        BankCallbackManager.getInstance().addCallback(BankCallbackType.BANK_SUCCESS, new BankListener() {
                            @Override
                            public void bankSuccess(Context context) {
                                ActivityManager.getAppManager().finishAllActivity();
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(context, SupplementMainActivity.class);
                                bundle.putSerializable("myContractModel", myContractModel);
                                intent.putExtra("myApplyBundle", bundle);
                                SupplementMainActivity.this.startActivity(intent);
                            }
                        });
                        Bundle ba = new Bundle();
                        ba.putString("source_system", MyApplySharePreference.getSoucre(SupplementMainActivity.this));
                        ba.putString("system_key", MyApplySharePreference.getSystemKey(SupplementMainActivity.this));
                        ba.putSerializable("bankModel", bankModel);
                        // The bank-detail flow is opened only after the stored authorisation file
                        // for this contract and version has been deleted successfully. The bundle
                        // built here is completed in deleteAuthFile.
                        deleteAuthFile(bankModel,ba);
                    }
                }else{
                    ToastUtils.showLong(SupplementMainActivity.this,makeFoundsBean.getMsg());
                }
            }
        });
    }
    /**
     * 删除授权书
     */
    private void deleteAuthFile(BankModel bankModel,Bundle bundle){
        // Runs with no loading dialog of its own; getBankData has already closed its dialog before
        // calling this. A network error is only logged, so the user gets no feedback in that case.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("source_system", MyApplySharePreference.getSoucre(this));
        headMap.put("system_key", MyApplySharePreference.getSystemKey(this));
        headMap.put("contract_number", myContractModel.getContract_number());//合同号
        headMap.put("version_number", myContractModel.getVersion_number());//版本号
        HttpEngine.deleteAuthFile(headMap, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(EntityBean entityBean) {
                if("1".equals(entityBean.getResult())){
                    // "isTest" is added only on success, just before the bundle, which already
                    // holds source, key and bankModel, is passed to toBankDetail.
                    bundle.putString("isTest",MyApplyCommonUtils.isMyapplyTest);
                    CommonBankUtils.getInstance().toBankDetail(SupplementMainActivity.this, bundle);
                }else{
                    ToastUtils.showLong(SupplementMainActivity.this,entityBean.getMsg());
                }
            }
        });
    }

    /**
     * 查询电签或托收完成状态
     */
    private void queryElecOrEdda(){
        // Called from both setUpView and onResume, so returning from the contract, bank or file
        // screens refreshes the completion marks. These request headers use the upper-case
        // CONTRACT_NO and VERSION_NUMBER keys.
        showNoCloseLoadingDialog();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("source_system", MyApplySharePreference.getSoucre(this));
        headMap.put("system_key", MyApplySharePreference.getSystemKey(this));
        headMap.put("oemCode", myContractModel.getOem_code());
        headMap.put("VERSION_NUMBER", myContractModel.getVersion_number());
        headMap.put("CONTRACT_NO", myContractModel.getContract_number());

        HttpEngine.queryElecOrEdda(headMap, new Observer<MyApplyLendBean>() {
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
            public void onNext(MyApplyLendBean myApplyLendBean) {
                dissmissLoadingDialog();
                if("1".equals(myApplyLendBean.getResult())){
                    lendModel = myApplyLendBean.getRows();
                    // Each row title is mapped to one flag: ELEC for the contract row, EDDA for
                    // the authorisation row, FILE for the files row. Only "1" marks a row
                    // finished; any other value, null included, resets it to "0" and "(未完成)".
                    for(int i = 0;i < supplementMainBeanList.size();i++){
                        if("电子合同".equals(supplementMainBeanList.get(i).getTitle())){
                            if("1".equals(lendModel.getELEC())){
                                supplementMainBeanList.get(i).setIsFinish("1");
                                supplementMainBeanList.get(i).setContentStr("(已完成)");
                            }else{
                                supplementMainBeanList.get(i).setIsFinish("0");
                                supplementMainBeanList.get(i).setContentStr("(未完成)");
                            }
                        }
                        if("扣款授权".equals(supplementMainBeanList.get(i).getTitle())){
                            if("1".equals(lendModel.getEDDA())){
                                supplementMainBeanList.get(i).setIsFinish("1");
                                supplementMainBeanList.get(i).setContentStr("(已完成)");
                            }else{
                                supplementMainBeanList.get(i).setIsFinish("0");
                                supplementMainBeanList.get(i).setContentStr("(未完成)");
                            }
                        }
                        if("补充资料".equals(supplementMainBeanList.get(i).getTitle())){
                            if("1".equals(lendModel.getFILE())){
                                supplementMainBeanList.get(i).setIsFinish("1");
                                supplementMainBeanList.get(i).setContentStr("(已完成)");
                            }else{
                                supplementMainBeanList.get(i).setIsFinish("0");
                                supplementMainBeanList.get(i).setContentStr("(未完成)");
                            }
                        }
                    }
                    // The same list instance is handed back to the adapter so that the changed
                    // statuses are redrawn.
                    suppleMainAdapter.setData(supplementMainBeanList);
                }else{
                    // On a failed result the rows keep their previous statuses and only the server
                    // message is shown.
                    ToastUtils.showShort(SupplementMainActivity.this,myApplyLendBean.getMsg());
                }
            }
        });
    }

    /**
     * Submits the comment text for this contract. On success it reports code "1" to the MYAPPLY
     * listener and closes the screen; on failure the screen stays open with the server message.
     */
    private void patchUpdate() {
        showNoCloseLoadingDialog();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("source_system", MyApplySharePreference.getSoucre(this));
        headMap.put("system_key", MyApplySharePreference.getSystemKey(this));
        headMap.put("dealerCode", myContractModel.getOem_code());
        headMap.put("CONTRACT_NO", myContractModel.getContract_number());
        headMap.put("VERSION_NUMBER", myContractModel.getVersion_number());
        // The text is sent exactly as typed, with no check for emptiness or length in this method.
        headMap.put("comment",activity_supplement_contentEt.getText().toString());

        HttpEngine.patch(headMap, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                // Dismissal is also called in onError and onNext, so the dialog is closed
                // whichever callback ends the request.
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                if ("1".equals(entityBean.getResult())) {
                    ToastUtils.showLong(SupplementMainActivity.this,"操作成功");
                    myApplyCallbackBean.setCode("1");
                    myApplyCallbackBean.setMsg("操作成功");
                    MyApplyListener myApplyListener = (MyApplyListener) MyApplyCallbackManager.getInstance()
                            .getCallback(MyApplyCallbackType.MYAPPLY);
                    myApplyListener.myApplyCallback(gson.toJson(myApplyCallbackBean));
                    finish();
                } else {
                    ToastUtils.showLong(SupplementMainActivity.this,entityBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_supplement_updateBtn) {
            // Submitting requires confirmation. Only the confirm callback calls patchUpdate, and
            // the cancel callback does nothing.
            Comm_Dialog.showCommDialog(this, "温馨提示",
                    "您正在进行补充资料提交操作，是否确认提交？",
                    "确认", "取消",
                    new CommDialogCallBack() {
                        @Override
                        public void onResult(Object data) {
                            patchUpdate();
                        }
                    },
                    new CommDialogCallBack() {
                        @Override
                        public void onResult(Object data) {
                        }
                    });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is inspected. The event is always passed on to super, so the
        // tapped view still receives it after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // The keyboard is hidden only when the focused view is an EditText, the tap lies
            // outside it, and the keyboard listener has reported the keyboard as shown.
            if (isShouldHideInput(v, ev) && keyboardIsShown) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS asks the input method to hide unless it was opened explicitly. A
            // null token, from a view not attached to a window, skips the call.
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否需要隐藏键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus can trigger hiding. A null focus or any other focused view
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Uses strict bounds in window coordinates. For a box at left 40, top 600, width 1000
            // and height 300, a tap at (500, 700) keeps the keyboard, while (500, 950) or a tap
            // exactly on an edge returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
