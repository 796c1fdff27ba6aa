/*
 * Routes clicks that pass the base class's debounce to EmojiRecommendDialog.onClick and passes
 * along the clicked view.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog;
import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog_ViewBinding;

public class EmojiRecommendDialogSendClickListener extends DebouncingOnClickListener {
    
    public final EmojiRecommendDialog_ViewBinding binding;
    public final EmojiRecommendDialog dialog;

    public EmojiRecommendDialogSendClickListener(EmojiRecommendDialog_ViewBinding binding, EmojiRecommendDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debounce flag is shared across these listeners, so a tap on another debounced view
        // at the same moment can suppress this one.
        dialog.onClick(view);
    }
}
