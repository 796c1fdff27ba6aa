/*
 * Binds RoomInputWindow's views from its inflated content view and attaches a click listener to
 * the photo button. unbind reverses this once, so the window's view fields and that listener no
 * longer point at the views.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomInputWindowClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.effective.android.panel.view.panel.PanelContainer;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.TTSView;

public class RoomInputWindow_ViewBinding implements Unbinder {
    public RoomInputWindow target;

    public View viewBottomInputPhoto;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong type,
     * so a changed layout fails here and not later with a null field.
     */
    public RoomInputWindow_ViewBinding(final RoomInputWindow target, View source) {
        this.target = target;

        View view;
        target.mEtBottomInput = Utils.findRequiredViewAsType(source, R.id.et_bottom_input, "field 'mEtBottomInput'",
                YTEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom_input_photo, "field 'mIvBottomInputPhoto' and method 'onViewClicked'");
        target.mIvBottomInputPhoto = Utils.castView(view, R.id.iv_bottom_input_photo,
                "field 'mIvBottomInputPhoto'", YTImageView.class);
        // The photo button is also kept in this binding so unbind can remove its listener after
        // the target's fields are cleared.
        viewBottomInputPhoto = view;
        // The listener is given both this binding and the window, so clicks are sent to the
        // window.
        view.setOnClickListener(new RoomInputWindowClickListener(this, target));
        target.mIvBottomTts = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tts, "field 'mIvBottomTts'", YTImageView.class);
        target.mIvBottomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_bottom_emoji, "field 'mIvBottomEmoji'",
                YTImageView.class);
        target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'",
                YTLinearLayout.class);
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'",
                EmojiPanelView.class);
        target.mPanelTts = Utils.findRequiredViewAsType(source, R.id.panel_tts, "field 'mPanelTts'",
                TTSView.class);
        target.mPanelContainer = Utils.findRequiredViewAsType(source, R.id.panel_container, "field 'mPanelContainer'",
                PanelContainer.class);

        // Reads the dimension in pixels from the source view's resources, so the value depends on
        // the device density.
        target.mPanelHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_300);
    }

    @Override
    public void unbind() {
        RoomInputWindow target = this.target;
        if (target == null) {
            // A second unbind throws, because target is cleared the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtBottomInput = null;
        target.mIvBottomInputPhoto = null;
        target.mIvBottomTts = null;
        target.mIvBottomEmoji = null;
        target.mLayoutInput = null;
        target.mPanelEmoji = null;
        target.mPanelTts = null;
        target.mPanelContainer = null;

        // Removing the listener stops the photo button from keeping a reference to the window
        // after unbind.
        viewBottomInputPhoto.setOnClickListener(null);
        viewBottomInputPhoto = null;
    }
}
