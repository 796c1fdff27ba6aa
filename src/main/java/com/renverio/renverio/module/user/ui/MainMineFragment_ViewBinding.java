/*
 * Connects the views of the main "mine" page layout to a MainMineFragment. The constructor looks
 * up each required view under the given root and stores the display views straight into the
 * fragment's fields. It attaches a separate listener object to each tappable area, each built from
 * this binding and the fragment. The tappable views are also kept in this binding's own fields so
 * that unbind can detach their listeners later. unbind must run at most once after construction:
 * it clears the fragment's fields, removes every listener it set (including the single long-click
 * listener) and drops the stored views.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.MainMineTaskClickListener;
import app.user.callback.MainMineTreasureClickListener;
import app.user.callback.MainMineVipOpenClickListener;
import app.user.callback.MainMineTrendClickListener;
import app.user.callback.MainMineGiftClickListener;
import app.user.callback.MainMineServiceClickListener;
import app.user.callback.MainMineAttentionClickListener;
import app.user.callback.MainMineFansClickListener;
import app.user.callback.MainMineVisitorClickListener;
import app.user.callback.MainMineRecordClickListener;
import app.user.callback.MainMineVipClickListener;
import app.user.callback.MainMineVoiceClickListener;
import app.user.callback.MainMineEditClickListener;
import app.user.callback.MainMineWalletClickListener;
import app.user.callback.MainMineAvatarClickListener;
import app.user.callback.MainMineHeaderClickListener;
import app.user.callback.MainMineLongClickListener;
import app.user.callback.MainMineSettingsClickListener;
import app.user.callback.MainMineRoomStatClickListener;
import app.user.callback.MainMineShopClickListener;
import app.user.callback.MainMineTitleClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * 主页-我的页面
 */
public class MainMineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment currently bound. The constructor sets it and unbind resets it to null, which
     * unbind also uses to detect a second call.
     */
    public MainMineFragment target;

    /**
     * Tappable views are kept here only so that unbind can remove their listeners. Each one pairs
     * with one listener object created in the constructor.
     */
    public View avatarView;

    public View walletView;

    public View shopView;

    public View roomStatView;

    public View vipView;

    public View vipOpenView;

    public View trendView;

    public View giftView;

    public View serviceView;

    /**
     * The only view in this binding that carries both a click and a long-click listener, so unbind
     * must clear both on it.
     */
    public View settingView;

    public View taskView;

    public View userView;

    public View treasureView;

    public View attentionView;

    public View fansView;

    public View visitorView;

    public View recordView;

    public View titleView;

    public View editView;

    public View voiceView;

    /**
     * Every lookup runs against the supplied root view. A missing id or a view of the wrong type
     * makes the ButterKnife helper throw, and the quoted description is what its error message
     * names. Once this returns, all of the fragment's bound fields are non-null.
     */
    public MainMineFragment_ViewBinding(final MainMineFragment target, View view) {
        this.target = target;
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // The avatar is both a fragment field and a click target. It is found once, cast
        // separately, then stored in both the fragment and this binding.
        View avatarView = Utils.findRequiredView(view, R.id.hv_avatar, "field 'mHvAvatar' and method 'onViewClicked'");
        target.mHvAvatar = (VipHeadView) Utils.castView(avatarView, R.id.hv_avatar, "field 'mHvAvatar'", VipHeadView.class);
        this.avatarView = avatarView;
        // Each listener is handed this binding and the fragment; the click handling itself lives
        // in that listener class, not in this binding.
        avatarView.setOnClickListener(new MainMineHeaderClickListener(this, target));
        target.mTvNickName = (VipTextView) Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mTvOfficial = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tag_official, "field 'mTvOfficial'", TextView.class);
        target.mTvSjId = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
        target.mTvTreasure = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_treasure, "field 'mTvTreasure'", TextView.class);
        target.mTvAttention = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        target.mTvFans = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        target.mTvFansDelta = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_fans_delta, "field 'mTvFansDelta'", TextView.class);
        target.mTvVisitor = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mTvVisitorDelta = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_visitor_delta, "field 'mTvVisitorDelta'", TextView.class);
        target.mTvMyCoin = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
        // findRequiredView returns a plain View, so these fragment fields take the view with no
        // type check.
        target.mLayoutVipInfo = Utils.findRequiredView(view, R.id.layout_vip_info, "field 'mLayoutVipInfo'");
        target.mTvVipInfo = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_vip_info, "field 'mTvVipInfo'", TextView.class);
        target.mLayoutVipOpen = Utils.findRequiredView(view, R.id.layout_vip_open, "field 'mLayoutVipOpen'");
        target.mViewPointSetting = Utils.findRequiredView(view, R.id.view_point_setting, "field 'mViewPointSetting'");
        target.mViewPointTitle = Utils.findRequiredView(view, R.id.view_point_title, "field 'mViewPointTitle'");
        // From here on the views are needed only as click targets. The local variable and the
        // field point at the same view, and the field is what unbind later uses.
        View walletView = Utils.findRequiredView(view, R.id.layout_mine_wallet, "method 'onViewClicked'");
        this.walletView = walletView;
        walletView.setOnClickListener(new MainMineWalletClickListener(this, target));//钱包
        View shopView = Utils.findRequiredView(view, R.id.layout_mine_shop, "method 'onViewClicked'");
        this.shopView = shopView;
        shopView.setOnClickListener(new MainMineShopClickListener(this, target));//商城
        View roomStatView = Utils.findRequiredView(view, R.id.layout_mine_room_stat, "method 'onViewClicked'");
        this.roomStatView = roomStatView;
        roomStatView.setOnClickListener(new MainMineRoomStatClickListener(this, target));//房间统计
        View vipView = Utils.findRequiredView(view, R.id.layout_mine_vip, "method 'onViewClicked'");
        this.vipView = vipView;
        vipView.setOnClickListener(new MainMineVipClickListener(this, target));//VIP
        // tv_vip_open is a different id from layout_vip_open, which is bound above to a fragment
        // field. This view only gets a listener.
        View vipOpenView = Utils.findRequiredView(view, R.id.tv_vip_open, "method 'onViewClicked'");
        this.vipOpenView = vipOpenView;
        vipOpenView.setOnClickListener(new MainMineVipOpenClickListener(this, target));//开通VIP
        View trendView = Utils.findRequiredView(view, R.id.layout_mine_trend, "method 'onViewClicked'");
        this.trendView = trendView;
        trendView.setOnClickListener(new MainMineTrendClickListener(this, target));//动态
        View giftView = Utils.findRequiredView(view, R.id.layout_mine_gift, "method 'onViewClicked'");
        this.giftView = giftView;
        giftView.setOnClickListener(new MainMineGiftClickListener(this, target));//礼物
        View serviceView = Utils.findRequiredView(view, R.id.layout_mine_service, "method 'onViewClicked'");
        this.serviceView = serviceView;
        serviceView.setOnClickListener(new MainMineServiceClickListener(this, target));//客服
        // The settings area is the one view with two handlers, which is why its description names
        // both methods.
        View settingView = Utils.findRequiredView(view, R.id.layout_mine_setting, "method 'onViewClicked' and method 'onLongClick'");
        this.settingView = settingView;
        settingView.setOnClickListener(new MainMineSettingsClickListener(this, target));
        settingView.setOnLongClickListener(new MainMineLongClickListener(this, target)); //设置
        View taskView = Utils.findRequiredView(view, R.id.layout_mine_task, "method 'onViewClicked'");
        this.taskView = taskView;
        taskView.setOnClickListener(new MainMineTaskClickListener(this, target));//任务
        // This user area uses MainMineAvatarClickListener, a different class from the
        // MainMineHeaderClickListener attached to the avatar view. Check the class, not the id
        // name, when changing what a tap does.
        View userView = Utils.findRequiredView(view, R.id.layout_mine_user, "method 'onViewClicked'");
        this.userView = userView;
        userView.setOnClickListener(new MainMineAvatarClickListener(this, target));//用户
        View treasureView = Utils.findRequiredView(view, R.id.layout_treasure, "method 'onViewClicked'");
        this.treasureView = treasureView;
        treasureView.setOnClickListener(new MainMineTreasureClickListener(this, target));//宝石
        View attentionView = Utils.findRequiredView(view, R.id.layout_attention, "method 'onViewClicked'");
        this.attentionView = attentionView;
        attentionView.setOnClickListener(new MainMineAttentionClickListener(this, target));//关注
        View fansView = Utils.findRequiredView(view, R.id.layout_fans, "method 'onViewClicked'");
        this.fansView = fansView;
        fansView.setOnClickListener(new MainMineFansClickListener(this, target));//粉丝
        View visitorView = Utils.findRequiredView(view, R.id.layout_visitor, "method 'onViewClicked'");
        this.visitorView = visitorView;
        visitorView.setOnClickListener(new MainMineVisitorClickListener(this, target));//访客
        View recordView = Utils.findRequiredView(view, R.id.layout_mine_record, "method 'onViewClicked'");
        this.recordView = recordView;
        recordView.setOnClickListener(new MainMineRecordClickListener(this, target));//记录
        View titleView = Utils.findRequiredView(view, R.id.layout_mine_title, "method 'onViewClicked'");
        this.titleView = titleView;
        titleView.setOnClickListener(new MainMineTitleClickListener(this, target));//头衔
        View editView = Utils.findRequiredView(view, R.id.layout_edit, "method 'onViewClicked'");
        this.editView = editView;
        editView.setOnClickListener(new MainMineEditClickListener(this, target));//编辑
        View voiceView = Utils.findRequiredView(view, R.id.layout_mine_voice, "method 'onViewClicked'");
        this.voiceView = voiceView;
        voiceView.setOnClickListener(new MainMineVoiceClickListener(this, target));//声音
    }

    /**
     * Reverses the constructor. It reads target into a local and clears the field first, so a
     * second call finds null and throws instead of touching the views again.
     */
    @Override
    public void unbind() {
        MainMineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fragment's view fields drops its references to the layout's views even
        // while the fragment instance lives on.
        target.mRefresh = null;
        target.mHvAvatar = null;
        target.mTvNickName = null;
        target.mTvOfficial = null;
        target.mTvSjId = null;
        target.mTvTreasure = null;
        target.mTvAttention = null;
        target.mTvFans = null;
        target.mTvFansDelta = null;
        target.mTvVisitor = null;
        target.mTvVisitorDelta = null;
        target.mTvMyCoin = null;
        target.mLayoutVipInfo = null;
        target.mTvVipInfo = null;
        target.mLayoutVipOpen = null;
        target.mViewPointSetting = null;
        target.mViewPointTitle = null;

        // Each stored view first loses its listener, so later taps no longer reach listener
        // objects that hold the fragment; then the reference is dropped. The constructor sets all
        // of these fields, so none is null here.
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.walletView.setOnClickListener(null);
        this.walletView = null;
        this.shopView.setOnClickListener(null);
        this.shopView = null;
        this.roomStatView.setOnClickListener(null);
        this.roomStatView = null;
        this.vipView.setOnClickListener(null);
        this.vipView = null;
        this.vipOpenView.setOnClickListener(null);
        this.vipOpenView = null;
        this.trendView.setOnClickListener(null);
        this.trendView = null;
        this.giftView.setOnClickListener(null);
        this.giftView = null;
        this.serviceView.setOnClickListener(null);
        this.serviceView = null;
        // Both the click and the long-click listener set on the settings view are removed before
        // the reference is dropped.
        this.settingView.setOnClickListener(null);
        this.settingView.setOnLongClickListener(null);
        this.settingView = null;
        this.taskView.setOnClickListener(null);
        this.taskView = null;
        this.userView.setOnClickListener(null);
        this.userView = null;
        this.treasureView.setOnClickListener(null);
        this.treasureView = null;
        this.attentionView.setOnClickListener(null);
        this.attentionView = null;
        this.fansView.setOnClickListener(null);
        this.fansView = null;
        this.visitorView.setOnClickListener(null);
        this.visitorView = null;
        this.recordView.setOnClickListener(null);
        this.recordView = null;
        this.titleView.setOnClickListener(null);
        this.titleView = null;
        this.editView.setOnClickListener(null);
        this.editView = null;
        this.voiceView.setOnClickListener(null);
        this.voiceView = null;
    }
}
