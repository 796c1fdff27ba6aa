/*
 * Click listener for views bound in the record activity that forwards each accepted click to the
 * activity's onViewClicked; the debouncing base class ignores clicks that arrive too soon after
 * the previous one.
 */
package peldanex.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.peldanex.ui.RecordActivity;
import com.renverio.renverio.module.peldanex.ui.RecordActivity_ViewBinding;

public class RecordActivityClickListener extends DebouncingOnClickListener {

    public final RecordActivity_ViewBinding binding;
    public final RecordActivity activity;

    public RecordActivityClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes through unchanged, so one handler can serve several bound views.
        activity.onViewClicked(v);
    }
}
