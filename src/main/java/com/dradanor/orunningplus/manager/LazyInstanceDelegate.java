/*
 * Kotlin property delegate that builds the SDK connector holder on the first read and returns that
 * same instance afterwards. It uses double-checked locking on a volatile field guarded by a
 * private lock. Building it needs the application's processLifecycleManager to be set already, or
 * the first read fails.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;

import com.dradanor.orunningplus.OSportApplication;
import app.fc.connector.FcConnectorHolder;
import com.pritezo.melritec.sdk.v2.FcSDK;
import extension.SdkExtension;
import sdk.SdkConfig;
import sdk.SdkProvider;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class LazyInstanceDelegate implements ReadOnlyProperty<Object, FcSDK> {
    /**
     * Volatile so that a thread reading a non-null value also sees the fully built holder.
     */
    public volatile FcConnectorHolder cachedInstance;
    public final Object lock = new Object();

    public final SdkProvider getInstance(Context context, KProperty<?> property) {
        nn.b.j(context, "thisRef");
        nn.b.j(property, "property");
        // Fast path: once the holder exists, reads take no lock.
        SdkProvider sdkProvider = this.cachedInstance;
        if (sdkProvider == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have built the holder
                // while this one waited.
                if (this.cachedInstance == null) {
                    OSportApplication application = OSportApplication.Companion.getInstance();
                    MyProcessLifecycleManager myProcessLifecycleManager = OSportApplication.processLifecycleManager;
                    if (myProcessLifecycleManager == null) {
                        nn.b.O("processLifecycleManager");
                        throw null;
                    }
                    SdkConfig config = new SdkConfig(application, myProcessLifecycleManager);
                    // The config is disabled and given its extension before the holder is built
                    // from it.
                    config.enabled = false;
                    config.extension = new SdkExtension();
                    this.cachedInstance = new FcConnectorHolder(config);
                }
                sdkProvider = this.cachedInstance;
                nn.b.g(sdkProvider);
            }
        }
        return sdkProvider;
    }

    @Override
    public final FcSDK getValue(Object thisRef, KProperty<?> property) {
        // thisRef is cast to Context, so a property owner that is not a Context causes a
        // ClassCastException.
        return getInstance((Context) thisRef, property);
    }
}
