/*
 * Reloads ChatFamilyFragment on a pull-to-refresh, leaving every other refresh-layout event to
 * SimpleMultiPurposeListener.
 */
package app.chat.avchat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.ChatFamilyFragment;

public class FamilyFragmentCallback extends SimpleMultiPurposeListener {
    public final ChatFamilyFragment fragment;

    public FamilyFragmentCallback(ChatFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout lifecycleEvent) {
        super.onRefresh(lifecycleEvent);
        // doLoad runs on each refresh, after the base handler has run.
        fragment.doLoad();
    }
}
