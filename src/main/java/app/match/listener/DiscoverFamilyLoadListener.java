package app.match.listener;

import app.lifecycle.core.base.event.LifecycleEvent;
import app.lifecycle.core.base.listener.LifecycleListener;

import com.renverio.renverio.module.match.ui.DiscoverFamilyFragment;

public class DiscoverFamilyLoadListener extends LifecycleListener {

    public final DiscoverFamilyFragment fragment;

    public DiscoverFamilyLoadListener(DiscoverFamilyFragment discoverFamilyFragment) {
        this.fragment = discoverFamilyFragment;
    }

    /**
     * super runs first; loadList then gets true when the lifecycle starts and false when it
     * finishes.
     */
    @Override
    public void onStart(LifecycleEvent event) {
        super.onStart(event);
        DiscoverFamilyFragment.loadList(fragment, true);
    }

    @Override
    public void onFinish(LifecycleEvent event) {
        super.onFinish(event);
        DiscoverFamilyFragment.loadList(fragment, false);
    }
}
