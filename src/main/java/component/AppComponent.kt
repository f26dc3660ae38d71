package component

import system.ProcessLifecycleObserver

/**
 * Marks an app-wide component, such as the process lifecycle watcher that the Fc SDK is handed.
 */
interface AppComponent : ProcessLifecycleObserver
