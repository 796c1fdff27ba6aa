/*
 * Receives the outcome of DlnaManager's bind. On connect it casts the binder to Cling's
 * AndroidUpnpService, stores it in the manager, builds an SJMediaRenderer from the application
 * instance and adds that renderer's device to the service registry. On disconnect it only clears
 * the stored service.
 */
package app.dlna.renderer.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renverio.renverio.App;
import com.renverio.renverio.dlna.SJMediaRenderer;

import org.fourthline.cling.android.AndroidUpnpService;

import app.log.util.LogUtil;

public class UpnpServiceConnection implements ServiceConnection {
    public final DlnaManager manager;

    public UpnpServiceConnection(DlnaManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DlnaManager.setService(this.manager, (AndroidUpnpService) iBinder);
        LogUtil.info("Connected to UPnP Service");
        // Each connect builds a new renderer, and its device is added to the registry.
        SJMediaRenderer renderer = new SJMediaRenderer(App.getInstance());
        DlnaManager.getService(this.manager).getRegistry().addDevice(renderer.getDevice());
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        DlnaManager.setService(this.manager, null);
    }
}
