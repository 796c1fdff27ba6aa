package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.MainMineFragment;

/**
 * Only O0000O0o is overridden here. It always refreshes with false.
 */
public class MainMineLoadListener extends O0000o00_2 {
    public final MainMineFragment fragment;

    public MainMineLoadListener(final MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 layout) {
        MainMineFragment.refresh(fragment, false);
    }
}
