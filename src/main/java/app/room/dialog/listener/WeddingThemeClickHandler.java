/*
 * Forwards a debounced click on the wedding theme dialog to RoomWeddingThemeDialog.onViewClicked.
 * That method takes no view, so every control bound to this handler leads to the same dialog
 * action.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog_ViewBinding;

public class WeddingThemeClickHandler extends DebouncingOnClickListener {
    public final RoomWeddingThemeDialog_ViewBinding binding;
    public final RoomWeddingThemeDialog dialog;

    public WeddingThemeClickHandler(RoomWeddingThemeDialog_ViewBinding binding, RoomWeddingThemeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
