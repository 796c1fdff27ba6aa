/*
 * Forwards long presses on a profile view to the fragment's onLongClick. The press always counts
 * as handled.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

public class MainMineLongClickListener implements View.OnLongClickListener {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineLongClickListener(final MainMineFragment_ViewBinding binding, final MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        fragment.onLongClick(v);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click when the finger lifts.
        return true;
    }
}
