/*
 * Click adapter for TrendReplyActivity extending DebouncingOnClickListener, so only the first of
 * several rapid taps reaches doClick; the block lasts until a re-enable posted to the main thread
 * runs.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

/**
 * Same forwarding as ReplyVoicePlayClick: each view given to doClick goes straight to
 * onViewClicked.
 */
public class ReplyEmojiClick extends DebouncingOnClickListener {
    public final TrendReplyActivity_ViewBinding binding;
    public final TrendReplyActivity activity;

    public ReplyEmojiClick(TrendReplyActivity_ViewBinding binding, TrendReplyActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    @Override
    public void doClick(View view) {
       // The view is forwarded as given, with no checks.
       activity.onViewClicked(view);
    }
}
