package app.voice.detail.listener;

import O0000o00.O000OOo0.O0000O0o.O0000O0o.O0000OOo.O0000OOo_2;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class DrawPanelConfig implements O0000OOo_2 {
    public final VoiceDetailActivity activity;

    public DrawPanelConfig(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Same mPanelHeight as the voice and emoji configs.
     */
    @Override
    public int O0000O0o() {
        return activity.mPanelHeight;
    }

    /**
     * Always false here, like the other two panel configs.
     */
    @Override
    public boolean O0000OOo() {
        return false;
    }

    @Override
    public int O0000Oo0() {
        return R.id.iv_comment_draw;
    }
}
