/*
 * Connects a RoomIyatoEffectView to the child views under a given root view and later undoes that.
 * The constructor looks up every view and writes each one into a field of the target. Five of
 * those views also get a click listener that is built from this binding and the target, and they
 * are stored here so that unbind can detach those listeners. unbind may run only once per binding,
 * and afterwards every view field on the target is null.
 */
package com.renverio.renverio.module.room.ui.view;

import butterknife.internal.Utils;

import app.room.ui.effects.IyatoEffectBindListener;
import app.room.ui.effects.IyatoEffectClickListener;
import app.room.ui.effects.IyatoEffectHoldListener;
import app.room.ui.effects.IyatoEffectPressListener;
import app.room.ui.effects.IyatoEffectTapListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomIyatoEffectView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; unbind treats a null value as a second
     * call.
     */
    public RoomIyatoEffectView target;
    /**
     * These five fields hold the views that received click listeners, so unbind can remove them; a
     * finished constructor leaves each one non-null, because a missing view makes the lookup
     * throw.
     */
    public View successCloseView;
    public View successSaveView;
    public View confessionCloseView;
    public View confessionSaveView;
    public View failedView;

    /**
     * source must contain every requested id: findRequiredView throws IllegalStateException naming
     * the field when an id is absent, and the typed lookups and castView throw when the class does
     * not match. Because fields are assigned in order, a failure partway through leaves the
     * earlier target fields already set.
     */
    public RoomIyatoEffectView_ViewBinding(RoomIyatoEffectView target, View source) {
        this.target = target;
        // Reused for each clickable view, which is fetched untyped, cast for the target field,
        // stored, and then given its listener.
        View view;

        target.mLayoutIyatoSuccess = Utils.findRequiredView(source, R.id.layout_iyato_success, "field 'mLayoutIyatoSuccess'");
        target.mSvgaIyatoSuccess = Utils.findRequiredViewAsType(source, R.id.svga_iyato_success, "field 'mSvgaIyatoSuccess'", SVGAImageView.class);
        target.mLayoutIyatoSuccessCountDown = Utils.findRequiredView(source, R.id.layout_iyato_success_count_down, "field 'mLayoutIyatoSuccessCountDown'");
        target.mTvIyatoSuccessCountDown = Utils.findRequiredViewAsType(source, R.id.tv_iyato_success_count_down, "field 'mTvIyatoSuccessCountDown'", TextView.class);
        target.mLayoutIyatoSuccessInfo = Utils.findRequiredView(source, R.id.layout_iyato_success_info, "field 'mLayoutIyatoSuccessInfo'");
        // The description string names both the field and the click method, so a failed lookup
        // reports both.
        view = Utils.findRequiredView(source, R.id.iv_iyato_success_close, "field 'mIvIyatoSuccessClose' and method 'onIyatoViewClick'");
        target.mIvIyatoSuccessClose = Utils.castView(view, R.id.iv_iyato_success_close, "field 'mIvIyatoSuccessClose'", ImageView.class);
        successCloseView = view;
        // The listener is constructed with this binding and the target; what it does on click is
        // defined in its own class.
        view.setOnClickListener(new IyatoEffectClickListener(this, target));
        target.mIvAvatarIyatoMaster = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_master, "field 'mIvAvatarIyatoMaster'", VipHeadView.class);
        target.mTvNameIyatoMaster = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_master, "field 'mTvNameIyatoMaster'", VipTextView.class);
        target.mIvAvatarIyatoGuess = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_guess, "field 'mIvAvatarIyatoGuess'", VipHeadView.class);
        target.mTvNameIyatoGuess = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_guess, "field 'mTvNameIyatoGuess'", VipTextView.class);
        target.mTvIyatoSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_iyato_success_time, "field 'mTvIyatoSuccessTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_iyato_success_save, "field 'mIvIyatoSuccessSave' and method 'onIyatoViewClick'");
        target.mIvIyatoSuccessSave = Utils.castView(view, R.id.iv_iyato_success_save, "field 'mIvIyatoSuccessSave'", ImageView.class);
        successSaveView = view;
        // Uses a different listener class from the close button, even though the lookup string
        // names the same click method.
        view.setOnClickListener(new IyatoEffectTapListener(this, target));
        target.mSvgaIyatoConfession = Utils.findRequiredViewAsType(source, R.id.svga_iyato_confession, "field 'mSvgaIyatoConfession'", SVGAImageView.class);
        target.mTvIyatoConfessionCountDown = Utils.findRequiredViewAsType(source, R.id.tv_iyato_confession_count_down, "field 'mTvIyatoConfessionCountDown'", TextView.class);
        target.mLayoutIyatoConfessionCountDown = Utils.findRequiredView(source, R.id.layout_iyato_confession_count_down, "field 'mLayoutIyatoConfessionCountDown'");
        view = Utils.findRequiredView(source, R.id.iv_iyato_confession_close, "field 'mIvIyatoConfessionClose' and method 'onIyatoViewClick'");
        target.mIvIyatoConfessionClose = Utils.castView(view, R.id.iv_iyato_confession_close, "field 'mIvIyatoConfessionClose'", ImageView.class);
        confessionCloseView = view;
        view.setOnClickListener(new IyatoEffectHoldListener(this, target));
        target.mIvAvatarIyatoConfessionMaster = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_confession_master, "field 'mIvAvatarIyatoConfessionMaster'", VipHeadView.class);
        target.mTvNameIyatoConfessionMaster = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_confession_master, "field 'mTvNameIyatoConfessionMaster'", VipTextView.class);
        target.mIvAvatarIyatoConfessionGuess = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_confession_guess, "field 'mIvAvatarIyatoConfessionGuess'", VipHeadView.class);
        target.mTvNameIyatoConfessionGuess = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_confession_guess, "field 'mTvNameIyatoConfessionGuess'", VipTextView.class);
        target.mTvIyatoConfessionTime = Utils.findRequiredViewAsType(source, R.id.tv_iyato_confession_time, "field 'mTvIyatoConfessionTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_iyato_confession_save, "field 'mIvIyatoConfessionSave' and method 'onIyatoViewClick'");
        target.mIvIyatoConfessionSave = Utils.castView(view, R.id.iv_iyato_confession_save, "field 'mIvIyatoConfessionSave'", ImageView.class);
        confessionSaveView = view;
        view.setOnClickListener(new IyatoEffectPressListener(this, target));
        // These two layouts are bound as LinearLayout and FrameLayout, unlike the success layouts
        // above, which are plain View; a layout of another class makes the cast throw.
        target.mLayoutIyatoConfessionInfo = Utils.findRequiredViewAsType(source, R.id.layout_iyato_confession_info, "field 'mLayoutIyatoConfessionInfo'", LinearLayout.class);
        target.mLayoutIyatoConfession = Utils.findRequiredViewAsType(source, R.id.layout_iyato_confession, "field 'mLayoutIyatoConfession'", FrameLayout.class);
        // Last clickable view; unbind calls setOnClickListener on it without a null check, so it
        // relies on this assignment.
        view = Utils.findRequiredView(source, R.id.iv_iyato_failed, "field 'mIvIyatoFailed' and method 'onIyatoViewClick'");
        target.mIvIyatoFailed = Utils.castView(view, R.id.iv_iyato_failed, "field 'mIvIyatoFailed'", ImageView.class);
        failedView = view;
        view.setOnClickListener(new IyatoEffectBindListener(this, target));
    }

    /**
     * Drops the target reference before doing any other work, so a second call throws
     * IllegalStateException instead of touching a target again.
     */
    @Override
    public void unbind() {
        RoomIyatoEffectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 25 fields the constructor set, so the target keeps no view references
        // after unbinding.
        target.mLayoutIyatoSuccess = null;
        target.mSvgaIyatoSuccess = null;
        target.mLayoutIyatoSuccessCountDown = null;
        target.mTvIyatoSuccessCountDown = null;
        target.mLayoutIyatoSuccessInfo = null;
        target.mIvIyatoSuccessClose = null;
        target.mIvAvatarIyatoMaster = null;
        target.mTvNameIyatoMaster = null;
        target.mIvAvatarIyatoGuess = null;
        target.mTvNameIyatoGuess = null;
        target.mTvIyatoSuccessTime = null;
        target.mIvIyatoSuccessSave = null;
        target.mSvgaIyatoConfession = null;
        target.mTvIyatoConfessionCountDown = null;
        target.mLayoutIyatoConfessionCountDown = null;
        target.mIvIyatoConfessionClose = null;
        target.mIvAvatarIyatoConfessionMaster = null;
        target.mTvNameIyatoConfessionMaster = null;
        target.mIvAvatarIyatoConfessionGuess = null;
        target.mTvNameIyatoConfessionGuess = null;
        target.mTvIyatoConfessionTime = null;
        target.mIvIyatoConfessionSave = null;
        target.mLayoutIyatoConfessionInfo = null;
        target.mLayoutIyatoConfession = null;
        target.mIvIyatoFailed = null;

        // Removing the listeners also releases the listener objects, each of which holds this
        // binding and the target.
        successCloseView.setOnClickListener(null);
        successCloseView = null;
        successSaveView.setOnClickListener(null);
        successSaveView = null;
        confessionCloseView.setOnClickListener(null);
        confessionCloseView = null;
        confessionSaveView.setOnClickListener(null);
        confessionSaveView = null;
        failedView.setOnClickListener(null);
        failedView = null;
    }
}
