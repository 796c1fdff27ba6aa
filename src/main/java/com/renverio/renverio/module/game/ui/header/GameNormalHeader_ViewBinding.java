/*
 * Wires the normal game header's views to the fields of GameNormalHeader after the base header
 * binding has run, and attaches click listeners to the follow, notice, close and online-user
 * areas. unbind reverses this in the opposite direction. It clears the header's fields, then
 * detaches and drops each click view, and then hands off to the base binding.
 */
package com.renverio.renverio.module.game.ui.header;

import butterknife.internal.Utils;

import app.game.voice.listeners.binding.click.header.GameNormalHeaderFollowClickListener;
import app.game.voice.listeners.binding.click.header.GameNormalHeaderNoticeClickListener;
import app.game.voice.listeners.binding.click.header.GameNormalHeaderOnlineUserClickListener;
import app.game.voice.listeners.binding.click.header.GameNormalHeaderCloseClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader_ViewBinding;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

public class GameNormalHeader_ViewBinding extends GameVoiceBaseHeader_ViewBinding {
  /**
   * The bound header. It is set to null on unbind, so a second unbind can be detected.
   */
  public GameNormalHeader target3;

  /**
   * Each click view is kept only so unbind can remove its listener.
   */
  public View followClickView;

  public View noticeClickView;

  public View closeClickView;

  public View onlineUserClickView;

  public GameNormalHeader_ViewBinding(GameNormalHeader target, View source) {
    // The base binding runs first, so its fields are set before this header's own lookups.
    super(target, source);

    this.target3 = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or has the wrong view type.
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", MarqueTextView.class);
    View view;
    // Found once and reused both for the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    followClickView = view;
    view.setOnClickListener(new GameNormalHeaderFollowClickListener(this,target));
    target.mViewOnlineUserAvatar = Utils.findRequiredViewAsType(source, R.id.view_online_user_avatar, "field 'mViewOnlineUserAvatar'", RoomOnlineUserAvatarView.class);
    target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
    target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
    target.mTvRoomAddr = Utils.findRequiredViewAsType(source, R.id.tv_room_addr, "field 'mTvRoomAddr'", TextView.class);
    target.mNetRttView = Utils.findRequiredViewAsType(source, R.id.rtt_view, "field 'mNetRttView'", NetRttView.class);
    target.mTvBarCountDown = Utils.findRequiredViewAsType(source, R.id.tv_bar_count_down, "field 'mTvBarCountDown'", TextView.class);
    target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'mLayoutCountDown'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    noticeClickView = view;
    view.setOnClickListener(new GameNormalHeaderNoticeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new GameNormalHeaderCloseClickListener(this,target));
    // This area has a click listener but no field on the header.
    view = Utils.findRequiredView(source, R.id.layout_online_user, "method 'onViewClicked'");
    onlineUserClickView = view;
    view.setOnClickListener(new GameNormalHeaderOnlineUserClickListener(this,target));
  }

  @Override
  public void unbind() {
    GameNormalHeader target = this.target3;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared." );
    this.target3 = null;

    // Drops the view references so the header no longer holds its layout.
    target.mTvRoomName = null;
    target.mIvFollow = null;
    target.mViewOnlineUserAvatar = null;
    target.mTvOnlineCount = null;
    target.mTvRoomId = null;
    target.mTvRoomAddr = null;
    target.mNetRttView = null;
    target.mTvBarCountDown = null;
    target.mLayoutCountDown = null;
    target.mTvNotice = null;
    target.mIvClose = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep the
    // listeners.
    followClickView.setOnClickListener(null);
    followClickView = null;

    noticeClickView.setOnClickListener(null);
    noticeClickView = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;

    onlineUserClickView.setOnClickListener(null);
    onlineUserClickView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
