package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

/**
 * Forwards every view reaching O0oo0O0 to the reply activity's onViewClicked; the binding is kept
 * but unused.
 */
public class ReplyActivityClick extends O0000OOo_2 {
    public final TrendReplyActivity_ViewBinding binding;
    public final TrendReplyActivity activity;

    public ReplyActivityClick(TrendReplyActivity_ViewBinding binding, TrendReplyActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
       activity.onViewClicked(view);
    }
}
