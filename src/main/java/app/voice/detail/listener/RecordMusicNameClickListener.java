package app.voice.detail.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity_ViewBinding;

/**
 * Debounced click handler; like the other Record*ClickListener classes, it forwards the clicked
 * view unchanged to the activity's shared onViewClicked.
 */
public class RecordMusicNameClickListener extends DebouncingOnClickListener {
    public final VoiceRecordActivity_ViewBinding binding;
    public final VoiceRecordActivity activity;

    public RecordMusicNameClickListener(VoiceRecordActivity_ViewBinding binding, VoiceRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
