/*
 * Builds the AVTransport service object for the renderer's local UPnP service. It reads the
 * renderer's lastChange and instances fields each time an instance is created, so the service
 * actions work on the renderer's state. The inherited manager uses the given parser to handle that
 * service's LastChange events.
 */
package app.dlna.renderer.control;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager;
import org.fourthline.cling.support.lastchange.LastChangeParser;

public class AVTransportServiceManager extends LastChangeAwareServiceManager<AVTransportService> {
    public final SJMediaRenderer renderer;

    public AVTransportServiceManager(SJMediaRenderer renderer, LocalService localService, LastChangeParser lastChangeParser) {
        super(localService, lastChangeParser);
        this.renderer = renderer;
    }

    @Override
    public AVTransportService createServiceInstance() throws Exception {
        SJMediaRenderer renderer = this.renderer;
        return new AVTransportService(renderer.lastChange, renderer.instances);
    }
}
