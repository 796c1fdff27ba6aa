/*
 * Binds MainActivity's bottom tab frames, radio buttons, unread markers, main ViewPager and
 * DropCover to its fields. It also reads tab titles, four colors and the dp_60 width from
 * resources into fields. Six clickable views (match, chat, mine, trend, guide and room) each get a
 * listener object built from this binding and the activity. Each of these views is also kept in a
 * field here, so that unbind can detach its listener after clearing the activity's view fields.
 * unbind may run only once.
 */
package com.renverio.renverio.module.main.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.main.listeners.MainGuideClickListener;
import app.main.listeners.MainMatchTabClickListener;
import app.main.listeners.MainMineTabClickListener;
import app.main.listeners.MainChatTabClickListener;
import app.main.listeners.MainTrendTabClickListener;
import app.main.listeners.MainRoomTabClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.renverio.cpdd.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other five View
   * fields.
   */
  public View matchView;

  public View chatView;

  public View mineView;

  public View trendView;

  public View guideView;

  /**
   * fl_room has no field on the activity, so this is the only reference through which unbind can
   * detach its listener.
   */
  public View roomView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the raw view is also stored and given a
    // listener; the description string names both the field and the click method in the error
    // thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.fl_match, "field 'mLayoutMatch' and method 'onViewClicked'");
    target.mLayoutMatch = Utils.castView(view, R.id.fl_match, "field 'mLayoutMatch'", FrameLayout.class);
    matchView = view;
    // The listener receives both this binding and the activity; what it does on click lies in its
    // own class.
    view.setOnClickListener(new MainMatchTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_chat, "field 'mLayoutChat' and method 'onViewClicked'");
    target.mLayoutChat = Utils.castView(view, R.id.fl_chat, "field 'mLayoutChat'", FrameLayout.class);
    chatView = view;
    view.setOnClickListener(new MainChatTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_mine, "field 'mLayoutMine' and method 'onViewClicked'");
    target.mLayoutMine = Utils.castView(view, R.id.fl_mine, "field 'mLayoutMine'", FrameLayout.class);
    mineView = view;
    view.setOnClickListener(new MainMineTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_trend, "field 'mLayoutTrend' and method 'onViewClicked'");
    target.mLayoutTrend = Utils.castView(view, R.id.fl_trend, "field 'mLayoutTrend'", FrameLayout.class);
    trendView = view;
    view.setOnClickListener(new MainTrendTabClickListener(this, target));
    target.mRbTrend = Utils.findRequiredViewAsType(source, R.id.rb_trend, "field 'mRbTrend'", RadioButton.class);
    // Bound as a plain View with no cast, unlike the radio buttons that follow.
    target.mViewTrendUnread = Utils.findRequiredView(source, R.id.view_trend_unread, "field 'mViewTrendUnread'");
    // The rb_match id is bound to the field mRbHome.
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_match, "field 'mRbHome'", RadioButton.class);
    target.mRbRoom = Utils.findRequiredViewAsType(source, R.id.rb_room, "field 'mRbRoom'", RadioButton.class);
    target.mRbChat = Utils.findRequiredViewAsType(source, R.id.rb_chat, "field 'mRbChat'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mTvChatUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_unread, "field 'mTvChatUnreadCount'", TextView.class);
    target.mRgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'mRgBottom'", RadioGroup.class);
    target.mLayoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch'");
    target.mViewMineRedPoint = Utils.findRequiredView(source, R.id.tv_mine_red_point, "field 'mViewMineRedPoint'");
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
    target.mDropCover = Utils.findRequiredViewAsType(source, R.id.unread_cover, "field 'mDropCover'", DropCover.class);
    view = Utils.findRequiredView(source, R.id.layout_guide, "field 'mLayoutGuide' and method 'onViewClicked'");
    target.mLayoutGuide = Utils.castView(view, R.id.layout_guide, "field 'mLayoutGuide'", FrameLayout.class);
    guideView = view;
    view.setOnClickListener(new MainGuideClickListener(this, target));
    // Only a listener is attached here; the activity gets no field for this frame.
    view = Utils.findRequiredView(source, R.id.fl_room, "method 'onViewClicked'");
    roomView = view;
    view.setOnClickListener(new MainRoomTabClickListener(this, target));
    // Resource values are read once at bind time through the source view's context;
    // ContextCompat.getColor resolves each color against that context, and mAvatarWidth holds
    // dp_60 converted to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTabTitles = res.getStringArray(R.array.main_tab_titles);
    target.mColor0B = ContextCompat.getColor(context, R.color.color_0b);
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorBottomHome = ContextCompat.getColor(context, R.color.main_home_bottom_bg);
    target.mColorBottomNormal = ContextCompat.getColor(context, R.color.base_bg_color);
    target.mAvatarWidth = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind call throw at the check above.
    this.target = null;

    target.mLayoutMatch = null;
    target.mLayoutChat = null;
    target.mLayoutMine = null;
    target.mLayoutTrend = null;
    target.mRbTrend = null;
    target.mViewTrendUnread = null;
    target.mRbHome = null;
    target.mRbRoom = null;
    target.mRbChat = null;
    target.mRbMine = null;
    target.mTvChatUnreadCount = null;
    target.mRgBottom = null;
    target.mLayoutSearch = null;
    target.mViewMineRedPoint = null;
    target.mVpMain = null;
    target.mDropCover = null;
    target.mLayoutGuide = null;

    // Each stored view drops its listener, which holds this binding and the activity, and the
    // stored reference is then released; these fields are all set in the constructor, so this
    // relies on unbind running only after it completed.
    matchView.setOnClickListener(null);
    matchView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    trendView.setOnClickListener(null);
    trendView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    roomView.setOnClickListener(null);
    roomView = null;
  }
}
