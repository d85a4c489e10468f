/*
 * Collects one emergency contact (name, phone, relation) and hands it back to the calling screen.
 * When the view is set up, it requests the relation options from the server and pre-fills name and
 * phone from an optional "emergencyModel" extra. When the options arrive, their remarks fill the
 * picker list, and the option whose lookup value matches the passed-in relation is preselected.
 * Tapping the relation field opens a list dialog whose chosen position indexes relationList. The
 * save button validates the fields and returns an "emergencyBean" extra with RESULT_OK.
 */
package com.eltario.nissanfc.formalapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.PreDialogCallBack;
import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalBaseDataBean;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;
import com.eltario.nissanfc.formalapply.utils.FormalApplySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**业务申请-紧急联系人界面
 *
 */
public class FormalEmergencyActivity extends BaseActivity implements View.OnClickListener{
    private FormItemEditable form_into_emergency_customerName,
            form_into_emergency_customerPhone,form_into_emergency_relation;

    /**
     * Replaced as a whole by the server rows; kept index-aligned with relationNameList, so a
     * dialog position picks the same option in both.
     */
    private List<FormalBaseDataBean.FormalBaseDataModel> relationList = new ArrayList<>();
    /**
     * Display remarks appended in the same order as relationList.
     */
    private List<String> relationNameList = new ArrayList<>();

    /**
     * Contact passed in by the caller; null when no extra is sent, in which case the fields start
     * empty and no relation is preselected.
     */
    private FormalDealInfoBean.RowsBean.EmergencyContactlistBean emergencyModel;
    /**
     * Chosen relation, set either by the code match during loading or by the dialog; on save, both
     * its lookup value and its remark are read.
     */
    private FormalBaseDataBean.FormalBaseDataModel relationModel;//关系
    private Button activity_formal_emergency_updateBtn;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_formal_emergency);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * 控件绑定
     */
    private void initView() {
        // The onNext callback reads emergencyModel and form_into_emergency_relation, which are
        // only assigned below, so preselection depends on the response being delivered after
        // initView returns.
        getBaseData();
        mTopBar.setMiddleTitle("紧急联系人");
        form_into_emergency_customerName = (FormItemEditable) findViewById(R.id.form_into_emergency_customerName);
        form_into_emergency_customerPhone = (FormItemEditable) findViewById(R.id.form_into_emergency_customerPhone);
        form_into_emergency_relation = (FormItemEditable) findViewById(R.id.form_into_emergency_relation);

        activity_formal_emergency_updateBtn = (Button) findViewById(R.id.activity_formal_emergency_updateBtn);

        form_into_emergency_relation.setOnClickListener(this);
        activity_formal_emergency_updateBtn.setOnClickListener(this);

        Intent intent = getIntent();
        // getSerializableExtra gives null when the caller sent no contact.
        emergencyModel = (FormalDealInfoBean.RowsBean.EmergencyContactlistBean) intent.getSerializableExtra("emergencyModel");
        if (emergencyModel != null) {
            form_into_emergency_customerName.setContent(emergencyModel.getEmergencyContactName());
            form_into_emergency_customerPhone.setContent(emergencyModel.getEmergencyContactNumber());
        }
    }

    /**
     * 加载基础数据
     */
    private void getBaseData() {
        // The loading dialog is dismissed on each callback path, so the screen unblocks on
        // success, error or completion.
        showNoCloseLoadingDialog();

        Map<String, String> data = new HashMap<>();
        data.put("source_system", FormalApplySharePreference.getSoucre(this));
        data.put("system_key", FormalApplySharePreference.getSystemKey(this));
        // These two lookup codes together select the emergency-contact relation options.
        data.put("lookup_type_code", "APPROVE_LOOKUP");
        data.put("lookup_value_code", "EMERGENCYCOTACTRELATION");
        Observer<FormalBaseDataBean> subscriber = new Observer<FormalBaseDataBean>() {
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
            public void onNext(FormalBaseDataBean formalBaseDataBean) {
                dissmissLoadingDialog();
                // A result of "1" means success; anything else shows the server message and leaves
                // both lists empty, so the picker has nothing to show.
                if ("1".equals(formalBaseDataBean.getResult())) {
                    relationList = formalBaseDataBean.getRows();
                    if (relationList != null && relationList.size() > 0) {
                        for (int i = 0; i < relationList.size(); i++) {
                            relationNameList.add(relationList.get(i).getRemark());
                            if (emergencyModel != null) {
                                // Compares the stored relation code with each row's lookup_value,
                                // but displays the row's remark. For example, if the passed
                                // relation equals the third row's lookup_value, the third remark
                                // is shown and relationModel becomes that row.
                                if (emergencyModel.getEmergencyCotactRelation().equals(relationList.get(i).getLookup_value())) {
                                    form_into_emergency_relation.setContent(relationList.get(i).getRemark());
                                    relationModel = relationList.get(i);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showLong(FormalEmergencyActivity.this, formalBaseDataBean.getMsg());
                }
            }
        };
        FormalHttpEngine.queryBaseData(data, subscriber);
    }

    /**
     *关系选择弹窗
     * @param contents 关系名称列表
     */
    private void showRelationDialog(List contents) {
        PreList_Dialog alert = new PreList_Dialog(this);
        alert.setData(contents, true);
        alert.setCallBack(new PreDialogCallBack() {
            @Override
            public void onResult(Object object, int position) {
                String str = (String) object;
                // The position indexes relationList, so this only picks the clicked option while
                // both lists stay in the same order.
                relationModel = relationList.get(position);
                form_into_emergency_relation.setContent(str);
            }
        });
        alert.show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.form_into_emergency_relation) {
            //选择关系
            showRelationDialog(relationNameList);
        } else if (v.getId() == R.id.activity_formal_emergency_updateBtn) {
            // Checks run in order: name, phone present, phone format, relation; the first failure
            // shows a toast and stops the save.
            if (StringUtils.isEmpty(form_into_emergency_customerName.getContent().trim().toString())) {
                ToastUtils.showLong(this, "姓名不能为空,请输入");
                return;
            }
            if (StringUtils.isEmpty(form_into_emergency_customerPhone.getContent().trim().toString())) {
                ToastUtils.showLong(this, "手机号不能为空,请输入");
                return;
            }
            if (!StringUtils.isPhone(form_into_emergency_customerPhone.getContent().trim().toString())) {
                ToastUtils.showLong(this, "请输入正确格式手机号");
                return;
            }

            // The relation field's text is only set together with relationModel, so a non-empty
            // field here means an option was matched or picked.
            if (StringUtils.isEmpty(form_into_emergency_relation.getContent().trim().toString())) {
                ToastUtils.showLong(this, "关系不能为空,请输入");
                return;
            }
            FormalDealInfoBean.RowsBean.EmergencyContactlistBean bean=new FormalDealInfoBean.RowsBean.EmergencyContactlistBean();
            // The stored name and phone are the untrimmed field contents, while the checks above
            // used trimmed text.
            bean.setEmergencyContactName(form_into_emergency_customerName.getContent().toString());
            bean.setEmergencyContactNumber(form_into_emergency_customerPhone.getContent().toString());
            bean.setEmergencyCotactRelation(relationModel.getLookup_value());
            bean.setEmergencyCotactRelationName(relationModel.getRemark());
            // The bean travels back in the result Intent under "emergencyBean", which the caller
            // reads when it receives RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("emergencyBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
