/*
 * Runs the formal-application customer screen: a tab layout and view pager showing the customer
 * fragment, a next button, and a save prompt reached from the top bar's left button or the back
 * key. Pressing next validates the fragment and the co-borrower and guarantor beans, saves the
 * deal, checks each party's credit authorization, then sends one sync request per eligible party.
 * FormalHandler counts those replies on the main thread and, when the batch is complete and no
 * party is left at "0", opens FormalLoanInfoActivity with request code 200. Saving from the prompt
 * instead updates the deal, waits one second, then finishes and reports a summary to the
 * registered FormalApplyListener. actorList, asyncSize and isSaveSuccess are shared by these
 * asynchronous callbacks, so asyncSize is reset before every batch of sync calls.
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
import com.eltario.nissanfc.formalapply.bean.FormalSubmitBean;
import com.eltario.nissanfc.formalapply.bean.FormalUpdateBean;
import com.eltario.nissanfc.formalapply.fragment.FormalCustomerFragment;
import com.eltario.nissanfc.formalapply.fragment.FormalLoanInfoFragment;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackManager;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackType;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyListener;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class FormalCustomerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles handed to FormalPageAdapter, filled in initView in the same order as the tabs are
     * added.
     */
    List<String> merchantTypeStringList = new ArrayList<>();
    private FormalCustomerFragment formalCustomerFragment;
    private FormalLoanInfoFragment formalLoanInfoFragment;
    private TabLayout formalTab;
    private ViewPager formalPager;
    private Button formal_nextBtn;

    /**
     * Deal row taken from the launching bundle under "customerModel"; it is changed in place by
     * onActivityResult and by the navigation branches before being sent to FormalLoanInfoActivity,
     * and it is read again by callbackData.
     */
    private FormalDealInfoBean.RowsBean dealInfoModel;
    private Bundle formalBundle;


    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Parties sent to the server, rebuilt by each saveDealInfo in the order main borrower,
     * co-borrower, guarantor; the indices into this list are what syncEpbocFileInfo reports back
     * to the handler as positions.
     */
    private List<FormalDealInfoBean.RowsBean.CustomerBean> actorList = new ArrayList<>();
    private FormalDealInfoBean.RowsBean.CustomerBean customerBean;
    private FormalDealInfoBean.RowsBean.CustomerBean guaCustomerBean;

    private FormalDealInfoBean.RowsBean.CustomerBean coCustomerBean;

    private String customerSync = "0";
    private String guaSync = "0";
    private String coSync = "0";
    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper and handleMessage runs on the UI thread, which serializes the
     * counting of sync replies.
     */
    private Handler formalhandler = new FormalHandler();
    /**
     * Number of sync replies received in the current batch; FormalHandler compares it with the
     * batch size carried in msg.arg1, so it must be set to 0 before each new batch of requests.
     */
    private int asyncSize = 0;
    /**
     * Starts true and is set false only by updateDealInfo when the server reports a non-"1"
     * result, which stops the delayed finish started in saveDealInfo.
     */
    private boolean isSaveSuccess = true;

    @Override
    protected void setUpContentView() {
       setContentView(R.layout.activity_formal_customer);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

     /**
      * Requires the launching intent to carry a "formalBundle" extra holding a serializable
      * "customerModel"; both fragments are created from that same bundle, so they see the same
      * deal data as this activity.
      */
     private void initView(){
         formalBundle = getIntent().getBundleExtra("formalBundle");
         mTopBar.setMiddleTitle("客户信息");
         // The top bar's left button goes to the same save prompt as the back key rather than
         // closing the screen directly.
         mTopBar.setTopBarLeftClickListener(new TopBar.TopBarLeftClickListener() {
             @Override
             public void onClickLeft() {
                showTipDialog();
             }
         });

         dealInfoModel = (FormalDealInfoBean.RowsBean) formalBundle.getSerializable("customerModel");
         formalTab = findViewById(R.id.formalTab);
         formalPager = findViewById(R.id.formalPager);
         formal_nextBtn = findViewById(R.id.formal_nextBtn);
         formal_nextBtn.setOnClickListener(this);

         formalCustomerFragment = FormalCustomerFragment.newInstance(formalBundle);
         formalLoanInfoFragment = FormalLoanInfoFragment.newInstance(formalBundle);
         // TabLayout.setupWithViewPager later rebuilds the tab strip from the adapter's page
         // titles, so the titles in merchantTypeStringList are what the tabs finally show.
         formalTab.addTab(formalTab.newTab().setText("客户信息"));
         formalTab.addTab(formalTab.newTab().setText("贷款信息"));
         merchantTypeStringList.add("客户信息");
         merchantTypeStringList.add("贷款信息");

         fragments.add(formalCustomerFragment);
         // Setting the offscreen limit to the number of fragments keeps every page alive, so the
         // customer fragment's inputs can still be read by saveDealInfo and validation after the
         // user switches pages.
         formalPager.setOffscreenPageLimit(fragments.size());
         FormalPageAdapter baseAdapter = new FormalPageAdapter(getSupportFragmentManager(), fragments, merchantTypeStringList);
         formalPager.setAdapter(baseAdapter);
         formalTab.setupWithViewPager(formalPager);
         formalPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int i, float v, int i1) {

             }

             @Override
             public void onPageSelected(int currentPosition) {
             }

             @Override
             public void onPageScrollStateChanged(int i) {

             }
         });


     }


    /**
     * Request code 200 is the FormalLoanInfoActivity launch; only the loan fields are copied back
     * into dealInfoModel, so a later saveDealInfo sends the edited loan terms while every other
     * field of the model stays as it was. With RESULT_OK the returned intent must carry a
     * "dealInfoModel" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&requestCode==200){
            FormalDealInfoBean.RowsBean rowsBean = (FormalDealInfoBean.RowsBean) data.getSerializableExtra("dealInfoModel");
            dealInfoModel.setCarPrice(rowsBean.getCarPrice());
            dealInfoModel.setTerm(rowsBean.getTerm());
            dealInfoModel.setScaleCode(rowsBean.getScaleCode());
            dealInfoModel.setQuotetypeCode(rowsBean.getQuotetypeCode());
            dealInfoModel.setFinancialProduct(rowsBean.getFinancialProduct());
            dealInfoModel.setFinancialGroup(rowsBean.getFinancialGroup());
            dealInfoModel.setFinancedAmont(rowsBean.getFinancedAmont());
            dealInfoModel.setBundlingList(rowsBean.getBundlingList());

        }

    }

    /**
     * isSaveConfirm is true on the next-button path, which continues into the credit check, and
     * false on the save-prompt path, which updates the deal and closes the screen.
     */
    private void saveDealInfo(boolean isSaveConfirm) {
        this.showNoCloseLoadingDialog();
        Gson gson = new Gson();

        // Clearing first stops repeated saves from appending the same parties again, since the
        // list is reused between calls.
        actorList.clear();
        customerBean = formalCustomerFragment.getCustomerBean();
        // The main borrower is always index 0; the co-borrower is added before the guarantor even
        // though the guarantor bean is fetched first.
        actorList.add(formalCustomerFragment.getCustomerBean());
        guaCustomerBean = formalCustomerFragment.getGuaCustomerBean();
        coCustomerBean = formalCustomerFragment.getCoCustomerBean();

        if (coCustomerBean!=null){
            actorList.add(coCustomerBean);
        }

        if (guaCustomerBean!=null){
            actorList.add(guaCustomerBean);
        }
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("primaryAuditID", dealInfoModel.getPrimaryAuditID());
        map.put("applicationId", dealInfoModel.getApplicationId());
        map.put("caseCode", formalCustomerFragment.getInputContent("caseCode"));
        map.put("vps", formalCustomerFragment.getInputContent("vpsCode"));
        map.put("emergencyContactlist", gson.toJson(formalCustomerFragment.getEmergencyModelList()));
        map.put("actorList", gson.toJson(actorList));
        // Empty amounts default to "0" and empty codes to "", while term is left out of the map
        // entirely when empty; for example an empty car price is sent as "carPrice"="0".
        map.put("carPrice", StringUtils.isEmpty(dealInfoModel.getCarPrice()) ? "0" : dealInfoModel.getCarPrice());
        if (!StringUtils.isEmpty(dealInfoModel.getTerm())){
            map.put("term", dealInfoModel.getTerm());
        }
        map.put("scaleCode", StringUtils.isEmpty(dealInfoModel.getScaleCode()) ? "" : dealInfoModel.getScaleCode());
        map.put("quotetypeCode", StringUtils.isEmpty(dealInfoModel.getQuotetypeCode()) ? "" : dealInfoModel.getQuotetypeCode());
        map.put("financialProduct", StringUtils.isEmpty(dealInfoModel.getFinancialProduct()) ? "" : dealInfoModel.getFinancialProduct());
        map.put("financialGroup", StringUtils.isEmpty(dealInfoModel.getFinancialGroup()) ? "" : dealInfoModel.getFinancialGroup());
        map.put("financedAmont", StringUtils.isEmpty(dealInfoModel.getFinancedAmont()) ? "0" : dealInfoModel.getFinancedAmont());
        // Gson turns a null bundling list into the JSON text "null" rather than omitting the key.
        map.put("bundlingList", gson.toJson(dealInfoModel.getBundlingList()));
        FormalHttpEngine.saveDealInfo(this, map, new Observer<EntityBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                // A transport error only closes the loading dialog; no flag is changed and nothing
                // is retried.
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // The server signals success with result "1"; any other value shows the server's
                // message and stops here.
                if ("1".equals(entityBean.getResult())) {
                    if (isSaveConfirm){
                        // Passes the field actorList itself, so the credit check and the later
                        // sync calls work on the same list that was just sent.
                        queryCustEpbocInfo(isSaveConfirm,actorList);
                    }else {
                        ToastUtils.showLong(FormalCustomerActivity.this,"申请件信息保存中,请稍后查询");
                        // updateDealInfo runs while the background thread waits, and it is the
                        // only place that can clear isSaveSuccess before the thread reads it.
                        updateDealInfo();
                        //延时1秒后，若更新未失败则关闭页面并回调数据
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(1000);
                                    if (isSaveSuccess){
                                        finish();
                                        callbackData();
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();

                    }


                } else {
                    ToastUtils.showLong(FormalCustomerActivity.this, entityBean.getMsg());
                    dissmissLoadingDialog();
                }
            }
        });
    }

    /**
     * Sends one party's certificate number with the application id as CONTRACT_NO and the deal's
     * version; the reply marks that party's isAsync as "1" on success or "0" on failure, then
     * posts a what=1 message so FormalHandler can count the reply.
     */
    private void syncEpbocFileInfo(String certNo, int customerPosition,int toTalSize){
        this.showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("CONTRACT_NO", dealInfoModel.getApplicationId());
        map.put("CERT_NO",certNo);
        map.put("VERSION_NUMBER",dealInfoModel.getVERSION_NUMBER());
        FormalHttpEngine.syncEpbocFileInfo(map, new Observer<EntityBean>() {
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
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();
                // Message.obtain takes a message from the platform's pool instead of allocating a
                // new one.
                Message message = Message.obtain();
                if ("1".equals(entityBean.getResult())) {
                    actorList.get(customerPosition).setIsAsync("1");
                } else {
                    actorList.get(customerPosition).setIsAsync("0");
                    ToastUtils.showLong(FormalCustomerActivity.this, entityBean.getMsg());
                }
                message.what = 1;
                // arg1 carries the batch size and obj the party's index (boxed as an Integer),
                // both read back in FormalHandler.handleMessage.
                message.arg1 = toTalSize;
                message.obj = customerPosition;
                formalhandler.sendMessage(message);
            }
        });

    }

    /**
     * The actorList parameter shadows the field; the only caller passes the field, so both names
     * refer to the same list. The reply gives one status code per role: "-1" or "-2" means not
     * authorized, "0" means authorization failed, and any other value is treated as authorized.
     */
    private void queryCustEpbocInfo(boolean isSaveConfirm,List<FormalDealInfoBean.RowsBean.CustomerBean> actorList){
        this.showNoCloseLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("primaryAuditID", dealInfoModel.getPrimaryAuditID());
        FormalHttpEngine.queryCustEpbocInfo(map, new Observer<FormalEpbocBean>() {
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
            public void onNext(FormalEpbocBean formalEpbocBean) {
                dissmissLoadingDialog();
                if ("1".equals(formalEpbocBean.getResult())) {
                    StringBuilder notAuthorizedStr = new StringBuilder();
                    StringBuilder authorizedFailStr = new StringBuilder();
                    int authorizedFail = 0;
                    boolean isAuthorized = true;
                    // Each role is checked only when the fragment returns a bean for it;
                    // co-borrower and guarantor beans may be null when those parties are absent.
                    if (formalCustomerFragment.getCustomerBean() != null) {
                        if (formalEpbocBean.getRows().getCustomer().equals("-1") || formalEpbocBean.getRows().getCustomer().equals("-2")) {
                            notAuthorizedStr.append("主贷人,");
                            isAuthorized = false;
                        } else if (formalEpbocBean.getRows().getCustomer().equals("0")) {
                            // A failed authorization is recorded on the fragment's bean as isFail
                            // "1"; the confirm handler below copies it into actorList by role.
                            formalCustomerFragment.getCustomerBean().setIsFail("1");
                            authorizedFailStr.append("主贷人,");
                            authorizedFail++;
                        }

                    }
                    if (formalCustomerFragment.getCoCustomerBean() != null) {
                        if (formalEpbocBean.getRows().getCoborrower().equals("-1")||formalEpbocBean.getRows().getCoborrower().equals("-2")) {
                            notAuthorizedStr.append("共贷人,");
                            isAuthorized = false;
                        } else if (formalEpbocBean.getRows().getCoborrower().equals("0")) {
                            formalCustomerFragment.getCoCustomerBean().setIsFail("1");
                            authorizedFailStr.append("共贷人,");

                            authorizedFail++;
                        }

                    }
                    if (formalCustomerFragment.getGuaCustomerBean() != null) {
                        if (formalEpbocBean.getRows().getGuarantor().equals("-1")||formalEpbocBean.getRows().getGuarantor().equals("-2")) {
                            notAuthorizedStr.append("担保人,");
                            isAuthorized = false;
                        } else if (formalEpbocBean.getRows().getGuarantor().equals("0")) {
                            formalCustomerFragment.getGuaCustomerBean().setIsFail("1");
                            authorizedFailStr.append("担保人,");
                            authorizedFail++;
                        }

                    }
                    // Parties that are not authorized take priority over failed ones: for example,
                    // co-borrower "-1" plus guarantor "0" shows only the co-borrower prompt. The
                    // trailing comma is removed before building the message.
                    if (!isAuthorized) {
                        notAuthorizedStr.deleteCharAt(notAuthorizedStr.length() - 1);
                        String descStr = notAuthorizedStr.toString() + "当前年收入未做电子征信授权,请重新授权";
                        Comm_Dialog.showCommDialog(FormalCustomerActivity.this, "温馨提示", descStr, "确认", "取消", new CommDialogCallBack() {
                            @Override
                            public void onResult(Object o) {
                                // Confirming registers a credit listener that only logs its result
                                // and then starts the ID-card flow; nothing is saved or synced
                                // from this branch.
                                CreditCallbackManager.getInstance().addCallback(CreditCallbackType.CREDIT, new CreditListener() {
                                    @Override
                                    public void creditCallback(String params) {
                                        Log.e("creditCallback", params);
                                    }
                                });
                                Bundle bundle = new Bundle();
                                bundle.putString("source_system", FormalApplySharePreference.getSoucre(FormalCustomerActivity.this));
                                bundle.putString("system_key", FormalApplySharePreference.getSystemKey(FormalCustomerActivity.this));
                                bundle.putString("isTest", "1");
                                CommonCreditUtils.getInstance().toIdCard(FormalCustomerActivity.this, bundle);

                            }
                        }, new CommDialogCallBack() {
                            @Override
                            public void onResult(Object o) {
                            }
                        });
                    } else if (authorizedFailStr.length() > 0) {
                        authorizedFailStr.deleteCharAt(authorizedFailStr.length() - 1);
                        String descStr = authorizedFailStr.toString() + "征信授权失败，请上传相关证明材料照片件";
                        // Effectively final copy of the failure count so the anonymous dialog
                        // callback can read it.
                        int finalAuthorizedFail = authorizedFail;
                        Comm_Dialog.showCommDialog(FormalCustomerActivity.this, "温馨提示", descStr, "确认", "取消", new CommDialogCallBack() {
                            @Override
                            public void onResult(Object o) {

                                // When at least one party did not fail, only those parties are
                                // synced and the batch size is size minus failures, so the
                                // handler's count matches the requests sent. Example: three
                                // parties with a failed guarantor gives two requests with total 2;
                                // the guarantor's isAsync becomes "2", so the handler's "0" count
                                // ignores it.
                                if (finalAuthorizedFail < actorList.size()) {
                                    asyncSize = 0;
                                    for (int i = 0; i < actorList.size(); i++) {
                                        // The failure flag is copied from the fragment's bean that
                                        // matches each role; any role other than "customer" or
                                        // "co-borrower" is treated as the guarantor.
                                        if (actorList.get(i).getRole().equals("customer")) {
                                            actorList.get(i).setIsFail(formalCustomerFragment.getCustomerBean().getIsFail());
                                        } else if (actorList.get(i).getRole().equals("co-borrower")) {
                                            actorList.get(i).setIsFail(formalCustomerFragment.getCoCustomerBean().getIsFail());
                                        } else {
                                            actorList.get(i).setIsFail(formalCustomerFragment.getGuaCustomerBean().getIsFail());
                                        }
                                        if (!"1".equals(actorList.get(i).getIsFail())){
                                            syncEpbocFileInfo(actorList.get(i).getIdNumber(),i,actorList.size() - finalAuthorizedFail);
                                        }else {
                                            actorList.get(i).setIsAsync("2");
                                        }

                                    }
                                }else {
                                    // Keep these assignments in step with the same block in
                                    // FormalHandler, since both prepare the model that
                                    // FormalLoanInfoActivity receives.
                                    dealInfoModel.setCaseCode(formalCustomerFragment.getInputContent("caseCode"));
                                    dealInfoModel.setVps(formalCustomerFragment.getInputContent("vpsCode"));
                                    dealInfoModel.setEmergencyContactlist(formalCustomerFragment.getEmergencyModelList());
                                    dealInfoModel.setActorList(actorList);
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(FormalCustomerActivity.this, FormalLoanInfoActivity.class);
                                    bundle.putSerializable("customerModel", dealInfoModel);
                                    intent.putExtra("formalBundle", bundle);
                                    startActivityForResult(intent, 200);
                                }

                            }
                        }, new CommDialogCallBack() {
                            @Override
                            public void onResult(Object o) {
                            }
                        });

                    } else {
                        // All parties authorized with no failures: every party is synced and the
                        // batch size is the full list length.
                        asyncSize = 0;
                        for (int i = 0; i < actorList.size(); i++) {
                            syncEpbocFileInfo(actorList.get(i).getIdNumber(),i,actorList.size());
                        }
                    }
                } else {
                    ToastUtils.showLong(FormalCustomerActivity.this, formalEpbocBean.getMsg());
                    dissmissLoadingDialog();
                }
            }
        });

    }

    /**
     * Closes the loading dialog on every outcome; only a non-"1" result clears isSaveSuccess and
     * shows the server's message, while a transport error leaves the flag unchanged.
     */
    private void updateDealInfo(){
        this.showNoCloseLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("CONTRACT_NO", dealInfoModel.getApplicationId());
        FormalHttpEngine.updateDealInfo(map, new Observer<FormalUpdateBean>() {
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
            public void onNext(FormalUpdateBean formalUpdateBean) {
                dissmissLoadingDialog();
                if (!"1".equals(formalUpdateBean.getResult())) {
                    isSaveSuccess = false;
                    ToastUtils.showLong(FormalCustomerActivity.this, formalUpdateBean.getMsg());
                }
            }
        });
    }

    /**
     * Handles what=1, sent once per sync reply. When the count reaches the batch size it counts
     * parties still at isAsync "0"; parties at "1" (synced) or "2" (skipped after a failed
     * authorization) do not block navigation.
     */
    class FormalHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int position = (int)msg.obj;
                    asyncSize++;
                    int totalSize = msg.arg1;
                        // Replies may arrive in any order; with a batch of 3 only the third reply,
                        // whichever party it is for, triggers the check below.
                        if (asyncSize == totalSize) {

                            int unAsyncCount = 0;
                            for (int i = 0;i<actorList.size();i++){
                                if ("0".equals(actorList.get(i).getIsAsync())){
                                    unAsyncCount++;
                                }
                            }
                            if (unAsyncCount==0){
                                // Same preparation as the all-failed branch in queryCustEpbocInfo:
                                // current case code, vps and emergency contacts plus the synced
                                // party list are written into dealInfoModel before it is passed
                                // on.
                                dealInfoModel.setCaseCode(formalCustomerFragment.getInputContent("caseCode"));
                                dealInfoModel.setVps(formalCustomerFragment.getInputContent("vpsCode"));
                                dealInfoModel.setEmergencyContactlist(formalCustomerFragment.getEmergencyModelList());
                                dealInfoModel.setActorList(actorList);
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(FormalCustomerActivity.this, FormalLoanInfoActivity.class);
                                bundle.putSerializable("customerModel", dealInfoModel);
                                intent.putExtra("formalBundle", bundle);
                                startActivityForResult(intent, 200);
                            }else {
                                // The number of parties still unsynced becomes the size of the
                                // retry batch.
                                int finalUnAsync = unAsyncCount;
                                Comm_Dialog.showCommDialog(FormalCustomerActivity.this, "温馨提示", "是否继续同步epboc信息", "确认", "取消", new CommDialogCallBack() {
                                    @Override
                                    public void onResult(Object o) {
                                        asyncSize = 0;
                                        // 只重新同步未同步成功的人员，使回调次数与 finalUnAsync 一致
                                        for (int i = 0; i < actorList.size(); i++) {
                                            if ("0".equals(actorList.get(i).getIsAsync())) {
                                                syncEpbocFileInfo(actorList.get(i).getIdNumber(),i, finalUnAsync);
                                            }
                                        }

                                    }
                                }, new CommDialogCallBack() {
                                    @Override
                                    public void onResult(Object o) {
                                    }
                                });
                            }


                    }
                    break;

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        dissmissLoadingDialog();
    }

    /**
     * 退出时将数据回调给调用方
     */
    private void callbackData() {
        FormalApplyListener formalApplyListener = (FormalApplyListener)
                FormalApplyCallbackManager.getInstance().getCallback(FormalApplyCallbackType.FORMALAPPLY);
        FormalSubmitBean formalSubmitBean = new FormalSubmitBean();
        formalSubmitBean.setCode("1");
        formalSubmitBean.setMsg("操作成功");
        FormalSubmitBean.FormalSubmitModel formalSubmitModel = new FormalSubmitBean.FormalSubmitModel();
        if (dealInfoModel.getActorList()!=null&&dealInfoModel.getActorList().size() > 0) {
            for (int i = 0; i < dealInfoModel.getActorList().size(); i++) {
                if ("customer".equals(dealInfoModel.getActorList().get(i).getRole())) {
                    FormalDealInfoBean.RowsBean.CustomerBean customerBean = dealInfoModel.getActorList().get(i);
                    formalSubmitModel.setCustomerName(customerBean.getName());
                    formalSubmitModel.setCustomerPhone(customerBean.getMobilePhone());
                    formalSubmitModel.setGender(customerBean.getGender());
                    formalSubmitModel.setFamilyIncome(customerBean.getFamilyIncome());
                    formalSubmitModel.setIdNumber(customerBean.getIdNumber());
                    formalSubmitModel.setIdType(customerBean.getIdType());
                }
            }
        }
        formalSubmitModel.setAssetCategory(dealInfoModel.getAssetCategory());
        formalSubmitModel.setCarMake(dealInfoModel.getCarMake());
        formalSubmitModel.setCarModel(dealInfoModel.getCarModel());
        formalSubmitModel.setCarVariant(dealInfoModel.getCarVariant());
        formalSubmitModel.setCarPrice(dealInfoModel.getCarPrice());
        formalSubmitModel.setFinancedAmont(dealInfoModel.getFinancedAmont());
        formalSubmitModel.setSUBMIT_STATUS(dealInfoModel.getSUBMIT_STATUS());
        formalSubmitModel.setApplicationId(dealInfoModel.getApplicationId());
        formalSubmitBean.setRows(formalSubmitModel);
        formalApplyListener.submitSucess(new Gson().toJson(formalSubmitBean));
    }



    /**
     * 如果存在担保人或者共贷人 对担保人和共贷人 相关信息校验
     */
    private boolean validGuaParam(boolean isConfirm){
        if (formalCustomerFragment.getCoCustomerBean()!=null){
            if (StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getIdCardProvince())
                ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getIdCardCity())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getDrivinglicence())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getWorkingYear())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getResidenceYear())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getResidenceYear())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompany())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompanyNature())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getIndustry())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getPosition())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getMaritalStatus())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getEducation())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getHouseStatus())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getFamilyIncome())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getFamilyExpense())

                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getMobilePhone())
            ){
                ToastUtils.showLong(FormalCustomerActivity.this,"共贷人信息不全，请输入");
                return false;
            }

            if (isConfirm&&(StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getHomeProvince())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getHomeCity())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getRelationWithCustomer())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getHomeAddress())

                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getHomeZipcode())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getHomeZipcode())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompanyProvince())

                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompanyCity())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getHomeAddress())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompanySize())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompanyZipcode())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompanyAddress())
                    ||StringUtils.isEmpty(formalCustomerFragment.getCoCustomerBean().getCompanyPhone()))){
                ToastUtils.showLong(FormalCustomerActivity.this,"共贷人信息不全，请输入");
                return false;
            }
        }
        if (formalCustomerFragment.getGuaCustomerBean()!=null){
            if (StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getIdCardProvince())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getIdCardCity())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getDrivinglicence())

                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getWorkingYear())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getResidenceYear())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getResidenceYear())

                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompany())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompanyNature())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getIndustry())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getPosition())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getMaritalStatus())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getEducation())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getHouseStatus())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getFamilyIncome())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getFamilyExpense())

                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getMobilePhone())
            ){
                ToastUtils.showLong(FormalCustomerActivity.this,"担保人信息不全，请输入");
                return false;
            }
            if (isConfirm&&(StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getHomeProvince())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getHomeCity())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getRelationWithCustomer())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getHomeAddress())

                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getHomeZipcode())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getHomeZipcode())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompanyProvince())

                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompanyCity())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getHomeAddress())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompanySize())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompanyZipcode())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompanyAddress())
                    ||StringUtils.isEmpty(formalCustomerFragment.getGuaCustomerBean().getCompanyPhone()))){
                ToastUtils.showLong(FormalCustomerActivity.this,"担保人信息不全，请输入");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The checks short-circuit, so validGuaParam runs only after the fragment's own validation
        // passes, and at most one error toast appears per click.
        if (view.getId() == R.id.formal_nextBtn && formalCustomerFragment.validParams(true) && validGuaParam(true)) {
            saveDealInfo(true);
        }
    }

    @Override
    public void onBackPressed() {
        showTipDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here keeps the default handling from finishing the activity
        // before the prompt is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirm runs the relaxed validation (false) and saves without the credit check; cancel
     * closes without saving and still reports the deal summary to the listener, which only reads
     * fields kept on this instance after finish.
     */
    private void showTipDialog(){
        Comm_Dialog.showCommDialog(this, "温馨提示", "是否保存相关信息", "确认", "取消", new CommDialogCallBack() {
            @Override
            public void onResult(Object o) {
                if (formalCustomerFragment.validParams(false)&&validGuaParam(false)){
                    saveDealInfo(false);
                }

            }
        }, new CommDialogCallBack() {
            @Override
            public void onResult(Object o) {
                finish();
                callbackData();
            }
        });

    }
}
