/*
 * Runs the agent path used when the agent characteristics are absent. The constructor subscribes
 * to two connector streams. Filtered Fc messages trigger an FGS state check. Filtered protocol
 * packets are moved to the receive-callback scheduler, pass through PacketDataObservable and are
 * logged as byte arrays. connect installs the agent callbacks and sets connected, and disconnect
 * undoes this once per connect.
 */
package app.bluetooth.agent;

import com.alibaba.aliagentsdk.AliAgentSdk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;

import app.fc.connector.FcConnector;

import callback.BtImplCallback;
import callback.LpConnectedCallback;

import handler.AgentDataErrorConsumer;
import handler.AgentDataFilter;
import handler.MessageErrorConsumer;
import handler.MessageFilter;

import session.PacketDataObservable;

public final class LpSession {
    public final AliAgentSdk aliAgent;
    public final FcConnector connector;
    public final BtImplCallback btImplCallback;
    public final LpConnectedCallback lpConnectedCallback;
    public final FgsStateCallback fgsCallback;
    /**
     * ResponseConsumer reads this through isConnected. Fc messages that arrive while it is false
     * are dropped before any FGS check.
     */
    public volatile boolean connected;
    
    public LpSession(FcConnector connector, AliAgentSdk aliAgent) {
        super();
        nn.b.j(connector, "connector");
        nn.b.j(aliAgent, "aliAgent");
        this.connector = connector;
        this.aliAgent = aliAgent;
        MessageFilter messageFilter = MessageFilter.INSTANCE;
        // This subscription and the packet one below last as long as the object. The connected
        // flag, not disposal, is what silences the message handling.
        nn.b.i(connector.resultSubject.filter(messageFilter).subscribe(new ResponseConsumer(this, 1), MessageErrorConsumer.INSTANCE), "connector.observerFcMess…      //do nothing\n    })");
        this.fgsCallback = new FgsStateCallback();
        
        Scheduler callbackScheduler = connector.workerPool.receiveCallbackScheduler;
        
        // observeOn moves packet handling onto the connector's receive-callback scheduler before
        // the filter runs.
        Observable scheduledObservable = connector.receivePacketSubject.observeOn(callbackScheduler);
        nn.b.i(scheduledObservable, "receiveProtocolPacketSub…ReceiveCallbackScheduler)");
        
        Observable filteredObservable = scheduledObservable.filter(AgentDataFilter.INSTANCE);
        nn.b.i(filteredObservable, "connector.observerProtoc…_ALI_AGENT_DATA\n        }");
        
        PacketDataObservable requestObservable = new PacketDataObservable(filteredObservable, 0);
        io.reactivex.rxjava3.disposables.Disposable subscription = requestObservable.subscribe(new ResponseConsumer(this, 0), AgentDataErrorConsumer.INSTANCE);
        nn.b.i(subscription, "observerAliAgentData().s…      //do nothing\n    })");
        this.btImplCallback = new BtImplCallback();
        this.lpConnectedCallback = new LpConnectedCallback();
    }
    
    public static final void ensureInitialized(LpSession session) {
    }
    
    public static final boolean isConnected(LpSession session) {
        return session.connected;
    }
    
    /**
     * Sets connected before installing the callbacks. A second call passes the same callback
     * objects to the agent again.
     */
    public final void connect() {
        connected = true;
        aliAgent.getAgent().customBtImpl(btImplCallback);
        aliAgent.getAgent().setLpConnectedCallback(lpConnectedCallback);
    }
    
    /**
     * Returns early when not connected, so disconnectLp runs at most once per connect.
     */
    public final void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        aliAgent.getAgent().disconnectLp();
    }
}
