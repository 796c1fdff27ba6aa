/*
 * Fragment that holds a single title TextView, assigned by TestFragment_ViewBinding.
 */
package com.renverio.renverio.module.other.ui;

import app.ui.base.BaseFragment;

import android.widget.TextView;

/**
 * 测试的fragment
 */
public class TestFragment extends BaseFragment {

    public TextView mTvTitle;

}
