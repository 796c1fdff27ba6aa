/*
 * Keeps the process-wide handle to Cling's Android UPnP service. bind asks Android to bind an
 * activity to AndroidUpnpServiceImpl. The UpnpServiceConnection built with this manager then
 * stores the service through setService when it arrives and clears it on disconnect. unbind needs
 * an activity to release that binding, and takes the same connection object that bind used.
 */
package app.dlna.renderer.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import app.common.util.FileLogger;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public class DlnaManager {

    public AndroidUpnpService service;

    public ServiceConnection connection = new UpnpServiceConnection(this);

    private boolean bound;


    /**
     * The holder class is initialized on first access, so INSTANCE is built once, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        public static final DlnaManager INSTANCE = new DlnaManager();

        public static DlnaManager getInstance() {
            return INSTANCE;
        }
    }

    public DlnaManager() {
    }

    /**
     * These static accessors are how UpnpServiceConnection reads and writes the handle; setService
     * returns its argument.
     */
    public static AndroidUpnpService getService(DlnaManager manager) {
        return manager.service;
    }

    public static AndroidUpnpService setService(DlnaManager manager, AndroidUpnpService service) {
        manager.service = service;
        return service;
    }

    public static DlnaManager getInstance() {
        return SingletonHolder.getInstance();
    }


    public void bind(Activity activity) {
        try {
            Intent intent = new Intent(activity, AndroidUpnpServiceImpl.class);
            // BIND_AUTO_CREATE starts the service if needed. The service handle arrives later
            // through the connection callback, not from this call.
            activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            // The flag is set once bindService returns without throwing, before any connection
            // exists.
            bound = true;
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("DLNAManager", "startService", e);
        }

    }


    public void unbind(Activity activity) {
        try {
            // Unbinds whenever a bind was requested or a service is still connected.
            if (bound || service != null) {
                // The flag is cleared before unbinding, so it stays false even if unbindService
                // throws.
                bound = false;
                activity.unbindService(connection);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
