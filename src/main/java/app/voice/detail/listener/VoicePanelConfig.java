package app.voice.detail.listener;

import O0000o00.O000OOo0.O0000O0o.O0000O0o.O0000OOo.O0000OOo_2;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class VoicePanelConfig implements O0000OOo_2 {
    public final VoiceDetailActivity activity;

    public VoicePanelConfig(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the shared mPanelHeight, the same value the emoji and draw configs return.
     */
    @Override
    public int O0000O0o() {
        return activity.mPanelHeight;
    }

    /**
     * Always false, as in the other two panel configs.
     */
    @Override
    public boolean O0000OOo() {
        return false;
    }

    @Override
    public int O0000Oo0() {
        return R.id.iv_comment_voice;
    }
}
