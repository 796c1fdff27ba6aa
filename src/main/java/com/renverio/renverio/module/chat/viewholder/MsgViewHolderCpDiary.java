/*
 * Shows a diary notification card that, when tapped, opens the "/coupling/diary" route with type
 * 1; neither a receipt nor a send status is displayed. Both background methods return the options'
 * left background, so sent and received cards look alike. mViewCpDiary is assigned by
 * MsgViewHolderCpDiary_ViewBinding, and bindContentView dereferences it, so that binding has to
 * happen before content is bound.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.renverio.cpdd.R;

public class MsgViewHolderCpDiary extends MsgViewHolderBase {

    public View mViewCpDiary;

    public MsgViewHolderCpDiary(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        // Each bind sets a new listener, which replaces the one from the previous bind.
        mViewCpDiary.setOnClickListener(view -> {
            ARouter.getInstance().build("/coupling/diary").withInt("type", 1).navigation();
        });
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_cp_diary_notify;
    }
}
