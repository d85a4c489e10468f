/*
 * Lists the entries of one dictionary type, fetched from the server, in a RecyclerView. When the
 * adapter reports a tapped entry, it posts that entry's value and the stored user's login name to
 * setDialectLabel. The adapter is built over the languages list, and initData refills that same
 * list in place before notifying. Replacing the list object instead would leave the adapter
 * showing stale rows.
 */
package com.sydalix.record.sales.activity;

import app.ble.control.AppUtils2;
import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.mvp.base.BaseView;
import app.scene.LanguageAdapter;
import app.session.model.SessionInfo;
import app.voice.model.DictData;
import app.voice.model.SceneDict;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialect the user speaks, for the transcription: the choices are the dictionary type
 * "dialect_type" (getScene); picking one stores it (setDialectLabel).
 */
public class SetLanguageTypeActivity extends BaseMvpActivity<BasePresenter<BaseView>> {
    public static final String DICT_TYPE = "dialect_type";
    public RecyclerView recyclerView;
    public LanguageAdapter adapter;
    /**
     * This list is final and shared with the adapter, so it is only ever cleared and refilled,
     * never swapped for another list.
     */
    public final List<DictData> languages = new ArrayList<>();

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_language_type;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_language_back).setOnClickListener(this::onBackClick);
        recyclerView = findViewById(R.id.rv_language);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LanguageAdapter(this, languages);
        // Rows hand their DictData to onLanguageSelected, which sends the choice to the server.
        adapter.listener = this::onLanguageSelected;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.subscribe(presenter.create(ApiService.class).getScene(DICT_TYPE), new BaseObserver<SceneDict>(this) {
            @Override
            public void onSuccess(SceneDict result) {
                // The list is cleared first so that a repeated load does not duplicate rows. A
                // null data list leaves it empty, and notifyDataSetChanged still runs so the view
                // reflects that.
                languages.clear();
                if (result.getData() != null) {
                    languages.addAll(result.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onLanguageSelected(DictData item) {
        // The session is the JSON string kept in the default MMKV under "xfuser", parsed by
        // fastjson. Its user info supplies the loginNo sent with the dialect value.
        SessionInfo session = JSONObject.parseObject(MMKV.defaultMMKV().decodeString("xfuser"), SessionInfo.class);
        Map<String, String> params = new HashMap<>();
        params.put("loginNo", session.getUserInfo().getLoginName());
        params.put("dialectLabel", item.getDictValue());
        presenter.subscribe(presenter.create(ApiService.class).setDialectLabel(params), new BaseObserver<ApiResult>(this) {
            @Override
            public void onSuccess(ApiResult result) {
                // The server's message is toasted for every reply. Only code 0 closes the screen,
                // so after a failure the user can pick again.
                AppUtils2.showToast(result.getMsg());
                if (result.getCode() == 0) {
                    finish();
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
