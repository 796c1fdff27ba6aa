/*
 * Forwards debounced clicks on one gift dialog view to the dialog's onViewClicked. The listener
 * holds the binding and the dialog it was built with.
 */
package app.accompany.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

/**
 * 单个dialog的点击
 */
public class GiftDialogClickListenerB extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogClickListenerB(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(android.view.View p) {
        // The view argument is the only thing that separates this call from the identical ones
        // made by the sibling gift dialog listeners.
        this.dialog.onViewClicked(p);
    }

}
