/*
 * Sends clicks to the live-quality settings activity: both references are fixed in the
 * constructor, and onClick calls activity.onViewClicked with the clicked view, so the activity can
 * tell which control was pressed.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding;

public class LiveQualityBestClickListener extends ClickListenerBase
{
    public final SettingLiveQualityActivity_ViewBinding binding;
    public final SettingLiveQualityActivity activity;

    public LiveQualityBestClickListener(final SettingLiveQualityActivity_ViewBinding binding, final SettingLiveQualityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
