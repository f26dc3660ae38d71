/*
 * Gets the agent SDK singleton, initialises it with the context and owns the two agent sessions
 * that later steps create. It listens to the connector's state stream, reduced to a connected flag
 * that is passed on only when it changes. ConnectionStateConsumer uses each change to set up or
 * tear down btSession, lpSession and connectionSubscription.
 */
package app.bluetooth.agent;

import android.content.Context;

import com.alibaba.aliagentsdk.AliAgentSdk;

import app.fc.connector.FcConnector;

import handler.ConnectionErrorConsumer;

import session.DeviceSession;
import session.SessionConfig;

public final class AliAgentManager {
    public final SessionConfig bleConfig;
    public final FcConnector connector;
    public final AliAgentSdk sdk;
    public BtAgentSession btSession;
    public LpSession lpSession;
    /**
     * Holds the current service-discovery chain. ConnectionStateConsumer disposes it on every
     * state change before it starts a new one.
     */
    public volatile io.reactivex.rxjava3.disposables.Disposable connectionSubscription;
    public AliAgentManager(Context context, FcConnector connector, DeviceSession bleConfig) {
        super();
        nn.b.j(context, "context");
        nn.b.j(connector, "connector");
        this.connector = connector;
        this.bleConfig = bleConfig;
        AliAgentSdk instance = AliAgentSdk.getInstance();
        nn.b.i(instance, "getInstance()");
        this.sdk = instance;
        instance.init(context, true, true);
        // Because of distinctUntilChanged, the states CONNECTED, CONNECTED, DISCONNECTED reach the
        // consumer as true and then false, not as three calls.
        nn.b.i(connector.getStateSubject().map(ConnectedStateMapper.INSTANCE).distinctUntilChanged().subscribe(new ConnectionStateConsumer(this), ConnectionErrorConsumer.INSTANCE), "connector.observerConnec…  //do nothing\n        })");
    }
}
