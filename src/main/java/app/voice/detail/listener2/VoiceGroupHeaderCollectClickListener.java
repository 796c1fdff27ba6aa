/*
 * Debounced click listener for a voice group detail header: the ButterKnife base filters rapid
 * repeat clicks and calls doClick, which forwards the view to the header's onViewClicked.
 */
package app.voice.detail.listener2;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;
import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader_ViewBinding;

public class VoiceGroupHeaderCollectClickListener extends DebouncingOnClickListener {
    public final VoiceGroupDetailHeader_ViewBinding binding;
    public final VoiceGroupDetailHeader header;

    public VoiceGroupHeaderCollectClickListener(VoiceGroupDetailHeader_ViewBinding binding, VoiceGroupDetailHeader header) {
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves several header controls, so the view passed along is what tells
        // them apart.
        this.header.onViewClicked(view);
    }
}
