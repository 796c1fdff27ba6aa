/*
 * Handles the topic view's buttons for sentence topics. Refresh sends the next sentence. Close
 * fades the topic view out, and first clears the last words when isIyatoRoom or isMaster holds.
 */
package app.room.listener;

import app.common.util.ViewAnimUtils;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomTopicView;

public class RoomTopicCloseCallback implements RoomTopicView.TopicListener {
    public final RoomLiveFragment fragment;

    public RoomTopicCloseCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        // When neither condition holds, clearLastWords is skipped and the view is only faded out.
        if (this.fragment.isIyatoRoom() || this.fragment.isMaster) {
            this.fragment.clearLastWords();
        }
        ViewAnimUtils.fadeOut(this.fragment.mTopicView);
    }

    @Override
    public void onRefresh() {
        this.fragment.sendNextSentence();
    }
}
