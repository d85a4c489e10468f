/*
 * An Android screen with two tab pages, each backed by a fragment, plus a search field that passes
 * a contract number to the first page's fragment. Switching pages swaps between the screen's own
 * title layout (page 0) and the shared top bar (page 1). On data setup it sends two HTTP requests:
 * an access check that shows the server message and closes the screen unless the result is "1",
 * and a bank type query whose rows are stored in a static field on AppConfig for other code to
 * read.
 */
package com.eltario.nissan.bank.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.adapter.QuickFragmentPageAdapter;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.bean.BankTypeBean;
import com.eltario.nissan.bank.config.AppConfig;
import com.eltario.nissan.bank.fragment.BankListEdaedFragment;
import com.eltario.nissan.bank.fragment.BankListUnedaFragment;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class BankListActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout bank_list_title_layout;
    /**
     * Page titles handed to the adapter; their order must match the fragments list so each title
     * sits over its own page.
     */
    List<String> merchantTypeStringList = new ArrayList<String>();
    private ImageView backImag;
    private EditText contractEt;
    private TabLayout bankTab;
    private ViewPager bankPager;
    private BankModel bankModel;
    /**
     * Page order matters: index 0 must stay the fragment that receives search input, because the
     * page listener and the search handler both assume it.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private BankListUnedaFragment bankListUnedaFragment;
    private BankListEdaedFragment bankListEdaedFragment;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_banklist);
    }


    @Override
    protected void setUpView() {
        initView();
    }

    /**
     * Both requests start at once and are not chained, so the bank type list may arrive before or
     * after the access check closes the screen.
     */
    @Override
    protected void setUpData(Bundle savedInstanceState) {
        sdkAccessTo();
        queryBankTypeList();
    }

    private void initView() {
        mTopBar.setMiddleTitle("还款卡变更");
        // Read straight from the launching intent; if the extra is missing this is null and is
        // passed on to the second fragment as null.
        bankModel = (BankModel) getIntent().getSerializableExtra("bankModel");
        bank_list_title_layout = findViewById(R.id.bank_list_title_layout);
        backImag = (ImageView) findViewById(R.id.backImag);
        backImag.setOnClickListener(this);
        contractEt = (EditText) findViewById(R.id.contractEt);
        bankTab = (TabLayout) findViewById(R.id.bankTab);
        bankPager = (ViewPager) findViewById(R.id.bankPager);

//实例化对象
        bankListUnedaFragment = new BankListUnedaFragment();
        bankListEdaedFragment = BankListEdaedFragment.newInstance(bankModel);

//添加tabLayout选项卡
        bankTab.addTab(bankTab.newTab().setText("待放款"));
        bankTab.addTab(bankTab.newTab().setText("已放款"));
//给ViewPager适配器添加相应的数据（fragments、merchantTypeStringList）
        merchantTypeStringList.add("待放款");
        merchantTypeStringList.add("已放款");
        fragments.add(bankListUnedaFragment);
        fragments.add(bankListEdaedFragment);

//预加载,对应fragments集合中包含的数据
        bankPager.setOffscreenPageLimit(fragments.size());
//适配器对象
        QuickFragmentPageAdapter adapter = new QuickFragmentPageAdapter(getSupportFragmentManager(), fragments, merchantTypeStringList);
//给viewpager设置适配器
        bankPager.setAdapter(adapter);
//tablayout和viewpager关联
        bankTab.setupWithViewPager(bankPager);

        bankPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only page 0 hides the top bar; any other index shows it with a new title. This
                // runs only on page changes, not for the page shown at start.
                if (i == 0) {
                    mTopBar.setVisibility(View.GONE);
                    bank_list_title_layout.setVisibility(View.VISIBLE);
                } else {
                    bank_list_title_layout.setVisibility(View.GONE);
                    mTopBar.setVisibility(View.VISIBLE);
                    mTopBar.setMiddleTitle("银行卡扣款授权");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        contractEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    bankListUnedaFragment.setContractNumber(contractEt.getText().toString());
                    // 隐藏键盘
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backImag) {
            finish();
        }
    }

    /**
     * Sends the same source and key pair as the access check, without the extra oem code.
     */
    private void queryBankTypeList() {
        Map<String, String> loadInfo = new HashMap<String, String>();
        loadInfo.put("source_system", BankSharePreference.getSoucre(this));
        loadInfo.put("system_key", BankSharePreference.getSystemKey(this));
        HttpEngine.queryBankTypeList(loadInfo, new Observer<BankTypeBean>() {
            @Override
            public void onCompleted() {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求完成：");

            }

            @Override
            public void onError(Throwable e) {
                dissmissLoadingDialog();
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
            }

            @Override
            public void onNext(BankTypeBean bean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", bean.getResult());
                // A result other than "1" leaves any earlier list in AppConfig untouched; a
                // network error is only logged.
                if("1".equals(bean.getResult())){
                    // Replaces a static list shared across the app, so later readers see the
                    // latest successful response.
                    AppConfig.bankTypeModelList =bean.getRows();
                }

            }
        });
    }

    /**
     * Sends the stored source, key and oem code; the screen stays open only when the server
     * answers with result "1".
     */
    private void sdkAccessTo() {
        Map<String, String> loadInfo = new HashMap<String, String>();
        loadInfo.put("source_system", BankSharePreference.getSoucre(this));
        loadInfo.put("system_key", BankSharePreference.getSystemKey(this));
        loadInfo.put("oemCode", BankSharePreference.getOemCode(this));
        HttpEngine.sdkAccessTo(loadInfo, new Observer<EntityBean>() {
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
            public void onNext(EntityBean bean) {
                dissmissLoadingDialog();
                // Comparing from the literal means a null result counts as a failure and also
                // closes the screen.
                if(!"1".equals(bean.getResult())){
                    ToastUtils.showLong(BankListActivity.this, bean.getMsg());
                    // A network error goes to onError instead, which only logs, so the screen
                    // stays open when the request cannot reach the server.
                    finish();
                }

            }
        });
    }
}
