/*
 * Shows and edits a target user's bans across eight features. onCreate reads the user id from the
 * intent and calls loadBanData, which fetches the ban record, keeps it in banData and shows each
 * feature's tip only while that feature's end time is later than the server time. Tapping a
 * feature row opens BanManageDialog with that feature's title, end time and reason. The dialog's
 * callback then reloads the record so the tips match the change.
 */
package com.renverio.renverio.module.common.ui;

import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import ui.toast.ToastUtils;
import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.module.common.dialog.BanManageDialog;

/**
 * ARouter registers the activity under this path so it can be opened by route.
 */
@Route(path = "/developer/ban/manage")
public class BanManageActivity extends BaseActivity {

    public String userId;
    public UserBanDataBean banData;

    public TextView mTvTipBanLogin;
    public TextView mTvTipBanOpenRoom;
    public TextView mTvTipBanPostTrend;
    public TextView mTvTipBanComment;
    public TextView mTvTipBanStrangerMessage;
    public TextView mTvTipBanRoomChat;
    public TextView mTvTipBanUpMic;
    public TextView mTvTipBanSendMessageToNew;

    /**
     * 展示封禁弹窗
     */
    public final void showBanDialog(String tip, float endTime, String reason) {
        // The dialog gets userId as its target, and its callback reloads the record whatever value
        // isSuccess carries.
        new BanManageDialog(context)
                .setTitle(tip)
                .setTargetId(userId)
                .setEndTime(endTime)
                .setReason(reason)
                .setCallback(isSuccess -> loadBanData())
                .show();
    }

    /**
     * 封禁数据
     */
    public final void loadBanData() {
        // The subscription goes into the inherited disposables container. On an error,
        // toastThrowable shows a toast, and banData and the tips stay as they were.
        disposables.add(UserRelationApi.getInstance()
                .getUserBanRecords(userId)
                .subscribe(userBanDataBean -> {
                    this.banData = userBanDataBean;

                    // Server time is divided by 1000 and truncated, so the end timestamps are
                    // compared in whole seconds. For example, 90500 ms becomes 90, so an end of
                    // 120 shows the tip, while an end of 90 or less hides it.
                    long serverTime = UserDataManager.getInstance().getServerTime() / 1000;

                    // INVISIBLE rather than GONE keeps each hidden tip's space in the layout.
                    mTvTipBanLogin.setVisibility(userBanDataBean.getEndTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanOpenRoom.setVisibility(userBanDataBean.getRoomendTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanPostTrend.setVisibility(userBanDataBean.getDongtaiendTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanComment.setVisibility(userBanDataBean.getCommentendTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanStrangerMessage.setVisibility(userBanDataBean.getStrangerMsgendTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanRoomChat.setVisibility(userBanDataBean.getRoomChatendTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanUpMic.setVisibility(userBanDataBean.getRoomSeatendTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanSendMessageToNew.setVisibility(userBanDataBean.getMsg2NewUserendTs() > serverTime ? View.VISIBLE : View.INVISIBLE);
                }, ToastUtils::toastThrowable));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks up the tip
        // views and clickable rows inside it.
        setContentView(R.layout.activity_ban_manage);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        setTitle("封禁管理");
        setTitleBarBackground(R.color.color_f8);
        // getStringExtra returns null when the extra is missing, and that null is then passed on
        // as the user id to the fetch and to the dialog.
        userId = getIntent().getStringExtra("EXTRA_USER_ID");
        loadBanData();
    }

    public void onViewClicked(View view) {
        if (banData == null) {
            return;
        }
        // Each row maps to its own title, end timestamp and reason getter. The login row uses the
        // unprefixed getEndTs and getReason.
        switch (view.getId()) {
            case R.id.layout_ban_login:
                showBanDialog("禁止登陆", banData.getEndTs(), banData.getReason());
                break;
            case R.id.layout_ban_open_room:
                showBanDialog("禁止开房", banData.getRoomendTs(), banData.getRoomreason());
                break;
            case R.id.layout_ban_post_trend:
                showBanDialog("禁止发动态", banData.getDongtaiendTs(), banData.getDongtaireason());
                break;
            case R.id.layout_ban_comment:
                showBanDialog("禁止评论", banData.getCommentendTs(), banData.getCommentreason());
                break;
            case R.id.layout_ban_stranger_message:
                showBanDialog("禁止陌生人消息", banData.getStrangerMsgendTs(), banData.getStrangerMsgreason());
                break;
            case R.id.layout_ban_room_chat:
                showBanDialog("禁止房间聊天", banData.getRoomChatendTs(), banData.getRoomChatreason());
                break;
            case R.id.layout_ban_up_mic:
                showBanDialog("禁止上麦", banData.getRoomSeatendTs(), banData.getRoomSeatreason());
                break;
            case R.id.layout_ban_send_message_to_new:
                showBanDialog("禁止给萌新发消息", banData.getMsg2NewUserendTs(), banData.getMsg2NewUserreason());
                break;
            default:
                break;
        }
    }
}
