/*
 * Binds EmojiDialog's emoji panel from the dialog layout and clears that reference on unbind,
 * which may run only once.
 */
package com.renverio.renverio.widget.panel;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class EmojiDialog_ViewBinding implements Unbinder {
    public EmojiDialog target;

    public EmojiDialog_ViewBinding(EmojiDialog target, View source) {
        this.target = target;

        // Fails if the layout has no panel_emoji view of type EmojiPanelView.
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
    }

    @Override
    public void unbind() {
        EmojiDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPanelEmoji = null;
    }
}
