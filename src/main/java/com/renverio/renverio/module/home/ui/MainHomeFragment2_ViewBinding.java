/*
 * Binds MainHomeFragment2's sign tab, point view, item list and refresh layout from the inflated
 * view, and attaches click listeners to the sign tab and the rank icon. unbind clears all of it
 * and may run only once, after the constructor.
 */
package com.renverio.renverio.module.home.ui;

import butterknife.internal.Utils;

import app.home.listener.MainHome2TabSignClickListener;
import app.home.listener.MainHome2RankClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class MainHomeFragment2_ViewBinding implements Unbinder {
    public MainHomeFragment2 target;

    public View viewTabSign;

    public View viewRank;

    /**
     * A missing id or a view of the wrong type throws from the Utils lookup, and the quoted text
     * names the field or method in that message.
     */
    public MainHomeFragment2_ViewBinding(final MainHomeFragment2 target, View source) {
        this.target = target;

        View view;
        target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
        target.mViewPointSign = Utils.findRequiredView(source, R.id.view_point_sign, "field 'mViewPointSign'");
        view = Utils.findRequiredView(source, R.id.layout_tab_sign, "field 'mLayoutTabSign' and method 'onViewClicked'");
        target.mLayoutTabSign = Utils.castView(view, R.id.layout_tab_sign, "field 'mLayoutTabSign'", FrameLayout.class);
        viewTabSign = view;
        view.setOnClickListener(new MainHome2TabSignClickListener(this,target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // The rank icon has no field on the fragment, so viewRank is the only reference unbind can
        // use to detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_home_rank, "method 'onViewClicked'");
        viewRank = view;
        view.setOnClickListener(new MainHome2RankClickListener(this,target));
    }

    @Override
    public void unbind() {
        MainHomeFragment2 target = this.target;
        // A second unbind throws here instead of failing on the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSignIn = null;
        target.mViewPointSign = null;
        target.mLayoutTabSign = null;
        target.mRvItems = null;
        target.mRefresh = null;

        viewTabSign.setOnClickListener(null);
        viewTabSign = null;
        viewRank.setOnClickListener(null);
        viewRank = null;
    }
}
