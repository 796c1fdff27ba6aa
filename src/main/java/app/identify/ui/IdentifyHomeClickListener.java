package app.identify.ui;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyHomeActivity;
import com.renverio.renverio.module.identify.ui.IdentifyHomeActivity_ViewBinding;

public class IdentifyHomeClickListener extends O0000OOo_2 {
    public final IdentifyHomeActivity_ViewBinding binding;
    public final IdentifyHomeActivity activity;

    public IdentifyHomeClickListener(IdentifyHomeActivity_ViewBinding binding, IdentifyHomeActivity activity) {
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
