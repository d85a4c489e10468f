/*
 * Runs the final submit step of a pre-application. The screen shows the customer's name and ID
 * number and checks whether the required files have been uploaded. It reads the loan data and
 * credit-check result passed in through the Intent, and counts how many parties need one file
 * each. Each time the screen returns to the foreground it asks the server for the file state and
 * stores the verdict in uploadResult. The submit button sends the deal only when that verdict is
 * "1". Tapping the file item opens the file list screen with the loan bundle extended by the
 * upload parameters.
 */
package com.eltario.nissan.preapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.manager.ActivityManager;
import com.eltario.nissan.common.model.CommonFileBean;
import com.eltario.nissan.common.utils.AccountSharePreference;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.ApplySuccessBean;
import com.eltario.nissan.preapply.bean.CustomerInfoBean;
import com.eltario.nissan.preapply.bean.EpbocBean;
import com.eltario.nissan.preapply.bean.PreApplyFileBean;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackManager;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackType;
import com.eltario.nissan.preapply.globelcallback.PreApplyListener;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.CommonPreApplyUtils;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * initView must run before any query callback arrives, because the callbacks read epbocNum and
 * write to form_into_file.
 */
public class PreApplyPreviewActivity extends BaseActivity implements View.OnClickListener {

    private CustomerInfoBean.RowsBean customerInfoModel;
    private FormItemEditable form_into_file;
    private FormItemEditable form_into_custname;
    private FormItemEditable form_into_custno;
    private Bundle loanBundle;
    private EpbocBean.RowsBean epbocResult;
    private Button updateBtn;
    /**
     * Holds "1" or "0" from querFileInfoNew, or the raw extInfo from querFileInfo. The submit
     * check in onClick passes only on "1", so it stays blocked while this is still "".
     */
    private String uploadResult = "";//文件上传回来的结果：1：已上传，0：待上传
    /**
     * Only initView increments this value, and nothing resets it. It ranges from 0 to 3.
     */
    private int epbocNum = 0; // 征信的人数

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_preview);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every resume, so the status refreshes after the file list screen started
        // from onClick is closed.
        querFileInfoNew();
    }

    private void initView() {
        mTopBar.setMiddleTitle("提交");
        loanBundle = getIntent().getBundleExtra("loanBundle");
        // The Intent must carry "loanBundle" with a serializable "epbocResult". Otherwise the cast
        // or the getter calls below fail.
        epbocResult = (EpbocBean.RowsBean) loanBundle.getSerializable("epbocResult");

        // Each of the three role flags that equals "0" adds one. For example, customer "0",
        // coborrower "1" and guarantor "0" give epbocNum 2.
        if ("0".equals(epbocResult.getCustomer())) { // 主申请人
            epbocNum++;
        }

        if ("0".equals(epbocResult.getCoborrower())) { // 共申请人
            epbocNum++;

        }

        if ("0".equals(epbocResult.getGuarantor())) { // 担保人
            epbocNum++;

        }

        customerInfoModel = (CustomerInfoBean.RowsBean) getIntent().getSerializableExtra("customerInfoModel");
        form_into_file = (FormItemEditable) findViewById(R.id.form_into_file);
        form_into_custname = (FormItemEditable) findViewById(R.id.form_into_custname);
        form_into_custno = (FormItemEditable) findViewById(R.id.form_into_custno);
        updateBtn = (Button) findViewById(R.id.updateBtn);

        // customerInfoModel and its nested customer must be non-null, or these dereferences throw.
        form_into_custname.setContent(customerInfoModel.getCustomer().getName());
        form_into_custno.setContent(customerInfoModel.getCustomer().getIdNumber());


        // Both views route to onClick, which tells them apart by view id.
        form_into_file.setOnClickListener(this);
        updateBtn.setOnClickListener(this);

        //查询上传文件情况
        querFileInfoNew();
    }


    /**
     * 提交预申请
     */
    private void createDeal() {

        // The dialog is dismissed in onCompleted, in onError and in onNext, so it closes on
        // success and on failure.
        showNoCloseLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("tempId", PreApplySharePreference.getTempId(this));
        map.put("primaryAuditID", PreApplySharePreference.getPrimaryAuditID(this));
        // orderId is sent as an empty string, and morgage and faceSuccess are fixed at "0".
        map.put("orderId", "");
        map.put("morgage", "0"); //按揭

        map.put("financialGroup", loanBundle.getString("financialGroup")); //金融分组编码
        map.put("financialProduct", loanBundle.getString("financialProduct")); //金融产品编码
        map.put("quotetypeCode", loanBundle.getString("quotetypeCode")); //金融计划编码
        map.put("scaleCode", loanBundle.getString("scaleCode")); //规模编码

        map.put("financedAmont", loanBundle.getString("financedAmont")); //融资金额
        map.put("term", loanBundle.getString("term")); //期限
        // An empty or missing balloon ratio is sent as "0", so the key always carries a value.
        map.put("balloon", StringUtils.isEmpty(loanBundle.getString("balloon")) ? "0" : loanBundle.getString("balloon")); //尾款比例

        map.put("bundlingList", loanBundle.getString("bundlingList")); //捆绑信息
        map.put("dwpAmount", loanBundle.getString("dwpAmount")); //保证金
        map.put("faceSuccess", "0"); //面谈成功

        //影像提交方式  1：纸质提交  2：视频提交
        map.put("is_paper", "1");

        // USER_NAME is added only when the static userName is non-empty. Otherwise the key is left
        // out.
        if(!StringUtils.isEmpty(CommonPreApplyUtils.userName)){
            map.put("USER_NAME", CommonPreApplyUtils.userName);
        }

        // In RxJava 1, onNext runs before onCompleted on success. onError ends the stream without
        // onNext.
        HttpEngine.createDeal(map, new Observer<ApplySuccessBean>() {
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
            public void onNext(ApplySuccessBean applySuccessBean) {
                dissmissLoadingDialog();
                Gson gson = new Gson();
                // On "1" the whole response is serialized to JSON and passed to the PRE_APPLY
                // callback, which is cast to PreApplyListener. Then every activity the manager
                // tracks is finished.
                if ("1".equals(applySuccessBean.getResult())) {


                    ((PreApplyListener) PreApplyCallbackManager.getInstance().getCallback(PreApplyCallbackType.PRE_APPLY))
                            .updateSuccess(gson.toJson(applySuccessBean));

                    ActivityManager.getAppManager().finishAllActivity();

                } else {
                    dissmissLoadingDialog();
                    // Any result other than "1" shows the server's msg as a long toast and keeps
                    // the user on this screen.
                    ToastUtils.showLong(PreApplyPreviewActivity.this, applySuccessBean.getMsg());
                }
            }
        });


    }


    /**
     * 查询上传文件信息
     */
    private void querFileInfo() {
        //文件类型记录
        List<String> fileTypeList = new ArrayList<>();
        // Types "9", "3" and "4" are requested. Gson sends them as the JSON array ["9","3","4"].
        fileTypeList.add("9"); //签字授权书和面签照
        fileTypeList.add("3"); //征信认证书
        fileTypeList.add("4"); //身份证（身份证 + 银行卡）
        //文件类型记录
        Gson gson = new Gson();

        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", AccountSharePreference.getSoucre(this));
        map.put("system_key", AccountSharePreference.getSystemKey(this));
        // The upload business is keyed by the stored primaryAuditID, the same id that createDeal
        // sends.
        map.put("business_id", PreApplySharePreference.getPrimaryAuditID(this));//影像资料查询  primaryAuditID
        map.put("is_upload", "");//0：待上传，""：全部
        map.put("fileTypeList", gson.toJson(fileTypeList));
        map.put("broadHeading", ""); //1：业务资料，2：征信资料，3：其他资料
        map.put("subclass", "");//是否必须传
        //业务类型 业务类型 1:预申请  2:择日上传 3： 影像补传 4:终审
        map.put("business_type_code", "1");


        HttpEngine.querFileInfo(map, new Observer<CommonFileBean>() {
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
            public void onNext(CommonFileBean fileBean) {
                //设置上传状态
                dissmissLoadingDialog();
                // uploadResult takes extInfo even when result is not "1", so the submit check
                // follows extInfo directly.
                uploadResult = fileBean.getExtInfo();
                if ("1".equals(fileBean.getResult())) {
                    // With result "1", an extInfo of "0" or "2" asks the user to upload, and any
                    // other value counts as uploaded. A result other than "1" shows "未上传".
                    if ("0".equals(fileBean.getExtInfo()) || "2".equals(fileBean.getExtInfo())) {//如果未上传
                        form_into_file.setContent("请上传已签署授权书和面签照");
                    } else {
                        form_into_file.setContent("已上传");
                    }
                } else {
                    form_into_file.setContent("未上传");
                }
            }
        });
    }


    /**
     * 查询上传文件信息
     */
    private void querFileInfoNew() {

        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        //业务类型 业务类型 1:预申请  2:择日上传 3： 影像补传 4:终审
        map.put("business_type_code", "1");
        map.put("business_id", PreApplySharePreference.getPrimaryAuditID(this));//影像资料查询  primaryAuditID

        // Unlike the other queries, this one does not open a loading dialog before the call.
        HttpEngine.querFileInfoNew(map, new Observer<PreApplyFileBean>() {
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
            public void onNext(PreApplyFileBean preApplyFileBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", preApplyFileBean.getResult());
                // A result other than "1" returns early, leaving uploadResult and the displayed
                // text as they were.
                if (!"1".equals(preApplyFileBean.getResult())) {
                    return;
                }

                List<PreApplyFileBean.FileBean> list = preApplyFileBean.getRows();
                int not_uploadCount = 0;// 没有上传的项数

                // Rows of type "9" are ignored. A type "4" row is missing if it has no files.
                // Every other type needs at least epbocNum files. For example, with epbocNum 2 and
                // rows type 9 (0 files), type 4 (1 file) and type 3 (1 file), only type 3 falls
                // short, so not_uploadCount is 1.
                for (int i = 0; i < list.size(); i++) {
                    // 类型9不参与是否上传的判断
                    if (!"9".equals(list.get(i).getFileType())) {
                        // 判断当前项的类型是否为身份证
                        if ("4".equals(list.get(i).getFileType())) {
                            //本地已选择照片
                            if (list.get(i).getFileList().size() < 1) {
                                not_uploadCount++;
                            }

                        } else {
                            //每个征信人都需要一份
                            if (list.get(i).getFileList().size() < epbocNum) {
                                not_uploadCount++;
                            }
                        }
                    }
                }

                // The files count as uploaded only when no counted row fell short, which is also
                // the case when the list is empty.
                if (not_uploadCount == 0) {
                    form_into_file.setContent("已上传");
                    //设置上传结果
                    uploadResult = "1";
                } else {
                    //设置上传结果
                    uploadResult = "0";
                    form_into_file.setContent("待上传");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The putString calls change loanBundle itself, so these keys stay in the same bundle that
        // createDeal later reads. createDeal reads other keys, so the values it sends are
        // unchanged.
        if (id == R.id.form_into_file) {
            //上传文件
            //文件类型记录
            List<String> fileTypeList = new ArrayList<>();
            fileTypeList.add("9"); //签字授权书和面签照
            fileTypeList.add("3"); //征信认证书
            fileTypeList.add("4"); //身份证（身份证 + 银行卡）
            //文件类型记录
            Gson gson = new Gson();

            loanBundle.putString("source_system", "dealer_app_android");
            loanBundle.putString("system_key", "YOUR_SYSTEM_KEY");
            loanBundle.putString("business_id", PreApplySharePreference.getPrimaryAuditID(PreApplyPreviewActivity.this));
            loanBundle.putString("business_type", "1");  //业务类型   1:预申请  2:择日上传 3： 影像补传 4:终审
            loanBundle.putString("file_belong", "1"); //文件所属 1:大定保证金  2:首期款  3:面谈成功  4、nissan核查（客户证件）

            loanBundle.putString("file_type", "4");//页面上传的文件分组的id
            // The type list goes to the file list screen as the JSON string ["9","3","4"],
            // alongside file_type "4".
            loanBundle.putString("fileTypeList", gson.toJson(fileTypeList)); // 上传文件类型列表

            Intent intent = new Intent(PreApplyPreviewActivity.this, PreApplyFileListActivity.class);
            intent.putExtra("photoBundle", loanBundle);
            startActivity(intent);

        } else if (id == R.id.updateBtn) {
            // Submission is blocked while the first query is pending, and whenever the last
            // verdict was anything other than "1", and a hint toast is shown instead.
            if (StringUtils.isEmpty(uploadResult) || !"1".equals(uploadResult)) {
                ToastUtils.showLong(this, R.string.pre_preview_update);
            } else {
                createDeal();
            }
        }
    }


}
