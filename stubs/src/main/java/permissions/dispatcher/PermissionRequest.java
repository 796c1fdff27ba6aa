// Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest, which no registry serves.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
