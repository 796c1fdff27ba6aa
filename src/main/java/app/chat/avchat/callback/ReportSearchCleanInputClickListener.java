/*
 * Forwards a click to the activity's onViewClicked with the clicked view, so the activity's shared
 * handler can tell this control from the others it serves; the binding is kept but unused.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity;
import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity_ViewBinding;

public class ReportSearchCleanInputClickListener extends ClickListenerBase {

    public final ChatReportSearchActivity_ViewBinding binding;
    public final ChatReportSearchActivity activity;

    public ReportSearchCleanInputClickListener(ChatReportSearchActivity_ViewBinding binding, ChatReportSearchActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void handleClick(View v) {
        activity.onViewClicked(v);
    }
}
