/*
 * Binds one row of a recycled recent-conversation list. convert looks up its six child views from
 * the holder on every call, then fills them from the NimRecentContactBean. For a team session, the
 * avatar and name come from the IM team provider. Otherwise they come from the bean's attached
 * user info, with the contact id as the last fallback. The last message becomes a one-line summary
 * that MoonUtil renders with emoji images, followed by the time, send-status icon and unread
 * badge.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.chat.input.listeners.MessageTextHelper;
import app.common.util.CdnUrl;
import app.common.util.TimeFormatUtils;

import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.widget.VipHeadView;

/**
 * 最近联系人条目: avatar, name, last message, time, unread count and the send status of the last
 * message.
 */
public class RecentViewCommonHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, NimRecentContactBean> {

    /**
     * These fields are reassigned on each convert, so after a bind they refer to the views of the
     * row just bound.
     */
    public VipHeadView imgHead;
    public TextView tvNickname;
    public TextView tvMessage;
    public TextView tvDatetime;
    public TextView tvUnread;
    public ImageView imgMsgStatus;

    public RecentViewCommonHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, NimRecentContactBean recent, int position, boolean isScrolling) {
        imgHead = holder.getView(R.id.img_head);
        tvNickname = holder.getView(R.id.tv_nick_name);
        tvMessage = holder.getView(R.id.tv_message);
        tvDatetime = holder.getView(R.id.tv_date_time);
        tvUnread = holder.getView(R.id.unread_number_tip);
        imgMsgStatus = holder.getView(R.id.img_msg_status);

        loadPortrait(recent);
        tvNickname.setText(getName(recent));
        MoonUtil.identifyFaceExpression(holder.getContext(), tvMessage, getContent(recent), ImageSpan.ALIGN_BOTTOM);
        // A time of zero or below leaves the label empty instead of formatting it.
        tvDatetime.setText(recent.getTime() > 0 ? TimeFormatUtils.formatChatTime(recent.getTime()) : "");
        updateMsgStatus(recent);
        updateUnread(recent.getUnreadCount());
    }

    /**
     * Users show their avatar; a team shows its icon.
     */
    public void loadPortrait(NimRecentContactBean recent) {
        // When the team provider has no team for the id, a null url is passed to setHeadQuietly,
        // and the team icon is skipped.
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(recent.getContactId());
            imgHead.setHeadQuietly(team == null ? null : CdnUrl.getGroupUrl(team.getIcon()), null);
        } else if (recent.getUserInfoBean() != null) {
            BasicUserInfoBean user = recent.getUserInfoBean();
            imgHead.setHeadQuietly(CdnUrl.getHeadUrl(user.getHead()), user.getHeadFrame());
        } else {
            // Without attached user info, the head view loads the avatar itself from the contact
            // id.
            imgHead.loadUserAvatar(recent.getContactId());
        }
    }

    /**
     * Fallback order: for a team, its name or else the contact id. For a user, the nickname from
     * user info, then fromNick, then the contact id. For example, an empty nickname and empty
     * fromNick give the contact id.
     */
    public String getName(NimRecentContactBean recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(recent.getContactId());
            return team == null ? recent.getContactId() : team.getName();
        }
        if (recent.getUserInfoBean() != null && !TextUtils.isEmpty(recent.getUserInfoBean().getNickname())) {
            return recent.getUserInfoBean().getNickname();
        }
        return TextUtils.isEmpty(recent.getFromNick()) ? recent.getContactId() : recent.getFromNick();
    }

    public String getContent(NimRecentContactBean recent) {
        // Kept as a separate public method from descOfMsg, so either can be overridden in a
        // subclass.
        return descOfMsg(recent);
    }

    /**
     * Text and tips show their content; anything else its summary label.
     */
    public String descOfMsg(NimRecentContactBean recent) {
        // Image, audio and video get fixed labels, and custom messages get MessageTextHelper's
        // attachment summary. Other types return their content, with null turned into an empty
        // string so MoonUtil always gets text.
        switch (recent.getMsgType()) {
            case image:
                return "[图片]";
            case audio:
                return "[语音消息]";
            case video:
                return "[视频]";
            case custom:
                return MessageTextHelper.attachmentSummary(recent.getAttachment());
            default:
                return recent.getContent() == null ? "" : recent.getContent();
        }
    }

    /**
     * Only fail and sending show an icon. Every other status hides it, so a recycled row never
     * keeps the previous conversation's icon.
     */
    public void updateMsgStatus(NimRecentContactBean recent) {
        MsgStatusEnum status = recent.getMsgStatus();
        if (status == MsgStatusEnum.fail) {
            imgMsgStatus.setImageResource(R.drawable.nim_g_ic_failed_small);
            imgMsgStatus.setVisibility(View.VISIBLE);
        } else if (status == MsgStatusEnum.sending) {
            imgMsgStatus.setImageResource(R.drawable.nim_recent_contact_ic_sending);
            imgMsgStatus.setVisibility(View.VISIBLE);
        } else {
            imgMsgStatus.setVisibility(View.GONE);
        }
    }

    /**
     * More than 99 shows "99+".
     */
    public void updateUnread(int unreadNum) {
        // Zero or a negative count hides the badge. For example, 99 shows "99", and 100 shows
        // "99+".
        if (unreadNum > 0) {
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }
}
