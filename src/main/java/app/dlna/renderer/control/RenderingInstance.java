/*
 * Keeps the playback state of one Cling renderer instance and links it to the app's video room.
 * setURI stores what the controller sent and posts the URI with its extracted title on the app
 * EventBus. play and stop tell the owning BaseControlInstance that the instance started or
 * stopped. Every state change goes through setState, which also writes the new state into the
 * AVTransport LastChange. Mutators are synchronized; the getters are not.
 */
package app.dlna.renderer.control;

import android.content.Context;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;

import app.common.util.EventBus;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventVideoDiscover;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One playback instance of the renderer: the URI a controller casts goes to the video room
 * (EVENT_TYPE_DISCOVERY_VIDEO), whose player plays it. The instance keeps the transport state,
 * volume and mute the controller sets, and reports its state through the AVTransport LastChange.
 */
public class RenderingInstance {

    /**
     * Captures the text between the first dc:title tags, for example "<dc:title>Clip</dc:title>"
     * gives "Clip". Because of [^<]*, a title containing '<' does not match.
     */
    public static final Pattern TITLE = Pattern.compile("<dc:title>([^<]*)</dc:title>");

    public final UnsignedIntegerFourBytes instanceId;
    public final BaseControlInstance owner;
    public final Context context;
    public final LastChange avTransportLastChange;
    public final LastChange renderingControlLastChange;
    /**
     * Null until the first setURI; play, stop and the info getters treat null as nothing cast.
     */
    public String currentUri;
    public String currentMetaData;
    /**
     * Writing this public field directly skips the LastChange event, so changes should go through
     * setState.
     */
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

    /**
     * The cast: the video and its title (the DIDL metadata's dc:title, if any) go to the room.
     */
    public synchronized void setURI(String uri, String metaData) {
        currentUri = uri;
        currentMetaData = metaData;
        setState(TransportState.STOPPED);
        // Null metadata is matched as an empty string, so find() fails and the posted title is
        // null.
        Matcher title = TITLE.matcher(metaData == null ? "" : metaData);
        EventBus.getInstance().post(new Event<>(Event.EVENT_TYPE_DISCOVERY_VIDEO,
                new EventVideoDiscover(uri, title.find() ? title.group(1) : null)));
    }

    public synchronized void play() {
        // play before any setURI changes nothing and does not notify the owner.
        if (currentUri == null) {
            return;
        }
        setState(TransportState.PLAYING);
        // The state is set before the owner is told, so onInstanceAttached already sees PLAYING.
        owner.onInstanceAttached(this);
    }

    public synchronized void pause() {
        // pause only acts on PLAYING; in STOPPED or NO_MEDIA_PRESENT it does nothing.
        if (state == TransportState.PLAYING) {
            setState(TransportState.PAUSED_PLAYBACK);
        }
    }

    public synchronized void stop() {
        // Falls back to NO_MEDIA_PRESENT when nothing was cast, and notifies the owner on every
        // call, even if play never ran.
        setState(currentUri == null ? TransportState.NO_MEDIA_PRESENT : TransportState.STOPPED);
        owner.onInstanceDetached(this);
    }

    public double getVolume() {
        // Muting reports 0 but keeps the stored volume, so unmuting brings the level back.
        return muted ? 0.0d : volume;
    }

    public synchronized void setVolume(double volume) {
        this.volume = volume;
        // Volume 0 also sets muted. For example, setVolume(0.0) followed by setMute(false) still
        // reports 0, because the stored volume is 0.
        this.muted = volume == 0.0d;
    }

    public synchronized void setMute(boolean mute) {
        this.muted = mute;
    }

    public MediaInfo getCurrentMediaInfo() {
        // Null URI and metadata become empty strings.
        return new MediaInfo(currentUri == null ? "" : currentUri, currentMetaData == null ? "" : currentMetaData);
    }

    public TransportInfo getCurrentTransportInfo() {
        return new TransportInfo(state);
    }

    /**
     * The room's player keeps the position; the renderer reports none.
     */
    public PositionInfo getCurrentPositionInfo() {
        // Track 1, with the same zero time used for duration, relative time and absolute time.
        String time = ModelUtil.toTimeString(0);
        return new PositionInfo(1, time, currentUri == null ? "" : currentUri, time, time);
    }

    public final void setState(TransportState state) {
        this.state = state;
        // Only the AVTransport LastChange is written here; volume and mute changes raise no event
        // in this class.
        avTransportLastChange.setEventedValue(instanceId, new AVTransportVariable.TransportState(state));
    }
}
