/*
 * Passes each debounced click on a gift dialog view to the dialog's shared onViewClicked handler.
 * Repeat taps in quick succession are filtered by the base class.
 */
package app.accompany.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

/**
 * 单个dialog的点击
 */
public class GiftDialogClickListenerC extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogClickListenerC(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(android.view.View p) {
        // Work depends solely on the view handed over. This listener adds no state or checks of
        // its own before delegating.
        this.dialog.onViewClicked(p);
    }

}
