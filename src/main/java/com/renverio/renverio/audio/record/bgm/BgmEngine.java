/*
 * Routes background-music recording to one of two BgmPlayer implementations and forwards each
 * BgmPlayer call to whichever is current: the headset engine when AppUtils reports a headset,
 * otherwise the speaker engine. The constructor registers this object for headset-plug and
 * Bluetooth connection broadcasts, and those events may rebuild the inner engine. Loop count,
 * listener and muted flag are cached in fields so that a rebuilt engine gets the same settings. If
 * the App check in refreshRoute fails, no engine is built, and the forwarding methods do nothing
 * or return false or 0. release must be called to unregister the receiver.
 */
package com.renverio.renverio.audio.record.bgm;

import app.audio.player.core.record.bgm.BgmPlayer;
import app.audio.player.core.record.bgm.RecognitionListener;
import app.callback.ValueCallback;
import app.common.util.AppUtils;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.renverio.renverio.App;

public class BgmEngine extends BroadcastReceiver implements BgmPlayer {

    /**
     * Records which engine type is current; refreshRoute compares it with the new headset state to
     * decide whether to rebuild.
     */
    private boolean headsetPlugged;
    private BgmPlayer engine;

    /**
     * Cached loop count handed to every new engine; both inner engines treat it as a recording
     * limit, and the headset engine reads it as seconds.
     */
    private int duration = 180;
    private RecognitionListener recordListener;
    /**
     * Mirrors the last setMuted value so that a rebuilt engine receives it again.
     */
    private boolean enabled;
    private ValueCallback<Boolean> bgmCallback;
    /**
     * Stays true until the first broadcast has been handled, so the first refresh after
     * registration does not fire the headset callback.
     */
    private boolean firstRun = true;

    private Context context;

    /**
     * The receiver is registered before the forced refresh builds the first engine.
     */
    public BgmEngine(Context context) {
        this.context = context;
        registerReceiver();
        refreshRoute(true);
    }

    /**
     * Releases the old engine before creating the new one, then reapplies the cached settings. For
     * example, after setLoopCount(60) and a headset unplug, the new speaker engine also gets 60.
     */
    private void rebuildEngine(boolean headsetEnable) {
        headsetPlugged = headsetEnable;
        if (engine != null) {
            engine.release();
        }
        if (headsetPlugged) {
            engine = new BgmHeadsetEngine(context);
        } else {
            engine = new BgmSpeakerEngine(context);
        }
        engine.setLoopCount(duration);
        engine.setListener(recordListener);
        engine.setMuted(enabled);
    }

    // Picks the headset engine when a headset is connected, otherwise the speaker engine
    private void refreshRoute(boolean force) {
        // Routing and the callback run only while this App check passes; otherwise the current
        // engine is left as it is.
        if (App.getInstance().checkNotInCallOrRoom(false)) {
            boolean isEar = App.getInstance().checkNotInCallOrRoom(false) && AppUtils.isHeadsetConnected(context);
            if (force) {
                rebuildEngine(isEar);
            } else {
                // An unforced refresh rebuilds only when there is no engine or the headset state
                // changed, so a repeated "still connected" event keeps the running engine.
                if (engine == null || headsetPlugged != isEar) {
                    rebuildEngine(isEar);
                }
            }
            // Fires on every unforced refresh after the first broadcast, even when the route did
            // not change, and reports the current headsetPlugged value.
            if (!force && !firstRun) {
                if (bgmCallback != null) {
                    bgmCallback.accept(headsetPlugged);
                }
            }
        }
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        context.registerReceiver(this, intentFilter);
    }

    public BgmEngine setHeadsetCallback(ValueCallback<Boolean> bgmCallback) {
        this.bgmCallback = bgmCallback;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHeadsetPlugged() {
        return headsetPlugged;
    }

    /**
     * Delegates to the inner prepare, which finishes the recording in both engines.
     */
    public void stopEngine() {
        if (engine != null) {
            engine.prepare();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            // Defaults to -1 when the extra is missing, which matches neither state below.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
            // Intermediate states such as connecting or disconnecting are ignored, so the engine
            // is rebuilt only once a connection has settled.
            if (state == BluetoothAdapter.STATE_CONNECTED
                    || state == BluetoothAdapter.STATE_DISCONNECTED) {
                refreshRoute(false);
            }
        } else if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {
            refreshRoute(false);
        }
        // Cleared after any broadcast, including ignored actions and states.
        firstRun = false;
    }

    @Override
    public void release() {
        // Unregistering first keeps a late broadcast from building a new engine during teardown.
        context.unregisterReceiver(this);
        if (engine != null) {
            engine.release();
        }
    }

    @Override
    public void setMuted(boolean muted) {
        enabled = muted;
        if (engine != null) {
            engine.setMuted(muted);
        }
    }

    @Override
    public void load(String musicPath) {
        if (engine != null) {
            engine.load(musicPath);
        }
    }

    @Override
    public void setLoopCount(int val) {
        duration = val;
        if (engine != null) {
            engine.setLoopCount(val);
        }
    }

    @Override
    public void prepare() {
        if (engine != null) {
            engine.prepare();
        }
    }

    @Override
    public void stop() {
        if (engine != null) {
            engine.stop();
        }
    }

    @Override
    public void pause() {
        if (engine != null) {
            engine.pause();
        }
    }

    @Override
    public void resume() {
        if (engine != null) {
            engine.resume();
        }
    }

    @Override
    public void play() {
        if (engine != null) {
            engine.play();
        }
    }

    @Override
    public void setDataSource(String path) {
        if (engine != null) {
            engine.setDataSource(path);
        }
    }

    @Override
    public boolean isPlaying() {
        // With no engine, reports not playing and position 0.
        if (engine != null) {
            return engine.isPlaying();
        } else {
            return false;
        }
    }

    @Override
    public int getPosition() {
        if (engine != null) {
            return engine.getPosition();
        } else {
            return 0;
        }
    }

    @Override
    public void setVolume(float volume) {
        if (engine != null) {
            engine.setVolume(volume);
        }
    }

    @Override
    public void seekTo(int position) {
        if (engine != null) {
            engine.seekTo(position);
        }
    }

    @Override
    public void reset() {
        if (engine != null) {
            engine.reset();
        }
    }

    @Override
    public void setListener(RecognitionListener listener) {
        // Cached so that a later rebuildEngine passes the same listener to the new engine.
        recordListener = listener;
        if (engine != null) {
            engine.setListener(listener);
        }
    }
}
