/*
 * Connects BanManageActivity to its layout. Eight tip text views are found by id and stored in the
 * activity's fields, and eight clickable row layouts each get their own listener class built from
 * this binding and the activity. The rows are not stored in the activity; this binding keeps them
 * in its own view fields so unbind can remove their listeners. unbind clears the activity's
 * fields, removes every row listener and drops the row references, and it may run only once.
 */
package com.renverio.renverio.module.common.ui;

import butterknife.internal.Utils;

import app.ui.gain.dialog.reward.activity.BanManageOpenRoomClickListener;
import app.ui.gain.dialog.reward.activity.BanManageLoginClickListener;
import app.ui.gain.dialog.reward.activity.BanManagePostTrendClickListener;
import app.ui.gain.dialog.reward.activity.BanManageCommentClickListener;
import app.ui.gain.dialog.reward.activity.BanManageStrangerMessageClickListener;
import app.ui.gain.dialog.reward.activity.BanManageUpMicClickListener;
import app.ui.gain.dialog.reward.activity.BanManageRoomChatClickListener;
import app.ui.gain.dialog.reward.activity.BanManageSendMessageToNewClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class BanManageActivity_ViewBinding implements Unbinder {
  public BanManageActivity target;

  public View loginView;

  public View openRoomView;

  public View postTrendView;

  public View commentView;

  public View strangerMessageView;

  public View roomChatView;

  public View upMicView;

  public View sendMessageToNewView;

  public BanManageActivity_ViewBinding(BanManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, and the message
    // names the field. These tip fields are the ones loadBanData shows and hides.
    target.mTvTipBanLogin = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_login, "field 'mTvTipBanLogin'", TextView.class);
    target.mTvTipBanOpenRoom = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_open_room, "field 'mTvTipBanOpenRoom'", TextView.class);
    target.mTvTipBanPostTrend = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_post_trend, "field 'mTvTipBanPostTrend'", TextView.class);
    target.mTvTipBanComment = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_comment, "field 'mTvTipBanComment'", TextView.class);
    target.mTvTipBanStrangerMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_stranger_message, "field 'mTvTipBanStrangerMessage'", TextView.class);
    target.mTvTipBanRoomChat = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_room_chat, "field 'mTvTipBanRoomChat'", TextView.class);
    target.mTvTipBanUpMic = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_up_mic, "field 'mTvTipBanUpMic'", TextView.class);
    target.mTvTipBanSendMessageToNew = Utils.findRequiredViewAsType(source, R.id.tv_tip_ban_send_message_to_new, "field 'mTvTipBanSendMessageToNew'", TextView.class);
    // The description string only names onViewClicked for the error message. The row is found as a
    // plain View and never cast.
    View view = Utils.findRequiredView(source, R.id.layout_ban_login, "method 'onViewClicked'");
    // One local variable is reused for all eight rows, so each row must be saved to its field
    // before the next lookup overwrites it.
    loginView = view;
    view.setOnClickListener(new BanManageLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_ban_open_room, "method 'onViewClicked'");
    openRoomView = view;
    view.setOnClickListener(new BanManageOpenRoomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_ban_post_trend, "method 'onViewClicked'");
    postTrendView = view;
    view.setOnClickListener(new BanManagePostTrendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_ban_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new BanManageCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_ban_stranger_message, "method 'onViewClicked'");
    strangerMessageView = view;
    view.setOnClickListener(new BanManageStrangerMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_ban_room_chat, "method 'onViewClicked'");
    roomChatView = view;
    view.setOnClickListener(new BanManageRoomChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_ban_up_mic, "method 'onViewClicked'");
    upMicView = view;
    view.setOnClickListener(new BanManageUpMicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_ban_send_message_to_new, "method 'onViewClicked'");
    sendMessageToNewView = view;
    view.setOnClickListener(new BanManageSendMessageToNewClickListener(this, target));
  }

  @Override
  public void unbind() {
    BanManageActivity target = this.target;
    // A second call finds target already nulled and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds the tip views, so any code that touches them later
    // gets null.
    target.mTvTipBanLogin = null;
    target.mTvTipBanOpenRoom = null;
    target.mTvTipBanPostTrend = null;
    target.mTvTipBanComment = null;
    target.mTvTipBanStrangerMessage = null;
    target.mTvTipBanRoomChat = null;
    target.mTvTipBanUpMic = null;
    target.mTvTipBanSendMessageToNew = null;

    // Each listener is removed before its reference is dropped, because once the field is nulled
    // this binding has no other way to reach that row.
    loginView.setOnClickListener(null);
    loginView = null;
    openRoomView.setOnClickListener(null);
    openRoomView = null;
    postTrendView.setOnClickListener(null);
    postTrendView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    strangerMessageView.setOnClickListener(null);
    strangerMessageView = null;
    roomChatView.setOnClickListener(null);
    roomChatView = null;
    upMicView.setOnClickListener(null);
    upMicView = null;
    sendMessageToNewView.setOnClickListener(null);
    sendMessageToNewView = null;
  }
}
