/*
 * Debounced click handler that hands the tapped view to VoiceMenuDialog.onViewClicked, shared by
 * all three menu-dialog click listeners here.
 */
package app.voice.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.dialog.VoiceMenuDialog;
import com.renverio.renverio.module.voice.ui.dialog.VoiceMenuDialog_ViewBinding;

public class VoiceMenuViewClickListener extends DebouncingOnClickListener {
    public final VoiceMenuDialog_ViewBinding binding;
    public final VoiceMenuDialog dialog;

    public VoiceMenuViewClickListener(VoiceMenuDialog_ViewBinding viewBinding, VoiceMenuDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        // onViewClicked learns which listener fired only from this view; repeat taps in quick
        // succession are dropped before doClick.
        dialog.onViewClicked(p);
    }
}
