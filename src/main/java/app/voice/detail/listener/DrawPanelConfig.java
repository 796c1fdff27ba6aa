/*
 * Tells the panel library how tall the panel opened by the draw icon should be. That height is the
 * activity's mPanelHeight, read on each call, and keyboard height is not followed because
 * synchronizeKeyboardHeight returns false.
 */
package app.voice.detail.listener;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class DrawPanelConfig implements PanelHeightMeasurer {
    public final VoiceDetailActivity activity;

    public DrawPanelConfig(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        return activity.mPanelHeight;
    }

    @Override
    public boolean synchronizeKeyboardHeight() {
        return false;
    }

    @Override
    public int getPanelTriggerId() {
        return R.id.iv_comment_draw;
    }
}
