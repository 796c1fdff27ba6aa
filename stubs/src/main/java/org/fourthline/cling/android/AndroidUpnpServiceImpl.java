// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.android.AndroidUpnpServiceImpl).
// No network: the bound service hands out an in-memory registry and announces nothing.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {
    protected final Registry registry = new Registry();
    protected final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    protected class Binder extends android.os.Binder implements AndroidUpnpService {
        @Override
        public Registry getRegistry() {
            return registry;
        }
    }
}
