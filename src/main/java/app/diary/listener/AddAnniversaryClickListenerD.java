package app.diary.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity;
import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity_ViewBinding;

/**
 * Forwards every click to the activity's onClick, which decides what to do by looking at the view.
 */
public class AddAnniversaryClickListenerD extends O0000OOo_2 {
    public final AddAnniversaryActivity_ViewBinding binding;
    public final AddAnniversaryActivity activity;

    public AddAnniversaryClickListenerD(AddAnniversaryActivity_ViewBinding binding,
                                        AddAnniversaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        this.activity.onClick(view);
    }
}
