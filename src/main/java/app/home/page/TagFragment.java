/*
 * Only inflates its page layout; it returns null for a presenter and does no view or data setup.
 */
package app.home.page;

import android.view.View;

import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;

import com.sydalix.record.record.function.R;

public class TagFragment extends BaseMvpFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_tag;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initData() {

    }

}
