/*
 * Hosts the management home screen: three bottom tabs that swap fragments inside one container,
 * plus a side drawer with account and app links. initView binds every view and click handler.
 * initData then reads the stored session and, if it is usable, fills the user labels, requests
 * system configuration through the presenter and opens the first tab, so initView has to run
 * first. Tab taps go through showTab, which lazily creates the tab's fragment, hands it the
 * session, then calls switchFragment to hide or show fragments and selectTab to recolor the bar.
 * currentFragment is the shared state that tells switchFragment what to hide.
 */
package com.sydalix.record.manage.activity;

import app.mvp.BaseFragment;
import app.view.RetryView;
import app.ui.fragment.MyDealFragment;
import app.ui.fragment.RankFragment;
import app.record.main.presenter.ManagePresenter;
import app.record.main.presenter.SystemConfigCallback;
import app.home.page.PersonFragment;
import app.session.model.SessionInfo;
import app.ble.control.AppUtils2;
import app.ble.control.Logger2;
import app.ui.dialog.ExitDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.navigation.NavigationView;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.RecordSdkConfig;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.login.activity.AgreementActivity;
import com.sydalix.record.login.activity.LoginActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.ModifyPwdActivity;
import com.sydalix.record.sales.activity.UpDataActivity;
import com.sydalix.record.sales.activity.UserInfoActivity;
import com.sydalix.record.service.ApiService;

/**
 * 功能描述: 首页
 */
public class HomeManageActivity extends BaseMvpActivity<ManagePresenter> implements RetryView {
    public TextView reportTabText, caseTabText, dealTabText, userCodeText, userNameText;
    public ImageView reportTabIcon, caseTabIcon, dealTabIcon;
    public LinearLayout reportTabLayout, caseTabLayout, dealTabLayout;
    /**
     * One lazily created fragment per tab; showTab builds each on its first use and reuses it
     * afterwards, so a tab keeps its fragment instance while hidden.
     */
    public PersonFragment reportFragment;
    public RankFragment caseFragment;
    public MyDealFragment dealFragment;
    /**
     * Fragment now shown in the container; it is null until the first switch, which is how
     * switchFragment knows to add without hiding anything.
     */
    public BaseFragment currentFragment;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Session parsed in initData; it stays null if the stored data was missing, and is then put
     * into the tab bundles as null.
     */
    public SessionInfo loginInfo;

    /**
     * Calls the base class's releaseActivityHelper before finish, the same pair onRetry uses.
     */
    private void onBackClick(View view) {
        releaseActivityHelper();
        finish();
    }

    private void onReportClick(View view) {
        showTab(1);
    }

    /**
     * Logout is not performed here directly; ExitDialog receives logout as its callback, so
     * presenter.logout runs only when the dialog invokes it.
     */
    private void onLogoutClick(View view) {
        new ExitDialog(this, this::logout).show();

    }

    private void onCaseClick(View view) {
        showTab(2);
    }

    private void onDealClick(View view) {
        showTab(3);
    }

    private void onOpenDrawerClick(View view) {
        drawerLayout.openDrawer(navigationView);
    }

    private void onUserInfoClick(View view) {
        startActivity(new Intent(HomeManageActivity.this, UserInfoActivity.class));
    }

    /**
     * The instruction and privacy entries open the same AgreementActivity and differ only in the
     * type extra, 1 here and 2 in onPrivacyClick.
     */
    private void onInstructionClick(View view) {
        Intent intent = new Intent(HomeManageActivity.this, AgreementActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void onPrivacyClick(View view) {
        Intent intent = new Intent(HomeManageActivity.this, AgreementActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void onModifyPwdClick(View view) {
        startActivity(new Intent(HomeManageActivity.this, ModifyPwdActivity.class));
    }

    private void onUpdateClick(View view) {
        startActivity(new Intent(HomeManageActivity.this, UpDataActivity.class));
    }

    private void logout() {
        presenter.logout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_manage;
    }

    @Override
    public void initData() {
        // The session is stored as a JSON string under the "xfuser" key in the default MMKV
        // instance; kv is null-checked, so a missing instance leaves userJson null.
        MMKV kv = MMKV.defaultMMKV();
        String userJson = null;
        if (kv != null) {
            userJson = kv.decodeString("xfuser");
        }
        loginInfo = JSONObject.parseObject(userJson, SessionInfo.class);
        // Without a session or its user info a toast is shown and setup stops here: the labels
        // stay empty, no config request is made, no tab is opened and the log directories are not
        // created.
        if (loginInfo == null || loginInfo.getUserInfo() == null) {
            AppUtils2.showToast("获取用户登陆信息异常");
            return;
        }
        // Both the drawer header code label and the top name label show the login name.
        userCodeText.setText(loginInfo.getUserInfo().getLoginName());
        userNameText.setText(loginInfo.getUserInfo().getLoginName());
        // Requests the system configuration through the presenter's ApiService; the response goes
        // to SystemConfigCallback, not to this activity.
        presenter.subscribe(presenter.createApi(ApiService.class).getSystemConfigNew(),
                new SystemConfigCallback(presenter));
        // Opens the first tab so the container is not left empty after a successful start.
        showTab(1);
        Logger2.createDir(RecordSdkConfig.rootPath);
        Logger2.createDir(Logger2.logPath);
    }

    @Override
    public void initView() {

        // These lookups must happen before initData, which writes to userCodeText and userNameText
        // and reaches the tab views through showTab.
        findViewById(R.id.iv_home_manage_back).setOnClickListener(this::onBackClick);
        reportTabLayout = (LinearLayout) findViewById(R.id.ll_manage_1);
        reportTabLayout.setOnClickListener(this::onReportClick);
        caseTabLayout = (LinearLayout) findViewById(R.id.ll_manage_2);
        caseTabLayout.setOnClickListener(this::onCaseClick);
        dealTabLayout = (LinearLayout) findViewById(R.id.ll_manage_3);
        dealTabLayout.setOnClickListener(this::onDealClick);
        userNameText = findViewById(R.id.tv_manage_auto_id);
        reportTabIcon = findViewById(R.id.iv_report_manage);
        reportTabText = findViewById(R.id.tv_report_manage);
        caseTabIcon = findViewById(R.id.iv_case_analysis);
        caseTabText = findViewById(R.id.tv_case_analysis);
        dealTabIcon = findViewById(R.id.iv_deal);
        dealTabText = findViewById(R.id.tv_deal);
        drawerLayout = findViewById(R.id.drawerLayout_manage);
        navigationView = findViewById(R.id.nv_manage);
        findViewById(R.id.ll_manage_user_heard).setOnClickListener(this::onOpenDrawerClick);
        // Drawer entries live in the NavigationView's first header view, so they are looked up on
        // that view rather than on the activity.
        View headerLayout = navigationView.getHeaderView(0);
        userCodeText = headerLayout.findViewById(R.id.tv_manage_user_code);
        headerLayout.findViewById(R.id.ll_manage_user).setOnClickListener(this::onUserInfoClick);
        headerLayout.findViewById(R.id.ll_manage_instruction).setOnClickListener(this::onInstructionClick);
        headerLayout.findViewById(R.id.ll_manage_privacy).setOnClickListener(this::onPrivacyClick);
        headerLayout.findViewById(R.id.ll_manage_pwd).setOnClickListener(this::onModifyPwdClick);
        TextView viewTip = headerLayout.findViewById(R.id.view_manage_update_tip);
        ImageView arrow = headerLayout.findViewById(R.id.img_manage_version_arrow);
        headerLayout.findViewById(R.id.ll_manage_update).setOnClickListener(this::onUpdateClick);
        headerLayout.findViewById(R.id.ll_manage_logout).setOnClickListener(this::onLogoutClick);
        TextView manageVersion = headerLayout.findViewById(R.id.tv_manage_version);
        String currentVersionPre = String.format("当前版本v%s", "1.5.2");
        manageVersion.setText(currentVersionPre);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Recolors the tab bar for index 1, 2 or 3: the chosen tab gets the tab_check color and its
     * filled icon, and the other two get tab_check_un and their _un icons. Any other index changes
     * nothing.
     */
    public final void selectTab(int index) {
        if (index == 1) {
            reportTabText.setTextColor(getResources().getColor(R.color.tab_check));
            caseTabText.setTextColor(getResources().getColor(R.color.tab_check_un));
            dealTabText.setTextColor(getResources().getColor(R.color.tab_check_un));
            reportTabIcon.setImageResource(R.mipmap.icon_manage_report);
            caseTabIcon.setImageResource(R.mipmap.icon_case_analysis_un);
            dealTabIcon.setImageResource(R.mipmap.icon_my_deal_un);
        } else if (index == 2) {
            reportTabText.setTextColor(getResources().getColor(R.color.tab_check_un));
            caseTabText.setTextColor(getResources().getColor(R.color.tab_check));
            dealTabText.setTextColor(getResources().getColor(R.color.tab_check_un));
            reportTabIcon.setImageResource(R.mipmap.icon_manage_report_un);
            caseTabIcon.setImageResource(R.mipmap.icon_case_analysis);
            dealTabIcon.setImageResource(R.mipmap.icon_my_deal_un);
        } else if (index == 3) {
            reportTabText.setTextColor(getResources().getColor(R.color.tab_check_un));
            caseTabText.setTextColor(getResources().getColor(R.color.tab_check_un));
            dealTabText.setTextColor(getResources().getColor(R.color.tab_check));
            reportTabIcon.setImageResource(R.mipmap.icon_manage_report_un);
            caseTabIcon.setImageResource(R.mipmap.icon_case_analysis_un);
            dealTabIcon.setImageResource(R.mipmap.icon_my_deal);
        }
    }

    @Override
    public ManagePresenter createPresenter() {
        return new ManagePresenter();
    }

    /**
     * Swaps the visible fragment in the ll_manage_home container using the given transaction, and
     * does nothing if that fragment is already current.
     */
    public final void switchFragment(FragmentTransaction ft, BaseFragment fragment) {
        if (currentFragment == fragment) {
            return;
        }
        // Runs queued transactions first so isAdded reflects earlier commits; otherwise a quick
        // second tap could see a just-committed fragment as not added and add it twice.
        getSupportFragmentManager().executePendingTransactions();
        // The first show of a fragment adds it, hiding the previous one if there is one; later
        // shows hide the current fragment and show the stored one. commitAllowingStateLoss lets
        // the commit proceed even after instance state has been saved.
        if (!fragment.isAdded()) {
            if (currentFragment == null) {
                ft.add(R.id.ll_manage_home, fragment).commitAllowingStateLoss();
            } else {
                ft.hide(currentFragment).add(R.id.ll_manage_home, fragment).commitAllowingStateLoss();
            }
        } else {
            ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        // Records the new fragment as current and notifies it through onVisible on every switch,
        // including the first add.
        currentFragment = fragment;
        currentFragment.onVisible();
    }

    /**
     * Entry point for the three tab handlers and initData. A fresh bundle carrying loginInfo under
     * "bean" is built on every call. It is given to the case and deal fragments each time they are
     * shown, while the report fragment gets no arguments. For example, tapping tab 2 twice still
     * resets the arguments on the second call, and then switchFragment returns early because
     * caseFragment is already current.
     */
    public final void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", loginInfo);
        switch (index) {
            case 1:
                if (reportFragment == null) {
                    reportFragment = new PersonFragment();
                }
                switchFragment(fm.beginTransaction(), reportFragment);
                selectTab(1);
                break;
            case 2:
                if (caseFragment == null) {
                    caseFragment = new RankFragment();
                }
                caseFragment.setArguments(bundle);
                switchFragment(ft, caseFragment);
                selectTab(2);
                break;
            case 3:
                if (dealFragment == null) {
                    dealFragment = new MyDealFragment();
                }
                dealFragment.setArguments(bundle);
                switchFragment(ft, dealFragment);
                selectTab(3);
                break;
        }
    }

    /**
     * RetryView callback: closes this screen the same way as the back arrow, then opens
     * LoginActivity.
     */
    @Override
    public void onRetry() {
        releaseActivityHelper();
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
