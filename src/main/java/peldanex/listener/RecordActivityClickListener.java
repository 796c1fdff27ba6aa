package peldanex.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.peldanex.ui.RecordActivity;
import com.renverio.renverio.module.peldanex.ui.RecordActivity_ViewBinding;

/**
 * Sends clicks on bound views to RecordActivity.onViewClicked, passing along the clicked view.
 */
public class RecordActivityClickListener extends O0000OOo_2 {

    public final RecordActivity_ViewBinding binding;
    public final RecordActivity activity;

    public RecordActivityClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
