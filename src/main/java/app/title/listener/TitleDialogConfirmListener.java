package app.title.listener;

import android.view.View;

import com.renverio.renverio.module.title.dialog.GetNewTitleDialog;
import com.renverio.renverio.module.title.dialog.GetNewTitleDialog_ViewBinding;

/**
 * Forwards every click to dialog.onViewClicked along with the clicked view.
 */
public class TitleDialogConfirmListener extends O0000OoO.O0000O0o.O0000OOo_2 {
    public final GetNewTitleDialog_ViewBinding binding;
    public final GetNewTitleDialog dialog;

    public TitleDialogConfirmListener(GetNewTitleDialog_ViewBinding binding, GetNewTitleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void O0oo0O0(View view) {
        this.dialog.onViewClicked(view);
    }
}
