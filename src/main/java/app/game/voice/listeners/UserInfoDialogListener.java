/*
 * Handles the user info dialog's gift, mention and report actions. It builds a gift recipient
 * list, reopens input prefilled with a mention, or files a report through the App singleton.
 */
package app.game.voice.listeners;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link UserInfoDialog} 动作回调的实现，委派给 activity。
 */
public class UserInfoDialogListener implements UserInfoDialog.OnUserInfoActionListener {
    public final GameVoiceBaseActivity activity;

    public UserInfoDialogListener(GameVoiceBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGiftClick(OtherUserInfo userInfo) {
        // The dialog is dismissed before the room id check, so it closes even when no gift dialog
        // follows.
        GameVoiceBaseActivity.getUserInfoDialog(activity).dismiss();
        if (TextUtils.isEmpty(activity.roomId)) {
            return;
        }
        List<RoomGiftUserBean> userBeanList = new ArrayList<>();
        RoomGiftUserBean user = new RoomGiftUserBean();
        // A GameUserInfoBean is filled with head, nickname, sex and id from the dialog's user. It
        // becomes the only recipient in the list.
        BasicUserInfoBean userInfoBean = new GameUserInfoBean();
        userInfoBean.setHead(userInfo.getHead());
        userInfoBean.setNickname(userInfo.getNickname());
        userInfoBean.setSex(userInfo.getSex());
        userInfoBean.set_id(userInfo.get_id());
        user.setUser(userInfoBean);
        userBeanList.add(user);
        activity.showGiftDialog(userBeanList, true);
    }

    @Override
    public void onAitClick(OtherUserInfo userInfo) {
        // A non-empty reason means speaking is blocked. The reason is shown, and the user info
        // dialog stays open.
        String gameInputReason = activity.getSpeakForbiddenReason();
        if (!TextUtils.isEmpty(gameInputReason)) {
            activity.showToast(gameInputReason);
            return;
        }
        // Any open input window is closed first, so showInputWithText starts from the mention
        // text.
        if (activity.inputWindow != null && activity.inputWindow.isShowing()) {
            activity.inputWindow.dismiss();
        }
        GameVoiceBaseActivity.getUserInfoDialog(activity).dismiss();
        // For example, nickname abc gives "@abc " with a trailing space, so typed text starts
        // after the mention.
        String nick = String.format("@%s ", userInfo.getNickname());
        activity.showInputWithText(nick, false);
    }

    @Override
    public void onReportClick(OtherUserInfo userInfo) {
        // The report uses a fixed source label plus the user's id and nickname. The dialog is left
        // open.
        App.getInstance().reportTarget("聊天", userInfo.get_id(), userInfo.getNickname());
    }
}
