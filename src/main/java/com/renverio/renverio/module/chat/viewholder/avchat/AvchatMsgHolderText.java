/*
 * Shows a plain text message in the call chat as white text without a bubble, turning emoji markup
 * in the content into inline images. A tap goes to onItemClick and a long press to the inherited
 * longClickListener, and both are attached again on every bind. The text view is supplied by the
 * paired view-binding class, because inflateContentView here does nothing.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.graphics.Color;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;

/**
 * 文本消息
 */
public class AvchatMsgHolderText extends AvchatMsgHolderBase {
    public TextView bodyTextView;

    public AvchatMsgHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_avchat_holder_text;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        // This only sets the text colour to white, and it does so on each bind.
        layoutDirection();
        bodyTextView.setOnClickListener(view -> onItemClick());
        // Emoji markup in the content is rendered as image spans aligned to the bottom of the text
        // line.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(),
                ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Returns the raw message content with no formatting; bindContentView passes it to the emoji
     * parser.
     */
    public String getDisplayText() {
        return this.message.getContent();
    }

    private void layoutDirection() {
        bodyTextView.setTextColor(Color.WHITE);
    }
}
