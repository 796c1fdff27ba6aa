/*
 * Settings screen for a one-to-one chat with another user. It reads the peer's profile from the
 * launching intent, fills the header, notification switch and blacklist label from it, and turns
 * clicks into IM SDK calls, repository requests or route navigation. onCreate must run
 * loadTargetInfo before initData, because initData and every click branch read targetInfo. The
 * view fields are filled by ChatSettingActivity_ViewBinding. Blacklist state lives in inBlackList:
 * initData seeds it from the SDK, and afterwards only the success callbacks of the two blacklist
 * requests change it and rewrite the button label.
 */
package com.renverio.renverio.module.chat.ui;

import app.chat.avchat.callback.MessageAlertCallback;
import app.repository.transform.UserRepository;
import ui.toast.ToastUtils;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

@Route(path = "/chat/setting")
public class ChatSettingActivity extends BaseActivity {

    public VipHeadView mIvAvatar;
    public VipTextView mTvUser;
    public TextView mTvSexAge;
    public TextView mTvAddr;
    public TextView mTvSjId;
    public TextView mTvTime;
    public Switch mSwitchAlert;
    public TextView mTvBlack;
    public LinearLayout mLayoutClearHistory;
    public LinearLayout mLayoutCallHistory;
    public LinearLayout mLayoutBlack;
    public LinearLayout mLayoutReport;
    public int mColorPrimary;
    public int mDp60;

    /**
     * Peer profile from the "EXTRA_TARGET_INFO" extra; it must be non-null before initData runs,
     * since nearly every method here dereferences it.
     */
    public BasicUserInfoBean targetInfo;
    /**
     * Chooses both the label of mTvBlack and what a tap on the black row does: remove at once when
     * true, or ask for confirmation first when false.
     */
    public boolean inBlackList;
    /**
     * Both dialogs are created on the first tap and reused on later taps, so their text is fixed
     * with the nickname known at that moment.
     */
    public CustomAlertDialog blackListDialog;
    public CustomAlertDialog clearHistoryDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
        setTitle(getString(R.string.chat_setting));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // Must come before initData, which reads targetInfo straight away.
        loadTargetInfo();
        initEvents();
        initData();
    }

    public final void loadTargetInfo() {
        targetInfo = getIntent().getParcelableExtra("EXTRA_TARGET_INFO");
    }

    public final void initData() {
        mIvAvatar.setHeadQuietly(targetInfo.getHead(), targetInfo.getHeadFrame());
        mTvUser.setVipText(targetInfo.getNickname(), targetInfo.getVip());
        mTvSexAge.setSelected(targetInfo.isWoman());
        mTvAddr.setText(targetInfo.getCity());
        // Joins the label resource, a full-width colon and the sid; a label L and sid 123 give
        // "L：123".
        mTvSjId.setText(String.format("%s：%s", getString(R.string.chat_setting_id), targetInfo.getSid()));
        // An empty or null city hides the text but keeps its space, because INVISIBLE is used
        // rather than GONE.
        mTvAddr.setVisibility(TextUtils.isEmpty(targetInfo.getCity()) ? View.INVISIBLE : View.VISIBLE);
        // Both the notify flag and the blacklist flag are read synchronously from the SDK's local
        // state, with no network round trip.
        boolean needNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(targetInfo.get_id());
        mSwitchAlert.setChecked(needNotify);
        inBlackList = NIMSDK.getFriendService().isInBlackList(targetInfo.get_id());
        // The label names the action the next tap will take: the remove text while listed, the
        // join text otherwise.
        mTvBlack.setText(inBlackList ? getString(R.string.black_list_remove) : getString(R.string.black_list_join));
    }

    public final void initEvents() {
    }

    public final void updateMessageNotify() {
        // A Switch toggles itself before its click listener runs, so isChecked() already holds the
        // new value that is sent to the SDK.
        boolean on = mSwitchAlert.isChecked();
        NIMClient.getService(FriendService.class)
                .setMessageNotify(targetInfo.get_id(), on)
                .setCallback(new MessageAlertCallback(ChatSettingActivity.this, on));
    }

    public final void clearChatHistory() {
        // Clears the local peer-to-peer history keyed by the peer id; the toast and event follow
        // at once, without waiting on any result.
        NIMClient.getService(MsgService.class)
                .clearChattingHistory(targetInfo.get_id(), SessionTypeEnum.P2P);
        ToastUtils.showSuccess(getString(R.string.clear_success));
        // Broadcasts the clear on the app EventBus for any subscriber keyed on this event type.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_CHAT_CLEAR_HISTORY"));
    }

    public final void addToBlackList() {
        // The request is kept in disposables. On success it sets the flag and relabels the button;
        // on error it only shows a failure toast, so inBlackList stays as it was.
        disposables.add(UserRepository.getInstance().blockUser(targetInfo.get_id())
                .subscribe(responseBean -> {
                    inBlackList = true;
                    ToastUtils.showSuccess(getString(R.string.black_list_join_success));
                    mTvBlack.setText(inBlackList ? getString(R.string.black_list_remove) : getString(R.string.black_list_join));
                }, throwable -> ToastUtils.showFailed(getString(R.string.black_list_join_failed))));
    }

    public final void removeFromBlackList() {
        // Counterpart of addToBlackList: success clears the flag and relabels the button, and
        // failure leaves both unchanged.
        disposables.add(UserRepository.getInstance().requestWxBind(targetInfo.get_id())
                .subscribe(responseBean -> {
                    inBlackList = false;
                    ToastUtils.showSuccess(getString(R.string.black_list_remove_success));
                    mTvBlack.setText(inBlackList ? getString(R.string.black_list_remove) : getString(R.string.black_list_join));
                }, throwable -> ToastUtils.showFailed(getString(R.string.black_list_remove_failed))));
    }

    /**
     * One dispatcher for the clickable views, keyed on view id; unmatched ids fall to default and
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", targetInfo.get_id())
                        .navigation();
                break;
            case R.id.switch_alert:
                updateMessageNotify();
                break;
            case R.id.layout_special_switch:
                ARouter.getInstance()
                        .build("/setting/special/follow")
                        .withString("id", targetInfo.get_id())
                        .navigation();
                break;
            // Builds a "user" share attachment from the peer profile and opens the user picker
            // with share type 2, passing the attachment as a Serializable extra.
            case R.id.layout_share: {
                CustomShareAttachment attachment = new CustomShareAttachment();
                attachment.setType("user");
                attachment.setAvatar(targetInfo.getHead());
                attachment.setId(targetInfo.get_id());
                attachment.setSid(targetInfo.getSid());
                attachment.setName(targetInfo.getNickname());
                ARouter.getInstance().build("/user/common/select")
                        .withInt("EXTRA_USER_SHARE_TYPE", 2)
                        .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                        .navigation();
                break;
            }
            // Same route as the avatar tap, plus ACTION_KEY_SHOW_RELATION set to true.
            case R.id.layout_relation:
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", targetInfo.get_id())
                        .withBoolean("ACTION_KEY_SHOW_RELATION", true)
                        .navigation();
                break;
            case R.id.layout_clear_history:
                if (null == clearHistoryDialog) {
                    clearHistoryDialog = new CustomAlertDialog(context)
                            .setContent(String.format(getString(R.string.chat_clear_chat_tip), targetInfo.getNickname()))
                            .setRightText(getString(R.string.ok))
                            .setDismissListener((CustomAlertDialog.OnRightClickListener) this::clearChatHistory);
                }
                clearHistoryDialog.show();
                break;
            case R.id.layout_black:
                // Removing needs no confirmation and returns at once; only joining the blacklist
                // goes through the dialog.
                if (inBlackList) {
                    removeFromBlackList();
                    return;
                }
                if (null == blackListDialog) {
                    blackListDialog = new CustomAlertDialog(context)
                            .setContent(String.format(getString(R.string.chat_black_list_join_tip), targetInfo.getNickname()))
                            .setRightText(getString(R.string.ok))
                            .setDismissListener((CustomAlertDialog.OnRightClickListener) this::addToBlackList);
                }
                blackListDialog.show();
                break;
            case R.id.layout_report:
                // Passes reporting to the application object with a fixed category string plus the
                // peer's id and nickname.
                App.getInstance().reportTarget("\u804a\u5929", targetInfo.get_id(), targetInfo.getNickname());
                break;
            default:
                break;
        }
    }
}
