/*
 * Builds a UPnP device from three Cling local services, each given a manager that is created with
 * this renderer, and from one control instance. The constructor must create the services first,
 * because the LocalDevice is built from them. It starts the push thread last, once the device
 * exists. A failure to validate the device metadata ends construction with an unchecked exception.
 */
package com.renverio.renverio.dlna;

import android.content.Context;
import android.os.Build;

import org.fourthline.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.meta.ManufacturerDetails;
import org.fourthline.cling.model.meta.ModelDetails;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.support.connectionmanager.ConnectionManagerService;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager;

import app.dlna.renderer.control.AVTransportLastChangeParserImpl;
import app.dlna.renderer.control.AVTransportService;
import app.dlna.renderer.control.AVTransportServiceManager;
import app.dlna.renderer.control.ConnectionManagerServiceManager;
import app.dlna.renderer.control.ControlInstance;
import app.dlna.renderer.control.DlnaUtils;
import app.dlna.renderer.control.LastChangePushThread;
import app.dlna.renderer.control.MediaRenderingControl;
import app.dlna.renderer.control.RenderingControlLastChangeParserImpl;
import app.dlna.renderer.control.RenderingControlServiceManager;

/**
 * The UPnP MediaRenderer this phone offers on the local network: one playback instance behind an
 * AVTransport, a RenderingControl and a ConnectionManager. Changes are pushed every 500 ms.
 */
public class SJMediaRenderer {

    public final LastChange lastChange = new LastChange(new AVTransportLastChangeParserImpl(this));
    public final ControlInstance instances;
    public final LastChangeAwareServiceManager<AVTransportService> lastChangeServiceManager;
    public final LocalDevice device;

    public SJMediaRenderer(Context context) {
        // The same LastChange object is passed for both of ControlInstance's LastChange
        // parameters, so one object collects every change of the instance.
        instances = new ControlInstance(this, 1, context, lastChange, lastChange);
        AnnotationLocalServiceBinder binder = new AnnotationLocalServiceBinder();

        // AnnotationLocalServiceBinder builds each service's metadata from the annotations on its
        // class; setManager then gives the service the object that creates and holds its
        // implementation.
        LocalService connectionManagerService = binder.read(ConnectionManagerService.class);
        connectionManagerService.setManager(new ConnectionManagerServiceManager(this, connectionManagerService));

        LocalService avTransportService = binder.read(AVTransportService.class);
        // Kept in a field, unlike the other two managers, so the LastChange-aware AVTransport
        // manager stays reachable after construction.
        lastChangeServiceManager = new AVTransportServiceManager(this, avTransportService, new AVTransportLastChangeParserImpl(this));
        avTransportService.setManager(lastChangeServiceManager);

        LocalService renderingControlService = binder.read(MediaRenderingControl.class);
        renderingControlService.setManager(new RenderingControlServiceManager(this, renderingControlService, new RenderingControlLastChangeParserImpl(this)));

        try {
            // The UDN comes from DlnaUtils.createUdn with a fixed name, and both the friendly name
            // and the model name are the phone's Build.MODEL.
            device = new LocalDevice(
                    new DeviceIdentity(DlnaUtils.createUdn("SJMediaRenderer")),
                    new UDADeviceType("MediaRenderer", 1),
                    new DeviceDetails(Build.MODEL, new ManufacturerDetails(DlnaUtils.manufacturer),
                            new ModelDetails(Build.MODEL, "MediaRenderer", "1")),
                    new LocalService[]{avTransportService, renderingControlService, connectionManagerService});
        } catch (ValidationException e) {
            // Cling throws ValidationException for invalid device metadata; it is rethrown
            // unchecked, so the constructor fails and the push thread is never started.
            throw new RuntimeException(e);
        }
        // Started only after every final field is assigned, so the thread receives a fully built
        // renderer.
        new LastChangePushThread(this).start();
    }

    public LocalDevice getDevice() {
        return device;
    }
}
