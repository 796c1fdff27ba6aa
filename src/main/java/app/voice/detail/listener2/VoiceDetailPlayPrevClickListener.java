/*
 * Debounced click listener for a voice detail header: the ButterKnife base filters rapid repeat
 * clicks and calls doClick, which forwards the view to the header's onPlayerClicked.
 */
package app.voice.detail.listener2;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader_ViewBinding;

public class VoiceDetailPlayPrevClickListener extends DebouncingOnClickListener {
    public final VoiceDetailHeader_ViewBinding binding;
    public final VoiceDetailHeader header;

    public VoiceDetailPlayPrevClickListener(VoiceDetailHeader_ViewBinding binding, VoiceDetailHeader header) {
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the header sees which control was hit.
        this.header.onPlayerClicked(view);
    }
}
