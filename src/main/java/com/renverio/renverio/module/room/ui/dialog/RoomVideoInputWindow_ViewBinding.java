/*
 * Binds RoomVideoInputWindow's text box, photo and emoji buttons and emoji panel by id. It also
 * sets mPanelHeight from a dimension resource in pixels and installs a click handler on the photo
 * button. The photo view is kept in this object so unbind can remove that handler. unbind also
 * nulls the view fields and throws if called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.VideoInputWindowClickHandler;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.panel.EmojiPanelView;

public class RoomVideoInputWindow_ViewBinding implements Unbinder {
  public RoomVideoInputWindow target;

  public View photoView;

  public RoomVideoInputWindow_ViewBinding(RoomVideoInputWindow target, View source) {
    this.target = target;

    target.mEtBottomInput = Utils.findRequiredViewAsType(source, R.id.et_bottom_input, "field 'mEtBottomInput'", YTEditText.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped and
    // cast separately.
    View view = Utils.findRequiredView(source, R.id.iv_bottom_input_photo, "field 'mIvBottomPhoto' and method 'onViewClicked'");
    target.mIvBottomPhoto = Utils.castView(view, R.id.iv_bottom_input_photo, "field 'mIvBottomPhoto'", YTImageView.class);
    photoView = view;
    // The handler receives both this binding and the window.
    view.setOnClickListener(new VideoInputWindowClickHandler(this, target));
    target.mIvBottomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_bottom_emoji, "field 'mIvBottomEmoji'", YTImageView.class);
    target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);

    Context context = source.getContext();
    target.mPanelHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_300);
  }

  @Override
  public void unbind() {
    RoomVideoInputWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBottomInput = null;
    target.mIvBottomPhoto = null;
    target.mIvBottomEmoji = null;
    target.mPanelEmoji = null;

    // photoView is held here instead of being read from the target, because the target's field was
    // just set to null.
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
