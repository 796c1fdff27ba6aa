/*
 * Forwards debounced clicks to HomeRankDetailFragment.onViewClicked and passes the tapped view, so
 * the fragment's shared handler picks the action from the view that was clicked.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

public class RankDetailUserClickListener extends DebouncingOnClickListener {
    public final HomeRankDetailFragment_ViewBinding binding;
    public final HomeRankDetailFragment fragment;

    public RankDetailUserClickListener(
            HomeRankDetailFragment_ViewBinding binding,
            HomeRankDetailFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked only through the inherited onClick, which ignores taps arriving too soon after an
     * accepted one, so the fragment sees a single call.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
