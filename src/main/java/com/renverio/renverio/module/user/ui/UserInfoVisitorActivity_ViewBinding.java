/*
 * Wires the visitor screen's views and one resource value into the fields of a
 * UserInfoVisitorActivity, and undoes that wiring later. The constructor looks up each view in the
 * given root, assigns it to the matching field, attaches a click listener to the open-VIP button
 * and reads a pixel size from resources. unbind clears each of those view fields, detaches the
 * listener and drops the target, so it can succeed only once per binding.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.VisitorClickListener;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

//足迹
public class UserInfoVisitorActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind call, and a null value here is what makes a second call
     * throw.
     */
    public UserInfoVisitorActivity target;
    public View viewBtnOpenVip;

    public UserInfoVisitorActivity_ViewBinding(final UserInfoVisitorActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'mRvVisitor'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mIvVisitor1 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_1, "field 'mIvVisitor1'", VipHeadView.class);
        target.mIvVisitor2 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_2, "field 'mIvVisitor2'", VipHeadView.class);
        target.mIvVisitor3 = Utils.findRequiredViewAsType(source, R.id.iv_visitor_3, "field 'mIvVisitor3'", VipHeadView.class);
        target.mTvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'mTvCountAll'", TextView.class);
        target.mTvCountSex = Utils.findRequiredViewAsType(source, R.id.tv_count_sex, "field 'mTvCountSex'", TextView.class);
        // The button is looked up once as a plain View so the same reference can be cast into the
        // field, kept for unbinding and given the listener.
        View view = Utils.findRequiredView(source, R.id.btn_open_vip, "field 'mBtnOpenVip' and method 'onViewClicked'");
        target.mBtnOpenVip = Utils.castView(view, R.id.btn_open_vip, "field 'mBtnOpenVip'", Button.class);
        viewBtnOpenVip = view;
        view.setOnClickListener(new VisitorClickListener(this, target));
        target.mLayoutNoVip = Utils.findRequiredViewAsType(source, R.id.layout_no_vip, "field 'mLayoutNoVip'", FrameLayout.class);

        Context context = source.getContext();
        // getDimensionPixelSize converts the dimension to whole pixels for the device density,
        // rounding so that a nonzero size never becomes 0.
        target.mDp60 = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        UserInfoVisitorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmptyView = null;
        target.mRvVisitor = null;
        target.mRefresh = null;
        target.mIvVisitor1 = null;
        target.mIvVisitor2 = null;
        target.mIvVisitor3 = null;
        target.mTvCountAll = null;
        target.mTvCountSex = null;
        target.mBtnOpenVip = null;
        target.mLayoutNoVip = null;

        // This removes the listener that was built with this binding and the activity before the
        // stored view reference is dropped.
        viewBtnOpenVip.setOnClickListener(null);
        viewBtnOpenVip = null;
    }
}
