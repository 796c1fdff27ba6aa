package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

/**
 * Shares onViewClicked with the header and avatar listeners. The fragment must branch on v.
 */
public class MainMineSettingsClickListener extends DebouncingOnClickListener {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineSettingsClickListener(final MainMineFragment_ViewBinding binding, final MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
