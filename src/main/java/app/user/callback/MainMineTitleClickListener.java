/*
 * Butter Knife click handler that forwards clicks on its bound view to the fragment's
 * onViewClicked. The clicked View goes along, so one fragment method can serve several of these
 * listeners.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

public class MainMineTitleClickListener extends DebouncingOnClickListener {
    public final MainMineFragment_ViewBinding viewBinding;
    public final MainMineFragment fragment;

    public MainMineTitleClickListener(MainMineFragment_ViewBinding viewBinding, MainMineFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for taps it does not drop as too close to a
        // previous one, so rapid repeat taps reach the fragment once.
        fragment.onViewClicked(view);
    }
}
