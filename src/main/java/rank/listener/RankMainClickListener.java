/*
 * Relays debounced clicks to the rank main activity's onViewClicked. No view is passed, so every
 * view bound to this listener triggers the same action.
 */
package rank.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.rank.ui.RankMainActivity;
import com.renverio.renverio.module.rank.ui.RankMainActivity_ViewBinding;

public class RankMainClickListener extends DebouncingOnClickListener {
    public final RankMainActivity_ViewBinding binding;
    public final RankMainActivity activity;
    public RankMainClickListener(RankMainActivity_ViewBinding binding, RankMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped; the activity cannot tell which view fired.
        activity.onViewClicked();
    }
}
