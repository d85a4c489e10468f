/*
 * Fragment base that links a presenter to itself and offers a logout prompt. onCreate asks the
 * subclass for a presenter and gives it a weak reference to this fragment as its view. onDestroy
 * detaches and drops it, so the presenter field is set only between those two callbacks.
 * showLogoutDialog reuses one ConfirmDialog whose listener calls logout, which clears saved login
 * keys, ends the device link and finishes the host activity.
 */
package app.mvp;

import app.mvp.base.BasePresenter;
import app.mvp.base.BaseView;
import app.ui.dialog.ConfirmDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.sellelia.sdk.BleHelper;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseActivity;

import java.lang.ref.WeakReference;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {
    public P presenter;

    /**
     * May return null; onCreate then leaves the field null and onDestroy skips it.
     */
    public abstract P createPresenter();

    public ConfirmDialog loadingDialog;
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLogoutDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ConfirmDialog(getContext());
        }
        // The listener is set again on each call, so the reused dialog calls back into this
        // fragment.
        loadingDialog.logoutListener = new ConfirmDialog.LogoutListener() {
            @Override
            public void onLogout() {
                logout();
            }
        };
        loadingDialog.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = createPresenter();
        if (presenter != null) {
            // A weak reference lets the presenter hold its view without keeping the fragment in
            // memory.
            presenter.viewRef = new WeakReference<>(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clears the view link and disposes pending subscriptions before the field is dropped.
            presenter.detachView();
            presenter = null;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    // Clears the stored login data, drops the device connection and closes the screen
    public final void logout() {
        BleHelper.getInstance().stopScan();
        MMKV mmkv = MMKV.defaultMMKV();
        assert mmkv != null;
        mmkv.removeValueForKey("xfconfig");
        mmkv.removeValueForKey("xfuser");
        mmkv.removeValueForKey("xfuser_my");

        BleHelper.getInstance().disconnect();

        ((BaseActivity) getActivity()).releaseActivityHelper();
        // Finishing the host activity also closes this fragment.
        getActivity().finish();
    }
}
