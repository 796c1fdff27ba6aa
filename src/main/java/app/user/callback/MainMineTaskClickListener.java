/*
 * Forwards each click that passes ButterKnife's debouncing to MainMineFragment.onViewClicked with
 * the clicked view, so repeat taps in quick succession are dropped before they reach the fragment.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

public class MainMineTaskClickListener extends DebouncingOnClickListener {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineTaskClickListener(MainMineFragment_ViewBinding v, MainMineFragment fragment) {
        this.binding = v;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
