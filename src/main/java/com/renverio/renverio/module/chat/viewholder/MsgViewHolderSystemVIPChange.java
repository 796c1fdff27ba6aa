/*
 * Renders a VIP status change as a full-width, centered system row with no bubble, avatar or
 * receipt, and opens the VIP home route when tapped. bindContentView fills the title, time and
 * message from a CustomSystemVipChangeAttachment into the shared punishment layout.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.lib.router.core.launcher.Router;
import app.common.util.TimeFormatUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomSystemVipChangeAttachment;

/**
 * 系统自定义-VIP状态变化
 */

public class MsgViewHolderSystemVIPChange extends MsgViewHolderBase {



    public TextView mTvTime;
    public TextView mTvDes;
    public TextView mTvTitle;

    public MsgViewHolderSystemVIPChange(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // This is the same layout as MsgViewHolderSystemPunishment, but only tv_title, tv_time and
        // tv_des are bound here.
        return R.layout.item_chat_holder_system_punishment;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        // The cast throws ClassCastException if the message carries another attachment type, so
        // this holder must only be chosen for VIP change messages.
        CustomSystemVipChangeAttachment attachment = ((CustomSystemVipChangeAttachment) message.getAttachment());

        mTvTitle.setText(attachment.getTitle());
        mTvTime.setText(TimeFormatUtils.formatChatTime(message.getTime()));
        mTvDes.setText(attachment.getMsg());
        // This tests the attachment's msg rather than the view text, so a null or empty msg hides
        // the description line.
        mTvDes.setVisibility(TextUtils.isEmpty(attachment.getMsg()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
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
    public boolean isFill() {
        return true;//消息独占一行
    }

    @Override
    public void onItemClick() {
        // Navigates by path string alone, passing no data from the attachment.
        Router.getInstance().build("/user/vip/home").navigation();
    }


}
