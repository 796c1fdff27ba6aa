/*
 * Handles the topic view's buttons for true-words topics. Refresh sends the next true-words topic.
 * Close fades the topic view out, and first clears the true words when isIyatoRoom or isMaster
 * holds.
 */
package app.room.listener;

import app.common.util.ViewAnimUtils;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomTopicView;

public class RoomTopicCallback implements RoomTopicView.TopicListener {
    public final RoomLiveFragment fragment;

    public RoomTopicCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        // For any other user, close only fades the view out, and clearTrueWords is not called.
        if (this.fragment.isIyatoRoom() || this.fragment.isMaster) {
            this.fragment.clearTrueWords();
        }
        ViewAnimUtils.fadeOut(this.fragment.mTopicView);
    }

    @Override
    public void onRefresh() {
        this.fragment.sendNextTrueWords();
    }
}
