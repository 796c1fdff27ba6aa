/*
 * Forwards clicks to TestActivity.onViewClicked with the originating view, so behavior changes
 * belong in the activity's handler. The binding field is assigned in the constructor and otherwise
 * unused.
 */
package app.ui.base;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.base.TestActivity;
import com.renverio.renverio.base.TestActivity_ViewBinding;

public class TestActivityTest3ClickListener extends ClickListenerBase{
  public final TestActivity_ViewBinding binding;
  public final TestActivity activity;

  public TestActivityTest3ClickListener(TestActivity_ViewBinding binding,
    TestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onViewClicked(view);
  }
}
