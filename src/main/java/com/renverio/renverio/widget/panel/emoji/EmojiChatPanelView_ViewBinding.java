/*
 * Connects an EmojiChatPanelView to its three tab icons and its ViewPager, giving each icon a
 * click listener built from this binding and the panel. The kept View references let unbind detach
 * those listeners after it has nulled the panel's fields. unbind works once and throws on a second
 * call.
 */
package com.renverio.renverio.widget.panel.emoji;

import butterknife.internal.Utils;

import app.widget.panel.emoji.listeners.EmojiClickListenerC;
import app.widget.panel.emoji.listeners.EmojiClickListenerB;
import app.widget.panel.emoji.listeners.EmojiClickListenerA;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class EmojiChatPanelView_ViewBinding implements Unbinder {
    public EmojiChatPanelView target;

    public View viewEmojiSystem;
    public View viewEmojiCustom;
    public View viewEmojiAdd;

    public EmojiChatPanelView_ViewBinding(EmojiChatPanelView target, View source) {
        this.target = target;

        // Each tab view is required and must be an ImageView; a missing id or a wrong type fails
        // with an exception carrying the quoted description.
        View view = Utils.findRequiredView(source, R.id.iv_emoji_system, "field 'mIvEmojiSystem' and method 'onViewClicked'");
        target.mIvEmojiSystem = Utils.castView(view, R.id.iv_emoji_system, "field 'mIvEmojiSystem'", ImageView.class);
        viewEmojiSystem = view;
        view.setOnClickListener(new EmojiClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.iv_emoji_custom, "field 'mIvEmojiCustom' and method 'onViewClicked'");
        target.mIvEmojiCustom = Utils.castView(view, R.id.iv_emoji_custom, "field 'mIvEmojiCustom'", ImageView.class);
        viewEmojiCustom = view;
        view.setOnClickListener(new EmojiClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.iv_emoji_add, "field 'mIvEmojiAdd' and method 'onViewClicked'");
        target.mIvEmojiAdd = Utils.castView(view, R.id.iv_emoji_add, "field 'mIvEmojiAdd'", ImageView.class);
        viewEmojiAdd = view;
        view.setOnClickListener(new EmojiClickListenerC(this, target));
        // The pager is bound without a listener; the panel sets its own page-change listener in
        // initViewPager.
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
    }

    @Override
    public void unbind() {
        EmojiChatPanelView target = this.target;
        // The target doubles as the bound flag, so a repeated unbind throws before it touches the
        // already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmojiSystem = null;
        target.mIvEmojiCustom = null;
        target.mIvEmojiAdd = null;
        target.mVpItems = null;

        viewEmojiSystem.setOnClickListener(null);
        viewEmojiSystem = null;
        viewEmojiCustom.setOnClickListener(null);
        viewEmojiCustom = null;
        viewEmojiAdd.setOnClickListener(null);
        viewEmojiAdd = null;
    }
}
