/*
 * Ties a BaseControlInstance to its renderer and leaves attach and detach of rendering instances
 * as no-ops.
 */
package app.dlna.renderer.control;

import android.content.Context;

import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.support.lastchange.LastChange;

public class ControlInstance extends BaseControlInstance {
    public final SJMediaRenderer renderer;

    @Override
    public void onInstanceDetached(RenderingInstance renderingInstance) {
    }

    @Override
    public void onInstanceAttached(RenderingInstance renderingInstance) {

    }

    /**
     * i2 and both LastChange arguments go to the base constructor unchanged and in the same order.
     */
    public ControlInstance(SJMediaRenderer renderer, int i2, Context context, LastChange lastChange, LastChange lastChange2) {
        super(i2, context, lastChange, lastChange2);
        this.renderer = renderer;
    }
}
