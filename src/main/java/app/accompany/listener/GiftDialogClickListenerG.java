/*
 * Hands debounced clicks on a gift dialog view to the dialog's onViewClicked. Rapid repeat taps
 * are dropped by the ButterKnife base class.
 */
package app.accompany.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

/**
 * 单个dialog的点击
 */
public class GiftDialogClickListenerG extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogClickListenerG(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(android.view.View p) {
        // Delegation only: the clicked view goes straight to onViewClicked with no checks here.
        this.dialog.onViewClicked(p);
    }

}
