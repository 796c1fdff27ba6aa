package app.identify.ui;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.identify.ui.IdentifyTestNewFragment;

public class IdentifyTestNewListener extends O0000o00_2 {
    public final IdentifyTestNewFragment fragment;

    public IdentifyTestNewListener(IdentifyTestNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The superclass handling runs first. O0000O0o then calls loadDataFor with false, and O0000OOo
     * calls it with true.
     */
    @Override
    public void O0000O0o(O000OOOo_2 event) {
        super.O0000O0o(event);
        IdentifyTestNewFragment.loadDataFor(this.fragment, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 event) {
        super.O0000OOo(event);
        IdentifyTestNewFragment.loadDataFor(this.fragment, true);
    }
}
