/*
 * Sends a debounced click on a call-screen view to ChatAvchatActivity.onVideoStateClicked. The
 * handler receives the View itself, which is what lets several listeners share it.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

/**
 * Same as VideoCallCancelClickListener: a debounced click that passes the view to
 * ChatAvchatActivity.onVideoStateClicked.
 */
public class VideoOnlineHangupClickListener extends DebouncingOnClickListener {

    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public VideoOnlineHangupClickListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only while its shared enabled flag is set, so a quick repeated tap
     * is dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onVideoStateClicked(view);
    }
}
