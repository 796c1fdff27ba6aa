/*
 * Debounced click listener holding a gain-item decoration dialog and its view binding. Unlike the
 * other listeners here, it calls the dialog's onViewClicked with no argument, so the dialog gets
 * no view.
 */
package app.ui.gain.dialog.reward.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.common.dialog.GainItemDecorationDialog;
import com.renverio.renverio.module.common.dialog.GainItemDecorationDialog_ViewBinding;

public class GainItemDecorationDialogClickListener
    extends DebouncingOnClickListener {

  public final GainItemDecorationDialog_ViewBinding binding;

  public final GainItemDecorationDialog dialog;

  public GainItemDecorationDialogClickListener(GainItemDecorationDialog_ViewBinding binding,
      GainItemDecorationDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The view parameter is dropped; the no-argument handler runs the same way for any view this
   * listener is attached to.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked();
  }
}
