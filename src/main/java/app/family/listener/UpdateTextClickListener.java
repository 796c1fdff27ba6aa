/*
 * Debounced click listener that calls FamilyUpdateTextActivity.onViewClicked without an argument,
 * so the activity does not learn which view was clicked. It keeps the view binding as well.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity_ViewBinding;

public class UpdateTextClickListener extends DebouncingOnClickListener {

    public final FamilyUpdateTextActivity_ViewBinding binding;
    public final FamilyUpdateTextActivity activity;

    public UpdateTextClickListener(FamilyUpdateTextActivity_ViewBinding binding, FamilyUpdateTextActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
