package app.room.listener;

import app.callback.NoOpPlayerListener;
import app.common.util.ViewAnimUtils;

import com.renverio.renverio.module.room.ui.RoomDiceEffectsView;

public class DiceShakeStartListener extends NoOpPlayerListener {
    public final RoomDiceEffectsView view;

    public DiceShakeStartListener(RoomDiceEffectsView view) {
        this.view = view;
    }

    @Override
    public void onFinished() {
        ViewAnimUtils.fadeOutInvisibleNoListener(this.view.mSvgaDiceShake);
    }
}
