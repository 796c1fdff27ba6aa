/*
 * Routes a click to HomeRankFragment, holding the fragment and its view binding in final fields
 * that the constructor sets once.
 */
package app.home.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankFragment;
import com.renverio.renverio.module.home.ui.HomeRankFragment_ViewBinding;

public class RankViewClickListener extends ClickListenerBase {

    public final HomeRankFragment_ViewBinding binding;
    public final HomeRankFragment fragment;

    public RankViewClickListener(HomeRankFragment_ViewBinding binding, HomeRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        // Unlike the other listeners here, the clicked view is dropped and onViewClicked takes no
        // argument, so the fragment cannot tell which view fired.
        fragment.onViewClicked();
    }
}
