/*
 * Closes the EasyAlertDialog given at construction when the view is clicked; the click does
 * nothing but call dismiss on that dialog.
 */
package app.core.ui.widget.imagepicker.actions;

import android.view.View;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final PreviewImageFromLocalActivity activity;
    public final EasyAlertDialog dialog;

    public DialogDismissListener(final PreviewImageFromLocalActivity activity, final EasyAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
