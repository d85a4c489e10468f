/*
 * Lets the user pick which organisation users a push goes to, and returns that choice to the
 * caller as an activity result. initData reads the caller's previous choice from the intent
 * extras, builds an empty list and adapter, and asks the presenter for the org users of the
 * logged-in account; OrgUserCallback is given the presenter's view so results reach showRecords or
 * showRecordError. showRecords fills the list and restores the previous checks. getSelectedUsers
 * reads the checks back from the adapter's checkedStates, and both exit paths (back arrow and
 * submit) turn them into either a comma-separated login name list or an all flag.
 */
package com.sydalix.record.manage.activity;

import app.view.RecordListView;
import app.rating.adapter.RangeAdapter;
import app.complaint.model.OrgUser;
import app.record.main.presenter.OrgUserCallback;
import app.record.main.presenter.SelectRangePresenter;
import app.session.model.SessionInfo;
import app.ble.control.AppUtils2;
import app.ble.control.Logger2;
import app.ui.dialog.SaveRangeDialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 选择用户范围
 */

public class SelectRangeActivity extends BaseMvpActivity<SelectRangePresenter> implements RecordListView {
    public static final String TAG = "SelectRangeActivity";
    /**
     * Loaded users in adapter order; checkedStates keys are positions in this list, which
     * getSelectedUsers relies on.
     */
    public List<OrgUser> users;
    /**
     * Caller's previous selection as comma-separated login names; it is set from the intent in
     * initData and is null when that extra is absent.
     */
    public String pushedUsers = "";
    public boolean selectAll = false;
    /**
     * Set by onConfirmClick to whether every loaded user is checked.
     */
    public boolean allSelected;
    public RangeAdapter userAdapter;
    public RecyclerView userRecyclerView;
    public CheckBox selectAllCheckBox;

    /**
     * Back-arrow handler. It builds the same result as onSubmitClick but finishes silently only
     * when nothing changed; otherwise SaveRangeDialog asks whether to keep the new range.
     */
    private void onConfirmClick(View view) {
        List<String> pushedUsers = getSelectedUsers();
        if (pushedUsers.size() > 0) {
            Intent intent = new Intent();
            StringBuilder users = new StringBuilder();
            // With fewer than all users checked, the names are joined with commas, so ["a", "c"]
            // gives "a,c". With all checked the text is "all" and no pushedUsers extra is sent.
            if (pushedUsers.size() != this.users.size()) {
                for (int i = 0; i < pushedUsers.size(); i++) {
                    if (i == pushedUsers.size() - 1) {
                        users.append(pushedUsers.get(i));
                    } else {
                        users.append(pushedUsers.get(i));
                        users.append(",");
                    }
                }
                intent.putExtra("pushedUsers", users.toString());
                allSelected = false;
            } else {
                allSelected = true;
                users.append("all");
            }
            intent.putExtra("all", allSelected);
            Logger2.log(TAG, "再次获取数据==" + this.pushedUsers);
            // Unchanged cases close with the result: everything is checked now and was before, or
            // the joined text equals the previous string. A full selection produces "all", so it
            // matches only a previous string of exactly that, and a null previous string never
            // matches and leads to the dialog.
            if (selectAll && allSelected) {
                setResult(RESULT_OK, intent);
                finish();
            } else if (users.toString().equals(this.pushedUsers)) {
                setResult(RESULT_OK, intent);
                finish();
            } else {
                SaveRangeDialog dialog = new SaveRangeDialog(this);
                dialog.listener = new SaveRangeDialog.SaveRangeListener() {
                    @Override
                    public void onConfirm() {
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                };
                dialog.show();
            }
        } else {
            // Nothing is checked: leave quietly if there was no previous selection; otherwise the
            // dialog is shown, but both of its choices finish without setting a result.
            if (TextUtils.isEmpty(this.pushedUsers) && !selectAll) {
                finish();
            } else {
                SaveRangeDialog dialog = new SaveRangeDialog(this);
                dialog.listener = new SaveRangeDialog.SaveRangeListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                };
                dialog.show();
            }

        }
    }

    /**
     * Submit button: unlike the back arrow it never prompts, and an empty selection keeps the
     * screen open with a toast.
     */
    private void onSubmitClick(View view) {
        List<String> pushedUsers = getSelectedUsers();
        if (pushedUsers.size() > 0) {
            Intent intent = new Intent();
            StringBuilder users = new StringBuilder();
            if (pushedUsers.size() != this.users.size()) {
                for (int i = 0; i < pushedUsers.size(); i++) {
                    if (i == pushedUsers.size() - 1) {
                        users.append(pushedUsers.get(i));
                    } else {
                        users.append(pushedUsers.get(i));
                        users.append(",");
                    }
                }
                intent.putExtra("pushedUsers", users.toString());
                intent.putExtra("all", false);
            } else {
                // A full selection is reported only through all=true, with no pushedUsers extra.
                intent.putExtra("all", true);
            }
            Logger2.log(TAG, "获取数据==" + users);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            AppUtils2.showToast("未选择推送范围");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_range;
    }

    @Override
    public void initData() {
        pushedUsers = getIntent().getStringExtra("pushedUsers");
        selectAll = getIntent().getBooleanExtra("all", false);
        Logger2.log(TAG, "获取人员数量=" + pushedUsers);
        MMKV kv = MMKV.defaultMMKV();
        String userJson = null;
        if (kv != null) {
            userJson = kv.decodeString("xfuser");
        }
        // Reads the same stored session JSON as the home screen to get the login name used in the
        // org-user request.
        SessionInfo loginInfo = JSONObject.parseObject(userJson, SessionInfo.class);
        users = new ArrayList<>();
        // The adapter is created over the same list instance that showRecords later fills.
        userAdapter = new RangeAdapter(this, users);
        // userRecyclerView is assigned in initView, so initView has to run before this.
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        userRecyclerView.setAdapter(userAdapter);
        userAdapter.listener = checked -> {

        };
        String loginName = loginInfo.getUserInfo().getLoginName();
        presenter.subscribe(presenter.createApi(ApiService.class).getOrgUser(loginName),
                new OrgUserCallback(presenter, presenter.getView()));
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_range_back).setOnClickListener(this::onConfirmClick);
        userRecyclerView = findViewById(R.id.rv_range);
        selectAllCheckBox = findViewById(R.id.cb_range);
        // Toggling the box checks or unchecks every row through the adapter; showRecords calls
        // setChecked to fire this same listener when the caller had selected all, which happens
        // only if the box's state actually changes.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                userAdapter.setAllChecked(isChecked);
                userAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.bt_qc).setOnClickListener(this::onSubmitClick);
    }


    @Override
    public SelectRangePresenter createPresenter() {
        return new SelectRangePresenter();
    }

    /**
     * 显示错误
     */
    @Override
    public void showRecordError(String message) {
        AppUtils2.showToast(message);
    }

    /**
     * 显示数据
     */
    @Override
    public void showRecords(List<OrgUser> items) {
        // An empty response leaves the list untouched and only refreshes the adapter.
        if (items.size() > 0) {
            users.addAll(items);
            userAdapter.items = users;
            // All checks are cleared before restoring. With selectAll the box is checked, which
            // through its listener checks every row. Otherwise each previous login name is matched
            // against the new items and the matching positions are marked in checkedStates; for
            // example, previous "b" with items [a, b, c] marks position 1.
            userAdapter.setAllChecked(false);
            if (selectAll) {
                selectAllCheckBox.setChecked(true);
            } else {
                if (TextUtils.isEmpty(pushedUsers)) {
                    selectAllCheckBox.setChecked(false);
                } else {
                    Logger2.log(TAG, "=" + pushedUsers);
                    // 恢复之前选中的用户
                    String[] pushedUserList = pushedUsers.split(",");
                    for (int i = 0; i < pushedUserList.length; i++) {
                        for (int j = 0; j < items.size(); j++) {
                            if (items.get(j).getLoginName().equals(pushedUserList[i])) {
                                userAdapter.checkedStates.put(j, true);
                            }
                        }
                    }
                }
            }
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the login names of entries whose value is true, looking up each key as a position
     * in users. An empty or all-false map gives an empty list, which both exit handlers treat as
     * nothing selected.
     */
    public final List<String> getSelectedUsers() {
        List<String> pushedUsers = new ArrayList<String>();
        Map<Integer, Boolean> selectedMap = userAdapter.checkedStates;
        if (selectedMap.size() > 0) {
            for (Map.Entry<Integer, Boolean> integerBooleanEntry : selectedMap.entrySet()) {
                Integer key = integerBooleanEntry.getKey();
                Boolean value = integerBooleanEntry.getValue();
                Logger2.log(TAG, key + ":" + value);
                if (value) {
                    pushedUsers.add(users.get(key).getLoginName());
                    Logger2.log(TAG, "获取的用户名称为" + users.get(key).getLoginName());
                }
            }
        }
        return pushedUsers;
    }
}
