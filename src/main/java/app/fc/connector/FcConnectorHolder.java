package app.fc.connector;

import android.app.Application;

import api.SdkConfig;
import api.SdkProvider;

import com.polidea.rxandroidble3.RxBleClient;

import system.ProcessLifecycleObserver;

/**
 * Builds a single RxBleClient when constructed and hands the SDK config to the factories.
 */
public final class FcConnectorHolder implements SdkProvider {
    public final Application application;
    public final RxBleClient bleClient;
    public final ProcessLifecycleObserver lifecycleObserver;
    public final ip.m_2 connectorLazy;
    public final ip.m_2 deviceLazy;
    public final ip.m_2 componentLazy;
    public FcConnector connector;

    public FcConnectorHolder(final SdkConfig config) {
        js.a_2.c(new Object[0]);
        this.application = config.application;
        // One RxBleClient per holder, created here in the constructor.
        final RxBleClient create = RxBleClient.create(this.application);
        this.bleClient = create;
        this.lifecycleObserver = config.lifecycleObserver;
        this.componentLazy = p8.g_2.M(new ContextFactory(this, config));
        p8.g_2.L(ip.g_2.NONE, new ClientScannerFactory(this));
        this.connectorLazy = p8.g_2.M(new ComponentFactory(this, config));
        this.deviceLazy = p8.g_2.M(new ConnectorFactory(this));
        p8.g_2.M(new DispatcherFactory(this));
        p8.g_2.M(new CallbackFactory(this));
        p8.g_2.M(new ServiceFactory(this));
    }

    /**
     * The value comes from connectorLazy. The connector field is not read or written here.
     */
    public final FcConnector getConnector() {
        return (FcConnector) this.connectorLazy.getValue();
    }

}
