package app.voice.detail.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class VoiceLifecycleListener extends O0000o00_2 {
    public final VoiceDetailActivity activity;

    public VoiceLifecycleListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Reruns the activity's initial data load. The layout argument is not read.
     */
    @Override
    public void O0000O0o(O000OOOo_2 layout) {
        VoiceDetailActivity.runInitData(activity);
    }

    /**
     * Requests comments with the flag set to true. The layout argument is ignored.
     */
    @Override
    public void O0000OOo(O000OOOo_2 layout) {
        VoiceDetailActivity.callLoadComments(activity, true);
    }
}
