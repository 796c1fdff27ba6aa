/*
 * Binds MainHomeFragment's views and click listeners the same way as the second home screen's
 * binding, and also reads two dimension values into the fragment. The constructor runs once
 * against the inflated layout. unbind clears the view fields and listeners once and throws if it
 * is called again.
 */
package com.renverio.renverio.module.home.ui;

import butterknife.internal.Utils;

import app.home.listener.MainHomeTabSignClickListener;
import app.home.listener.MainHomeRankClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
    public MainHomeFragment target;

    public View viewTabSign;

    public View viewRank;

    public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
        this.target = target;

        View view;
        target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
        target.mViewPointSign = Utils.findRequiredView(source, R.id.view_point_sign, "field 'mViewPointSign'");
        view = Utils.findRequiredView(source, R.id.layout_tab_sign, "field 'mLayoutTabSign' and method 'onViewClicked'");
        target.mLayoutTabSign = Utils.castView(view, R.id.layout_tab_sign, "field 'mLayoutTabSign'", FrameLayout.class);
        viewTabSign = view;
        view.setOnClickListener(new MainHomeTabSignClickListener(this,target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // iv_home_rank is bound only for its listener; viewRank keeps the reference unbind needs
        // to detach it.
        view = Utils.findRequiredView(source, R.id.iv_home_rank, "method 'onViewClicked'");
        viewRank = view;
        view.setOnClickListener(new MainHomeRankClickListener(this,target));
        // getDimensionPixelSize converts each dimension to whole pixels for the device's display
        // density, so mDp10 and mDp24 differ between screens.
        Resources resources = source.getContext().getResources();
        target.mDp10 = resources.getDimensionPixelSize(R.dimen.dp_10);
        target.mDp24 = resources.getDimensionPixelSize(R.dimen.dp_24);
    }

    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        // Checked first, so a repeated call fails with a clear message rather than on the nulled
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // mDp10 and mDp24 are plain ints and are left as they are.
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
