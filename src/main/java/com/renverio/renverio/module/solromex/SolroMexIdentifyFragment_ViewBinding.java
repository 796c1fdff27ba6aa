/*
 * ButterKnife view binding for SolroMexIdentifyFragment. The constructor finds the screen's views
 * in the root view and assigns them to the fragment's fields. It also attaches click listeners to
 * three of them: close, record-delete and record-ok. Those three views are also held in this
 * binding's own fields, so unbind() can still reach them after the fragment's fields are nulled.
 * unbind() clears the fragment fields first, then detaches and drops the listeners, and throws if
 * called a second time.
 */
package com.renverio.renverio.module.solromex;

import butterknife.internal.Utils;

import solromex.listeners.SolroMexIdentifyCloseClickListener;
import solromex.listeners.SolroMexIdentifyRecordOkClickListener;
import solromex.listeners.SolroMexIdentifyRecordDeleteClickListener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.solromex.view.RecordButton;
import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

public class SolroMexIdentifyFragment_ViewBinding implements Unbinder {
    public SolroMexIdentifyFragment target;

    /**
     * The same object as target.mImageViewClose. It is kept here so unbind() can remove its
     * listener after that field is cleared.
     */
    public View closeView;
    public View recordDeleteView;
    public View recordOkView;

    public SolroMexIdentifyFragment_ViewBinding(final SolroMexIdentifyFragment target, View source) {
        this.target = target;

        target.mLayoutParent = Utils.findRequiredView(source, R.id.layout_parent, "field 'mLayoutParent'");
        View view;
        // The lookup and the cast are done as separate steps because this one view serves both a
        // field and a click handler. The error text names both.
        view = Utils.findRequiredView(source, R.id.iv_sound_color_close, "field 'mImageViewClose' and method 'onClick'");
        target.mImageViewClose = Utils.castView(view, R.id.iv_sound_color_close, "field 'mImageViewClose'", ImageView.class);
        closeView = view;
        // Each listener is given this binding and the fragment. Until unbind() detaches it, the
        // listener keeps references to both.
        closeView.setOnClickListener(new SolroMexIdentifyCloseClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_title, "field 'mTvTitle'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_tips, "field 'mTvTips'", TextView.class);
        target.mCbSolroMexReleaseTrend = Utils.findRequiredViewAsType(source, R.id.cb_sound_color_release_trend, "field 'mCbSolroMexReleaseTrend'", CheckBox.class);
        target.mIvFakeBg = Utils.findRequiredViewAsType(source, R.id.iv_sound_color_fake_bg, "field 'mIvFakeBg'", ImageView.class);
        target.mRecordButton = Utils.findRequiredViewAsType(source, R.id.rb_sound_color_record, "field 'mRecordButton'", RecordButton.class);
        target.mIvRecordBg = Utils.findRequiredViewAsType(source, R.id.iv_sound_color_record, "field 'mIvRecordBg'", ImageView.class);
        // Follows the same lookup, cast, store, then listen sequence as the close view, using the
        // delete image.
        view = Utils.findRequiredView(source, R.id.iv_sound_color_record_delete, "field 'mRecordDelete' and method 'onClick'");
        target.mRecordDelete = Utils.castView(view, R.id.iv_sound_color_record_delete, "field 'mRecordDelete'", ImageView.class);
        recordDeleteView = view;
        recordDeleteView.setOnClickListener(new SolroMexIdentifyRecordDeleteClickListener(this, target));
        // Follows that same sequence for the confirm image. It is the last of the three views that
        // unbind() must detach.
        view = Utils.findRequiredView(source, R.id.iv_sound_color_record_ok, "field 'mRecordOk' and method 'onClick'");
        target.mRecordOk = Utils.castView(view, R.id.iv_sound_color_record_ok, "field 'mRecordOk'", ImageView.class);
        recordOkView = view;
        recordOkView.setOnClickListener(new SolroMexIdentifyRecordOkClickListener(this, target));
        target.mClickRecord = Utils.findRequiredViewAsType(source, R.id.tv_sound_color_click_record, "field 'mClickRecord'", TextView.class);
        target.mSwipeText = Utils.findRequiredViewAsType(source, R.id.swipe_text, "field 'mSwipeText'", SwipeCardLayout.class);
        target.mIdentifyingBg = Utils.findRequiredViewAsType(source, R.id.iv_sound_color_identifying_bg, "field 'mIdentifyingBg'", ImageView.class);
        target.mImageViewMagnifier = Utils.findRequiredViewAsType(source, R.id.view_sound_color_magnifier, "field 'mImageViewMagnifier'", ImageView.class);
        // A constraintlayout Group controls the visibility of the views it references. Both
        // identifying layouts are bound as Groups so they can be shown or hidden as a block.
        target.mLayoutIdentifyingFake = Utils.findRequiredViewAsType(source, R.id.layout_sound_color_identifying_fake, "field 'mLayoutIdentifyingFake'", Group.class);
        target.mSvgaFakeIdentifying = Utils.findRequiredViewAsType(source, R.id.svga_fake_identifying, "field 'mSvgaFakeIdentifying'", SVGAImageView.class);
        target.mLayoutIdentifying = Utils.findRequiredViewAsType(source, R.id.layout_sound_color_identifying, "field 'mLayoutIdentifying'", Group.class);
    }

    @Override
    public void unbind() {
        SolroMexIdentifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so any later unbind() hits the guard above.
        this.target = null;

        target.mLayoutParent = null;
        target.mImageViewClose = null;
        target.mTvTitle = null;
        target.mTvTips = null;
        target.mCbSolroMexReleaseTrend = null;
        target.mIvFakeBg = null;
        target.mRecordButton = null;
        target.mIvRecordBg = null;
        target.mRecordDelete = null;
        target.mRecordOk = null;
        target.mClickRecord = null;
        target.mSwipeText = null;
        target.mIdentifyingBg = null;
        target.mImageViewMagnifier = null;
        target.mLayoutIdentifyingFake = null;
        target.mSvgaFakeIdentifying = null;
        target.mLayoutIdentifying = null;

        // Listeners are removed through the binding's own view fields, since the fragment's
        // matching fields are already null at this point.
        closeView.setOnClickListener(null);
        closeView = null;
        recordDeleteView.setOnClickListener(null);
        recordDeleteView = null;
        recordOkView.setOnClickListener(null);
        recordOkView = null;
    }
}
