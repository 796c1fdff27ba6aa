/*
 * Binds the five views of MsgViewHolderPropCardTip from a source view and resolves the chat and
 * follow card colors from that view's context. unbind clears the view references. All lookups
 * happen in the constructor, and unbind may be called only once.
 */
package com.renverio.renverio.module.chat.viewholder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 道具卡片通知
 */
public class MsgViewHolderPropCardTip_ViewBinding implements Unbinder {
    public MsgViewHolderPropCardTip target;

    public MsgViewHolderPropCardTip_ViewBinding(MsgViewHolderPropCardTip target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is not of the requested type. mTvBlack
        // is assigned here, even though MsgViewHolderPropCardTip attaches its click handler
        // through findViewById.
        target.mTvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'mTvBlack'", TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
        target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);

        Context context = source.getContext();
        // ContextCompat.getColor resolves the colors against the source view's context; unbind
        // leaves these ints in place.
        target.mColorCardChat = ContextCompat.getColor(context, R.color.color_card_chat);
        target.mColorCardFollow = ContextCompat.getColor(context, R.color.color_card_follow);
    }

    @Override
    public void unbind() {
        MsgViewHolderPropCardTip target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTvBlack = null;
        target.mTvUser = null;
        target.mIvCard = null;
        target.mTvCard = null;
        target.mTvDes = null;
    }
}
