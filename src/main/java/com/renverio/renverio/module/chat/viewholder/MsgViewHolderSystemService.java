/*
 * Declares a centered system row for service-center messages that uses
 * item_chat_holder_system_service and shows no bubble, avatar or receipt. Its title, time and
 * description TextViews are assigned by MsgViewHolderSystemService_ViewBinding.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;

/**
 * 系统自定义-服务中心消息
 */

public class MsgViewHolderSystemService extends MsgViewHolderBase {



    public TextView mTvTitle;
    public TextView mTvTime;
    public TextView mTvDes;


    public MsgViewHolderSystemService(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_system_service;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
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


}
