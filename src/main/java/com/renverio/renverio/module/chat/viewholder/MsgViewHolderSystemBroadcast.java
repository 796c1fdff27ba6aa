/*
 * Renders a system broadcast as a title, content and an optional link, hiding each text view whose
 * text is empty. The broadcast's jump type decides whether the link shows and where a tap leads:
 * one of three fixed routes, a web page from the jump value, or nowhere. Every path sets both the
 * link's visibility and its click listener, so a recycled holder never keeps the previous
 * message's link.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.alibaba.android.arouter.launcher.ARouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.SystemBroadcastBean;
import com.renverio.renverio.nim.custom.CustomSystemBroadcastAttachment;

public class MsgViewHolderSystemBroadcast extends MsgViewHolderBase {

    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvLink;


    public MsgViewHolderSystemBroadcast(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_system_broadcast;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        CustomSystemBroadcastAttachment attachment = (CustomSystemBroadcastAttachment) message.getAttachment();
        SystemBroadcastBean broadcast = attachment.getInfo();
        // With no info, the method hides every view and drops the link listener before returning,
        // so nothing an earlier bind set on them stays visible or clickable.
        if (broadcast == null) {
            mTvTitle.setVisibility(View.GONE);
            mTvContent.setVisibility(View.GONE);
            mTvLink.setVisibility(View.GONE);
            mTvLink.setOnClickListener(null);
            return;
        }


        mTvTitle.setText(broadcast.getTitle());
        // Visibility follows the text, so an empty title or content takes no space in the card.
        mTvTitle.setVisibility(TextUtils.isEmpty(broadcast.getTitle()) ? View.GONE : View.VISIBLE);
        mTvContent.setText(broadcast.getContent());
        mTvContent.setVisibility(TextUtils.isEmpty(broadcast.getContent()) ? View.GONE : View.VISIBLE);


        String jumpType = broadcast.getJumpType();
        // A null or empty jump type hides the link and removes any earlier listener.
        if (TextUtils.isEmpty(jumpType)) {
            mTvLink.setVisibility(View.GONE);
            mTvLink.setOnClickListener(null);
        } else {
            switch (jumpType) {
                case "vip":
                    mTvLink.setVisibility(View.VISIBLE);
                    mTvLink.setOnClickListener((v) ->
                            ARouter.getInstance().build("/user/vip/home").navigation()
                    );
                    break;
                case "myCards":
                    mTvLink.setVisibility(View.VISIBLE);
                    mTvLink.setOnClickListener((v) ->
                            ARouter.getInstance().build("/user/prop/backpack").navigation()
                    );
                    break;
                case "feedback":
                    mTvLink.setVisibility(View.VISIBLE);
                    mTvLink.setOnClickListener((v) ->
                            ARouter.getInstance().build("/user/service").navigation()
                    );
                    break;
                case "url":
                    // The url type needs a non-empty jump value, otherwise the link is hidden. The
                    // lambda captures the broadcast and reads the jump value again at tap time.
                    if (TextUtils.isEmpty(broadcast.getJumpValue())) {
                        mTvLink.setVisibility(View.GONE);
                        mTvLink.setOnClickListener(null);
                    } else {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener((v) ->
                                App.getInstance().openWebPage(broadcast.getJumpValue())
                        );
                    }
                    break;
                default:
                    // Unknown jump types are treated like a missing one: the link is hidden and
                    // the listener is cleared.
                    mTvLink.setVisibility(View.GONE);
                    mTvLink.setOnClickListener(null);
            }
        }
    }

    @Override
    public boolean isHeadClick() {
        return false;
    }
}
