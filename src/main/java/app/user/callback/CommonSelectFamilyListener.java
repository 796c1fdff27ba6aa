package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000OoO_2;

import com.renverio.renverio.module.user.ui.CommonSelectFamilyFragment;

/**
 * The two callbacks start different loads: doLoad for one, reloadData for the other.
 */
public class CommonSelectFamilyListener implements O0000OoO_2 {
    public final CommonSelectFamilyFragment fragment;

    public CommonSelectFamilyListener(final CommonSelectFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 layout) {
        fragment.doLoad();
    }

    @Override
    public void O0000OOo(O000OOOo_2 layout) {
        // reloadData is static and takes the fragment as its argument.
        CommonSelectFamilyFragment.reloadData(fragment);
    }
}
