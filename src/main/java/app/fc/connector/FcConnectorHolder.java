/*
 * Holds the SDK objects for one Application and exposes its FcConnector. The constructor creates
 * only the RxBleClient and registers Kotlin lazies, so no factory runs until a value is read.
 * start and getConnector both read connectorLazy, whose ComponentFactory produces the FcConnector.
 */
package app.fc.connector;

import android.app.Application;

import sdk.SdkConfig;
import sdk.SdkProvider;

import com.polidea.rxandroidble3.RxBleClient;

import system.ProcessLifecycleObserver;

public final class FcConnectorHolder implements SdkProvider {
    public final Application application;
    public final RxBleClient bleClient;
    public final ProcessLifecycleObserver lifecycleObserver;
    public final kotlin.Lazy connectorLazy;
    public final kotlin.Lazy deviceLazy;
    public final kotlin.Lazy componentLazy;
    public FcConnector connector;

    public FcConnectorHolder(final SdkConfig config) {
        js.a_2.c(new Object[0]);
        this.application = config.application;
        final RxBleClient create = RxBleClient.create(this.application);
        this.bleClient = create;
        this.lifecycleObserver = config.lifecycleObserver;
        // A lazy built without a mode uses Kotlin's synchronized default, so each factory runs at
        // most once even under concurrent first reads; the scanner lazy below uses NONE instead.
        this.componentLazy = kotlin.LazyKt.lazy(new ContextFactory(this, config));
        kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ClientScannerFactory(this));
        this.connectorLazy = kotlin.LazyKt.lazy(new ComponentFactory(this, config));
        this.deviceLazy = kotlin.LazyKt.lazy(new ConnectorFactory(this));
        kotlin.LazyKt.lazy(new DispatcherFactory(this));
        kotlin.LazyKt.lazy(new CallbackFactory(this));
        kotlin.LazyKt.lazy(new ServiceFactory(this));
    }

    public final FcConnector getConnector() {
        return (FcConnector) this.connectorLazy.getValue();
    }

    /**
     * Starts the SDK: builds the connector, which registers its receivers and packet handlers.
     */
    @Override
    public final void start() {
        // The returned connector is discarded. Calling start again reuses the cached lazy value
        // and builds nothing new.
        getConnector();
    }

}
