package app.floatwindow;

import android.content.Context;
import android.os.Vibrator;

import app.floatwindow.FloatWindowManager.FloatWindowConfig;

import com.renverio.renverio.App;
import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;
import com.renverio.renverio.widget.floatwindow.FloatingParentView;

/**
 * Connects magnet view events to the parent view's tips and to the optional release and move
 * callbacks in the config.
 */
public class MagnetEventHandler implements MagnetViewListener {

        public final FloatWindowConfig config;
        public final FloatingParentView parentView;

        public final FloatWindowManager manager;

        public MagnetEventHandler(FloatWindowManager manager, FloatingParentView parentView, FloatWindowConfig config) {
            this.manager = manager;
            this.parentView = parentView;
            this.config = config;
        }

        @Override
        public void onClick(FloatingMagnetView magnetView) {
            parentView.setTipsShown(true);
        }

        @Override
        public void onRelease(FloatingMagnetView magnetView) {
            // Both callbacks are optional, and a null one is skipped.
            if (FloatWindowConfig.getReleaseCallback(config) != null) {
                FloatWindowConfig.getReleaseCallback(config).onRelease();
            }
        }

        @Override
        public void onMove(FloatingMagnetView magnetView, float over) {
            // Over the tips area: short haptic feedback, then notify the callback
            if (parentView.isBelowTips(over)) {
                Vibrator v = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    // 10 ms pulse, repeated on each move event while the view is over the tips
                    // area.
                    v.vibrate(10);
                }
                if (FloatWindowConfig.getMoveCallback(config) != null) {
                    FloatWindowConfig.getMoveCallback(config).onMove();
                }
            }
            // Tips are hidden after every move, including the moves that triggered the callback.
            parentView.setTipsShown(false);
        }
    }
