/*
 * Binds the user profile screen's views, colors and dimensions into a UserInfoMainFragment, and
 * undoes the view part in unbind. The constructor looks up each view by id inside the source view.
 * For seven clickable views, it also keeps the view in a field of this binding and attaches a
 * click listener built from this binding and the fragment. Colors and pixel sizes are read from
 * the resources of the source view's context. unbind nulls the fragment's view fields, then
 * removes each stored listener and drops its view. It may run only once.
 */
package com.renverio.renverio.module.user.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.user.callback.UserInfoMainFollowClickListener;
import app.user.callback.UserInfoMainBackClickListener;
import app.user.callback.UserInfoMainSayHelloClickListener;
import app.user.callback.UserInfoMainBgClickListener;
import app.user.callback.UserInfoMainAvatarCpClickListener;
import app.user.callback.UserInfoMainAvatarClickListener;
import app.user.callback.UserInfoMainSendGiftClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.LiveView;
import com.renverio.renverio.widget.UserLevelConsumeView;
import com.renverio.renverio.widget.UserLevelExpView;
import com.renverio.renverio.widget.UserLevelHeartView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserInfoMainFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means the bindings are already
     * cleared.
     */
    public UserInfoMainFragment target;

    /**
     * The clickable views are kept here, apart from the fragment's fields. This lets unbind still
     * reach them to detach their listeners after it has nulled the fragment's references.
     */
    public View barBackView;

    public View followView;

    public View sayHelloView;

    public View bgView;

    public View avatarView;

    public View avatarCpView;

    public View sendGiftView;

    /**
     * Every lookup is required: a missing id, or a view of another class, throws. The message
     * string names the field, and the click method where there is one, so the error points at what
     * failed.
     */
    public UserInfoMainFragment_ViewBinding(UserInfoMainFragment target, View source) {
        this.target = target;
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_tool_bar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        // Bound as a plain View, with no class check.
        target.mLayoutBar = Utils.findRequiredView(source, R.id.layout_bar, "field 'mLayoutBar'");
        View view;
        // findRequiredView stores the view in the local variable view. castView checks that it is
        // an ImageView for the field. The same object then receives the back-click listener, so
        // the field and barBackView are one view.
        target.mIvBarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'"), R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        (this.barBackView = view).setOnClickListener(new UserInfoMainBackClickListener(this,target));
        target.mIvBarMore = Utils.findRequiredViewAsType(source, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
        target.llOtherInteraction = Utils.findRequiredViewAsType(source, R.id.ll_other_interaction, "field 'llOtherInteraction'", LinearLayout.class);
        View view2;
        // Unlike the other clickable views, this one is assigned without castView, so no class
        // check is made. The follow listener goes on the same object.
        target.mLayoutFollow = view2 = Utils.findRequiredView(source, R.id.ll_follow_bar, "field 'mLayoutFollow' and method 'onViewClicked'");
        (this.followView = view2).setOnClickListener(new UserInfoMainFollowClickListener(this,target));
        // view2 is reused for the say-hello view. followView already holds the follow view, so
        // that reference is kept.
        target.tvSayHello = Utils.castView(view2 = Utils.findRequiredView(source, R.id.ll_say_hello, "field 'tvSayHello' and method 'onViewClicked'"), R.id.ll_say_hello, "field 'tvSayHello'", LinearLayout.class);
        (this.sayHelloView = view2).setOnClickListener(new UserInfoMainSayHelloClickListener(this,target));
        target.mMiTabsBar = Utils.findRequiredViewAsType(source, R.id.mi_tabs_bar, "field 'mMiTabsBar'", MagicIndicator.class);
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpUserInfo = Utils.findRequiredViewAsType(source, R.id.vp_user, "field 'mVpUserInfo'", ViewPager.class);
        target.mIvUserBg = Utils.findRequiredViewAsType(source, R.id.iv_user_bg, "field 'mIvUserBg'", BackgroundAnimationView.class);
        View view3;
        // The background frame gets its own click listener, separate from the avatar views.
        target.mLayoutBg = Utils.castView(view3 = Utils.findRequiredView(source, R.id.layout_bg, "field 'mLayoutBg' and method 'onViewClicked'"), R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
        (this.bgView = view3).setOnClickListener(new UserInfoMainBgClickListener(this,target));
        target.mLayoutAvatar = Utils.findRequiredView(source, R.id.layout_avatar, "field 'mLayoutAvatar'");
        View view4;
        // The main avatar and the cp avatar below are both checked as VipHeadView. Each has its
        // own listener and its own field here.
        target.mIvAvatar = Utils.castView(view4 = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'"), R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        (this.avatarView = view4).setOnClickListener(new UserInfoMainAvatarClickListener(this,target));
        target.mLayoutAvatarCp = Utils.findRequiredView(source, R.id.layout_avatar_cp, "field 'mLayoutAvatarCp'");
        View view5;
        target.mIvAvatarCp = Utils.castView(view5 = Utils.findRequiredView(source, R.id.iv_avatar_cp, "field 'mIvAvatarCp' and method 'onViewClicked'"), R.id.iv_avatar_cp, "field 'mIvAvatarCp'", VipHeadView.class);
        (this.avatarCpView = view5).setOnClickListener(new UserInfoMainAvatarCpClickListener(this,target));
        target.mIvCp = Utils.findRequiredViewAsType(source, R.id.iv_cp, "field 'mIvCp'", ImageView.class);
        target.mTvBan = Utils.findRequiredViewAsType(source, R.id.tv_ban, "field 'mTvBan'", TextView.class);
        target.mTvTagOfficial = Utils.findRequiredViewAsType(source, R.id.tv_tag_official, "field 'mTvTagOfficial'", TextView.class);
        // Lookup and cast are split over two statements here. The effect is the same as the inline
        // form above.
        View view6 = Utils.findRequiredView(source, R.id.iv_send_gift, "field 'mIvSendGift' and method 'onViewClicked'");
        target.mIvSendGift = Utils.castView(view6, R.id.iv_send_gift, "field 'mIvSendGift'", ImageView.class);
        (this.sendGiftView = view6).setOnClickListener(new UserInfoMainSendGiftClickListener(this,target));
        target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
        target.mLiveView = Utils.findRequiredViewAsType(source, R.id.live_view, "field 'mLiveView'", LiveView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", UserTitleView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", YTImageView.class);
        target.mTvSjId = Utils.findRequiredViewAsType(source, R.id.tv_sj_id, "field 'mTvSjId'", YTTextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", YTTextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        target.mTvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
        target.mLevelExpView = Utils.findRequiredViewAsType(source, R.id.level_exp_view, "field 'mLevelExpView'", UserLevelExpView.class);
        target.mLevelConsumeView = Utils.findRequiredViewAsType(source, R.id.level_consume_view, "field 'mLevelConsumeView'", UserLevelConsumeView.class);
        target.mLevelHeartView = Utils.findRequiredViewAsType(source, R.id.level_heart_view, "field 'mLevelHeartView'", UserLevelHeartView.class);
        // Colors and sizes come from the source view's context, so they follow that context's
        // theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The selected and normal tab colors read the same resource, so both states look alike.
        // Only the indicator uses colorPrimary.
        target.mColorTabSelected = ColorUtils.getColor(context, R.color.text_title_color);
        target.mColorTabNormal = ColorUtils.getColor(context, R.color.text_title_color);
        target.mColorTabIndicator = ColorUtils.getColor(context, R.color.colorPrimary);
        // The black variants repeat the same three color resources.
        target.mColorTabBlackSelected = ColorUtils.getColor(context, R.color.text_title_color);
        target.mColorTabBlackNormal = ColorUtils.getColor(context, R.color.text_title_color);
        target.mColorTabBlackIndicator = ColorUtils.getColor(context, R.color.colorPrimary);
        // getDimensionPixelSize converts each dimension to whole pixels for the current density,
        // rounding. For example, a 10dp dimension at density 2.75 gives 27.5, which becomes 28.
        target.dp112 = res.getDimensionPixelSize(R.dimen.dp_112);
        target.dp78 = res.getDimensionPixelSize(R.dimen.dp_78);
        target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.dp10 = res.getDimensionPixelSize(R.dimen.dp_10);
        target.dp8 = res.getDimensionPixelSize(R.dimen.dp_8);
    }

    @Override
    public void unbind() {
        // Copies target into a local, so the fragment's fields can still be cleared after
        // this.target is nulled.
        UserInfoMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clearing makes any later unbind fail fast at the check above.
        this.target = null;
        // Drops every view reference the constructor set on the fragment. The colors and
        // dimensions the constructor wrote are not reset.
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mLayoutBar = null;
        target.mIvBarBack = null;
        target.mIvBarMore = null;
        target.llOtherInteraction = null;
        target.mLayoutFollow = null;
        target.tvSayHello = null;
        target.mMiTabsBar = null;
        target.mMiTabs = null;
        target.mVpUserInfo = null;
        target.mIvUserBg = null;
        target.mLayoutBg = null;
        target.mLayoutAvatar = null;
        target.mIvAvatar = null;
        target.mLayoutAvatarCp = null;
        target.mIvAvatarCp = null;
        target.mIvCp = null;
        target.mTvBan = null;
        target.mTvTagOfficial = null;
        target.mIvSendGift = null;
        target.mTvSignCount = null;
        target.mLiveView = null;
        target.mTvNickName = null;
        target.mIvTitle = null;
        target.mIvSex = null;
        target.mTvSjId = null;
        target.mTvCity = null;
        target.mTvAttention = null;
        target.mTvFans = null;
        target.mTvVisitor = null;
        target.mTvSign = null;
        target.mLevelExpView = null;
        target.mLevelConsumeView = null;
        target.mLevelHeartView = null;
        // Each listener holds this binding and the fragment. Removing it before dropping the view
        // stops a view that is still alive from calling back into them.
        this.barBackView.setOnClickListener(null);
        this.barBackView = null;
        this.followView.setOnClickListener(null);
        this.followView = null;
        this.sayHelloView.setOnClickListener(null);
        this.sayHelloView = null;
        this.bgView.setOnClickListener(null);
        this.bgView = null;
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.avatarCpView.setOnClickListener(null);
        this.avatarCpView = null;
        this.sendGiftView.setOnClickListener(null);
        this.sendGiftView = null;
    }
}
