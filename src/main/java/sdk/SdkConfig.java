/*
 * Holds start-up settings for the SDK. The application and the lifecycle watcher are fixed at
 * construction, while the two non-final public fields can be set afterwards.
 */
package sdk;

import android.app.Application;

import extension.SdkExtension;

import system.ProcessLifecycleObserver;

/**
 * What the app hands the Fc SDK holder: the application, its process lifecycle watcher, whether
 * the connector reconnects by itself (enabled) and the optional modules to turn on (extension).
 */
public final class SdkConfig {
    public final Application application;
    public final ProcessLifecycleObserver lifecycleObserver;
    /**
     * True by default, so a caller that never sets it gets reconnecting on.
     */
    public boolean enabled = true;
    /**
     * Stays null unless the caller assigns it.
     */
    public SdkExtension extension;

    public SdkConfig(Application application, ProcessLifecycleObserver lifecycleObserver) {
        this.application = application;
        this.lifecycleObserver = lifecycleObserver;
    }
}
