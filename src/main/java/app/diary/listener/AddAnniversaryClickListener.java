/*
 * Sends clicks on AddAnniversaryActivity views to the activity's own onClick. ButterKnife's
 * DebouncingOnClickListener drops a second tap that arrives before its re-enable step has run.
 */
package app.diary.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity;
import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity_ViewBinding;

public class AddAnniversaryClickListener extends DebouncingOnClickListener {
    public final AddAnniversaryActivity_ViewBinding binding;
    public final AddAnniversaryActivity activity;

    public AddAnniversaryClickListener(AddAnniversaryActivity_ViewBinding binding,
                                       AddAnniversaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only when a click passes the debounce, and the view is handed on
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
