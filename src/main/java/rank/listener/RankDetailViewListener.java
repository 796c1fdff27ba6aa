/*
 * Delivers each accepted click on a rank-detail view to the fragment's onViewClicked, including
 * the clicked view. The inherited debouncing suppresses quick duplicate taps.
 */
package rank.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankDetailFragment;
import com.renverio.renverio.module.rank.ui.RankDetailFragment_ViewBinding;

public class RankDetailViewListener extends DebouncingOnClickListener {
    public final RankDetailFragment_ViewBinding binding;
    public final RankDetailFragment fragment;

    public RankDetailViewListener(RankDetailFragment_ViewBinding binding, RankDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Identical routing to the other rank-detail listeners.
        fragment.onViewClicked(view);
    }
}
