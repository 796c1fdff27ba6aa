/*
 * Wraps a view click so the close-detail fragment's onViewClicked receives the clicked view. It
 * inherits ButterKnife's debouncing, so quick double taps reach the fragment once.
 */
package rank.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment;
import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment_ViewBinding;

public class CloseDetailTapListener extends DebouncingOnClickListener {
    public final RankCloseDetailFragment_ViewBinding binding;
    public final RankCloseDetailFragment fragment;

    public CloseDetailTapListener(RankCloseDetailFragment_ViewBinding binding, RankCloseDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Shares the handler with the other close-detail listeners.
        this.fragment.onViewClicked(view);
    }

}
