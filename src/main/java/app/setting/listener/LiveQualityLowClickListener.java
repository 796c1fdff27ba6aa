/*
 * Turns a click into a call on the live-quality settings activity, so the choice is handled in one
 * activity method that other listeners also call.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding;

public class LiveQualityLowClickListener extends ClickListenerBase {
  public final SettingLiveQualityActivity_ViewBinding binding;
  public final SettingLiveQualityActivity activity;

  public LiveQualityLowClickListener(SettingLiveQualityActivity_ViewBinding binding,
                                    SettingLiveQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged; it is the only thing the activity's handler gets to tell which
    // control was pressed.
    activity.onViewClicked( view);
  }
}
