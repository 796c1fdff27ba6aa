package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

/**
 * Same target method as the header and settings listeners. The fragment branches on v.
 */
public class MainMineAvatarClickListener extends O0000OOo_2 {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineAvatarClickListener(final MainMineFragment_ViewBinding binding, final MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View v) {
        fragment.onViewClicked(v);
    }
}
