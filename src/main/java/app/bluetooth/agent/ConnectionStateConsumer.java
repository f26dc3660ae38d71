/*
 * Handles each change of the connected flag from AliAgentManager. On true it cancels any earlier
 * discovery and, if the connector has a BLE connection, discovers services, finds the agent
 * service and characteristics, and sends the result to SetupResultConsumer. On false it cancels
 * discovery and stops both sessions.
 */
package app.bluetooth.agent;

import io.reactivex.rxjava3.functions.Consumer;

import connection.ConnectionManager;

public final class ConnectionStateConsumer implements Consumer {
    public final AliAgentManager owner;
    public ConnectionStateConsumer(AliAgentManager aliAgentManager) {
        super();
        this.owner = aliAgentManager;
    }
    
    @Override public final void accept(Object connected) {
        if ((Boolean) connected) {
            js.a_2 logger = js.b.a;
            logger.e("Fc#AliAgent");
            js.a_2.c(Thread.currentThread().getName());
            // Disposing first stops a discovery from an earlier connection from delivering a
            // result after this one starts.
            io.reactivex.rxjava3.disposables.Disposable subscription = owner.connectionSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            
            // With no bleConnection there is nothing to discover, so this branch only logs.
            ConnectionManager operation = owner.connector.connector.bleConnection != null ? owner.connector.connector : null;
            if (operation == null) {
                logger.e("Fc#AliAgent");
                js.a_2.i();
            } else {
                AliAgentManager parent = owner;
                // Kind 0 takes the CharacteristicPair on success and kind 1 takes the error. Both
                // are bound to the same connection.
                SetupResultConsumer consumer = new SetupResultConsumer(parent, operation, 0);
                SetupResultConsumer errorConsumer = new SetupResultConsumer(parent, operation, 1);
                
                parent.connectionSubscription = operation.bleConnection.discoverServices()
                        .flatMap(ServiceLookup.INSTANCE)
                        .map(CharacteristicLookup.INSTANCE)
                        .subscribe(consumer, errorConsumer);
            }
        } else {
            js.b.a.e("Fc#AliAgent");
            js.a_2.c(Thread.currentThread().getName());
            io.reactivex.rxjava3.disposables.Disposable subscription = owner.connectionSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            
            // Both sessions are stopped but kept on the owner, so the next connection reuses them
            // instead of building new ones.
            LpSession session = owner.lpSession;
            if (session != null) {
                session.disconnect();
            }
            
            BtAgentSession agent = owner.btSession;
            if (agent != null) {
                agent.stop();
            }
        }
    }
}
