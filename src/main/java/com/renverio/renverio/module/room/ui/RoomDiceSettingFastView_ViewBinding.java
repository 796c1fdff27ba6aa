/*
 * Binds a RoomDiceSettingFastView's two tip and title text pairs and its two card layouts from the
 * source view. Each card gets a click listener object built with this binding and the target.
 * unbind clears the target's fields, then uses this binding's own saved card references to remove
 * both listeners; a repeated call throws.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.DiceFastClassicsClickListener;
import app.room.listener.DiceFastTallyDownClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomDiceSettingFastView_ViewBinding implements Unbinder {
  public RoomDiceSettingFastView target;

  /**
   * Kept only so unbind can still detach this card's click listener after the target's field has
   * been set to null.
   */
  public View viewLayoutClassics;

  public View viewLayoutTallyDown;

  /**
   * Every lookup is required. A missing id, or a card view that is not a ConstraintLayout, throws
   * an IllegalStateException that quotes the description string.
   */
  public RoomDiceSettingFastView_ViewBinding(final RoomDiceSettingFastView target,
      View source) {
    this.target = target;

    View view;
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'mTvTips1'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'mTvTitle1'", TextView.class);
    // Each card is found, cast, saved and given its listener in that order. The description names
    // 'onViewClicked' as the handler.
    view =
        Utils.findRequiredView(source, R.id.layout_classics, "field 'mLayoutClassics' and method 'onViewClicked'");
    target.mLayoutClassics = Utils.castView(view, R.id.layout_classics, "field 'mLayoutClassics'", ConstraintLayout.class);
    viewLayoutClassics = view;
    view.setOnClickListener(new DiceFastClassicsClickListener(
      this, target));
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTvTips2'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'mTvTitle2'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.layout_tally_down, "field 'mLayoutTallyDown' and method 'onViewClicked'");
    target.mLayoutTallyDown = Utils.castView(view, R.id.layout_tally_down, "field 'mLayoutTallyDown'", ConstraintLayout.class);
    viewLayoutTallyDown = view;
    view.setOnClickListener(new DiceFastTallyDownClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    // The target is cleared before anything else, so any second call is rejected at the check that
    // follows.
    RoomDiceSettingFastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips1 = null;
    target.mTvTitle1 = null;
    target.mLayoutClassics = null;
    target.mTvTips2 = null;
    target.mTvTitle2 = null;
    target.mLayoutTallyDown = null;

    // The saved references are needed here because the target's card fields were already set to
    // null above.
    viewLayoutClassics.setOnClickListener(null);
    viewLayoutClassics = null;
    viewLayoutTallyDown.setOnClickListener(null);
    viewLayoutTallyDown = null;
  }
}
