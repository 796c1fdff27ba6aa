/*
 * Backs the renderer's ConnectionManager UPnP service with a stock Cling ConnectionManagerService.
 * Unlike the AVTransport and RenderingControl managers, it takes no LastChange parser, and it
 * stores the renderer without using it to create the service.
 */
package app.dlna.renderer.control;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.support.connectionmanager.ConnectionManagerService;

public class ConnectionManagerServiceManager extends DefaultServiceManager {
    public final SJMediaRenderer renderer;

    public ConnectionManagerServiceManager(SJMediaRenderer renderer, LocalService localService) {
        super(localService);
        this.renderer = renderer;
    }

    @Override
    public Object createServiceInstance() throws Exception {
        return new ConnectionManagerService();
    }
}
