package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

/**
 * Header, settings and avatar all call the same onViewClicked, so v is the only distinction.
 */
public class MainMineHeaderClickListener extends O0000OOo_2 {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineHeaderClickListener(final MainMineFragment_ViewBinding binding, final MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View v) {
        fragment.onViewClicked(v);
    }
}
