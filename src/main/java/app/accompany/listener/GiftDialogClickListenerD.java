/*
 * Delegates debounced clicks on a gift dialog view to the dialog's onViewClicked. The dialog and
 * the view binding are stored from the constructor.
 */
package app.accompany.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

/**
 * 单个dialog的点击
 */
public class GiftDialogClickListenerD extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogClickListenerD(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(android.view.View p) {
        // Same delegation as listeners A–G. onViewClicked receives the clicked view and chooses
        // what to do from it.
        this.dialog.onViewClicked(p);
    }

}
