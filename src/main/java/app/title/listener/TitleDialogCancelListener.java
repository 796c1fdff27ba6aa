package app.title.listener;

import android.view.View;

import com.renverio.renverio.module.title.dialog.GetNewTitleDialog;
import com.renverio.renverio.module.title.dialog.GetNewTitleDialog_ViewBinding;

/**
 * Same forwarding as the confirm listener; the dialog can tell the two apart only by the view
 * passed in.
 */
public class TitleDialogCancelListener extends O0000OoO.O0000O0o.O0000OOo_2 {
    public final GetNewTitleDialog_ViewBinding binding;
    public final GetNewTitleDialog dialog;

    public TitleDialogCancelListener(GetNewTitleDialog_ViewBinding binding, GetNewTitleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void O0oo0O0(View view) {
        this.dialog.onViewClicked(view);
    }
}
