package app.floatwindow;

import android.content.Context;
import android.os.Vibrator;

import app.floatwindow.FloatWindowManager.FloatWindowConfig;

import com.renverio.renverio.App;
import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;
import com.renverio.renverio.widget.floatwindow.FloatingParentView;

/**
 * Connects magnet view events to the parent view's tips and to the optional click and exit
 * actions in the config.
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

        /**
         * A tap runs the config's click action, if any.
         */
        @Override
        public void onClick(FloatingMagnetView magnetView) {
            if (config.enterAnimator != null) {
                config.enterAnimator.run();
            }
        }

        /**
         * While dragging, the drop-to-close tips are shown.
         */
        @Override
        public void onMove(FloatingMagnetView magnetView) {
            parentView.setTipsShown(true);
        }

        @Override
        public void onRelease(FloatingMagnetView magnetView, float y) {
            // Released over the tips area: short haptic feedback, then the exit action runs.
            if (parentView.isBelowTips(y)) {
                Vibrator v = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    // 10 ms pulse.
                    v.vibrate(10);
                }
                if (config.exitAnimator != null) {
                    config.exitAnimator.run();
                }
            }
            // Tips are hidden after every release.
            parentView.setTipsShown(false);
        }
    }
