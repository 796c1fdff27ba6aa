/*
 * Routes a click to HomeRankDetailFragment, holding the fragment and its view binding in final
 * fields that the constructor sets once.
 */
package app.home.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

public class RankDetailVoiceDescClickListener extends ClickListenerBase {

    public final HomeRankDetailFragment_ViewBinding binding;
    public final HomeRankDetailFragment fragment;

    public RankDetailVoiceDescClickListener(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        // HomeRankDetailFragment.onViewClicked is shared by all five RankDetail listeners, so the
        // view passed through unchanged is what identifies this source.
        fragment.onViewClicked(view);
    }
}
