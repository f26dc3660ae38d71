/*
 * Runs the notification-based agent path. It holds the service and characteristic UUIDs used
 * during discovery. Once SetupResultConsumer passes it a CharacteristicPair, it turns on
 * notifications for the first characteristic and sends them through DeviceOperationMapper with the
 * device name. The subscribed flag pairs each startNotifications with one effective stop.
 */
package app.bluetooth.agent;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.polidea.rxandroidble3.NotificationSetupMode;

import java.util.UUID;

import connection.ConnectionManager;
import app.melritec.ops.DeviceOperationMapper;
import app.fc.connector.FcConnector;

import handler.NotificationErrorConsumer;

public final class BtAgentSession {
    /**
     * ServiceLookup picks this service from the discovered services. CharacteristicLookup then
     * reads the two characteristics below from it.
     */
    public static final UUID SERVICE_UUID;
    public static final UUID secondCharacteristicUuid;
    public static final UUID firstCharacteristicUuid;
    public final FcConnector connector;
    public final AliAgentSdk aliAgent;
    public final BtMessageCallback btCallback;
    public io.reactivex.rxjava3.disposables.Disposable notificationSubscription;
    /**
     * Set by startNotifications and cleared by stop. Because of it, stop does nothing unless the
     * session was started, and a repeated stop is ignored.
     */
    public volatile boolean subscribed;
    
    static {
        UUID uuid = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
        nn.b.i(uuid, "fromString(\"000001ff-3c17-d293-8e48-14fe2e4da212\")");
        SERVICE_UUID = uuid;
        UUID uuid2 = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb");
        nn.b.i(uuid2, "fromString(\"0000ff05-0000-1000-8000-00805f9b34fb\")");
        secondCharacteristicUuid = uuid2;
        UUID uuid3 = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
        nn.b.i(uuid3, "fromString(\"0000ff04-0000-1000-8000-00805f9b34fb\")");
        firstCharacteristicUuid = uuid3;
    }
    
    public BtAgentSession(FcConnector connector, AliAgentSdk aliAgent) {
        super();
        nn.b.j(connector, "connector");
        nn.b.j(aliAgent, "aliAgent");
        this.connector = connector;
        this.aliAgent = aliAgent;
        this.btCallback = new BtMessageCallback();
    }
    
    public static final void verify(BtAgentSession session) {
    }
    
    /**
     * Passes the device name and a fresh InitStateListener to the SDK's initBtMsg. It is static,
     * so the session instance comes in as a parameter.
     */
    public static final void initBtMsg(BtAgentSession session, String deviceName) {
        nn.b.j(session, "this$0");
        AliAgentSdk agent = session.aliAgent;
        InitStateListener listener = new InitStateListener();
        agent.initBtMsg(deviceName, listener);
    }
    
    /**
     * Registers btCallback with the SDK, then sets up notifications on result.first. switchMap
     * replaces the previous inner stream whenever a new notification observable arrives, and every
     * item reaches a kind-2 ResponseConsumer.
     */
    public final void startNotifications(ConnectionManager connection, CharacteristicPair result, String deviceName) {
        nn.b.j(connection, "connection");
        nn.b.j(result, "result");
        subscribed = true;
        aliAgent.setBtMsgCallback(btCallback);
        
        // Kind 2 falls to ResponseConsumer's default branch, which treats the target as this
        // BtAgentSession and each item as a byte array.
        ResponseConsumer consumer = new ResponseConsumer(this, 2);
        notificationSubscription = ((io.reactivex.rxjava3.core.Observable) connection.bleConnection
                .setupNotification(result.first, NotificationSetupMode.DEFAULT))
                .switchMap(new DeviceOperationMapper(2, this, deviceName))
                .subscribe(consumer, NotificationErrorConsumer.INSTANCE);
    }
    
    /**
     * Disposes the notification chain if there is one and closes the SDK message channel. It is
     * called when the link drops and before switching over to LpSession.
     */
    public final void stop() {
        if (!subscribed) {
            return;
        }
        subscribed = false;
        io.reactivex.rxjava3.disposables.Disposable subscription = notificationSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        
        aliAgent.closeBtMsg();
    }
}
