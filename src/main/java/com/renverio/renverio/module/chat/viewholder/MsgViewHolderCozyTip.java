/*
 * Shows a tip item from a fixed layout with no avatar, no bubble and no read receipt.
 * inflateContentView and bindContentView do nothing, so every message bound here shows the
 * layout's static content.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;

public class MsgViewHolderCozyTip extends MsgViewHolderBase {

    public MsgViewHolderCozyTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {

    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_cozy_tip;
    }
}
