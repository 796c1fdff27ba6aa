package rank.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment;
import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment_ViewBinding;

/**
 * Forwards a click to the fragment. The binding field is stored but never read here.
 */
public class CloseDetailClickListener extends O0000OOo_2 {
    public final RankCloseDetailFragment_ViewBinding binding;
    public final RankCloseDetailFragment fragment;

    public CloseDetailClickListener(RankCloseDetailFragment_ViewBinding binding, RankCloseDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View view) {
        // Passes the view on so the fragment can tell which view was clicked.
        this.fragment.onViewClicked(view);
    }
}
