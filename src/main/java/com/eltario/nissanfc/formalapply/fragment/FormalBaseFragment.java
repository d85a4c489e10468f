package com.eltario.nissanfc.formalapply.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Parent of the formal-application tab fragments (customer and loan info); each handles the
 * clicks of its own form items.
 */
public abstract class FormalBaseFragment extends Fragment implements View.OnClickListener {
}
