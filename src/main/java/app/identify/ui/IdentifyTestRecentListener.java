package app.identify.ui;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.identify.ui.IdentifyTestRecentFragment;

public class IdentifyTestRecentListener extends O0000o00_2 {
    public final IdentifyTestRecentFragment fragment;

    public IdentifyTestRecentListener(IdentifyTestRecentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The superclass handling runs first. O0000O0o then calls loadDataFor with false, and O0000OOo
     * calls it with true for the fragment.
     */
    @Override
    public void O0000O0o(O000OOOo_2 event) {
        super.O0000O0o(event);
        IdentifyTestRecentFragment.loadDataFor(this.fragment, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 event) {
        super.O0000OOo(event);
        IdentifyTestRecentFragment.loadDataFor(this.fragment, true);
    }
}
