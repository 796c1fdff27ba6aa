package rank.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankMainActivity;
import com.renverio.renverio.module.rank.ui.RankMainActivity_ViewBinding;

/**
 * Forwards a click to the activity. The binding field is kept but never read.
 */
public class RankMainClickListener extends O0000OOo_2 {
    public final RankMainActivity_ViewBinding binding;
    public final RankMainActivity activity;
    public RankMainClickListener(RankMainActivity_ViewBinding binding, RankMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        // The view is dropped, so the activity cannot tell which view was clicked.
        activity.onViewClicked();
    }
}
