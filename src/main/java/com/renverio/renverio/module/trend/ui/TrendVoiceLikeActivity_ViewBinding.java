/*
 * Connects TrendVoiceLikeActivity's view fields to views found in the source layout, and attaches
 * click listeners to the back and clear views. Each required lookup throws if its id is missing or
 * the view has the wrong type. unbind undoes the work: it nulls the activity's fields and detaches
 * both listeners. It can run only once per binding.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.VoiceLikeBackClick;
import app.trend.listener.VoiceLikeClearClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class TrendVoiceLikeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; set to null on unbind to mark the binding as cleared.
     */
    public TrendVoiceLikeActivity target;

    /**
     * Both views are kept only so that unbind can remove their click listeners.
     */
    public View barBackView;
    public View clearView;

    public TrendVoiceLikeActivity_ViewBinding(TrendVoiceLikeActivity target, View source) {
        this.target = target;

        View view;
        // The back view is looked up once and then stored twice, as the typed mIvBarBack field and
        // as barBackView.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        barBackView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new VoiceLikeBackClick(this, target));
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bar_clear, "field 'mTvBarClear' and method 'onViewClicked'");
        target.mTvBarClear = Utils.castView(view, R.id.tv_bar_clear, "field 'mTvBarClear'", TextView.class);
        clearView = view;
        view.setOnClickListener(new VoiceLikeClearClick(this, target));
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrendVoiceLikeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBarBack = null;
        target.mTvBarTitle = null;
        target.mTvBarClear = null;
        target.mEmptyView = null;
        target.mRvLike = null;
        target.mRefresh = null;

        // Removing the listeners drops their references to the binding and the activity.
        barBackView.setOnClickListener(null);
        barBackView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
