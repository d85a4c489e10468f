/*
 * Collects the loan terms for a formal application deal on one fragment page, saves them to the
 * server and moves the user on to the file list screen. The deal model comes in through the
 * "formalBundle" intent extra. initView sorts its actors by role into borrower, co-borrower and
 * guarantor fields, which saveDealInfo and the e-credit check reuse later. The next button
 * validates the fragment and posts the deal, and on success opens FormalApplyFileListActivity;
 * back validates, copies the fragment values into the model and returns it as the result.
 * queryCustEpbocInfo checks each actor's credit authorization and then starts one
 * syncEpbocFileInfo call per actor, and FormalHandler counts the replies through the shared
 * asyncSize before it navigates or offers a retry.
 */
package com.eltario.nissanfc.formalapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.TopBar;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackManager;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackType;
import com.eltario.nissan.creditsign.globelcallback.CreditListener;
import com.eltario.nissan.creditsign.utils.CommonCreditUtils;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.adapter.FormalPageAdapter;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalEpbocBean;
import com.eltario.nissanfc.formalapply.fragment.FormalLoanInfoFragment;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 正式申请页面 贷款信息页面
 */
public class FormalLoanInfoActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout formalTab;
    private ViewPager formalPager;
    /**
     * Tab titles handed to FormalPageAdapter together with fragments, matched by position.
     */
    List<String> merchantTypeStringList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Button formal_nextBtn;
    private Bundle formalBundle;
    /**
     * The only page in the pager; every validation and every loan value read by this activity
     * comes from this fragment.
     */
    private FormalLoanInfoFragment formalLoanInfoFragment;
    /**
     * Deal record read from the intent bundle; asyncDealInfo writes the fragment's values back
     * into it, and it is forwarded in the "dealInfoModel" extra.
     */
    private FormalDealInfoBean.RowsBean dealInfoModel;
    /**
     * Actor whose role is "customer"; stays null if the deal has no such actor, and the last match
     * wins if there are several.
     */
    private FormalDealInfoBean.RowsBean.CustomerBean customerBean;
    /**
     * Actor whose role is "co-borrower"; null when the deal has none.
     */
    private FormalDealInfoBean.RowsBean.CustomerBean coCustomerBean;
    /**
     * Takes any actor whose role is neither "customer" nor "co-borrower", so the last such actor
     * in the list ends up here.
     */
    private FormalDealInfoBean.RowsBean.CustomerBean guaCustomerBean;
    /**
     * Shared list that syncEpbocFileInfo and FormalHandler index by position, so any position
     * passed to them must follow this list's order.
     */
    private List<FormalDealInfoBean.RowsBean.CustomerBean> actorList = new ArrayList<>();
    private String  customerSync = "0";
    private String  guaSync = "0";
    private String  coSync = "0";
    /**
     * Built with no Looper argument, so it is bound to the thread that creates the activity, and
     * sync replies are counted on that thread.
     */
    private Handler formalhandler = new FormalHandler();
    /**
     * Replies received in the current sync round; reset to 0 before each round and compared with
     * the expected total in FormalHandler.
     */
    private int asyncSize = 0;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_formal_customer);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView() {
        // The caller must supply this bundle holding a serializable "customerModel"; without it
        // the getSerializable call below throws NullPointerException.
        formalBundle = getIntent().getBundleExtra("formalBundle");
        //topbar设置
        mTopBar.setMiddleTitle("贷款信息");
        mTopBar.setTopBarLeftClickListener(new TopBar.TopBarLeftClickListener() {
            @Override
            public void onClickLeft() {
                onBackPressed();
            }
        });

        dealInfoModel = (FormalDealInfoBean.RowsBean) formalBundle.getSerializable("customerModel");
        // Null or empty actor lists leave all three role fields null.
        if (dealInfoModel.getActorList() != null && dealInfoModel.getActorList().size() > 0) {
            for (int i = 0; i < dealInfoModel.getActorList().size(); i++) {
                if ("customer".equals(dealInfoModel.getActorList().get(i).getRole())) {
                    customerBean = dealInfoModel.getActorList().get(i);
                } else if ("co-borrower".equals(dealInfoModel.getActorList().get(i).getRole())) {
                    coCustomerBean = dealInfoModel.getActorList().get(i);
                } else {
                    guaCustomerBean = dealInfoModel.getActorList().get(i);
                }
            }
        }

        formalTab = (TabLayout) findViewById(R.id.formalTab);
        formalPager = (ViewPager) findViewById(R.id.formalPager);
        formal_nextBtn = (Button) findViewById(R.id.formal_nextBtn);
        formal_nextBtn.setOnClickListener(this);

        // The fragment gets the same bundle, so it reads the deal data on its own.
        formalLoanInfoFragment = FormalLoanInfoFragment.newInstance(formalBundle);

        // setupWithViewPager below fills the tabs again from the adapter's page titles and
        // replaces these two.
        formalTab.addTab(formalTab.newTab().setText("客户信息"));
        formalTab.addTab(formalTab.newTab().setText("贷款信息"));
        merchantTypeStringList.add("客户信息");
        merchantTypeStringList.add("贷款信息");

        fragments.add(formalLoanInfoFragment);
        // The limit is set to the page count, so no page is destroyed while it is off screen.
        formalPager.setOffscreenPageLimit(fragments.size());
        FormalPageAdapter adapter = new FormalPageAdapter(getSupportFragmentManager(), fragments, merchantTypeStringList);
        formalPager.setAdapter(adapter);
        formalTab.setupWithViewPager(formalPager);
        formalPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back only leaves the screen once the fragment's validation passes; otherwise the user
        // stays here.
        boolean loanParamState = formalLoanInfoFragment.validLoanParam(true);
        if(loanParamState){
            // Back sends no request: it copies the fragment values into the model and hands the
            // model to the caller with RESULT_OK.
            asyncDealInfo();
            Intent intent = new Intent(this, FormalApplyFileListActivity.class);
            intent.putExtra("dealInfoModel",dealInfoModel);
            setResult(RESULT_OK, intent);
            // super.onBackPressed is never called, so the activity has to finish explicitly here.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same validation, and returning true consumes the
        // event so the default handling does not also close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showTipDialog(){
        // Confirm validates and saves without moving on (isNext false); cancel closes the screen
        // without saving.
        Comm_Dialog.showCommDialog(this, "温馨提示", "是否保存相关信息", "确认", "取消", new CommDialogCallBack() {
            @Override
            public void onResult(Object obj) {
                boolean loanParamState = formalLoanInfoFragment.validLoanParam(true);
                if(loanParamState){
                    saveDealInfo(false);
                }
            }
        }, new CommDialogCallBack() {
            @Override
            public void onResult(Object obj) {
                finish();
            }
        });
    }

    /**
     * Keeps dealInfoModel in step with the screen before the model is returned to the caller.
     */
    private void asyncDealInfo(){
        dealInfoModel.setCarPrice(formalLoanInfoFragment.getCarPrice());
        dealInfoModel.setTerm(formalLoanInfoFragment.getTermBean());
        dealInfoModel.setScaleCode(formalLoanInfoFragment.getScaleCode());
        dealInfoModel.setQuotetypeCode(formalLoanInfoFragment.getQuotetypeCode());
        dealInfoModel.setFinancialProduct(formalLoanInfoFragment.getProductCode());
        dealInfoModel.setFinancialGroup(formalLoanInfoFragment.getProductGroup());
        // When the fragment has no other-info object, the model keeps the financed amount it
        // already had.
        dealInfoModel.setFinancedAmont(formalLoanInfoFragment.getOtherInfo()!= null ? formalLoanInfoFragment.getOtherInfo().getFinancedAmount() : dealInfoModel.getFinancedAmont());

        List<FormalDealInfoBean.RowsBean.LoanInfoBean> loanInfoBeans = new ArrayList<>();
        // Bundling items are copied field by field into new LoanInfoBean objects. If getOtherInfo
        // is null the model's list is left as it was; if the fragment's list is null or empty, the
        // model gets an empty list.
        if(formalLoanInfoFragment.getOtherInfo() != null){
            if(formalLoanInfoFragment.getOtherInfo().getBundlingList() != null && formalLoanInfoFragment.getOtherInfo().getBundlingList().size() > 0){
                for(int k =0;k<formalLoanInfoFragment.getOtherInfo().getBundlingList().size();k++){
                    FormalDealInfoBean.RowsBean.LoanInfoBean loanInfoBean = new FormalDealInfoBean.RowsBean.LoanInfoBean();
                    loanInfoBean.setItemCode(formalLoanInfoFragment.getOtherInfo().getBundlingList().get(k).getItemCode());
                    loanInfoBean.setItemName(formalLoanInfoFragment.getOtherInfo().getBundlingList().get(k).getItemName());
                    loanInfoBean.setAmount(formalLoanInfoFragment.getOtherInfo().getBundlingList().get(k).getAmount());
                    loanInfoBean.setCustomerRate(formalLoanInfoFragment.getOtherInfo().getBundlingList().get(k).getCustomerRate());
                    loanInfoBean.setDwpAmount(formalLoanInfoFragment.getOtherInfo().getBundlingList().get(k).getDwpAmount());
                    loanInfoBean.setDwpRate(formalLoanInfoFragment.getOtherInfo().getBundlingList().get(k).getDwpRate());
                    loanInfoBean.setFinancedAmount(formalLoanInfoFragment.getOtherInfo().getBundlingList().get(k).getFinancedAmount());

                    loanInfoBeans.add(loanInfoBean);
                }
            }

            dealInfoModel.setBundlingList(loanInfoBeans);
        }
    }
    /**
     * isNext true opens the file list after a successful save; false only saves.
     */
    private void saveDealInfo(final boolean isNext){

        // The loading dialog cannot be dismissed by the user; onNext or onError closes it.
        showNoCloseLoadingDialog();
        Gson gson = new Gson();
        // Clearing first stops actors from piling up when the save runs more than once.
        actorList.clear();
        // The order is always borrower, then co-borrower, then guarantor; the last two are added
        // only when present.
        actorList.add(customerBean);
        if(coCustomerBean != null){
            actorList.add(coCustomerBean);
        }
        if(guaCustomerBean != null){
            actorList.add(guaCustomerBean);
        }

        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("source_system", FormalApplySharePreference.getSoucre(this));
        paramsMap.put("system_key", FormalApplySharePreference.getSystemKey(this));
        paramsMap.put("primaryAuditID", dealInfoModel.getPrimaryAuditID());
        paramsMap.put("applicationId", dealInfoModel.getApplicationId());
        paramsMap.put("caseCode", dealInfoModel.getCaseCode());
        paramsMap.put("vps", dealInfoModel.getVps());
        // The map holds only strings, so nested lists and beans are sent as JSON text.
        paramsMap.put("emergencyContactlist", gson.toJson(dealInfoModel.getEmergencyContactlist()));

        paramsMap.put("actorList", gson.toJson(actorList));
        paramsMap.put("carPrice", formalLoanInfoFragment.getCarPrice());
        // The term key is left out of the request entirely when the fragment's term is empty.
        if(!StringUtils.isEmpty(formalLoanInfoFragment.getTermBean())){
            paramsMap.put("term", formalLoanInfoFragment.getTermBean());
        }
        paramsMap.put("scaleCode", formalLoanInfoFragment.getScaleCode());
        paramsMap.put("quotetypeCode", formalLoanInfoFragment.getQuotetypeCode());
        paramsMap.put("financialProduct", formalLoanInfoFragment.getProductCode());
        paramsMap.put("financialGroup", formalLoanInfoFragment.getProductGroup());
        // Same fallback as asyncDealInfo: without other info, the model's stored financed amount
        // and bundling list are sent.
        paramsMap.put("financedAmont", formalLoanInfoFragment.getOtherInfo() != null ? formalLoanInfoFragment.getOtherInfo().getFinancedAmount() : dealInfoModel.getFinancedAmont());
        paramsMap.put("bundlingList", gson.toJson(formalLoanInfoFragment.getOtherInfo() != null ?  formalLoanInfoFragment.getOtherInfo().getBundlingList() : dealInfoModel.getBundlingList()));

        FormalHttpEngine.saveDealInfo(this, paramsMap, new Observer<EntityBean>() {
            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // A result of "1" means success; any other result shows the server's message as a
                // toast.
                if ("1".equals(entityBean.getResult())) {
                    if(isNext){
                        Intent intent = new Intent(FormalLoanInfoActivity.this, FormalApplyFileListActivity.class);
                        intent.putExtra("dealInfoModel",dealInfoModel);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showLong(FormalLoanInfoActivity.this, entityBean.getMsg());

                    dissmissLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }
        });
    }
    /**
     * Inside this method actorList means the parameter, not the field, while syncEpbocFileInfo
     * writes to the field by index, so both lists must hold the actors in the same order.
     */
    private void queryCustEpbocInfo(final boolean flag, final List<FormalDealInfoBean.RowsBean.CustomerBean> actorList){
        showNoCloseLoadingDialog();

        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("source_system", FormalApplySharePreference.getSoucre(this));
        paramsMap.put("system_key", FormalApplySharePreference.getSystemKey(this));
        paramsMap.put("primaryAuditID", dealInfoModel.getPrimaryAuditID());

        FormalHttpEngine.queryCustEpbocInfo(paramsMap, new Observer<FormalEpbocBean>() {
            @Override
            public void onNext(FormalEpbocBean formalEpbocBean) {
                dissmissLoadingDialog();
                if ("1".equals(formalEpbocBean.getResult())) {
                    StringBuilder notAuthorizedStr = new StringBuilder();
                    StringBuilder authorizedFailStr = new StringBuilder();
                    // becomes 0 as soon as any present actor has no e-credit authorization
                    int sendCount = 1;
                    int failNumber = 0;
                    if(customerBean != null){
                        // "-1" or "-2" counts as not authorized and "0" as a failed authorization;
                        // any other value lets the actor through. The status string must be
                        // non-null because equals is called on it.
                        if(formalEpbocBean.getRows().getCustomer().equals("-1") || formalEpbocBean.getRows().getCustomer().equals("-2")){
                            notAuthorizedStr.append("主贷人").append(",");
                            sendCount = 0;
                        }else{
                            if(formalEpbocBean.getRows().getCustomer().equals("0")){
                                customerBean.setIsFail("1");
                                ++failNumber;
                                authorizedFailStr.append("主贷人").append(",");
                            }
                        }
                    }

                    // Worked case: borrower "0", co-borrower "1", no guarantor gives sendCount 1,
                    // failNumber 1 and "主贷人," in authorizedFailStr, so the failure dialog is
                    // shown.
                    if(coCustomerBean != null){
                        if(formalEpbocBean.getRows().getCoborrower().equals("-1") || formalEpbocBean.getRows().getCoborrower().equals("-2")){
                            notAuthorizedStr.append("共贷人").append(",");
                            sendCount = 0;
                        }else{
                            if(formalEpbocBean.getRows().getCoborrower().equals("0")){
                                coCustomerBean.setIsFail("1");
                                ++failNumber;
                                authorizedFailStr.append("共贷人").append(",");
                            }
                        }
                    }

                    if(guaCustomerBean != null){
                        if(formalEpbocBean.getRows().getGuarantor().equals("-1") || formalEpbocBean.getRows().getGuarantor().equals("-2")){
                            notAuthorizedStr.append("担保人").append(",");
                            sendCount = 0;
                        }else{
                            if(formalEpbocBean.getRows().getGuarantor().equals("0")){
                                guaCustomerBean.setIsFail("1");
                                ++failNumber;
                                authorizedFailStr.append("担保人").append(",");
                            }
                        }
                    }

                    if(sendCount == 0){
                        // notAuthorizedStr is never empty here, because sendCount only drops to 0 where a
                        // name is appended. deleteCharAt drops the trailing comma, so "主贷人,共贷人,"
                        // becomes "主贷人,共贷人".
                        String content = notAuthorizedStr.deleteCharAt(notAuthorizedStr.length() - 1).toString() + "当前年收入未做电子征信授权,请重新授权";
                        Comm_Dialog.showCommDialog(FormalLoanInfoActivity.this, "温馨提示", content, "确认", "取消", new CommDialogCallBack() {
                            @Override
                            public void onResult(Object obj) {
                                // The registered callback only logs the credit result; the ID card
                                // flow then starts with the stored source and key.
                                CreditCallbackManager.getInstance().addCallback(CreditCallbackType.CREDIT, new CreditListener() {
                                    @Override
                                    public void creditCallback(String s) {
                                        Log.e("creditCallback", s);

                                    }
                                });

                                Bundle bundle = new Bundle();
                                bundle.putString("source_system",FormalApplySharePreference.getSoucre(FormalLoanInfoActivity.this));
                                bundle.putString("system_key",FormalApplySharePreference.getSystemKey(FormalLoanInfoActivity.this));
                                bundle.putString("isTest","1");
                                CommonCreditUtils.getInstance().toIdCard(FormalLoanInfoActivity.this,bundle);

                            }
                        }, new CommDialogCallBack() {
                            @Override
                            public void onResult(Object obj) {

                            }
                        });
                    }else{
                        if(authorizedFailStr.length() > 0){
                            // The same trailing-comma trim applies here. authorizedFailStr is non-empty
                            // whenever this branch runs.
                            String content = authorizedFailStr.deleteCharAt(authorizedFailStr.length() - 1).toString() + "征信授权失败，请上传相关证明材料照片件";
                            // Copied into a local that is never reassigned, so the anonymous
                            // dialog callback can read it.
                            int finalFailNumber = failNumber;
                            Comm_Dialog.showCommDialog(FormalLoanInfoActivity.this, "温馨提示", content, "确认", "取消", new CommDialogCallBack() {
                                @Override
                                public void onResult(Object obj) {
                                    // Example: 3 actors with 1 failed gives 1 < 3, so the other 2
                                    // are synced and the round expects 3 - 1 = 2 replies. When
                                    // every actor failed, no sync runs and the file list opens
                                    // directly.
                                    if(finalFailNumber < actorList.size()){
                                        asyncSize = 0;
                                        for(int k =0;k<actorList.size();k++){
                                            // Refreshes each listed actor's fail flag from the
                                            // matching role bean set above.
                                            if(actorList.get(k).getRole().equals("customer")){
                                                actorList.get(k).setIsFail(customerBean.getIsFail());
                                            }else if(actorList.get(k).getRole().equals("co-borrower")){
                                                actorList.get(k).setIsFail(coCustomerBean.getIsFail());
                                            }else{
                                                actorList.get(k).setIsFail(guaCustomerBean.getIsFail());
                                            }

                                            if(!"1".equals(actorList.get(k).getIsFail())){
                                                syncEpbocFileInfo(actorList.get(k).getIdNumber(), k, actorList.size() - finalFailNumber);
                                            }else{
                                                // Failed actors are marked "2", so FormalHandler,
                                                // which counts only "0", does not treat them as sync
                                                // failures.
                                                actorList.get(k).setIsAsync("2");
                                            }
                                        }
                                    }else{
                                        Intent intent = new Intent(FormalLoanInfoActivity.this, FormalApplyFileListActivity.class);
                                        intent.putExtra("dealInfoModel",dealInfoModel);
                                        startActivity(intent);
                                    }
                                }
                            }, new CommDialogCallBack() {
                                @Override
                                public void onResult(Object obj) {

                                }
                            });
                        }else{
                            // With no failed actor, every actor is synced and the round expects
                            // one reply per actor.
                            asyncSize = 0;
                            for(int k =0;k<actorList.size();k++){
                                syncEpbocFileInfo(actorList.get(k).getIdNumber(), k, actorList.size());
                            }
                        }
                    }
                }else{
                    ToastUtils.showLong(FormalLoanInfoActivity.this, formalEpbocBean.getMsg());

                    dissmissLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());

                dissmissLoadingDialog();
            }

            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }
        });

    }
    /**
     * totlaSize is the number of replies the current round waits for; actPosition indexes the
     * field actorList.
     */
    private void syncEpbocFileInfo(String idNumber, final int actPosition, final int totlaSize){
        showNoCloseLoadingDialog();

        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("source_system", FormalApplySharePreference.getSoucre(this));
        paramsMap.put("system_key", FormalApplySharePreference.getSystemKey(this));
        paramsMap.put("CONTRACT_NO", dealInfoModel.getApplicationId());
        paramsMap.put("CERT_NO", idNumber);
        paramsMap.put("VERSION_NUMBER", dealInfoModel.getVERSION_NUMBER());

        FormalHttpEngine.syncEpbocFileInfo(paramsMap, new Observer<EntityBean>() {
            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                Message message = Message.obtain();
                // Success marks the actor "1" and anything else marks it "0" with a toast; in both
                // cases a message is posted so the reply is counted.
                if ("1".equals(entityBean.getResult())) {
                    actorList.get(actPosition).setIsAsync("1");

                } else {
                    actorList.get(actPosition).setIsAsync("0");
                    ToastUtils.showLong(FormalLoanInfoActivity.this, entityBean.getMsg());
                }
                message.what = 1;
                message.arg1 = totlaSize;
                message.obj = actPosition;
                // Counting runs in FormalHandler, so asyncSize is only ever changed on the
                // handler's thread.
                formalhandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                // An error posts no message, so this reply is not counted toward asyncSize.
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());

                dissmissLoadingDialog();
            }

            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }
        });

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {}

    @Override
    protected void onResume() {
        super.onResume();

        // Closes any loading dialog still open when the user returns here, for example from the
        // credit flow or the file list.
        dissmissLoadingDialog();
    }

    @Override
    public void onClick(View view) {
        // Next validates first and saves with isNext true, so a successful save opens the file
        // list.
        if (view.getId() == R.id.formal_nextBtn) {
            boolean loanParamState = formalLoanInfoFragment.validLoanParam(true);
            if(loanParamState){
                saveDealInfo(true);
            }
        }
    }
    /**
     * Counts syncEpbocFileInfo replies for a round and decides what happens once all of them are
     * in.
     */
    class FormalHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int totalSize = msg.arg1;
            switch (msg.what) {
                case 1:
                    int mPos = (int) msg.obj;
                    // Every message with what 1 is one reply; the round ends when the count equals
                    // the total carried in arg1.
                    asyncSize++;
                    if(asyncSize == totalSize){
                        int failNumber = 0;
                        for(int k = 0;k<actorList.size();k++){
                            // Only "0" counts as a failure; actors marked "1" (synced) or "2"
                            // (skipped after failed authorization) do not.
                            if("0".equals(actorList.get(k).getIsAsync())){
                                ++failNumber;
                            }
                        }

                        // With no failed sync, the file list opens with the current model.
                        if(failNumber == 0){
                            Intent intent = new Intent(FormalLoanInfoActivity.this, FormalApplyFileListActivity.class);
                            intent.putExtra("dealInfoModel",dealInfoModel);
                            startActivity(intent);
                        }else{
                            int finalFailNumber = failNumber;
                            Comm_Dialog.showCommDialog(FormalLoanInfoActivity.this, "温馨提示", "是否继续同步epboc信息", "确认", "取消", new CommDialogCallBack() {
                                @Override
                                public void onResult(Object obj) {
                                    // On confirm, asyncSize is reset and every actor in the list
                                    // is sent again, with finalFailNumber as the number of replies
                                    // this round waits for.
                                    asyncSize = 0;
                                    for(int k =0;k<actorList.size();k++){
                                        syncEpbocFileInfo(actorList.get(k).getIdNumber(), k, finalFailNumber);
                                    }
                                }
                            }, new CommDialogCallBack() {
                                @Override
                                public void onResult(Object obj) {

                                }
                            });

                        }
                    }
                    break;
            }
        }
    }
}
