/*
 * Routes clicks from the chat input bar by view id. Most feature buttons are blocked while
 * getAudioMode reports true and show the session-disabled tip instead. Otherwise each one runs a
 * BaseAction at a fixed index of the panel's action list: 0 audio call, 1 video call, 2 capture, 4
 * the tv icon, 5 dice and 6 cycles. The photo buttons first request storage permission and go on
 * in a permission callback. The audio button toggles voice input, and both send views call
 * performSend.
 */
package app.chat.input.listeners;

import ui.toast.ToastUtils;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;

public class InputBarClickListener implements View.OnClickListener {

    public final MessageInputLayout panel;

    public InputBarClickListener(MessageInputLayout inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here are ignored.
        switch (v.getId()) {
            // 视频通话
            case R.id.iv_input_call_video:
                // Every gated case repeats this check so the action is never reached while
                // getAudioMode is true.
                if (MessageInputLayout.getAudioMode(panel)) {
                    ToastUtils.showError(panel.getSessionDisabledTip());
                }
                else {
                    ((BaseAction) MessageInputLayout.getActions(panel).get(1)).onClick();
                }
                break;
            //拍摄
            case R.id.iv_input_take:
                if (MessageInputLayout.getAudioMode(panel)) {
                    ToastUtils.showError(panel.getSessionDisabledTip());
                }
                else {
                    ((BaseAction) MessageInputLayout.getActions(panel).get(2)).onClick();
                }
                break;
            // 音频通话
            case R.id.iv_input_call_audio:
                if (MessageInputLayout.getAudioMode(panel)) {
                    ToastUtils.showError(panel.getSessionDisabledTip());
                }
                else {
                    ((BaseAction) MessageInputLayout.getActions(panel).get(0)).onClick();
                }
                break;
            case R.id.iv_input_tv:
                if (MessageInputLayout.getAudioMode(panel)) {
                    ToastUtils.showError(panel.getSessionDisabledTip());
                }
                else {
                    ((BaseAction) MessageInputLayout.getActions(panel).get(4)).onClick();
                }
                break;
            // 照片
            case R.id.iv_input_photo:
                if (MessageInputLayout.getAudioMode(panel)) {
                    ToastUtils.showError(panel.getSessionDisabledTip());
                } else {
                    // Storage write permission is requested against the container's activity, and
                    // on grant AlbumPermissionCallback shows the capture/pick sheet.
                    XXPermissions request = XXPermissions.with(MessageInputLayout.getContainer(panel).activity);
                    request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // The callback gets this listener so it can reach the panel through
                    // clickListener.panel.
                    request.request(new AlbumPermissionCallback(InputBarClickListener.this));
                }
                break;
            // Unlike the photo button, this one is not gated by getAudioMode, and its result goes
            // to SystemAlbumPermissionCallback.
            case R.id.iv_system_input_photo: {
                XXPermissions request = XXPermissions.with(MessageInputLayout.getContainer(panel).activity);
                request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.request(new SystemAlbumPermissionCallback(InputBarClickListener.this));
                break;
            }
            //骰子
            case R.id.iv_input_dice:
                if (MessageInputLayout.getAudioMode(panel)) {
                    ToastUtils.showError(panel.getSessionDisabledTip());
                }
                else {
                    ((BaseAction) MessageInputLayout.getActions(panel).get(5)).onClick();
                }
                break;
            //转圈圈
            case R.id.iv_input_cycles:
                if (MessageInputLayout.getAudioMode(panel)) {
                    ToastUtils.showError(panel.getSessionDisabledTip());
                }
                else {
                    ((BaseAction) MessageInputLayout.getActions(panel).get(6)).onClick();
                }
                break;
            // 显示/隐藏语音布局
            case R.id.iv_input_audio:

                // The checks run only when audio is about to be switched on, that is, when the
                // button is not yet selected; switching audio off is always allowed.
                if (!MessageInputLayout.getAudioButton(panel).isSelected()) {
                    // 语音按钮触发的禁言提示
                    if (MessageInputLayout.getAudioMode(panel)) {
                        ToastUtils.showError(panel.getSessionDisabledTip());
                        break;
                    }
                    // When this returns false, break leaves the audio state unchanged.
                    if (!App.getInstance().checkNotInCallOrRoomNoTip()) {
                        break;
                    }
                }
                // Emoji is deselected first so that emoji and audio are never shown as selected
                // together.
                MessageInputLayout.getEmojiButton(panel).setSelected(false);
                // The new state is the inverse of the audio button's current selection, so each
                // click flips it.
                panel.setAudioSelected(!MessageInputLayout.getAudioButton(panel).isSelected());

                break;
            // send
            case R.id.iv_input_send:
            // Both send views fall through to the same send path.
            case R.id.tv_send:
                MessageInputLayout.performSend(panel);
                break;
        }
    }
}
