package app.identify.ui;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyTestActivity;
import com.renverio.renverio.module.identify.ui.IdentifyTestActivity_ViewBinding;

public class IdentifyTestClickListener extends O0000OOo_2 {
    public final IdentifyTestActivity_ViewBinding binding;
    public final IdentifyTestActivity activity;

    public IdentifyTestClickListener(IdentifyTestActivity_ViewBinding binding, IdentifyTestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Every click is forwarded unchanged to onViewClicked, so the activity must tell the views
     * apart by the View argument.
     */
    @Override
    public void O0oo0O0(View v) {this.activity.onViewClicked(v);}
}
