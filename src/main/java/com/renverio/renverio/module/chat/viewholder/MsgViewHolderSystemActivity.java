/*
 * Renders a system activity notice as a card showing the broadcast's title, content, rounded image
 * and formatted time. The overrides ask the base class for a middle, filled item with no bubble,
 * head image or read receipt. The text and image views and the mDp4 radius are filled by
 * MsgViewHolderSystemActivity_ViewBinding. Tapping the card opens the broadcast's jump value as a
 * web page.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.util.TimeFormatUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.SystemBroadcastBean;
import com.renverio.renverio.nim.custom.CustomSystemActivityAttachment;

public class MsgViewHolderSystemActivity extends MsgViewHolderBase {

    public TextView mTvTitle;
    public TextView mTvTime;
    public TextView mTvDes;
    public ImageView mIvImage;

    /**
     * The image's corner radius in pixels, read from R.dimen.dp_4 by the binding class; it is 0
     * until that constructor runs.
     */
    public int mDp4;

    public MsgViewHolderSystemActivity(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_system_activity;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isFill() {
        return true;
    }

    @Override
    public void bindContentView() {
        CustomSystemActivityAttachment attachment = (CustomSystemActivityAttachment) message.getAttachment();
        SystemBroadcastBean broadcast = attachment.getInfo();
        mTvTitle.setText(broadcast.getTitle());
        mTvDes.setText(broadcast.getContent());
        ImageLoader.loadRoundedImage(context, CdnUrl.getNotificationUrl(broadcast.getImage()), mIvImage, mDp4);
        // Broadcast time is multiplied by 1000 so formatChatTime receives milliseconds. The long
        // literal keeps the product in long arithmetic, so a value of 60 becomes 60000.
        mTvTime.setText(TimeFormatUtils.formatChatTime(broadcast.getTime() * 1000L));
    }

    @Override
    public void onItemClick() {
        // Unlike MsgViewHolderShare, this override does not call super.onItemClick before acting.
        CustomSystemActivityAttachment attachment = (CustomSystemActivityAttachment) message.getAttachment();
        SystemBroadcastBean broadcast = attachment.getInfo();
        App.getInstance().openWebPage(broadcast.getJumpValue());
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }
}
