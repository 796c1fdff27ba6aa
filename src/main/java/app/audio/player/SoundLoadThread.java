/*
 * Loads three sound effects into the owner's SoundPool off the calling thread, storing their IDs
 * in SoundEffectPlayer's static fields.
 */
package app.audio.player;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

/**
 * 音效加载线程
 */
public class SoundLoadThread extends Thread {
    public final SoundEffectPlayer owner;

    public SoundLoadThread(SoundEffectPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            SoundEffectPlayer.effectBoomId = SoundEffectPlayer.getSoundPool(owner).load(App.getInstance(), R.raw.effect_boom, 1);
            SoundEffectPlayer.effectBoomMuchId = SoundEffectPlayer.getSoundPool(owner).load(App.getInstance(), R.raw.effect_boom_much, 1);
            SoundEffectPlayer.effectFuId = SoundEffectPlayer.getSoundPool(owner).load(App.getInstance(), R.raw.effect_fu, 1);
            // loaded becomes true only after all three loads return; an exception leaves it false,
            // so loadEffects may start another thread.
            SoundEffectPlayer.setLoaded(owner, true);
        } catch (Exception exception) {

        }
    }
}
