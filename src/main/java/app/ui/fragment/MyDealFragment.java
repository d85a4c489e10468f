/*
 * Fragment whose only behavior is opening ComplaintDealActivity when the complaint-handling row in
 * fragment_my_deal is tapped.
 */
package app.ui.fragment;

import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;

import android.content.Intent;
import android.view.View;

import com.sydalix.record.manage.activity.ComplaintDealActivity;
import com.sydalix.record.record.function.R;

public class MyDealFragment extends BaseMvpFragment {

    @Override
    public void initView(View view) {
        view.findViewById(R.id.ll_deal_complaint).setOnClickListener(this::openComplaintDeal);
    }

    @Override
    public BasePresenter createPresenter() {
        // This fragment has no presenter, and initData likewise does nothing.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_deal;
    }

    @Override
    public void initData() {

    }

    /**
     * Starts the activity through the fragment's context, so the fragment must be attached when
     * the row is tapped.
     */
    private void openComplaintDeal(View view) {
        Intent intent = new Intent(getContext(), ComplaintDealActivity.class);
        getContext().startActivity(intent);
    }
}
