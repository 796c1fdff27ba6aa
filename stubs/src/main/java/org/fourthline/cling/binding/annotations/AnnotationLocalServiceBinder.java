// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.binding.annotations.AnnotationLocalServiceBinder): makes the LocalService of a service class.
package org.fourthline.cling.binding.annotations;

import org.fourthline.cling.model.meta.LocalService;

public class AnnotationLocalServiceBinder {
    public <T> LocalService<T> read(Class<T> serviceClass) {
        return new LocalService<>(serviceClass);
    }
}
