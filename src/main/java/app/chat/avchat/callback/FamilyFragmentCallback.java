package app.chat.avchat.callback;

import app.widget.lifecycle.core.event.LifecycleEvent;
import app.widget.lifecycle.core.listener.LifecycleListener;

import com.renverio.renverio.module.chat.ui.ChatFamilyFragment;

/**
 * Reloads the family fragment on every lifecycle event, whatever its type, after the base handling
 * has run.
 */
public class FamilyFragmentCallback extends LifecycleListener {
    public final ChatFamilyFragment fragment;

    public FamilyFragmentCallback(ChatFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifecycleEvent(LifecycleEvent lifecycleEvent) {
        super.onLifecycleEvent(lifecycleEvent);
        fragment.doLoad();
    }
}
