/*
 * Keeps the selected state of the three comment-input icons in step with the panel switcher. When
 * the keyboard shows or everything closes, no icon is selected. When a panel opens, only the icon
 * whose panel matches is selected. Matching compares references against mPanelDraw, mPanelVoice
 * and mPanelEmoji, so a panel that is none of these clears all three.
 */
package app.voice.detail.listener;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class RoomInputListenerImpl implements OnPanelChangeListener {
    public final VoiceDetailActivity activity;

    public RoomInputListenerImpl(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears all three icons. onNone below does the same reset.
     */
    @Override
    public void onKeyboard() {
        activity.mIvCommentDraw.setSelected(false);
        activity.mIvCommentVoice.setSelected(false);
        activity.mIvCommentEmoji.setSelected(false);
    }

    @Override
    public void onPanel(IPanelView panel) {
        // For example, opening the voice panel selects mIvCommentVoice and deselects the other two
        // in this single pass.
        activity.mIvCommentDraw.setSelected(panel == activity.mPanelDraw);
        activity.mIvCommentVoice.setSelected(panel == activity.mPanelVoice);
        activity.mIvCommentEmoji.setSelected(panel == activity.mPanelEmoji);
    }

    /**
     * Same reset as onKeyboard: no comment icon stays selected.
     */
    @Override
    public void onNone() {
        activity.mIvCommentDraw.setSelected(false);
        activity.mIvCommentVoice.setSelected(false);
        activity.mIvCommentEmoji.setSelected(false);
    }

    // Panel size changes need no handling here.
    @Override
    public void onPanelSizeChange(IPanelView panel, boolean state, int oldWidth, int oldHeight, int width, int height) {}
}
