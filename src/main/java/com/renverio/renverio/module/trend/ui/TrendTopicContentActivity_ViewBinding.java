/*
 * Wires TrendTopicContentActivity to its layout. The constructor looks up each required view under
 * source and stores it in the activity's fields. It installs click listeners on four views that
 * all forward to onViewClicked, and loads tab titles, colors and pixel sizes from resources. The
 * four clickable views are also kept here so unbind can detach their listeners. unbind clears
 * every field it set, and a second call finds target already null and throws.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.HomeExitVoiceView;
import com.renverio.renverio.widget.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendTopicContentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to mark the bindings as already
     * cleared.
     */
    public TrendTopicContentActivity target;

    /**
     * These four are kept only so unbind can remove the click listeners installed on them.
     */
    public View viewBarBack;
    public View viewFollow;
    public View viewBarNotify;
    public View viewRelease;

    public TrendTopicContentActivity_ViewBinding(TrendTopicContentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has the wrong type; the quoted text names the field in that message.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTvTrendCount = Utils.findRequiredViewAsType(source, R.id.tv_trend_count, "field 'mTvTrendCount'", TextView.class);
        // Views that are both a field and a click target are found once with findRequiredView,
        // then cast with castView, which fails with the field's description if the view is not of
        // the expected type.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
        target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        viewFollow = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being debounced, so a double tap reaches onViewClicked once; the View passed on lets
        // onViewClicked switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpTrend = Utils.findRequiredViewAsType(source, R.id.vp_trend, "field 'mVpTrend'", ViewPager.class);
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
        target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
        target.mIvTopicBg = Utils.findRequiredViewAsType(source, R.id.iv_topic_bg, "field 'mIvTopicBg'", ImageView.class);
        target.mIvTopicCover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'mIvTopicCover'", CustomImageView.class);
        target.mTvTopicDesc = Utils.findRequiredViewAsType(source, R.id.tv_topic_desc, "field 'mTvTopicDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        viewBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View because only its visibility is changed.
        target.mViewPointNotify = Utils.findRequiredView(source, R.id.view_point_notify, "field 'mViewPointNotify'");
        view = Utils.findRequiredView(source, R.id.layout_bar_notify, "field 'mLayoutBarNotify' and method 'onViewClicked'");
        target.mLayoutBarNotify = Utils.castView(view, R.id.layout_bar_notify, "field 'mLayoutBarNotify'", FrameLayout.class);
        viewBarNotify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_release, "field 'mFabRelease' and method 'onViewClicked'");
        target.mFabRelease = Utils.castView(view, R.id.fab_release, "field 'mFabRelease'", FloatingActionButton.class);
        viewRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBarView.class);
        target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
        target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        target.mHomeExitView = Utils.findRequiredViewAsType(source, R.id.home_exit_view, "field 'mHomeExitView'", HomeExitVoiceView.class);
        target.mLayoutExit = Utils.findRequiredViewAsType(source, R.id.layout_exit, "field 'mLayoutExit'", ConstraintLayout.class);

        // Resources come from the source view's context. The tab titles set here are what
        // initFragments iterates over, so this binding must run before the activity's
        // initViewsAndState.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTabTitles = res.getStringArray(R.array.topic_content_tab_titles);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_trend_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_trend_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_trend_indicator);
        // getDimensionPixelSize converts each dimension to whole pixels for the current density.
        target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    }

    @Override
    public void unbind() {
        TrendTopicContentActivity target = this.target;
        // The check followed by the null assignment makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields drops the activity's references to the layout's views.
        target.mAppBarLayout = null;
        target.mTvTrendCount = null;
        target.mTvFollow = null;
        target.mMiTabs = null;
        target.mVpTrend = null;
        target.mTvBarTitle = null;
        target.mTvTopicName = null;
        target.mIvTopicBg = null;
        target.mIvTopicCover = null;
        target.mTvTopicDesc = null;
        target.mIvBarBack = null;
        target.mViewPointNotify = null;
        target.mLayoutBarNotify = null;
        target.mFabRelease = null;
        target.mStatusBar = null;
        target.mIvExit = null;
        target.mTvExit = null;
        target.mHomeExitView = null;
        target.mLayoutExit = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewBarNotify.setOnClickListener(null);
        viewBarNotify = null;
        viewRelease.setOnClickListener(null);
        viewRelease = null;
    }
}
