/*
 * Calls onViewClicked on the home activity with the clicked view. The listener carries no logic of
 * its own; the response is chosen inside the activity's shared handler.
 */
package app.tallalix.create;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voicefriend.ui.TallaLixHomeActivity;
import com.renverio.renverio.module.voicefriend.ui.TallaLixHomeActivity_ViewBinding;

public class TallaLixHomeCreateClickListener extends ClickListenerBase {

  public final TallaLixHomeActivity_ViewBinding binding;
  public final TallaLixHomeActivity activity;

  public TallaLixHomeCreateClickListener (
    TallaLixHomeActivity_ViewBinding binding,
    TallaLixHomeActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick (View view) {
    activity.onViewClicked(view);
  }
}
