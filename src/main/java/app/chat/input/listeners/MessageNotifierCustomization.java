/*
 * Supplies notification text for chat messages to the messaging SDK. Revoked messages always read
 * as a fixed revoke tip, and tickers only name the sender. Notification content is the message
 * text, or its push content when the text is empty. A recognised custom attachment then overrides
 * that with a bracketed label, or with a prop card's name.
 */
package app.chat.input.listeners;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomCpDiaryAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.nim.custom.CustomSystemActivityAttachment;
import com.renverio.renverio.nim.custom.CustomSystemBroadcastAttachment;
import com.renverio.renverio.nim.custom.CustomSystemPunishmentAttachment;
import com.renverio.renverio.nim.custom.CustomSystemTextAttachment;
import com.renverio.renverio.nim.custom.CustomSystemVipChangeAttachment;

public final class MessageNotifierCustomization extends MessageNotifierCustomizationCompat {

    @Override
    public String makeRevokeMsgTip(String s, IMMessage imMessage) {
        // The revoking account and the message are ignored; the tip is the same for every revoke.
        return "消息已撤回";
    }

    @Override
    public CharSequence makeNotifyContentChars(String account, IMMessage imMessage) {
        String msgTips = imMessage.getContent();
        // Push content is used only when the message content is empty, and it may itself be empty.
        if (TextUtils.isEmpty(msgTips)) {
            msgTips = imMessage.getPushContent();
        }

        // Attachment checks come after the text fallback, so any matching attachment type replaces
        // the text entirely. Five system-style types share one label.
        MsgAttachment attachment = imMessage.getAttachment();
        if (attachment instanceof CustomStickerAttachment) {
            msgTips = "[贴图表情]";
        } else if (attachment instanceof CustomGiftAttachment) {
            msgTips = "[礼物]";
        } else if (attachment instanceof CustomSystemBroadcastAttachment) {
            msgTips = "[系统消息]";
        } else if (attachment instanceof CustomSystemActivityAttachment) {
            msgTips = "[活动消息]";
        } else if (attachment instanceof CustomSystemPunishmentAttachment) {
            msgTips = "[系统消息]";
        } else if (attachment instanceof CustomSystemVipChangeAttachment) {
            msgTips = "[系统消息]";
        } else if (attachment instanceof CustomCozyTipAttachment) {
            msgTips = "[系统消息]";
        } else if (attachment instanceof CustomSystemTextAttachment) {
            msgTips = "[系统消息]";
        } else if (attachment instanceof CustomPropCardAttachment) {
            CustomPropCardAttachment propCardAttachment = (CustomPropCardAttachment) attachment;
            // Prop cards show the card's own name instead of a fixed label.
            msgTips = propCardAttachment.getCardInfo().getName();
        } else if (attachment instanceof CustomRelationAttachment) {
            msgTips = "[关系申请]";
        } else if (attachment instanceof CustomCpDiaryAttachment) {
            msgTips = "[情侣日记]";
        }

        // Result is "account:tips". For example, account "a1" with a gift attachment yields
        // "a1:[礼物]".
        return String.format("%s:%s", account, msgTips);
    }

    @Override
    public CharSequence makeTickerChars(String account, IMMessage imMessage) {
        // Ticker text names only the account and never includes message content.
        return String.format("%s有新消息", account);
    }
}
