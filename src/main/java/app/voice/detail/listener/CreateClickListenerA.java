/*
 * Debounced click handler that passes the clicked view to VoiceCreateActivity.onClick, which
 * decides the action from the view. DebouncingOnClickListener calls doClick only for clicks it
 * lets through, dropping quick repeats.
 */
package app.voice.detail.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity_ViewBinding;

public class CreateClickListenerA extends DebouncingOnClickListener {
    public final VoiceCreateActivity activity;
    public final VoiceCreateActivity_ViewBinding binding;

    public CreateClickListenerA(VoiceCreateActivity_ViewBinding mainViewVoice, VoiceCreateActivity activity) {
        this.binding = mainViewVoice;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
