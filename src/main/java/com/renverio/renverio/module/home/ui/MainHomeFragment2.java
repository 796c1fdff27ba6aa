/*
 * Holds the bound views of a second home screen; it loads no data and sets up no list itself.
 */
package com.renverio.renverio.module.home.ui;

import app.ui.base.BaseFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainHomeFragment2 extends BaseFragment {

    public RecyclerView mRvItems;
    public ImageView mIvSignIn;
    public View mViewPointSign;
    public FrameLayout mLayoutTabSign;
    public SmartRefreshLayout mRefresh;

    /**
     * throw null raises a NullPointerException, so every call here ends that way.
     */
    public void onViewClicked(View view) {
        // 此页面没有点击处理，调用即抛出异常
        throw null;
    }
}
