/*
 * Wires a WatcherActivity to the views inside source. Each layout id is looked up and stored in
 * one of the activity's fields. The close, view-more and download icons also get click listeners
 * that hold both this binding and the activity. unbind reverses this by nulling every field and
 * listener. It may run only once, because it clears target and a second call throws. The three
 * clickable views are kept on this object so unbind can still detach their listeners after the
 * activity's fields are cleared.
 */
package com.renverio.renverio.widget.dallara;

import butterknife.internal.Utils;

import app.image.watcher.ViewClickHandlerOne;
import app.image.watcher.ViewClickHandlerThree;
import app.image.watcher.ViewClickHandlerTwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WatcherActivity_ViewBinding implements Unbinder {
    public WatcherActivity target;

    public View closeView;
    public View viewMoreView;
    public View downloadView;

    public WatcherActivity_ViewBinding(final WatcherActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the quoted text names the
        // field in that error.
        target.mBackground = Utils.findRequiredView(source, R.id.background_view, "field 'mBackground'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mLayoutToolBar = Utils.findRequiredView(source, R.id.layout_tool_bar, "field 'mLayoutToolBar'");
        // One lookup serves both the field and the listener. castView checks the view's type, and
        // the view is also kept in closeView so unbind can reach it later.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new ViewClickHandlerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.iv_view_more, "field 'mIvViewMore' and method 'onViewClicked'");
        target.mIvViewMore = Utils.castView(view, R.id.iv_view_more, "field 'mIvViewMore'", ImageView.class);
        viewMoreView = view;
        view.setOnClickListener(new ViewClickHandlerOne(this, target));
        view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onViewClicked'");
        target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        downloadView = view;
        view.setOnClickListener(new ViewClickHandlerThree(this, target));
        target.mLayoutTopBar = Utils.findRequiredView(source, R.id.layout_top_bar, "field 'mLayoutTopBar'");
        target.mLayoutBottomBar = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mLayoutBottomBar'");
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        WatcherActivity target = this.target;
        // Because target is cleared on the first call, a second unbind fails here, before the
        // already-null closeView is dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackground = null;
        target.mViewPager = null;
        target.mLayoutToolBar = null;
        target.mIvClose = null;
        target.mIvViewMore = null;
        target.mIvDownload = null;
        target.mLayoutTopBar = null;
        target.mLayoutBottomBar = null;
        target.mTvCount = null;

        // Listeners are removed from the views kept on this binding, not from the activity fields
        // nulled above.
        closeView.setOnClickListener(null);
        closeView = null;
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
