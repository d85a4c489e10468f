package app.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId, then runs initView and initViews (a subclass fills either) and initData.
 * The hosts call onSelected, onVisible or onShow when the fragment comes to the front: each
 * reloads it once its view is there.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void initData();

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void reload() {
    }

    public void onSelected() {
        reloadIfShown();
    }

    public void onVisible() {
        reloadIfShown();
    }

    public void onShow() {
        reloadIfShown();
    }

    private void reloadIfShown() {
        if (getView() != null) {
            reload();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViews(view);
        initData();
    }
}
