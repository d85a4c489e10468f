/*
 * Looks up bank-authorisation records for a contract number and ID number the user enters, then
 * lets a row be opened in a detail screen or sent through the delete-auth request. A search can
 * start from the search button, from arguments passed to newInstance, from setContractContent, or
 * from the retry view. Each of these goes through getData, whose response replaces bankList and
 * the adapter's data in bindUI. A row's action first checks the model's amount and term, then
 * calls deleteAuthFile, which opens the online detail screen only when the server answers result
 * "1". Each response replaces the list rather than adding to it.
 */
package com.eltario.nissan.bank.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.bank.R;
import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.activity.BankcardDetailActivity;
import com.eltario.nissan.bank.adapter.BankEdaedAdapter;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.bean.EddaModel;
import com.eltario.nissan.bank.callback.CommCallBack;
import com.eltario.nissan.bank.httpUtils.HttpEngine;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.manager.MyLinearLayoutManager;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.common.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class BankListEdaedFragment extends BaseFragment {

    private Context mContext;
    private View rootView;

    private BankEdaedAdapter adapter;
    private MultiStateView multiplestatusView;
    private RecyclerView recyclerview;
    private SmartRefreshLayout refreshLayout;
    private FormItemEditable contractnoEt, cardNoEt;
    private Button searchBtn;

    private String curruntType = "0";

    private int pageNum = 0;

    private String contractNumber, cardNo;
    /**
     * Holds the rows from the latest response; item clicks index into it, so it must stay in step
     * with the data given to the adapter.
     */
    private List<BankModel> bankList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here and used by every view, dialog, toast and request below.
        this.mContext = getActivity();
    }

    /**
     * Passes the model's contract number and borrower ID as arguments so the view can pre-fill
     * both fields and search; with a null model the bundle stays empty, so both values read in
     * onViewCreated are null.
     */
    public static BankListEdaedFragment newInstance(BankModel bankModel) {
        BankListEdaedFragment bankListEdaedFragment = new BankListEdaedFragment();
        Bundle bundle = new Bundle();
        if (bankModel != null) {
            bundle.putString("contractNo", bankModel.getContract_number());
            bundle.putString("cardNo", bankModel.getBorrower_id());
        }
        bankListEdaedFragment.setArguments(bundle);
        return bankListEdaedFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_edaed_banklist, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it looks up the fields and the state view that the
        // pre-fill below writes to.
        initView();

        Bundle bundle = getArguments();
        String contractNo = bundle.getString("contractNo");
        String cardNo = bundle.getString("cardNo");

        // Searches straight away only when both values are present; otherwise the EMPTY state set
        // by initView stays until the user searches.
        if (!StringUtils.isEmpty(contractNo) && !StringUtils.isEmpty(cardNo)) {
            contractnoEt.setContent(contractNo);
            cardNoEt.setContent(cardNo);
            multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
            getData();
        }
    }

    private void initView() {
        contractnoEt = rootView.findViewById(R.id.contractnoEt);
        cardNoEt = rootView.findViewById(R.id.cardNoEt);
        searchBtn = rootView.findViewById(R.id.searchBtn);

        multiplestatusView = rootView.findViewById(R.id.multiplestatusView);
        // Starts EMPTY because nothing is queried until both fields are known.
        multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
        // Retry calls getData directly, without the empty-field checks the search button applies.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        recyclerview = rootView.findViewById(R.id.recyclerview);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter = new BankEdaedAdapter(mContext, new CommCallBack() {
            @Override
            public void onResult(Object object) {
                BankModel bModel = (BankModel) object;
                // A contract missing its finance amount or term cannot go on: a dialog offers to
                // phone the service line, and its cancel callback does nothing.
                if(StringUtils.isEmpty(bModel.getFinace_amt())|| StringUtils.isEmpty(bModel.getTerm())){
                    Comm_Dialog.showCommDialog(mContext, "温馨提示", "合同信息不完整，请拨打021-55501234","拨打", "取消", new CommDialogCallBack() {
                        @Override
                        public void onResult(Object object) {
                            StringUtils.callPhone(mContext, "021-55501234");
                        }
                    }, new CommDialogCallBack() {
                        @Override
                        public void onResult(Object object) {

                        }
                    });
                    return;
                }

                // Only complete contracts reach the delete-auth request, which opens the online
                // detail screen when it succeeds.
                deleteAuthFile(bModel);
            }
        });
        recyclerview.setAdapter(adapter);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Both pull gestures start disabled, and while these flags stay false the refresh and
        // load-more listeners below are not triggered by gestures.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // reset runs before the checks, so the page counter and the no-more-data flag are
                // cleared even when the search is then refused.
                reset();
                if (StringUtils.isEmpty(contractnoEt.getContent().toString())) {
                    ToastUtils.showLong(mContext, R.string.contract_empty);
                    return;
                }
                if (StringUtils.isEmpty(cardNoEt.getContent().toString())) {
                    ToastUtils.showLong(mContext, R.string.card_empty);
                    return;
                }
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                getData();
            }
        });

        // Red button with white text when both fields have content, gray with normal text
        // otherwise; each field needs its own watcher because editing either one can change that
        // state.
        contractnoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(contractnoEt.getContent()) && !StringUtils.isEmpty(cardNoEt.getContent())) {
                    searchBtn.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_red_button));
                    searchBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    searchBtn.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_gray_button));
                    searchBtn.setTextColor(mContext.getResources().getColor(R.color.text_normal));
                }
            }
        });
        // Mirrors the watcher above, so the button also updates when the ID field changes.
        cardNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(contractnoEt.getContent()) && !StringUtils.isEmpty(cardNoEt.getContent())) {
                    searchBtn.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_red_button));
                    searchBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    searchBtn.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_gray_button));
                    searchBtn.setTextColor(mContext.getResources().getColor(R.color.text_normal));
                }
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(contractnoEt.getContent().toString())) {
                    ToastUtils.showLong(mContext, R.string.contract_empty);
                    return;
                }
                if (StringUtils.isEmpty(cardNoEt.getContent().toString())) {
                    ToastUtils.showLong(mContext, R.string.card_empty);
                    return;
                }
                // Unlike the retry and setContractContent paths, the button shows LOADING before
                // querying; bindUI or onError later replaces that state.
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        adapter.setOnItemClickListener(new BankEdaedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, BankcardDetailActivity.class);
                // bankList is the list bound last, so position matches the adapter row; is_new is
                // sent as "0", as deleteAuthFile does, whereas the unauthorised list sends "1".
                intent.putExtra("bankModel", (Serializable) bankList.get(position));
                intent.putExtra("is_new", "0");
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Fills both fields from the model and queries at once, without the empty checks or LOADING
     * state the search button applies; the views must already exist, so call this only after
     * onViewCreated.
     */
    public void setContractContent(BankModel bankModel) {
        contractnoEt.setContent(bankModel.getContract_number());
        cardNoEt.setContent(bankModel.getBorrower_id());

        getData();
    }

    /**
     * Replaces bankList and the adapter data with the response rows instead of appending, so each
     * response shows only its own rows.
     */
    private void bindUI(List<BankModel> list, boolean hasMore) {
        bankList = list;
        adapter.setData(list);
        // Exceptions from the refresh layout or state view are only printed; by then the list and
        // adapter data have already been replaced.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A null or empty result shows EMPTY, disables load-more and tells the user nothing
            // was found, and the adapter is still notified so the emptied data is redrawn.
            if (null == list || list.isEmpty() || list.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
                multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                ToastUtils.showLong(mContext, R.string.contract_nodata);
                adapter.notifyDataSetChanged();
            } else {
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                adapter.notifyDataSetChanged();
            }
            // getData always passes false here, so every response also sets the no-more-data flag.
            if (!hasMore) {
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 重置参数
     */
    private void reset() {
        // Returns to the first page and undoes the no-more-data and load-more-disabled flags that
        // bindUI sets.
        pageNum = 0;
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 根据条件查询是否绑定关系
     */
    private void getData() {
        // Both query values are read from the text fields at call time; this screen always sends
        // state "2", while the unauthorised list sends "1".
        Map<String, String> params = new HashMap<>();
        params.put("source_system", BankSharePreference.getSoucre(mContext));
        params.put("system_key", BankSharePreference.getSystemKey(mContext));
        params.put("contractNumber", contractnoEt.getContent().toString());
        params.put("idNumber", cardNoEt.getContent().toString());
        params.put("state", "2");

        HttpEngine.queryEddaList(params, new Observer<EddaModel>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            // Ends any refresh, shows the content again and tells the user.
            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                ToastUtils.showLong(mContext, "请求失败，请稍后重试");
            }

            @Override
            public void onNext(EddaModel eddaModel) {
                // Rows are bound whatever the result value is; the result is only logged.
                bindUI(eddaModel.getRows(), false);
                Log.i("retrofit==222=", eddaModel.getResult());
            }
        });
    }

    /**
     * Sends the tapped row's contract and version number; on result "1" it opens the online detail
     * screen for that row with is_new "0", otherwise it shows the server's message, and a network
     * error is only logged.
     */
    private void deleteAuthFile(BankModel bankModel) {
        Map<String, String> params = new HashMap<>();
        params.put("source_system", BankSharePreference.getSoucre(mContext));
        params.put("system_key", BankSharePreference.getSystemKey(mContext));
        params.put("contract_number", bankModel.getContract_number());
        params.put("version_number", bankModel.getVersion_number());

        HttpEngine.deleteAuthFile(params, new Observer<EntityBean>() {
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
                if ("1".equals(entityBean.getResult())) {
                    Intent intent = new Intent(mContext, BankOnlineDetailActivity.class);
                    intent.putExtra("bankModel", bankModel);
                    intent.putExtra("is_new", "0");
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showLong(mContext, entityBean.getMsg());
                }
            }
        });
    }


}
