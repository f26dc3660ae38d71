/*
 * Receives the result of the discovery chain built by ConnectionStateConsumer and chooses which
 * agent path runs. A found CharacteristicPair stops LpSession and starts notifications on a reused
 * or new BtAgentSession. A BleCharacteristicNotFoundException switches to LpSession unless
 * ActivityUtils.isSupported accepts the device's factoryName with 299. Any other error is only
 * logged.
 */
package app.bluetooth.agent;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.functions.Consumer;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import connection.ConnectionManager;
import app.fc.connector.FcConnector;

import session.DeviceSession;

import util.ActivityUtils;

public final class SetupResultConsumer implements Consumer {
    // 0: characteristics found; any other value: error while looking them up
    public final int kind;
    public final AliAgentManager owner;
    public final ConnectionManager connection;
    public SetupResultConsumer(AliAgentManager aliAgentManager, ConnectionManager bleOperation, int kind) {
        super();
        this.kind = kind;
        this.owner = aliAgentManager;
        this.connection = bleOperation;
    }
    
    @Override public final void accept(Object item) {
        AliAgentManager owner = this.owner;
        switch (kind) {
            case 0: {
                CharacteristicPair pair = (CharacteristicPair)item;
                nn.b.j(pair, "it");
                js.b.a.e("Fc#AliAgent");
                js.a_2.c();
                FcConnector connector = owner.connector;
                // The device or its name may be missing. deviceName then stays null and is passed
                // to startNotifications as it is.
                BluetoothDevice device = connector.connector.device != null ? connector.connector.device.getBluetoothDevice() : null;
                String deviceName = device != null ? device.getName() : null;
                
                // Disconnecting LpSession first keeps only one agent path active. disconnect does
                // nothing if LpSession was not connected.
                LpSession existingSession = owner.lpSession;
                if (existingSession != null) {
                    existingSession.disconnect();
                }
                
                // The session is created on first use and kept on the owner, so later connections
                // reuse it.
                BtAgentSession btSession = owner.btSession;
                if (btSession == null) {
                    btSession = new BtAgentSession(connector, owner.sdk);
                    owner.btSession = btSession;
                }
                
                btSession.startNotifications(connection, pair, deviceName);
                return;
            }
            default: {
                Throwable throwable = (Throwable)item;
                nn.b.j(throwable, "it");
                
                // Only a missing characteristic leads to the fallback. Other failures, such as a
                // failed discovery, take the else branch and are only logged.
                if (throwable instanceof BleCharacteristicNotFoundException) {
                    js.a_2 logger = js.b.a;
                    logger.e("Fc#AliAgent");
                    js.a_2.c();
                    
                    // The cast always holds, because AliAgentManager's constructor takes a
                    // DeviceSession for bleConfig.
                    DeviceSession config = (DeviceSession)owner.bleConfig;
                    if (ActivityUtils.isSupported(config.factoryName, 299)) {
                        logger.e("Fc#AliAgent");
                        js.a_2.c();
                    } else {
                        // BtAgentSession is stopped before LpSession connects so the two paths
                        // never run together. stop does nothing if the session was never started.
                        BtAgentSession session = owner.btSession;
                        if (session != null) {
                            session.stop();
                        }
                        
                        LpSession lpSession = owner.lpSession;
                        if (lpSession == null) {
                            lpSession = new LpSession(owner.connector, owner.sdk);
                            owner.lpSession = lpSession;
                        }
                        
                        lpSession.connect();
                    }
                } else {
                    js.b.a.e("Fc#AliAgent");
                    js.a_2.j();
                }
                return;
            }
        }
    }
}
