package app.voice.dialog.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.voice.ui.dialog.VoiceGroupDialog;

/**
 * Both callbacks call VoiceGroupDialog.loadPageFor and differ only in the flag: false here, true
 * below.
 */
public class VoiceGroupDialogListener extends O0000o00_2 {
    public final VoiceGroupDialog dialog;

    public VoiceGroupDialogListener(VoiceGroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void O0000O0o(O000OOOo_2 p) {
        VoiceGroupDialog.loadPageFor(dialog, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 p) {
        VoiceGroupDialog.loadPageFor(dialog, true);
    }
}
