/*
 * target is a bare mutable field with no locking; readers must check it for null.
 */
package permission;

/**
 * Holds the object a lifecycle callback works for (AppStartCallbacks: the AppInitializer); null
 * until it is set, and the callback then does nothing.
 */
public final class PermissionRequest {
    public Object target;
}
