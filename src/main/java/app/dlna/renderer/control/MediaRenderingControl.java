/*
 * Implements the UPnP RenderingControl audio actions over a caller-supplied map of rendering
 * instances keyed by instance ID. The map reference is kept and read on every call. Each action
 * checks the channel first and then looks up the instance, so a bad channel is reported even when
 * the ID is also unknown. Master is the only channel allowed. Volume is an integer on the UPnP
 * side and that value divided by 100 as a double on the instance side.
 */
package app.dlna.renderer.control;

import java.util.Iterator;
import java.util.Map;

import org.fourthline.cling.model.types.ErrorCode;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.Channel;
import org.fourthline.cling.support.renderingcontrol.AbstractAudioRenderingControl;
import org.fourthline.cling.support.renderingcontrol.RenderingControlErrorCode;
import org.fourthline.cling.support.renderingcontrol.RenderingControlException;

import app.log.util.LogUtil;

public class MediaRenderingControl extends AbstractAudioRenderingControl {
    public final Map<UnsignedIntegerFourBytes, RenderingInstance> instances;

    @Override
    public Channel[] getCurrentChannels() {
        return new Channel[]{Channel.Master};
    }

    public MediaRenderingControl(LastChange lastChange, Map<UnsignedIntegerFourBytes, RenderingInstance> map) {
        super(lastChange);
        this.instances = map;
    }

    /**
     * A null from the map, whether the key is absent or mapped to null, becomes
     * INVALID_INSTANCE_ID.
     */
    public RenderingInstance findInstance(UnsignedIntegerFourBytes unsignedIntegerFourBytes) throws RenderingControlException {
        RenderingInstance renderingInstance = getInstances().get(unsignedIntegerFourBytes);
        if (renderingInstance != null) {
            return renderingInstance;
        }
        throw new RenderingControlException(RenderingControlErrorCode.INVALID_INSTANCE_ID);
    }

    public Map<UnsignedIntegerFourBytes, RenderingInstance> getInstances() {
        return this.instances;
    }

    @Override
    public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
        // The array is sized from the map and filled in the map's key iteration order.
        UnsignedIntegerFourBytes[] unsignedIntegerFourBytesArr = new UnsignedIntegerFourBytes[getInstances().size()];
        Iterator<UnsignedIntegerFourBytes> it = getInstances().keySet().iterator();
        int i2 = 0;
        while (it.hasNext()) {
            unsignedIntegerFourBytesArr[i2] = it.next();
            i2++;
        }
        return unsignedIntegerFourBytesArr;
    }

    @Override
    public boolean getMute(UnsignedIntegerFourBytes unsignedIntegerFourBytes, String str) throws RenderingControlException {
        checkChannel(str);
        // Mute is derived from the instance volume alone: it is true only when that volume is
        // exactly 0.0.
        return findInstance(unsignedIntegerFourBytes).getVolume() == 0.0d;
    }

    @Override
    public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes unsignedIntegerFourBytes, String str) throws RenderingControlException {
        checkChannel(str);
        // The cast truncates: an instance volume of 0.456 gives 45, not 46.
        int volume = (int) (findInstance(unsignedIntegerFourBytes).getVolume() * 100.0d);
        LogUtil.debug("Getting backend volume: " + volume);
        return new UnsignedIntegerTwoBytes((long) volume);
    }

    public void checkChannel(String str) throws RenderingControlException {
        // getChannel is inherited and turns the string into a Channel. Anything other than Master
        // fails with ARGUMENT_VALUE_INVALID, quoting the raw string.
        if (!getChannel(str).equals(Channel.Master)) {
            throw new RenderingControlException(ErrorCode.ARGUMENT_VALUE_INVALID, "Unsupported audio channel: " + str);
        }
    }

    @Override
    public void setMute(UnsignedIntegerFourBytes unsignedIntegerFourBytes, String str, boolean z) throws RenderingControlException {
        checkChannel(str);
        LogUtil.debug("Setting backend mute to: " + z);
        findInstance(unsignedIntegerFourBytes).setMute(z);
    }

    @Override
    public void setVolume(UnsignedIntegerFourBytes unsignedIntegerFourBytes, String str, UnsignedIntegerTwoBytes unsignedIntegerTwoBytes) throws RenderingControlException {
        checkChannel(str);
        // Dividing by 100.0 gives a double, so a UPnP volume of 75 becomes 0.75 on the instance.
        double longValue = unsignedIntegerTwoBytes.getValue().longValue() / 100.0d;
        LogUtil.debug("Setting backend volume to: " + longValue);
        findInstance(unsignedIntegerFourBytes).setVolume(longValue);
    }
}
