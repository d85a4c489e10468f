/*
 * Shows the attachment list of one formal financing application and drives its submission. The
 * application arrives as the Serializable extra "dealInfoModel", and its application id keys every
 * request. The list is fetched at setup and again on each onResume. Tapping the top bar's right
 * text loads approval opinions into a popup that only displays them. The submit button runs
 * updateDealInfo, whose popup confirms and then calls submitDealInfo. On success the screen closes
 * the application's screens and reports a JSON summary to the listener registered under
 * FormalApplyCallbackType.FORMALAPPLY.
 */
package com.eltario.nissanfc.formalapply.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.TopBar;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.adapter.FormalApplyFileAdapter;
import com.eltario.nissanfc.formalapply.bean.FormalApplyFileBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.bean.FormalSubmitBean;
import com.eltario.nissanfc.formalapply.bean.FormalUpdateBean;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackManager;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackType;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyListener;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.popupwindow.FormalresultPopup;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 正意融资申请页面
 */
public class FormalApplyFileListActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Created in initView with the deal model and refilled by setData after each file-list
     * response.
     */
    private FormalApplyFileAdapter formalApplyFileAdapter;
    private RecyclerView recyclerview;
    private Button activity_formal_submitBtn;
    /**
     * Set once in initView from the intent. Every request reads getApplicationId from it, so a
     * launch without this extra fails at the first request.
     */
    private FormalDealInfoBean.RowsBean dealInfoModel;
    /**
     * Holds the popup shown most recently. On success submitDealInfo hides it, which depends on
     * updateDealInfo having created it first.
     */
    private FormalresultPopup formalresultPopup;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_formal_file);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
       // Reloads the file list each time the screen returns to the foreground, so changes made on
       // other screens appear here.
       queryFileInfoList();
    }

    private void initView() {
        mTopBar.setMiddleTitle("附件上传");
        // Read before the adapter and the first request use it.
        dealInfoModel = (FormalDealInfoBean.RowsBean) getIntent().getSerializableExtra("dealInfoModel");
        mTopBar.setRightText("查看决策信息");
        mTopBar.setTvRightTextColor(getResources().getColor(R.color.textRed));
        mTopBar.setTopBarRightClickListener(new TopBar.TopBarRightClickListener() {
            @Override
            public void onClickRight() {
               queryDealCheckInfo();
            }
        });
        recyclerview = (RecyclerView)findViewById(R.id.recyclerview);
        activity_formal_submitBtn = (Button) findViewById(R.id.activity_formal_submitBtn);


        activity_formal_submitBtn.setOnClickListener(this);



        formalApplyFileAdapter = new FormalApplyFileAdapter(this,dealInfoModel);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mlayoutManager);
        recyclerview.setAdapter(formalApplyFileAdapter);
        // First load, run right after the adapter is attached, so setData always has a target.
        queryFileInfoList();
    }


    /**
     * 查询审批意见
     */
    private void queryDealCheckInfo(){
        // Closed in onNext or onError only; onCompleted here leaves the dialog as it is.
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        // This request and those in updateDealInfo and submitDealInfo send the contract as
        // CONTRACT_NO, while the file list sends contract_number.
        map.put("CONTRACT_NO",dealInfoModel.getApplicationId());
        FormalHttpEngine.queryDealCheckInfo(map, new Observer<FormalUpdateBean>() {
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
            public void onNext(final FormalUpdateBean notifyBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", notifyBean.getResult());
                // Only result "1" opens the popup. Any other result shows the server's msg as a
                // long toast.
                if ("1".equals(notifyBean.getResult())) {
                    formalresultPopup = new FormalresultPopup(FormalApplyFileListActivity.this, R.layout.activity_formal_file, notifyBean.getRows(), new FormalresultPopup.FormalSubmitListener() {
                        @Override
                        public void submit() {
                            formalresultPopup.hidePopup();
                        }
                    });
                    // The single button is relabelled to cancel and the cancel button is hidden,
                    // so this popup just shows the rows and closes when tapped.
                    formalresultPopup.setSubmitText("取消");
                    formalresultPopup.setCancelVisiable(false);
                    formalresultPopup.showPopup();
                }  else {
                    ToastUtils.showLong(FormalApplyFileListActivity.this, notifyBean.getMsg());
                }
            }
        });


    }


    /**
     * 获取文件列表
     */
    private void queryFileInfoList(){
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("contract_number",dealInfoModel.getApplicationId());
        // A null or empty version is sent as "". For example, a deal without VERSION_NUMBER
        // queries with version_number="" rather than putting a null in the map.
        map.put("version_number",StringUtils.isEmpty(dealInfoModel.getVERSION_NUMBER()) ? "" : dealInfoModel.getVERSION_NUMBER());
        FormalHttpEngine.queryFileInfoList(map, new Observer<FormalApplyFileBean>() {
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
            public void onNext(FormalApplyFileBean notifyBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", notifyBean.getResult());
                // The rows go straight to the adapter, which replaces its list with them.
                List<FormalApplyFileBean.CateModel> list = notifyBean.getRows();
                formalApplyFileAdapter.setData(list);
            }
        });
    }

    /**
     * Sends the deal update. Only a result of "1" offers the confirmation popup that leads to
     * submitDealInfo, and that is the only shown caller of submitDealInfo, so a submission always
     * follows a successful update.
     */
    private void updateDealInfo(){
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("CONTRACT_NO",dealInfoModel.getApplicationId());
        FormalHttpEngine.updateDealInfo(map, new Observer<FormalUpdateBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
                // Also closed in onCompleted as well as in onNext, so the dialog closes even when
                // no item arrives.
                dissmissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(final FormalUpdateBean notifyBean) {
                dissmissLoadingDialog();
                if ("1".equals(notifyBean.getResult())) {
                    formalresultPopup = new FormalresultPopup(FormalApplyFileListActivity.this, R.layout.activity_formal_file, notifyBean.getRows(), new FormalresultPopup.FormalSubmitListener() {
                        @Override
                        public void submit() {
                            // Blocks submission for channel "APP" combined with role "0". For
                            // example, channel APP with role 0 shows the toast and returns, while
                            // channel APP with role 1, or any other channel, goes on to
                            // submitDealInfo.
                            String roleId = FormalApplySharePreference.getRoleId(FormalApplyFileListActivity.this);
                            String channel = FormalApplySharePreference.getChannel(FormalApplyFileListActivity.this);
                            if (!StringUtils.isEmpty(channel) && ("APP".equals(channel))) {
                                if (!StringUtils.isEmpty(roleId) && ("0".equals(roleId))) {
                                    ToastUtils.showLong(FormalApplyFileListActivity.this, "请联系金融专员提交申请");
                                    return;
                                }
                            }
                            submitDealInfo();
                        }
                    });
                    formalresultPopup.showPopup();
                }  else {
                    ToastUtils.showLong(FormalApplyFileListActivity.this, notifyBean.getMsg());
                }
            }
        });


    }


    /**
     * 提交申请
     */
    private void submitDealInfo(){
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", FormalApplySharePreference.getSoucre(this));
        map.put("system_key", FormalApplySharePreference.getSystemKey(this));
        map.put("CONTRACT_NO",dealInfoModel.getApplicationId());
        FormalHttpEngine.submitDealInfo(map, new Observer<EntityBean>() {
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
            public void onNext(EntityBean entityBean) {
                dissmissLoadingDialog();


                // On result "1" the confirmation popup from updateDealInfo is hidden. Then each
                // screen of the application flow is finished through ActivityManager, so the user
                // lands behind all of them.
                if ("1".equals(entityBean.getResult())) {
                    formalresultPopup.hidePopup();
                    ToastUtils.showLong(FormalApplyFileListActivity.this, "申请已提交,系统正在处理中,请稍后刷新列表查看提交结果");
                    FormalApplyFileListActivity.this.finish();
                    ActivityManager.getAppManager().finishActivity(FormalApplyFileListActivity.class);
                    ActivityManager.getAppManager().finishActivity(FormalCustomerActivity.class);
                    ActivityManager.getAppManager().finishActivity(FormalLoanInfoActivity.class);
                    ActivityManager.getAppManager().finishActivity(FormalGuaCustomerActivity.class);
                    ActivityManager.getAppManager().finishActivity(FormalEmergencyActivity.class);
                    ActivityManager.getAppManager().finishActivity(FormalFileUploadActivity.class);
                    //接口回调
                    FormalApplyListener formalApplyListener = (FormalApplyListener) FormalApplyCallbackManager.getInstance().getCallback(FormalApplyCallbackType.FORMALAPPLY);
                    FormalSubmitBean formalSubmitBean = new FormalSubmitBean();
                    formalSubmitBean.setCode("1");
                    formalSubmitBean.setMsg("操作成功");
                    FormalSubmitBean.FormalSubmitModel formalSubmitModel = new FormalSubmitBean.FormalSubmitModel();
                    // Copies contact fields from each actor whose role is "customer". With several
                    // such actors the last one's values remain; with none, these fields stay
                    // unset.
                    if (dealInfoModel.getActorList() != null && dealInfoModel.getActorList().size() > 0){
                      for (int i = 0;i<dealInfoModel.getActorList().size();i++){
                          if ("customer".equals(dealInfoModel.getActorList().get(i).getRole())){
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
                    // The status "2" and the application id are set whatever the actor list holds.
                    formalSubmitModel.setSUBMIT_STATUS("2");
                    formalSubmitModel.setApplicationId(dealInfoModel.getApplicationId());
                    formalSubmitBean.setRows(formalSubmitModel);
                    // Serialised with Gson, so the listener receives one JSON string holding the
                    // code, the message and the model.
                    String json = new Gson().toJson(formalSubmitBean);
                    formalApplyListener.submitSucess(json);
                }  else {
                    ToastUtils.showLong(FormalApplyFileListActivity.this, entityBean.getMsg());
                }
            }
        });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open from a request in flight. The observers are not
        // unsubscribed, so their callbacks can still arrive after the screen is gone.
        dissmissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener, and a tap on it starts the
        // update-then-submit sequence.
        int id=v.getId();
        if(id == R.id.activity_formal_submitBtn) {
            updateDealInfo();
        }
    }
}
