/*
 * Shows the details of one voice record as four tabbed fragments and, for some page types, a
 * recommend or approve action. initData reads the record and the optional complaint and ranking
 * data from the intent, sets the title from the sound code, picks the action button by page type
 * and shows the first tab. Tab clicks reach showFragment, which builds each fragment once, gives
 * it the record and lets switchFragment hide the current fragment and add or show the new one. An
 * OK result from the approval screen closes this screen too.
 */
package com.sydalix.record.sales.activity;

import app.mvp.BaseFragment;
import app.complaint.model.ComplaintRecord;
import app.complaint.model.RankRecord;
import app.voice.model.VoiceRecord;
import app.home.page.RecordAllFragment;
import app.home.page.ResultFragment;
import app.home.page.TagFragment;
import app.home.page.AnalyseFragment;
import app.ble.control.Logger2;
import app.ble.control.AppUtils2;
import app.util.StringUtils2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sydalix.record.base.BaseActivity;
import com.sydalix.record.manage.activity.CaseRecomdActivity;
import com.sydalix.record.manage.activity.ComplaintAppealActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.widget.RecordTabWidget;

/**
 * 检测详情
 */
public class RecordDetailsActivity extends BaseActivity {

    public TextView fileNameView;
    public RecordTabWidget tabWidget;
    public Button setButton;

    // 录音文件
    public VoiceRecord recordData;
    /**
     * 总体质检fragment
     */
    public RecordAllFragment summaryFragment;
    /**
     * 质检结果fragment
     */
    public ResultFragment analysisFragment;
    /**
     * 标签fragment
     */
    public TagFragment textFragment;
    /**
     * 案例分析fragment
     */
    public AnalyseFragment caseFragment;
    /**
     * The fragment now shown; switchFragment hides it on the next switch and skips any switch to
     * the fragment already shown.
     */
    public BaseFragment currentFragment;
    public String TAG = RecordDetailsActivity.class.getSimpleName();
    /**
     * Set only when the "dealBean" extra is present; passed to the approval screen.
     */
    public ComplaintRecord dealBean;
    /**
     * Set only when the "rankData" extra is present; passed to the recommend screen.
     */
    public RankRecord rankData;

    /**
     * 推荐或审批
     */
    private void onSetClick(View view) {
        // Page type 1 opens the recommend screen. Type 2 opens the approval screen for a result
        // under request code 99, which onActivityResult handles. Other types do nothing, and
        // initData hides the button for them.
        if (this.recordData.getPageType() == 1){
            Intent intent = new Intent(RecordDetailsActivity.this, CaseRecomdActivity.class);
            intent.putExtra("data",rankData);
            startActivity(intent);
        }else if (this.recordData.getPageType() == 2){
            Intent intent = new Intent(RecordDetailsActivity.this, ComplaintAppealActivity.class);
            intent.putExtra("data",dealBean);
            startActivityForResult(intent, 99);
        }

    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * tab切换识别
     */
    private void onTabSelected(int idPosition) {
        showFragment(idPosition);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        // Relies on initView having run first, since it configures views found there.
        this.tabWidget.setOnClickCheck(1);
        this.tabWidget.setViewShow(3);
        this.tabWidget.setListener(this::onTabSelected);
        this.recordData = (VoiceRecord) getIntent().getSerializableExtra("data");
        if (getIntent().hasExtra("dealBean")){
            this.dealBean = (ComplaintRecord) getIntent().getSerializableExtra("dealBean");
            Logger2.log(TAG, StringUtils2.newBuilder("详情界面申述数据==").append(this.dealBean.toString()).toString());
        }
        if (getIntent().hasExtra("rankData")){
            this.rankData = (RankRecord) getIntent().getSerializableExtra("rankData");
            Logger2.log(TAG, StringUtils2.newBuilder("详情界面案例分析==").append(this.rankData.toString()).toString());
        }

        Logger2.log(TAG, StringUtils2.newBuilder("详情界面数据==").append(this.recordData.toString()).toString());
        this.fileNameView.setText(AppUtils2.formatRecordTime(this.recordData.getSoundCode()));
        // The button's label and visibility follow the same page types that onSetClick acts on.
        if (this.recordData.getPageType() == 1) {
            this.setButton.setText("推荐");
            this.setButton.setVisibility(View.VISIBLE);
        }else if (this.recordData.getPageType() == 2){
            this.setButton.setText("审批");
            this.setButton.setVisibility(View.VISIBLE);
        } else {
            this.setButton.setVisibility(View.GONE);
        }
        this.setButton.setOnClickListener(this::onSetClick);
        // Opens the overall tab first; type 1 also skips hiding the keyboard.
        showFragment(1);

    }


    @Override
    public void initView() {
        findViewById(R.id.iv_record_back).setOnClickListener(this::onBackClick);
        this.fileNameView = findViewById(R.id.tv_record_file_name);
        this.tabWidget = findViewById(R.id.rt_widget);
        this.setButton = findViewById(R.id.bt_set);
    }

    public final void showFragment(int type) {
        // Each fragment is created on first use and reused afterwards. Every tab except the tag
        // tab receives the record under "bean"; a type outside 1 to 4 changes nothing.
        if (type != 1) {
            AppUtils2.hideKeyboard(this);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", this.recordData);

        switch (type) {
            // 总体质检
            case 1:
                if (this.summaryFragment == null) {
                    this.summaryFragment = new RecordAllFragment();
                }
                this.summaryFragment.setArguments(bundle);
                switchFragment(fm.beginTransaction(), this.summaryFragment);
                break;
            // 质检结果
            case 2:
                if (this.analysisFragment == null) {
                    this.analysisFragment = new ResultFragment();
                }
                this.analysisFragment.setArguments(bundle);
                switchFragment(ft, this.analysisFragment);
                break;
            // 标签
            case 3:
                if (this.textFragment == null) {
                    this.textFragment = new TagFragment();
                }
                switchFragment(ft, this.textFragment);
                break;
            // 案例分析
            case 4:
                if (this.caseFragment == null) {
                    this.caseFragment = new AnalyseFragment();
                }
                this.caseFragment.setArguments(bundle);
                switchFragment(ft, this.caseFragment);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the approval screen closes this screen; any other result leaves it
        // open.
        if (requestCode == 99){
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    public final void switchFragment(FragmentTransaction ft, BaseFragment baseFragment) {
        // Reselecting the fragment already shown returns early, so onShow is not called again.
        if (this.currentFragment == baseFragment) {
            return;
        }
        // Commits are asynchronous, so pending ones are run first to make isAdded reflect earlier
        // switches.
        getSupportFragmentManager().executePendingTransactions();
        // A fragment not yet added is added, hiding the current one if there is one; an added
        // fragment is only shown. For tabs 1, then 2, then 1: the summary is added, then hidden
        // while the result fragment is added, then the result fragment is hidden and the summary
        // shown again.
        if (!baseFragment.isAdded()) {
            if (this.currentFragment == null) {
                ft.add(R.id.ll_record_details, baseFragment).commitAllowingStateLoss();
            } else {
                ft.hide(this.currentFragment).add(R.id.ll_record_details, baseFragment).commitAllowingStateLoss();
            }
        } else {
            ft.hide(this.currentFragment).show(baseFragment).commitAllowingStateLoss();
        }
        this.currentFragment = baseFragment;
        // onShow runs on every real switch, including when a fragment comes back into view.
        baseFragment.onShow();
    }

}
