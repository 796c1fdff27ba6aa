/*
 * Routes a click to the same onViewClicked handler on the live-quality settings activity that the
 * low-quality listener uses.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding;

public class LiveQualitySmartClickListener extends ClickListenerBase {
  public final SettingLiveQualityActivity_ViewBinding binding;
  public final SettingLiveQualityActivity activity;

  public LiveQualitySmartClickListener(SettingLiveQualityActivity_ViewBinding binding,
                                   SettingLiveQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because both listeners call one method, the activity must tell them apart by the view given
    // here.
    activity.onViewClicked( view);
  }
}
