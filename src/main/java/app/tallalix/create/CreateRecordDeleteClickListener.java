/*
 * Passes a click straight through to the create activity's shared onViewClicked handler. The
 * clicked view travels with it, and the activity uses that view to decide which action to run for
 * this control.
 */
package app.tallalix.create;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.tallalix.ui.TallaLixCreateActivity;
import com.renverio.renverio.module.tallalix.ui.TallaLixCreateActivity_ViewBinding;

public class CreateRecordDeleteClickListener extends ClickListenerBase {

  public final TallaLixCreateActivity_ViewBinding binding;
  public final TallaLixCreateActivity activity;

  public CreateRecordDeleteClickListener (
    TallaLixCreateActivity_ViewBinding binding,
    TallaLixCreateActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick (View view) {
    activity.onViewClicked(view);
  }
}
