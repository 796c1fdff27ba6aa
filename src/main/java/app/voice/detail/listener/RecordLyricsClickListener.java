/*
 * Forwards clicks on the record screen to the activity's onViewClicked, passing the clicked view
 * so the activity can tell which control fired.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity_ViewBinding;

public class RecordLyricsClickListener extends ClickListenerBase {
    /**
     * Stored beside the activity, but a click reads only the activity, not this binding.
     */
    public final VoiceRecordActivity_ViewBinding binding;
    public final VoiceRecordActivity activity;

    public RecordLyricsClickListener(VoiceRecordActivity_ViewBinding binding, VoiceRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
