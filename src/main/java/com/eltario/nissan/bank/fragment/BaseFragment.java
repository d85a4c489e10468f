package com.eltario.nissan.bank.fragment;

import androidx.fragment.app.Fragment;

/**
 * 签约列表页 Fragment 的基类
 */
public class BaseFragment extends Fragment {
}
