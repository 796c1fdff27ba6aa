/*
 * Sends clicks on a gift dialog view to the dialog's onViewClicked. The ButterKnife base class
 * drops quick repeat clicks, and the binding and dialog are fixed when the listener is built.
 */
package app.accompany.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog_ViewBinding;

/**
 * 单个dialog的点击
 */
public class GiftDialogClickListenerA extends DebouncingOnClickListener {

    public final AccompanyGiftDialog_ViewBinding binding;
    public final AccompanyGiftDialog dialog;

    public GiftDialogClickListenerA(AccompanyGiftDialog_ViewBinding binding, AccompanyGiftDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(android.view.View p) {
        // The clicked view is passed on as is. onViewClicked gets the same call from listeners B
        // through G, so only the view can tell them apart.
        this.dialog.onViewClicked(p);
    }

}
