/*
 * Shows a tip message as a centered row of plain text with no bubble background and no read
 * receipt. This holder finds its own TextView in inflateContentView, so inflateContentView must
 * run before bindContentView.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;

/**
 * 提示消息的ViewHolder
 */

public class MsgViewHolderTip extends MsgViewHolderBase {

    public TextView bodyTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_tip;
    }

    @Override
    public void inflateContentView() {
        //通过id获取控件
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);

    }

    @Override
    public void bindContentView() {

        // Shows getDisplayText, which returns the raw message content unless a subclass overrides
        // it.
        bodyTextView.setText(getDisplayText());
    }

    public String getDisplayText() {
        return message.getContent();
    }


    @Override
    public int leftBackground() {
        // Returning 0 means neither direction gets a background resource.
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public boolean onItemLongClick() {
       // Returns true to report the long press as handled, and does nothing else.
       return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

}
