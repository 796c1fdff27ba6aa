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
        // Only blind-date or special rooms clear the topic notice; in every room the topic view
        // fades out.
        if (this.fragment.isIyatoRoom() || RoomLiveFragment.isSpecialRoom(this.fragment)) {
            RoomLiveFragment.clearTopicNotice(this.fragment);
        }
        ViewAnimUtils.fadeOut(this.fragment.mTopicView);
    }

    @Override
    public void onRefresh() {
        RoomLiveFragment.refreshTopicNotice(this.fragment);
    }
}
