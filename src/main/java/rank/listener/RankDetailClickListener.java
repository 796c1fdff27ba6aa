package rank.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankDetailFragment;
import com.renverio.renverio.module.rank.ui.RankDetailFragment_ViewBinding;

/**
 * Forwards a click to the fragment. The binding field is kept but never read.
 */
public class RankDetailClickListener extends O0000OOo_2 {
    public final RankDetailFragment_ViewBinding binding;
    public final RankDetailFragment fragment;
    public RankDetailClickListener(RankDetailFragment_ViewBinding binding, RankDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View view) {
        // Passes the view on so the fragment can tell which view fired.
        fragment.onViewClicked(view);
    }
}
