/*
 * Attaches GameInputWindow to its inflated layout by filling the seven view fields and
 * mPanelHeight; unbind nulls the view fields again. ButterKnife.bind in the window's constructor
 * runs this before setupInputPanel reads these fields.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.effective.android.panel.view.panel.PanelContainer;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.TTSView;

public class GameInputWindow_ViewBinding implements Unbinder {
  public GameInputWindow target;

  public GameInputWindow_ViewBinding(GameInputWindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, so the
    // window cannot be built from a layout lacking any of these views.
    target.mEtBottomInput = Utils.findRequiredViewAsType(source, R.id.et_bottom_input, "field 'mEtBottomInput'", YTEditText.class);
    target.mIvBottomTts = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tts, "field 'mIvBottomTts'", YTImageView.class);
    target.mIvBottomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_bottom_emoji, "field 'mIvBottomEmoji'", YTImageView.class);
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", YTLinearLayout.class);
    target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
    target.mPanelTts = Utils.findRequiredViewAsType(source, R.id.panel_tts, "field 'mPanelTts'", TTSView.class);
    target.mPanelContainer = Utils.findRequiredViewAsType(source, R.id.panel_container, "field 'mPanelContainer'", PanelContainer.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density, rounding so a non-zero size never becomes 0.
    target.mPanelHeight = res.getDimensionPixelSize(R.dimen.dp_300);
  }

  @Override
  public void unbind() {
    GameInputWindow target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mPanelHeight is a plain int and is left as is; only the view references are dropped.
    target.mEtBottomInput = null;
    target.mIvBottomTts = null;
    target.mIvBottomEmoji = null;
    target.mLayoutInput = null;
    target.mPanelEmoji = null;
    target.mPanelTts = null;
    target.mPanelContainer = null;
  }
}
