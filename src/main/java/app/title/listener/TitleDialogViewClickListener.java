/*
 * Routes each click that DebouncingOnClickListener lets through to the dialog's onViewClicked,
 * passing the clicked view along so the dialog can tell which control was pressed.
 */
package app.title.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.title.dialog.GetNewTitleDialog;
import com.renverio.renverio.module.title.dialog.GetNewTitleDialog_ViewBinding;

public class TitleDialogViewClickListener extends DebouncingOnClickListener {
    public final GetNewTitleDialog_ViewBinding binding;
    public final GetNewTitleDialog dialog;

    public TitleDialogViewClickListener(GetNewTitleDialog_ViewBinding binding, GetNewTitleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view argument is forwarded as is; the dialog, not this listener, decides what to do
        // with it.
        this.dialog.onViewClicked(view);
    }
}
