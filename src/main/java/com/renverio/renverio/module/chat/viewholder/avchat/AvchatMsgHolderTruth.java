/*
 * Shows the content of a CustomTruthAttachment inside curly quotes, without a bubble. A tag
 * appears on the left for sent messages and on the right for received ones.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;

public class AvchatMsgHolderTruth extends AvchatMsgHolderBase {

    public TextView mNimMessageItemTextBody;
    public TextView mTvTagLeft;
    public TextView mTvTagRight;

    public AvchatMsgHolderTruth(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // The cast requires the message to carry a CustomTruthAttachment; otherwise it throws
        // ClassCastException.
        CustomTruthAttachment attachment = (CustomTruthAttachment) message.getAttachment();
        // Exactly one tag is visible: the left one when sent, the right one when received. Both
        // are set on every bind, so recycled items do not keep stale visibility.
        mTvTagLeft.setVisibility(isReceivedMessage() ? View.GONE : View.VISIBLE);
        mTvTagRight.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
        // String.format writes a null content as the text "null" inside the quotes.
        mNimMessageItemTextBody.setText(String.format("“%s”", attachment.getContent()));
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_avchat_holder_truth;
    }

    @Override
    public void inflateContentView() {

    }
}
