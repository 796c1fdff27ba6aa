/*
 * Sends debounced clicks to HomeRankDetailFragment.onViewClicked with the clicked view, so the
 * fragment's one handler branches on which view was tapped rather than each control having its
 * own.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

public class RankDetailLastFightTypeClickListener extends DebouncingOnClickListener {
    public final HomeRankDetailFragment_ViewBinding binding;
    public final HomeRankDetailFragment fragment;

    public RankDetailLastFightTypeClickListener(
            HomeRankDetailFragment_ViewBinding binding,
            HomeRankDetailFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class's onClick calls this only for clicks that pass its debounce, keeping rapid
     * repeated taps from reaching the fragment.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
