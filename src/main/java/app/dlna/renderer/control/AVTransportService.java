/*
 * Serves the UPnP AVTransport actions of cling's AbstractAVTransportService over a map of
 * RenderingInstance objects keyed by instance id. Each supported action first resolves its id
 * through findInstance, which turns an unknown id into ARGUMENT_VALUE_INVALID, then delegates to
 * that instance. The unsupported actions throw ACTION_FAILED without looking the id up. The
 * LastChange given to the superclass is where cling gathers state changes for eventing.
 */
package app.dlna.renderer.control;

import org.fourthline.cling.model.types.ErrorCode;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.AVTransportException;
import org.fourthline.cling.support.avtransport.AbstractAVTransportService;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.DeviceCapabilities;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.StorageMedium;
import org.fourthline.cling.support.model.TransportAction;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportSettings;
import org.fourthline.cling.support.model.TransportState;

import java.util.Map;

/**
 * The renderer's AVTransport: each action goes to the playback instance it names. Recording,
 * seeking (the room's player keeps the position), next/previous and play modes are not supported.
 */
public class AVTransportService extends AbstractAVTransportService {

    /**
     * The caller's own map, held without copying, so instances it adds or removes later are seen
     * here; this class only reads it by get and keySet.
     */
    public final Map<UnsignedIntegerFourBytes, RenderingInstance> instances;

    public AVTransportService(LastChange lastChange, Map<UnsignedIntegerFourBytes, RenderingInstance> instances) {
        super(lastChange);
        this.instances = instances;
    }

    /**
     * Shared lookup for every supported action: an unknown id becomes a UPnP error reply instead
     * of a null reaching the action.
     */
    public RenderingInstance findInstance(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        RenderingInstance instance = instances.get(instanceId);
        if (instance == null) {
            throw new AVTransportException(ErrorCode.ARGUMENT_VALUE_INVALID, "No instance " + instanceId);
        }
        return instance;
    }

    @Override
    public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
        // A snapshot of the keys at call time; instances added later appear on the next call.
        return instances.keySet().toArray(new UnsignedIntegerFourBytes[0]);
    }

    @Override
    public void setAVTransportURI(UnsignedIntegerFourBytes instanceId, String currentURI, String currentURIMetaData) throws AVTransportException {
        findInstance(instanceId).setURI(currentURI, currentURIMetaData);
    }

    @Override
    public void setNextAVTransportURI(UnsignedIntegerFourBytes instanceId, String nextURI, String nextURIMetaData) throws AVTransportException {
        // Queuing is refused, so a control point must send each new item through
        // setAVTransportURI.
        throw new AVTransportException(ErrorCode.ACTION_FAILED, "Next URI is not supported");
    }

    @Override
    public MediaInfo getMediaInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        return findInstance(instanceId).getCurrentMediaInfo();
    }

    @Override
    public TransportInfo getTransportInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        return findInstance(instanceId).getCurrentTransportInfo();
    }

    @Override
    public PositionInfo getPositionInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        return findInstance(instanceId).getCurrentPositionInfo();
    }

    @Override
    public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        // Looked up only to reject an unknown id; the capabilities are fixed: play media from the
        // network, for every instance.
        findInstance(instanceId);
        return new DeviceCapabilities(new StorageMedium[]{StorageMedium.NETWORK});
    }

    @Override
    public TransportSettings getTransportSettings(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        // Same check; every instance reports default TransportSettings.
        findInstance(instanceId);
        return new TransportSettings();
    }

    @Override
    public void stop(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        findInstance(instanceId).stop();
    }

    @Override
    public void play(UnsignedIntegerFourBytes instanceId, String speed) throws AVTransportException {
        findInstance(instanceId).play();
    }

    @Override
    public void pause(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        findInstance(instanceId).pause();
    }

    @Override
    public void record(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        throw new AVTransportException(ErrorCode.ACTION_FAILED, "Recording is not supported");
    }

    @Override
    public void seek(UnsignedIntegerFourBytes instanceId, String unit, String target) throws AVTransportException {
        throw new AVTransportException(ErrorCode.ACTION_FAILED, "Seek is not supported");
    }

    @Override
    public void next(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        throw new AVTransportException(ErrorCode.ACTION_FAILED, "Next is not supported");
    }

    @Override
    public void previous(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        throw new AVTransportException(ErrorCode.ACTION_FAILED, "Previous is not supported");
    }

    @Override
    public void setPlayMode(UnsignedIntegerFourBytes instanceId, String newPlayMode) throws AVTransportException {
        throw new AVTransportException(ErrorCode.ACTION_FAILED, "Play modes are not supported");
    }

    @Override
    public void setRecordQualityMode(UnsignedIntegerFourBytes instanceId, String newRecordQualityMode) throws AVTransportException {
        throw new AVTransportException(ErrorCode.ACTION_FAILED, "Recording is not supported");
    }

    @Override
    public TransportAction[] getCurrentTransportActions(UnsignedIntegerFourBytes instanceId) throws Exception {
        // The state is read from the instance on each call, so the list follows its current state.
        // PLAYING offers Stop and Pause, PAUSED_PLAYBACK offers Stop and Play, STOPPED offers only
        // Play. TRANSITIONING, NO_MEDIA_PRESENT and any other state give an empty array, so a
        // control point is offered nothing to invoke.
        TransportState state = findInstance(instanceId).state;
        switch (state) {
            case PLAYING:
                return new TransportAction[]{TransportAction.Stop, TransportAction.Pause};
            case PAUSED_PLAYBACK:
                return new TransportAction[]{TransportAction.Stop, TransportAction.Play};
            case STOPPED:
                return new TransportAction[]{TransportAction.Play};
            default:
                return new TransportAction[0];
        }
    }
}
