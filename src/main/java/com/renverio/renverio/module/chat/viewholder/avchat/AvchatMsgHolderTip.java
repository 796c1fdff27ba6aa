/*
 * Renders a tip message as centred, small white text with no background on either side and no read
 * receipt. Its long-press handler reports the press as handled without doing anything. Unlike the
 * text holder, it finds its own text view in inflateContentView, which must run before
 * bindContentView uses that view.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;

/**
 * 提示文本消息
 */
public class AvchatMsgHolderTip extends AvchatMsgHolderBase {

    public TextView bodyTextView;

    public AvchatMsgHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setTextColor(Color.WHITE);
        // The size is set explicitly to 11 sp on each bind, replacing whatever the layout
        // specifies.
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        bodyTextView.setText(getDisplayText());
    }


    public String getDisplayText() {
        return this.message.getContent();
    }

    // cell layout
    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_tip;
    }

    /**
     * Both side backgrounds return 0 instead of a drawable id.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * This returns true and takes no action, so the long press counts as consumed.
     */
    @Override
    public boolean onItemLongClick() {
        return true;
    }
}
