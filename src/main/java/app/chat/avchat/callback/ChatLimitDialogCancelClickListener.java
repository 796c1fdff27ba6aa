/*
 * Forwards a debounced click from a view bound in ChatLimitDialog to the dialog's shared
 * onViewClicked handler. The binding and dialog it was built with are kept in final fields.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatLimitDialog;
import com.renverio.renverio.module.chat.ui.ChatLimitDialog_ViewBinding;

/**
 * Passes the clicked view to ChatLimitDialog.onViewClicked; ChatLimitDialogOkClickListener calls
 * the same handler with the same view.
 */
public class ChatLimitDialogCancelClickListener extends DebouncingOnClickListener {
    public final ChatLimitDialog_ViewBinding binding;
    public final ChatLimitDialog dialog;

    public ChatLimitDialogCancelClickListener(ChatLimitDialog_ViewBinding binding, ChatLimitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The base class calls this only while its shared enabled flag is set, so a quick second tap
     * on any debounced view is dropped.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
