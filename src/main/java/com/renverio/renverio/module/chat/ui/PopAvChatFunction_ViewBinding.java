/*
 * Wires the in-call function popup to its layout. The constructor looks up the mute icon into the
 * target's field and finds each of the five clickable items. Each item gets a listener built from
 * this binding and the target, and the binding keeps every item view so that unbind can later
 * remove that item's listener. unbind must run at most once, after construction.
 */
package com.renverio.renverio.module.chat.ui;

import app.chat.avchat.callback.PopAvChatMuteClickListener;
import app.chat.avchat.callback.PopAvChatPhotoClickListener;
import app.chat.avchat.callback.PopAvChatEmojiClickListener;
import app.chat.avchat.callback.PopAvChatTruthClickListener;
import app.chat.avchat.callback.PopAvChatGiftClickListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

/**
 * Binds the five items of the in-call function popup to onViewClicked; unbind undoes it.
 */
public class PopAvChatFunction_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public PopAvChatFunction target;

    /**
     * These item views are kept only so that unbind can detach their listeners and drop the
     * references.
     */
    public View muteView;
    public View photoView;
    public View emojiView;
    public View truthView;
    public View giftView;

    public PopAvChatFunction_ViewBinding(PopAvChatFunction target, View source) {
        this.target = target;

        // ButterKnife's findRequiredView helpers throw if the id is not in the layout, and the
        // quoted text names the field or method in that error, so a layout without these ids fails
        // here, at bind time.
        target.mIvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
        muteView = Utils.findRequiredView(source, R.id.layout_mute, "method 'onViewClicked'");
        muteView.setOnClickListener(new PopAvChatMuteClickListener(this, target));
        photoView = Utils.findRequiredView(source, R.id.layout_photo, "method 'onViewClicked'");
        photoView.setOnClickListener(new PopAvChatPhotoClickListener(this, target));
        emojiView = Utils.findRequiredView(source, R.id.layout_emoji, "method 'onViewClicked'");
        emojiView.setOnClickListener(new PopAvChatEmojiClickListener(this, target));
        truthView = Utils.findRequiredView(source, R.id.layout_truth, "method 'onViewClicked'");
        truthView.setOnClickListener(new PopAvChatTruthClickListener(this, target));
        giftView = Utils.findRequiredView(source, R.id.layout_gift, "method 'onViewClicked'");
        giftView.setOnClickListener(new PopAvChatGiftClickListener(this, target));
    }

    @Override
    public void unbind() {
        PopAvChatFunction target = this.target;
        // A second unbind fails loudly rather than running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a later call hits the check above.
        this.target = null;

        // Drops the popup's icon reference so the view is not kept alive by the popup after
        // unbinding.
        target.mIvMute = null;

        muteView.setOnClickListener(null);
        muteView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        emojiView.setOnClickListener(null);
        emojiView = null;
        truthView.setOnClickListener(null);
        truthView = null;
        giftView.setOnClickListener(null);
        giftView = null;
    }
}
