/*
 * Renders an invitation card. The title formats the attachment's name into an invite sentence, and
 * the icon loads from CdnUrl.getGroupUrl with rounded corners. mTvTitle, mIvIcon and mIconCorner
 * are set by MsgViewHolderFamilyInvite_ViewBinding, which has to run before bindContentView. Sent
 * cards use a gray right-side selector, and no read receipt is shown.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;

public class MsgViewHolderFamilyInvite extends MsgViewHolderBase {

    public TextView mTvTitle;
    public ImageView mIvIcon;

    public int mIconCorner;

    public MsgViewHolderFamilyInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int rightBackground() {
        return R.drawable.selector_chat_msg_right_gray;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        CustomFamilyInviteAttachment attachment = (CustomFamilyInviteAttachment) message.getAttachment();
        mTvTitle.setText(String.format("邀请你加入%s", attachment.getName()));
        // mIconCorner is a pixel radius, read from the dp_4 dimension when the views are bound.
        ImageLoader.loadRoundedImage(context, CdnUrl.getGroupUrl(attachment.getIcon()), mIvIcon, mIconCorner);
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_family_invite;
    }
}
