/*
 * Acts on the answer to a confirmation dialog about a message attachment. Confirming asks the NIM
 * message service to download that attachment, and cancelling does nothing.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class DownloadConfirmListener implements EasyAlertDialogHelper.OnDialogActionListener {
    public final Container sessionContext;
    /**
     * The message whose attachment is downloaded on OK; it must be non-null, because doOkAction
     * calls getAttachment on it without a check.
     */
    public final IMMessage message;

    public DownloadConfirmListener(Container sessionContext, IMMessage iMMessage) {
        this.sessionContext = sessionContext;
        this.message = iMMessage;
    }

    @Override
    public void doOkAction() {
        // A message with no attachment, or with one that is not a FileAttachment, is ignored, so
        // OK then has no effect.
        if (this.message.getAttachment() != null && (this.message.getAttachment() instanceof FileAttachment)) {
            NIMClient.getService(MsgService.class).downloadAttachment(this.message, true);
        }
    }

    @Override
    public void doCancelAction() {
    }
}
