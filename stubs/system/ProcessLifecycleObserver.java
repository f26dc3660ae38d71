// Stand-in for the Fc SDK's ProcessLifecycleObserver (not served): the app's watcher of its process going to the
// foreground and background, which the SDK is handed at start.
package system;

public interface ProcessLifecycleObserver {
}
