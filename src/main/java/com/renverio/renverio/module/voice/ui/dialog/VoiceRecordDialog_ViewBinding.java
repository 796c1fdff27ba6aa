/*
 * Looks up R.id.panel_voice in the source view, checks its type and stores it in the dialog, and
 * unbind clears that field and the target reference.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class VoiceRecordDialog_ViewBinding implements Unbinder {
    public VoiceRecordDialog target;

    public VoiceRecordDialog_ViewBinding(VoiceRecordDialog target, View source) {
        this.target = target;

        target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
    }

    @Override
    public void unbind() {
        VoiceRecordDialog target = this.target;
        // A second unbind fails here because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPanelVoice = null;
    }
}
