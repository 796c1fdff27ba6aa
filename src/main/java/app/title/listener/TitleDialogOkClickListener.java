package app.title.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.title.dialog.GetNewTitleDialog;
import com.renverio.renverio.module.title.dialog.GetNewTitleDialog_ViewBinding;

/**
 * Same forwarding as the view listener; the dialog can tell the two apart only by the view
 * passed in.
 */
public class TitleDialogOkClickListener extends DebouncingOnClickListener {
    public final GetNewTitleDialog_ViewBinding binding;
    public final GetNewTitleDialog dialog;

    public TitleDialogOkClickListener(GetNewTitleDialog_ViewBinding binding, GetNewTitleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
