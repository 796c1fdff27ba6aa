/*
 * Routes a debounced click from the view this listener is bound to into ChatMessageActivity. The
 * activity gets the View itself, which lets one handler serve this listener and the gift listener.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity_ViewBinding;

/**
 * Passes the clicked view to ChatMessageActivity.onC2CViewClicked; C2CGiftClickListener calls
 * the same handler with its own view.
 */
public class C2CJoinClickListener extends DebouncingOnClickListener {
    public final ChatMessageActivity_ViewBinding binding;
    public final ChatMessageActivity activity;

    public C2CJoinClickListener(ChatMessageActivity_ViewBinding binding, ChatMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only while the base class's shared enabled flag is set, so two fast taps give one
     * call.
     */
    @Override
    public void doClick(View view) {
        activity.onC2CViewClicked(view);
    }
}
