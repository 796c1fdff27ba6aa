/*
 * Renders a chat item for a custom audio or video call record, and a tap on it can offer a new
 * call. bindContentView first sets the failed-call icon and the text colour by direction: black
 * icons with the title colour for received messages, white for sent ones. refreshContent then
 * swaps in the success icon, but only for state 0, and sets the status text from the attachment
 * state. Both steps cast the attachment to CustomAvchatAttachment, so this holder suits only
 * messages that carry that attachment. A tap shows a confirmation dialog only when the adapter's
 * basic user info marks the peer as a friend.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.util.DateUtils;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class MsgViewHolderAVChatCustom extends MsgViewHolderBase {

    public ImageView typeImage;
    public TextView statusLabel;

    public MsgViewHolderAVChatCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        typeImage = (ImageView) findViewById(R.id.message_item_avchat_type_img);
        statusLabel = (TextView) findViewById(R.id.message_item_avchat_state);
    }

    @Override
    public void bindContentView() {
        // With no attachment the method returns at once, so the views keep whatever content was
        // last bound to them.
        if (message.getAttachment() == null) {
            return;
        }
        // Order matters: layoutByDirection sets the failed icon, and refreshContent replaces it
        // for completed calls. Swapping the two calls would leave failed icons on completed calls.
        layoutByDirection();
        refreshContent();
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_avchat;
    }

    /**
     * Any type other than "audio" gets the video icons.
     */
    private void layoutByDirection() {
        CustomAvchatAttachment attachment = (CustomAvchatAttachment) message.getAttachment();
        if (isReceivedMessage()) {
            if (attachment.getType().equals("audio")) {
                typeImage.setImageResource(R.mipmap.ic_chat_avchat_audio_failed_black);
            } else {
                typeImage.setImageResource(R.mipmap.ic_chat_avchat_video_failed_black);
            }
            statusLabel.setTextColor(context.getResources().getColor(R.color.text_title_color));
        } else {
            if (attachment.getType().equals("audio")) {
                typeImage.setImageResource(R.mipmap.ic_chat_avchat_audio_failed_white);
            } else {
                typeImage.setImageResource(R.mipmap.ic_chat_avchat_video_failed_white);
            }
            statusLabel.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Maps the attachment state to status text. State 0 shows the duration through
     * DateUtils.formatMinutesSeconds, states 1 and 3 use fixed strings, and states 2 and 4 pick a
     * string by direction.
     */
    private void refreshContent() {
        CustomAvchatAttachment attachment = (CustomAvchatAttachment) message.getAttachment();
        String text = "";
        switch (attachment.getState()) {
            case 0:
                text = DateUtils.formatMinutesSeconds(attachment.getDuration());
                if (isReceivedMessage()) {
                    if (attachment.getType().equals("audio")) {
                        typeImage.setImageResource(R.mipmap.ic_chat_avchat_audio_success_black);
                    } else {
                        typeImage.setImageResource(R.mipmap.ic_chat_avchat_video_success_black);
                    }
                } else {
                    if (attachment.getType().equals("audio")) {
                        typeImage.setImageResource(R.mipmap.ic_chat_avchat_audio_success_white);
                    } else {
                        typeImage.setImageResource(R.mipmap.ic_chat_avchat_video_success_white);
                    }
                }
                break;
            case 1:
                text = context.getString(R.string.avchat_no_pick_up);
                break;
            case 2:
                // Incoming messages get avchat_has_reject and outgoing ones get
                // avchat_be_rejected.
                text = context.getString(message.getDirect() == MsgDirectionEnum.In
                        ? R.string.avchat_has_reject
                        : R.string.avchat_be_rejected);
                break;
            case 3:
                text = context.getString(R.string.avchat_cancel);
                break;
            case 4:
                text = context.getString(message.getDirect() == MsgDirectionEnum.In
                        ? R.string.avchat_has_reject
                        : R.string.avchat_be_rejected);
                break;
            // An unknown state falls through with the empty text, which clears any status left
            // from an earlier bind.
            default:
        }
        statusLabel.setText(text);
    }

    @Override
    public void onItemClick() {
        // Base click handling runs before the friend check.
        super.onItemClick();
        BasicUserInfoBean basicUserInfoBean = getMsgAdapter().getBasicUserInfo();
        // A null user info or a peer who is not a friend skips the dialog without any message.
        if (basicUserInfoBean != null && basicUserInfoBean.isFriend()) {
            showTipDialog();
        }
    }

    private void showTipDialog() {
        // TextUtils.equals makes a null type count as video here.
        boolean isAudio = TextUtils.equals(((CustomAvchatAttachment) message.getAttachment()).getType(), "audio");
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        // The right button starts a call to the message's session id with the same audio or video
        // choice; the left button has no listener set here.
        dialog.setContent(String.format("确定要与对方进行%s通话", isAudio ? "语音" : "视频"))
                .setTitle("提示")
                .setLeftText("下次")
                .setRightText("确定")
                .setOnRightClickListener(() -> App.getInstance().startCall(message.getSessionId(), isAudio))
                .show();
    }
}
