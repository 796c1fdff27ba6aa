/*
 * Hands debounced clicks on a close-detail rank header child to the header view's onViewClicked.
 * Both references are final and set once, when the binding creates the listener.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankCloseHeaderClickListenerB extends DebouncingOnClickListener {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerB(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // No filtering happens here, so any choice made by view id is left to onViewClicked.
        this.headerView.onViewClicked(view);
    }
}
