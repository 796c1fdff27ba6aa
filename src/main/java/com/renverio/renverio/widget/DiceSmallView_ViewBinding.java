/*
 * Connects DiceSmallView's five die fields to the ImageViews with ids iv_dice_1 to iv_dice_5
 * inside the inflated view, and clears them again on unbind. The constructor does every lookup at
 * once. unbind can succeed only once, because it nulls target and a second call then throws
 * IllegalStateException.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DiceSmallView_ViewBinding implements Unbinder {
    public DiceSmallView target;

    public DiceSmallView_ViewBinding(DiceSmallView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not an
        // ImageView, so the layout must contain all five dice.
        target.mIvDice1 = Utils.findRequiredViewAsType(source, R.id.iv_dice_1, "field 'mIvDice1'", ImageView.class);
        target.mIvDice2 = Utils.findRequiredViewAsType(source, R.id.iv_dice_2, "field 'mIvDice2'", ImageView.class);
        target.mIvDice3 = Utils.findRequiredViewAsType(source, R.id.iv_dice_3, "field 'mIvDice3'", ImageView.class);
        target.mIvDice4 = Utils.findRequiredViewAsType(source, R.id.iv_dice_4, "field 'mIvDice4'", ImageView.class);
        target.mIvDice5 = Utils.findRequiredViewAsType(source, R.id.iv_dice_5, "field 'mIvDice5'", ImageView.class);
    }

    @Override
    public void unbind() {
        DiceSmallView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the five fields are nulled here; DiceSmallView.diceViews keeps its own array of the
        // same views.
        target.mIvDice1 = null;
        target.mIvDice2 = null;
        target.mIvDice3 = null;
        target.mIvDice4 = null;
        target.mIvDice5 = null;
    }
}
