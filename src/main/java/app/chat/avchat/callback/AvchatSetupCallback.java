/*
 * On request success, sends call state 18 to the target account through ChatNotifier, chaining an
 * AvchatStartCallback that finishes the setup once that send succeeds.
 */
package app.chat.avchat.callback;

import app.callback.NoOpRequestCallback;
import app.chat.input.listeners.ChatNotifier;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class AvchatSetupCallback extends NoOpRequestCallback<Void> {

    public final ChatAvchatActivity activity;

    public AvchatSetupCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        ChatNotifier.getInstance().sendCallState(ChatAvchatActivity.accessTargetAccount(activity),
                18, new AvchatStartCallback(this));
    }
}
