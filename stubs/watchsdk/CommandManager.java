// Stand-in for the YC watch SDK's command manager (renamed package watchsdk, not served): takes every command, keeping
// its code while the watch is connected (sentCommands), and answers its callback with 0 then (-1 without a connection);
// the watch itself streams no data, so the realtime callbacks are only kept.
package watchsdk;

import java.util.ArrayList;

import watchble.BleClient;

public class CommandManager {
    private static final CommandManager INSTANCE = new CommandManager();

    public RealtimeStepsCallback stepCallback;
    public RealtimeStepsCallback totalStepCallback;
    public ArrayList<BleConnectCallback> listeners;
    // The codes of the commands the watch took, oldest first.
    public final ArrayList<Integer> sentCommands = new ArrayList<>();

    public static CommandManager getInstance() {
        return INSTANCE;
    }

    public void send(int command, byte[] data, UICallBack callback) {
        CommandPacket packet = new CommandPacket(data, callback);
        packet.command = command;
        enqueue(packet);
    }

    public void enqueue(CommandPacket packet) {
        if (BleClient.isConnected()) {
            sentCommands.add(packet.command);
        }
        if (packet.callback != null) {
            packet.callback.backStatus(BleClient.isConnected() ? 0 : -1);
        }
    }
}
