/*
 * Routes SmartRefreshLayout gestures to the static VoiceTagDialog.requestTags, passing false on
 * pull-to-refresh and true on load-more.
 */
package app.voice.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.dialog.VoiceTagDialog;

public class VoiceTagDialogListener extends SimpleMultiPurposeListener {
    public final VoiceTagDialog dialog;

    public VoiceTagDialogListener(VoiceTagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout p) {
        // The dialog is passed in explicitly because requestTags is static, and the boolean is its
        // only hint about which gesture fired.
        VoiceTagDialog.requestTags(dialog, false);
    }

    @Override
    public void onLoadMore(RefreshLayout p) {
        VoiceTagDialog.requestTags(dialog, true);
    }
}
