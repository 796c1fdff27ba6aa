/*
 * Debounced click handler for the avatar on the profile fragment. It keeps the fragment's view
 * binding and the fragment, and passes each click that gets through the debounce to the fragment's
 * onViewClicked with the clicked view.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

public class MainMineAvatarClickListener extends DebouncingOnClickListener {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineAvatarClickListener(final MainMineFragment_ViewBinding binding, final MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
