package component

/**
 * Marks an app-wide component, such as the process lifecycle watcher.
 */
interface AppComponent
