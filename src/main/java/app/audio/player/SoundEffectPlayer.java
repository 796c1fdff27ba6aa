package app.audio.player;

import app.common.manager.UserDataManager;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.UserSettingBean;

/**
 * 音效播放器
 */
public class SoundEffectPlayer {
    public static int effectBoomId;
    public static int effectBoomMuchId;
    public static int effectFuId;
    public final SoundPool soundPool;
    public boolean loaded;

    public SoundEffectPlayer() {
        // With at most 5 streams, a sixth concurrent play makes SoundPool stop one of the running
        // streams.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build())
                .setMaxStreams(5)
                .build();
    }

    public static SoundEffectPlayer getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 加载音效
     *
     * @param resId 音效Id
     * @return 资源id
     */
    public int loadSound(int resId) {
        // Returns the SoundPool sound id. The play methods take this id, not the raw resource id.
        return soundPool.load(App.getInstance(), resId, 1);
    }

    /**
     * 播放音效资源
     *
     * @param resId 资源Id
     * @return 流Id
     */
    public int playSound(int resId) {
        return this.playSound(resId, 0);
    }

    /**
     * 播放音效资源
     *
     * @param resId 资源Id
     * @return 流Id
     */
    public int playOnce(int resId, boolean giftSound) {
        return this.playSound(resId, 0, giftSound);
    }

    /**
     * 播放音效资源
     *
     * @param resId    资源Id
     * @param playtime 播放次数
     * @return 流Id
     */
    public int playSound(int resId, int playtime) {
        return this.playSound(resId, playtime, false);
    }

    /**
     * 播放音效资源
     *
     * @param resId      资源Id
     * @param playtime   播放次数
     * @param giftSound  是否是礼物播放
     * @return 流Id
     */
    public int playSound(int resId, int playtime, boolean giftSound) {
        // Settings are read on every call, so toggling gift sounds takes effect immediately.
        UserSettingBean settingBean = UserDataManager.getInstance().getUserInfo().getSetting();
        if (giftSound && !settingBean.isGiftSoundRemind()) {
            // 0 is also what SoundPool.play returns on failure, so 0 always means nothing played.
            return 0;
        }
        // playtime is the SoundPool loop count: 0 plays once, 2 plays three times, -1 loops until
        // stopped.
        return soundPool.play(resId, 1.0f, 1.0f, 1, playtime, 1.0f);
    }

    /**
     * 播放音效资源
     *
     * @param resid    资源Id
     * @param playtime 播放次数
     * @return 流Id
     */
    public int playWithVolume(int resid, int playtime, float volume) {
        return this.playSound(resid, playtime, false, volume);
    }

    /**
     * 播放音效资源
     *
     * @param resId      资源Id
     * @param playtime   播放次数
     * @param giftSound  是否是礼物播放
     * @param volume     音量大小（0f~1f）
     * @return 流Id
     */
    public int playSound(int resId, int playtime, boolean giftSound, float volume) {
        UserSettingBean settingBean = UserDataManager.getInstance().getUserInfo().getSetting();
        if (giftSound && !settingBean.isGiftSoundRemind()) {
            return 0;
        }
        // The same volume goes to both channels, expected in the range 0f to 1f.
        return soundPool.play(resId, volume, volume, 1, playtime, 1.0f);
    }

    /**
     * 设置音量
     *
     * @param streamId 流Id
     * @param volume   音量大小（0f~1f）
     */
    public void setVolume(int streamId, float volume) {
        soundPool.setVolume(streamId, volume, volume);
    }

    /**
     * 停止播放音效
     *
     * @param streamId 流Id
     */
    public void stopStream(int streamId) {
        soundPool.stop(streamId);
    }

    /**
     * 卸载音效
     *
     * @param resId 资源Id
     */
    public void unloadSound(int resId) {
        soundPool.unload(resId);
    }

    /**
     * 卸载播放器
     */
    public void release() {
        // The shared effect ids are unloaded before release. After release the final pool cannot
        // be reused by this instance.
        soundPool.unload(effectBoomId);
        soundPool.unload(effectBoomMuchId);
        soundPool.unload(effectFuId);
        soundPool.release();
        loaded = false;
    }

    /**
     * 加载常用音效
     */
    public void loadEffects() {
        // The load runs on a separate thread, so this returns before the effects are ready.
        if (loaded) {
            return;
        }
        SoundLoadThread loadThread = new SoundLoadThread(this);
        loadThread.start();
    }

    // Accessors used by SoundLoadThread
    public static SoundPool getSoundPool(SoundEffectPlayer player) {
        return player.soundPool;
    }

    public static boolean setLoaded(SoundEffectPlayer player, boolean loaded) {
        return player.loaded = loaded;
    }

    private static class SingletonHolder {
        public static final SoundEffectPlayer instance = new SoundEffectPlayer();

        public static SoundEffectPlayer getInstance() {
            return instance;
        }
    }
}
