/*
 * Shows the rule scoring results for one recording. initData reads the VoiceRecord argument, sets
 * up the list and adapter, and requests the scores with the fixed code "dpsqczj" and the record's
 * voice id; the reply reaches showResult through ResultCallback. Tapping an item opens
 * QualityResultActivity with that result and the record's sound code.
 */
package app.home.page;

import app.ble.control.AppUtils2;
import app.ble.control.Logger2;
import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;
import app.record.main.presenter.ResultCallback;
import app.record.main.presenter.ResultPresenter;
import app.scene.RuleResultAdapter;
import app.view.StatusView;
import app.voice.model.RuleHitResult;
import app.voice.model.RuleScore;
import app.voice.model.VoiceRecord;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.QualityResultActivity;
import com.sydalix.record.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ResultFragment extends BaseMvpFragment implements StatusView {

    public String tag = ResultFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public List<RuleHitResult> results;
    public RuleResultAdapter adapter;
    public LinearLayout emptyView;

    public VoiceRecord bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_result;
    }

    @Override
    public void initData() {
        bean = (VoiceRecord) getArguments().getSerializable("bean");
        Logger2.log(tag, "详情界面数据==" + bean.toString());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh list on each initData, so reload does not pile results onto old ones.
        results = new ArrayList<>();
        adapter = new RuleResultAdapter(getContext(), results);
        recyclerView.setAdapter(adapter);
        // Page types 1 and 2 make the adapter show only unhit rules.
        if (bean.getPageType()==2||bean.getPageType()==1) {
            adapter.showUnhitOnly = true;
        }else {
            adapter.showUnhitOnly = false;
        }
        adapter.listener = this::openDetail;
        //获取评分
        ResultPresenter resultPresenter = (ResultPresenter) presenter;
        String voiceId = bean.getVoiceId();
        resultPresenter.addSubscribe(resultPresenter.createApi(ApiService.class).queryRuleScore("dpsqczj", voiceId),
                new ResultCallback(resultPresenter, resultPresenter.getView()));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ResultPresenter();
    }

    @Override
    public void reload() {
        initData();
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_results);
        emptyView = view.findViewById(R.id.ll_empty);
    }

    private void openDetail(RuleHitResult object) {
        Intent intent = new Intent(getContext(), QualityResultActivity.class);
        // The result object is passed as an extra, so it must be storable in an Intent.
        intent.putExtra("data",object);
        intent.putExtra("soundCode",bean.getSoundCode());
        getContext().startActivity(intent);
    }

    public void showResult(RuleScore result) {
        // A failed reply changes nothing, not even the empty view.
        if (result.isSuccess()){
            // Results are appended; an empty value shows the empty view instead.
            if (result.getValue().size()>0){
                results.addAll(result.getValue());
                emptyView.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void showToast(String result) {
        AppUtils2.showToast(result);
    }
}
