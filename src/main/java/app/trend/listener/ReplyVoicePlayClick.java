package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

/**
 * Forwards every view reaching doClick to the reply activity's onViewClicked; the binding is kept
 * but unused.
 */
public class ReplyVoicePlayClick extends DebouncingOnClickListener {
    public final TrendReplyActivity_ViewBinding binding;
    public final TrendReplyActivity activity;

    public ReplyVoicePlayClick(TrendReplyActivity_ViewBinding binding, TrendReplyActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    @Override
    public void doClick(View view) {
       activity.onViewClicked(view);
    }
}
