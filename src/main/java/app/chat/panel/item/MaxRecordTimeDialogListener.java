package app.chat.panel.item;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.renverio.renverio.widget.panel.ChatRecordPanelView;

/**
 * Dialog listener that ends recording on the panel with the maximum duration captured at
 * construction.
 */
public class MaxRecordTimeDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {
    public final ChatRecordPanelView panel;
    public final int maxTime;
    public MaxRecordTimeDialogListener(ChatRecordPanelView chatRecordPanelView, int maxTime) {
        this.panel = chatRecordPanelView;
        this.maxTime = maxTime;
    }

    /**
     * Cancel does nothing here, so the record session is left untouched.
     */
    @Override
    public void doCancelAction()  {
    }

    @Override
    public void doOkAction() {
        ChatRecordPanelView.getAudioRecorder(this.panel).handleEndRecord(true, this.maxTime);
    }
}
