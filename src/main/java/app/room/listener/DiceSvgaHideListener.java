/*
 * When playback finishes, fades out RoomDiceEffectsView's mSvgaDice player and leaves it
 * invisible; every other player callback keeps NoOpPlayerListener's behavior.
 */
package app.room.listener;

import app.callback.NoOpPlayerListener;
import app.common.util.ViewAnimUtils;

import com.renverio.renverio.module.room.ui.RoomDiceEffectsView;

public class DiceSvgaHideListener extends NoOpPlayerListener {
    public final RoomDiceEffectsView view;

    public DiceSvgaHideListener(RoomDiceEffectsView view) {
        this.view = view;
    }

    @Override
    public void onFinished() {
        ViewAnimUtils.fadeOutInvisibleNoListener(this.view.mSvgaDice);
    }
}
