/*
 * Builds the RenderingControl service object for the renderer's local service. It reads the same
 * renderer fields, lastChange and instances, as the AVTransport manager, so when both build at the
 * same time they get the same LastChange log and instance map.
 */
package app.dlna.renderer.control;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager;
import org.fourthline.cling.support.lastchange.LastChangeParser;

public class RenderingControlServiceManager extends LastChangeAwareServiceManager<MediaRenderingControl> {
    public final SJMediaRenderer renderer;

    public RenderingControlServiceManager(SJMediaRenderer renderer, LocalService localService, LastChangeParser lastChangeParser) {
        super(localService, lastChangeParser);
        this.renderer = renderer;
    }

    @Override
    public MediaRenderingControl createServiceInstance() throws Exception {
        SJMediaRenderer renderer = this.renderer;
        return new MediaRenderingControl(renderer.lastChange, renderer.instances);
    }
}
