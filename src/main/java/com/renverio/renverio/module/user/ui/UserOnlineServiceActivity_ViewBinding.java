/*
 * Connects UserOnlineServiceActivity to its layout: the constructor fills the tab indicator, edit
 * icon, clear text and pager fields from the given root view, attaches click listeners to the
 * edit, clear and back views, and loads the tab titles and three tab colors from resources into
 * the activity. unbind reverses this once, clearing the view fields, removing all three listeners
 * and dropping the target; a second call throws.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.OnlineServiceClearClickListener;
import app.user.callback.OnlineServiceEditClickListener;
import app.user.callback.OnlineServiceBackClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

//在线反馈
public class UserOnlineServiceActivity_ViewBinding implements Unbinder {
    public UserOnlineServiceActivity target;
    public View viewIvBarEdit;
    public View viewTvBarClear;
    /**
     * The back view has no field on the activity, so this reference is the only handle unbind has
     * for removing its listener.
     */
    public View viewIvBarBack;

    public UserOnlineServiceActivity_ViewBinding(final UserOnlineServiceActivity target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        // The same local view variable is reused for each clickable view, so each one is saved to
        // its own field before the next lookup overwrites it.
        View view = Utils.findRequiredView(source, R.id.iv_bar_edit, "field 'mIvBarEdit' and method 'onViewClicked'");
        target.mIvBarEdit = Utils.castView(view, R.id.iv_bar_edit, "field 'mIvBarEdit'", ImageView.class);
        viewIvBarEdit = view;
        view.setOnClickListener(new OnlineServiceEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bar_clear, "field 'mTvBarClear' and method 'onViewClicked'");
        target.mTvBarClear = Utils.castView(view, R.id.tv_bar_clear, "field 'mTvBarClear'", TextView.class);
        viewTvBarClear = view;
        view.setOnClickListener(new OnlineServiceClearClickListener(this, target));
        target.mVpService = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mVpService'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        viewIvBarBack = view;
        view.setOnClickListener(new OnlineServiceBackClickListener(this, target));

        Context context     = source.getContext();
        Resources res       = context.getResources();
        // Titles come from a string array resource, and colors come through ContextCompat, which
        // resolves them against the context's theme on any API level.
        target.mTabTitles     = res.getStringArray(R.array.service_tab_titles);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal   = ContextCompat.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator   = ContextCompat.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        UserOnlineServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so the null check above rejects any later call.
        this.target = null;

        target.mMiTabs = null;
        target.mIvBarEdit = null;
        target.mTvBarClear = null;
        target.mVpService = null;

        viewIvBarEdit.setOnClickListener(null);
        viewIvBarEdit = null;
        viewTvBarClear.setOnClickListener(null);
        viewTvBarClear = null;
        viewIvBarBack.setOnClickListener(null);
        viewIvBarBack = null;
    }
}
