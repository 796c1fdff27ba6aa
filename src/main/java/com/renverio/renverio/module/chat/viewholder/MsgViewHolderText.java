/*
 * Binds plain text chat messages. The text color comes from the message direction and the bubble
 * config, and @-mentions aimed at the current user are highlighted in red for received force-push
 * messages. bindContentView runs layoutDirection first so that the bubble config can override its
 * default color, then builds a SpannableString from getDisplayText, adds the mention spans and
 * hands the result to MoonUtil. Subclasses can change the shown text by overriding getDisplayText.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.manager.UserDataManager;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.chat.ChatBubbleBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本消息的ViewHolder
 */

public class MsgViewHolderText extends MsgViewHolderBase {

    public TextView bodyTextView;
    public int mTextColor;
    public int mTextColorRight;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_text;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        // This must run before setBubbleConfig; otherwise the direction default would overwrite a
        // configured color.
        layoutDirection();
        setBubbleConfig(mChatBubbleBean);
        // Listeners are set again on every bind because holders are reused for other messages.
        bodyTextView.setOnClickListener(v -> onItemClick());

        String content;
        content = getDisplayText();

        SpannableString spannable = new SpannableString(content);
        MemberPushOption pushOption = message.getMemberPushOption();
        // Mention highlighting applies only to incoming messages that force-push to members.
        if (isReceivedMessage() && pushOption != null && pushOption.isForcePush()) {
            List<String> pushList = pushOption.getForcePushList();
            // A null or empty force-push list is treated as addressing everyone, so every "@全体成员"
            // in the text is marked.
            if (pushList == null || pushList.isEmpty()) {
                setAitSpan(spannable, "@全体成员");
            } else {
                UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
                // Only the current user's own nickname is marked, and only when their id is in the
                // list. For example, with nickname Ann and text "hi @Ann, @Ann", two red spans are
                // added.
                if (pushList.contains(userInfo.get_id())) {
                    setAitSpan(spannable, "@" + userInfo.getNickname());
                }
            }
        }


        bodyTextView.setOnLongClickListener(longClickListener);
        // This method calls no setText itself; the spannable with its mention spans reaches
        // bodyTextView through this call, with emoji images aligned to the bottom.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, spannable,
            ImageSpan.ALIGN_BOTTOM);
    }

    /**
     * Returns the raw message content, which subclasses can replace to show different text.
     */
    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public void setBubbleConfig(ChatBubbleBean bubbleBean) {
        super.setBubbleConfig(bubbleBean);
        if (bubbleBean != null && bubbleBean.getConfig() != null) {
            int color;
            String receiveColor = bubbleBean.getConfig().getReceive_textColor();
            String sendTextColor = bubbleBean.getConfig().getSend_textColor();
            // Picks the receive or send text color from the bubble config according to the message
            // direction.
            color = isReceivedMessage() ? parseColor(receiveColor) : parseColor(sendTextColor);
            // A result of 0 keeps the direction default set by layoutDirection.
            if (color != 0) {
                bodyTextView.setTextColor(color);
            }
        }
    }

    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setTextColor(mTextColor);
        } else {
            bodyTextView.setTextColor(mTextColorRight);
        }
    }

    /**
     * 设置提醒的若干人的span样式
     *
     * @param text
     * @param src
     */
    private void setAitSpan(SpannableString text, String src) {
        // Pattern.quote makes src literal, so characters in a nickname are not read as regex
        // syntax.
        Pattern p = Pattern.compile(Pattern.quote(src));
        Matcher m = p.matcher(text);
        // Every occurrence is marked, not just the first, and each span is exclusive at both ends.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            text.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
