package app.chat.avchat.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity_ViewBinding;

/**
 * Click handler kept with the view binding. It passes the clicked view unchanged to onFamilyClick,
 * the same target as the other family listeners.
 */
public class FamilyViewClickListener extends O0000OOo_2 {
    public final FamilyMessageActivity_ViewBinding binding;
    public final FamilyMessageActivity activity;

    public FamilyViewClickListener(FamilyMessageActivity_ViewBinding binding, FamilyMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onFamilyClick(view);
    }
}
