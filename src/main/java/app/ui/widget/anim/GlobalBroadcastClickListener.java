/*
 * Routes clicks to the global broadcast view. ButterKnife's DebouncingOnClickListener filters
 * rapid repeat clicks, and doClick then calls the target's onViewClicked without passing the
 * clicked view.
 */
package app.ui.widget.anim;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.GlobalBroadcastView;
import com.renverio.renverio.widget.GlobalBroadcastView_ViewBinding;

public class GlobalBroadcastClickListener extends DebouncingOnClickListener {

    public final GlobalBroadcastView_ViewBinding binding;
    public final GlobalBroadcastView target;

    public GlobalBroadcastClickListener(GlobalBroadcastView_ViewBinding globalBroadcastView_viewBinding, GlobalBroadcastView globalBroadcastView) {
        binding = globalBroadcastView_viewBinding;
        target = globalBroadcastView;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
