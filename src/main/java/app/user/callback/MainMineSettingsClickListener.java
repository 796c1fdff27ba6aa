package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

/**
 * Shares onViewClicked with the header and avatar listeners. The fragment must branch on v.
 */
public class MainMineSettingsClickListener extends O0000OOo_2 {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineSettingsClickListener(final MainMineFragment_ViewBinding binding, final MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View v) {
        fragment.onViewClicked(v);
    }
}
