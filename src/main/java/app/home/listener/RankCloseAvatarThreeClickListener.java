/*
 * Routes an avatar click to HomeRankCloseFragment, holding the fragment and its view binding in
 * final fields that the constructor sets once.
 */
package app.home.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

public class RankCloseAvatarThreeClickListener extends ClickListenerBase {

    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseAvatarThreeClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        // This goes to onAvatarClick rather than onViewClicked, and the view passed through
        // unchanged is what lets the fragment tell the six avatar sources apart.
        fragment.onAvatarClick(view);
    }
}
