/*
 * Relays clicks from a gift dialog view, after the base class's debounce, into the dialog's common
 * onViewClicked method. The binding and dialog are set once.
 */
package app.accompany.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

/**
 * 单个dialog的点击
 */
public class GiftDialogClickListenerE extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogClickListenerE(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(android.view.View p) {
        // Nothing besides the clicked view is passed, so any per-view behaviour lives entirely in
        // onViewClicked.
        this.dialog.onViewClicked(p);
    }

}
