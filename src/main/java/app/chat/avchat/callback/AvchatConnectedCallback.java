/*
 * On request success, sets the activity's call state to 3, joins the TRTC room, redraws the call
 * layout and starts the duration timer, in that order, then may fetch a match result and log a
 * statistic.
 */
package app.chat.avchat.callback;

import app.callback.NoOpRequestCallback;
import app.match.request.MatchRequestApi;
import app.common.manager.EventStats;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class AvchatConnectedCallback extends NoOpRequestCallback<Void> {

    public final ChatAvchatActivity activity;

    public AvchatConnectedCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        super.onSuccess(unused);
        // The callback can arrive after the activity is gone, so every later step is skipped for a
        // destroyed activity.
        if (activity.isDestroyed()) {
            return;
        }
        ChatAvchatActivity.accessSetCallState(activity, 3);
        ChatAvchatActivity.accessJoinTrtcRoom(activity);
        ChatAvchatActivity.accessUpdateCallLayout(activity);
        ChatAvchatActivity.accessStartDurationTimer(activity);
        // The match result is fetched only when both flags hold; subscribe() starts the request
        // and nothing here reacts to what it emits.
        if (ChatAvchatActivity.accessIsMatchCall(activity) && ChatAvchatActivity.accessAcceptImmediately(activity)) {
            MatchRequestApi.getInstance().fetchMatchResult().subscribe();
        }
        if (ChatAvchatActivity.accessNeedStat(activity)) {
            EventStats.getInstance().logEventName("voiceMatchConnectCount");
        }
    }
}
