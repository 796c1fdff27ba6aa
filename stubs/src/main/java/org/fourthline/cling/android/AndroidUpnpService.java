// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.android.AndroidUpnpService): what the bound UPnP service offers.
package org.fourthline.cling.android;

import org.fourthline.cling.registry.Registry;

public interface AndroidUpnpService {
    Registry getRegistry();
}
