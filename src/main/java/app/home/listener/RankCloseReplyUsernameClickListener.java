/*
 * Routes a click to HomeRankCloseFragment, holding the fragment and its view binding in final
 * fields that the constructor sets once.
 */
package app.home.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

public class RankCloseReplyUsernameClickListener extends ClickListenerBase {

    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseReplyUsernameClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        // HomeRankCloseFragment.onViewClicked is shared with the other non-avatar RankClose
        // listeners, so the view passed through unchanged identifies the source of the click.
        fragment.onViewClicked(view);
    }
}
