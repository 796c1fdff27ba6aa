/*
 * Relays the chat input panel's events to the hosting chat activity. Emoji go into its input
 * field, and delete and send act on that field. Stickers go out at once as custom messages for the
 * container's session, and the add buttons open screens by route.
 */
package app.chat.avchat.callback;

import com.vanniktech.emoji.emoji.Emoji;
import app.ui.widget.anim.emoji.EmojiManager;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.KeyEvent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

public class ChatInputPanelListener implements EmojiChatPanelView.PanelListener {
    public final ChatBaseActivity activity;
    public final Container container;

    public ChatInputPanelListener(ChatBaseActivity chatBaseActivity, Container container) {
        this.activity = chatBaseActivity;
        this.container = container;
    }

    public void onEmojiSelected(Emoji key) {
        EmojiManager.insertEmoji(this.activity.mEtSystemInput, key);
    }

    public void onBackClick() {
        // Sends one key-down event (action 0 is ACTION_DOWN, code 67 is KEYCODE_DEL), so the field
        // deletes as the delete key would; no key-up follows.
        this.activity.mEtSystemInput.dispatchKeyEvent(new KeyEvent(0, 67));
    }

    public void onSendClick() {
        ChatBaseActivity.sendInputTextFrom(this.activity);
    }

    public void onCustomAddClick() {
        ARouter.getInstance().build("/chat/emoji").navigation();
    }

    public void onCustomEmojiSelected(String emoji, int width, int height) {
        // The sticker's name and pixel size travel in the attachment, and the fixed string is the
        // message's text content.
        CustomStickerAttachment attachment = new CustomStickerAttachment();
        attachment.setName(emoji);
        attachment.setWidth(width);
        attachment.setHeight(height);
        this.activity.sendMessage(MessageBuilder.createCustomMessage(this.container.account, this.container.sessionType, "贴图消息", attachment));
    }

    public void onAddClick() {
        // The session account goes along as EXTRA_SESSION_ID.
        ARouter.getInstance().build("/chat/recommend/emoticons").withString("EXTRA_SESSION_ID", this.container.account).navigation();
    }
}
