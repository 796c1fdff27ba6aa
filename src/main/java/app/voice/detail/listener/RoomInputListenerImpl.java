package app.voice.detail.listener;

import O0000o00.O000OOo0.O0000O0o.O0000O0o.O0000OOo.O0000Oo0_2;
import O0000o00.O000OOo0.O0000O0o.O0000O0o.O0000OoO.O0000OOo.O0000O0o_2;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class RoomInputListenerImpl implements O0000Oo0_2 {
    public final VoiceDetailActivity activity;

    public RoomInputListenerImpl(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears all three icons. O0000OOo below does the same reset.
     */
    @Override
    public void O0000O0o() {
        activity.mIvCommentDraw.setSelected(false);
        activity.mIvCommentVoice.setSelected(false);
        activity.mIvCommentEmoji.setSelected(false);
    }

    @Override
    public void O0000O0o(O0000O0o_2 panel) {
        VoiceDetailActivity activity = this.activity;
        activity.mIvCommentDraw.setSelected(panel == activity.mPanelDraw);
        VoiceDetailActivity activity2 = this.activity;
        activity2.mIvCommentVoice.setSelected(panel == activity2.mPanelVoice);
        VoiceDetailActivity activity3 = this.activity;
        activity3.mIvCommentEmoji.setSelected(panel == activity3.mPanelEmoji);
    }

    /**
     * Same reset as the no-argument O0000O0o: no comment icon stays selected.
     */
    @Override
    public void O0000OOo() {
        activity.mIvCommentDraw.setSelected(false);
        activity.mIvCommentVoice.setSelected(false);
        activity.mIvCommentEmoji.setSelected(false);
    }

    // Panel size changes need no handling here.
    @Override
    public void O0000O0o(O0000O0o_2 panel, boolean state, int oldWidth, int oldHeight, int width, int height) {}
}
