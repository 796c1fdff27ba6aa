/*
 * Binding for LotteryUserView. The constructor finds the avatar, name and gift views in the source
 * view and assigns them to the target, then attaches a click listener to the gift view. unbind
 * reverses this and may be called only once.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import app.ui.widget.anim.LotteryClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class LotteryUserView_ViewBinding implements Unbinder {
    public LotteryUserView target;

    /**
     * Kept so unbind can remove the click listener from the gift view after the target's fields
     * have been cleared.
     */
    public View giftView;

    public LotteryUserView_ViewBinding(LotteryUserView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout
        // change surfaces at bind time and not as a later null.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        giftView = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onViewClicked'");
        target.mTvGift = Utils.castView(giftView, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        giftView.setOnClickListener(new LotteryClickListener(this, target));
    }

    /**
     * A second call throws because target is set to null on the first one.
     */
    @Override
    public void unbind() {
        LotteryUserView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvGift = null;

        giftView.setOnClickListener(null);
        giftView = null;

    }
}
