/*
 * Relays a debounced click from the close-detail rank header to
 * RankCloseDetailHeaderView.onViewClicked. The Butterknife base class only calls doClick, so this
 * override is the listener's whole behaviour.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankCloseHeaderClickListenerC extends DebouncingOnClickListener {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerC(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // Passing the view as received lets one handler tell this listener's clicks from its
        // siblings'.
        this.headerView.onViewClicked(view);
    }
}
