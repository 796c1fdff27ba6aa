/*
 * Binds ChatRecordPanelView's child views and mask colours from the inflated layout, and clears
 * the view references again on unbind.
 */
package com.renverio.renverio.widget.panel;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RecorderVolumeHorizontalView;

public class ChatRecordPanelView_ViewBinding implements Unbinder {
    public ChatRecordPanelView target;

    /**
     * Each findRequiredViewAsType looks up the id under source and fails with an error naming the
     * field if the view is absent or of the wrong type. The layout must therefore contain all four
     * ids.
     */
    public ChatRecordPanelView_ViewBinding(ChatRecordPanelView target, View source) {
        this.target = target;

        target.mRecorderVolumeViewLeft = Utils.findRequiredViewAsType(source, R.id.recorder_volume_view_left, "field 'mRecorderVolumeViewLeft'", RecorderVolumeHorizontalView.class);
        target.mTvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'mTvRecordState'", TextView.class);
        target.mRecorderVolumeViewRight = Utils.findRequiredViewAsType(source, R.id.recorder_volume_view_right, "field 'mRecorderVolumeViewRight'", RecorderVolumeHorizontalView.class);
        target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mIvRecord'", CustomImageView.class);

        Context context = source.getContext();
        // The translucent colour masks the record button while recording. The transparent colour
        // removes the mask when recording finishes.
        target.mColorTranslucence = ContextCompat.getColor(context, R.color.black_15);
        target.mColorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    public void unbind() {
        ChatRecordPanelView target = this.target;
        // Target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the two colour ints keep their values.
        target.mRecorderVolumeViewLeft = null;
        target.mTvRecordState = null;
        target.mRecorderVolumeViewRight = null;
        target.mIvRecord = null;
    }
}
