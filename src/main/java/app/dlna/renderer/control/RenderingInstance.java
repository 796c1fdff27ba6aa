package app.dlna.renderer.control;

import android.content.Context;
import android.media.MediaPlayer;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;

import app.log.util.LogUtil;

/**
 * One playback instance of the renderer: plays the URI a controller sets, with its own volume and
 * mute, and reports its transport state through the AVTransport LastChange.
 */
public class RenderingInstance {

    public final UnsignedIntegerFourBytes instanceId;
    public final BaseControlInstance owner;
    public final Context context;
    public final LastChange avTransportLastChange;
    public final LastChange renderingControlLastChange;
    public MediaPlayer player;
    public String currentUri;
    public String currentMetaData;
    public TransportState state = TransportState.NO_MEDIA_PRESENT;
    public double volume = 1.0d;
    public boolean muted;

    public RenderingInstance(BaseControlInstance owner, UnsignedIntegerFourBytes instanceId, Context context,
                             LastChange avTransportLastChange, LastChange renderingControlLastChange) {
        this.owner = owner;
        this.instanceId = instanceId;
        this.context = context;
        this.avTransportLastChange = avTransportLastChange;
        this.renderingControlLastChange = renderingControlLastChange;
    }

    public UnsignedIntegerFourBytes getInstanceId() {
        return instanceId;
    }

    public synchronized void setURI(String uri, String metaData) {
        release();
        currentUri = uri;
        currentMetaData = metaData;
        setState(TransportState.STOPPED);
    }

    public synchronized void play() {
        if (currentUri == null) {
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(currentUri);
                player.setOnCompletionListener(mp -> setState(TransportState.STOPPED));
                player.prepare();
                applyVolume();
            }
            player.start();
            setState(TransportState.PLAYING);
            owner.onInstanceAttached(this);
        } catch (Exception e) {
            LogUtil.error("RenderingInstance", "play " + currentUri, e);
            release();
            setState(TransportState.STOPPED);
        }
    }

    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            setState(TransportState.PAUSED_PLAYBACK);
        }
    }

    public synchronized void stop() {
        release();
        setState(currentUri == null ? TransportState.NO_MEDIA_PRESENT : TransportState.STOPPED);
        owner.onInstanceDetached(this);
    }

    /**
     * target is a time such as 00:01:30.
     */
    public synchronized void seek(String target) {
        if (player != null) {
            player.seekTo(DlnaUtils.parseTimeToSeconds(target) * 1000);
        }
    }

    public double getVolume() {
        return muted ? 0.0d : volume;
    }

    public synchronized void setVolume(double volume) {
        this.volume = volume;
        this.muted = volume == 0.0d;
        applyVolume();
    }

    public synchronized void setMute(boolean mute) {
        this.muted = mute;
        applyVolume();
    }

    public MediaInfo getCurrentMediaInfo() {
        return new MediaInfo(currentUri == null ? "" : currentUri, currentMetaData == null ? "" : currentMetaData);
    }

    public TransportInfo getCurrentTransportInfo() {
        return new TransportInfo(state);
    }

    public synchronized PositionInfo getCurrentPositionInfo() {
        long duration = player == null ? 0 : player.getDuration() / 1000;
        long position = player == null ? 0 : player.getCurrentPosition() / 1000;
        String relTime = ModelUtil.toTimeString(position);
        return new PositionInfo(1, ModelUtil.toTimeString(duration), currentUri == null ? "" : currentUri, relTime, relTime);
    }

    public final void applyVolume() {
        if (player != null) {
            float v = (float) getVolume();
            player.setVolume(v, v);
        }
    }

    public final void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public final void setState(TransportState state) {
        this.state = state;
        avTransportLastChange.setEventedValue(instanceId, new AVTransportVariable.TransportState(state));
    }
}
