package app.dlna.renderer.control;

import android.content.Context;

import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.lastchange.LastChange;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The renderer's playback instances by instance id, 0 to count - 1. Subclasses hear when an
 * instance starts playing (attached) and when it stops (detached).
 */
public abstract class BaseControlInstance extends ConcurrentHashMap<UnsignedIntegerFourBytes, RenderingInstance> {

    public BaseControlInstance(int count, Context context, LastChange avTransportLastChange, LastChange renderingControlLastChange) {
        for (int i = 0; i < count; i++) {
            UnsignedIntegerFourBytes id = new UnsignedIntegerFourBytes(i);
            put(id, new RenderingInstance(this, id, context, avTransportLastChange, renderingControlLastChange));
        }
    }

    public abstract void onInstanceAttached(RenderingInstance renderingInstance);

    public abstract void onInstanceDetached(RenderingInstance renderingInstance);
}
