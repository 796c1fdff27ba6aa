package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding;

/**
 * Same as LiveQualityBestClickListener. Each click goes unchanged to the live-quality activity's
 * onViewClicked, which chooses the action by the view.
 */
public class LiveQualityHighStereoClickListener extends ClickListenerBase
{
    public final SettingLiveQualityActivity_ViewBinding binding;
    public final SettingLiveQualityActivity activity;

    public LiveQualityHighStereoClickListener(final SettingLiveQualityActivity_ViewBinding binding, final SettingLiveQualityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The activity reference stays fixed after construction.
        this.activity.onViewClicked(view);
    }
}
