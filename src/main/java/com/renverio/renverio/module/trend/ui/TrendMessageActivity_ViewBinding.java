/*
 * Looks up the message activity's views by id, stores them in its fields and attaches click
 * listeners to the clear and back buttons. The two clickable views are held in view2 and view4 so
 * unbind can detach their listeners. unbind also nulls every bound field and may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendMessageButtonClickListener;
import app.trend.listener.TrendMessageClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class TrendMessageActivity_ViewBinding implements Unbinder {
    public TrendMessageActivity target;

    public TrendMessageActivity_ViewBinding(TrendMessageActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
        // findRequiredView fails when the id is missing from the layout. The string names the
        // field and method for that error.
        View view = Utils.findRequiredView(source, R.id.tv_bar_clear, "field 'mTvClear' and method 'onViewClicked'");
        target.mTvClear = Utils.castView(view, R.id.tv_bar_clear, "field 'mTvClear'", TextView.class);
        // The button is kept here so that unbind can remove the listener set on the next line.
        view2 = view;
        view.setOnClickListener(new TrendMessageClickListener(this,target));
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view3, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        view4 = view3;
        view3.setOnClickListener(new TrendMessageButtonClickListener(this,target));
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
    }

    public View view2;
    public View view4;

    @Override
    public void unbind() {
        TrendMessageActivity target = this.target;
        // A second unbind throws instead of clearing the fields again. Nulling target right after
        // this check is what makes the check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvMsg = null;
        target.mTvClear = null;
        target.mRefresh = null;
        target.mIvBarBack = null;
        target.mTvBarTitle = null;

        view2.setOnClickListener(null);
        view2 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
