/*
 * Connects a CouplingDiaryFragment to its inflated layout by assigning its list, empty view and
 * refresh layout fields from the source view, and sends iv_add clicks to a
 * CouplingDiaryFragmentClickListener holding both this binding and the fragment. unbind reverses
 * this and may run only once.
 */
package com.renverio.renverio.module.diary.ui;

import butterknife.internal.Utils;

import app.diary.listener.CouplingDiaryFragmentClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * 恋爱日记 页面 ViewBinding
 *
 * 功能：
 * - 绑定：CP 日记列表、空态视图、下拉刷新布局
 * - 绑定：“+”按钮点击事件
 */
public class CouplingDiaryFragment_ViewBinding implements Unbinder {
    public CouplingDiaryFragment target;

    public View addButton;

    /**
     * 绑定 Fragment 内所有视图元素
     */
    public CouplingDiaryFragment_ViewBinding(CouplingDiaryFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field or method, when the id is missing or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        addButton = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
        addButton.setOnClickListener(new CouplingDiaryFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
        CouplingDiaryFragment target = this.target;
        // target is cleared just below, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mRefreshLayout = null;

        // Detaching the listener drops the button's hold on this binding and the fragment.
        addButton.setOnClickListener(null);
        addButton = null;
    }
}
