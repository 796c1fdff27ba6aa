/*
 * Routes SmartRefreshLayout gestures to VoiceGroupDialog.loadPage, passing false for
 * pull-to-refresh and true for load-more.
 */
package app.voice.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.dialog.VoiceGroupDialog;

public class VoiceGroupDialogListener extends SimpleMultiPurposeListener {
    public final VoiceGroupDialog dialog;

    public VoiceGroupDialogListener(VoiceGroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout p) {
        // Both gestures share loadPage, so this boolean is its only hint about which one fired.
        dialog.loadPage(false);
    }

    @Override
    public void onLoadMore(RefreshLayout p) {
        dialog.loadPage(true);
    }
}
