/*
 * Carries the emoji panel's events into the message input. Standard emoji are inserted into the
 * input edit, the back key deletes text, and send reuses the panel's own send path. A custom
 * sticker is sent straight away as a custom message. The two add buttons open other screens
 * through the router.
 */
package app.chat.input.listeners;

import app.ui.widget.anim.emoji.EmojiManager;
import com.vanniktech.emoji.emoji.Emoji;
import app.lib.router.core.launcher.Router;

import android.view.KeyEvent;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

public class EmojiPanelCallback implements EmojiChatPanelView.PanelListener {

    public final MessageInputLayout panel;

    public EmojiPanelCallback(MessageInputLayout inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public void onEmojiSelected(Emoji key) {
        // The emoji is inserted through EmojiManager into the input edit rather than appended, so
        // where it lands is left to that helper.
        EmojiManager.insertEmoji(MessageInputLayout.getInputEdit(panel), key);
    }

    @Override
    public void onBackClick() {
        // Only an ACTION_DOWN delete event is dispatched, which makes the edit delete as if the
        // hardware delete key were pressed.
        MessageInputLayout.getInputEdit(panel).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent
                .KEYCODE_DEL));
    }

    @Override
    public void onSendClick() {
        // Goes through the same performSend path as the input bar's send buttons, so both behave
        // alike.
        MessageInputLayout.performSend(panel);
    }

    @Override
    public void onCustomAddClick() {

        // The route is built with no extras, unlike onAddClick.
        Router.getInstance().build("/chat/emoji")
                .navigation();
    }

    @Override
    public void onCustomEmojiSelected(String content, int width, int height) {
        // The sticker's name carries the selected content, and width and height are stored
        // alongside it.
        CustomStickerAttachment attachment = new CustomStickerAttachment();
        attachment.setName(content);
        attachment.setWidth(width);
        attachment.setHeight(height);
        // The message targets the container's current account and session type, and the fixed text
        // is passed as the custom message's content string.
        IMMessage message = MessageBuilder.createCustomMessage(MessageInputLayout.getContainer(panel).account,
                MessageInputLayout.getContainer(panel).sessionType, "贴图消息", attachment);
        // The message is handed to the container's proxy at once, with no confirmation step.
        MessageInputLayout.getContainer(panel).proxy.sendMessage(message);
    }

    @Override
    public void onAddClick() {
        // The session id extra is the container's account, so the opened screen knows which
        // conversation the choice belongs to.
        Router.getInstance().build("/chat/recommend/emoticons")
                .withString("EXTRA_SESSION_ID", MessageInputLayout.getContainer(panel).account)
                .navigation();


    }
}
