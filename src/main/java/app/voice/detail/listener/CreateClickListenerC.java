/*
 * Debounced click handler routing the clicked view to VoiceCreateActivity.onClick, which branches
 * on the view. Butterknife's DebouncingOnClickListener calls doClick only when a click passes its
 * repeat filter.
 */
package app.voice.detail.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity_ViewBinding;

public class CreateClickListenerC extends DebouncingOnClickListener {
    public final VoiceCreateActivity activity;
    public final VoiceCreateActivity_ViewBinding binding;

    public CreateClickListenerC(VoiceCreateActivity_ViewBinding mainViewVoice, VoiceCreateActivity activity) {
        this.binding = mainViewVoice;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
