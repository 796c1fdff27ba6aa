/*
 * Debounced click listener created with the family message screen's view binding. Every accepted
 * click hands its view to the activity's onFamilyClick, the same handler the other family
 * listeners use.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity_ViewBinding;

public class FamilyInputTopicClickListener extends DebouncingOnClickListener {
    public final FamilyMessageActivity_ViewBinding binding;
    public final FamilyMessageActivity activity;

    public FamilyInputTopicClickListener(FamilyMessageActivity_ViewBinding binding, FamilyMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No work happens here; the activity decides what the click does.
        activity.onFamilyClick(view);
    }
}
