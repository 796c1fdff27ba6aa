package app.chat.panel.item;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.renverio.renverio.widget.panel.ChatRecordPanelView;

/**
 * Dialog listener that ends recording on the panel for the position captured at construction.
 */
public class AppLogger implements EasyAlertDialogHelper.OnDialogActionListener {
    public final ChatRecordPanelView panel;
    public final int position;
    public AppLogger(ChatRecordPanelView chatRecordPanelView, int i) {
        this.panel = chatRecordPanelView;
        this.position = i;
    }

    /**
     * Cancel does nothing here, so the record session is left untouched.
     */
    @Override
    public void doCancelAction()  {
    }

    @Override
    public void doOkAction() {
        ChatRecordPanelView.getAudioRecorder(this.panel).handleEndRecord(true, this.position);
    }
}
