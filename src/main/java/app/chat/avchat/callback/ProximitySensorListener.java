/*
 * Switches voice-message playback between earpiece and speaker from proximity-sensor readings,
 * through MessageAudioControl's shared instance.
 */
package app.chat.avchat.callback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

public class ProximitySensorListener implements SensorEventListener {
    public final ChatBaseActivity activity;

    public ProximitySensorListener(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading of exactly 0, meaning an object is close to the sensor, forces earpiece mode;
        // any other value restores the user's saved earpiece preference rather than forcing the
        // speaker.
        if (0.0f == event.values[0]) {
            MessageAudioControl.getInstance().setEarPhoneModeEnable(true);
        } else {
            MessageAudioControl.getInstance().setEarPhoneModeEnable(UserPreferences.isEarPhoneModeEnable());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
