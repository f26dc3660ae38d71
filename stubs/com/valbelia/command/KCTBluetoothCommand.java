// Stand-in for the com.valbelia watch SDK's KCTBluetoothCommand (com.valbelia, not served): reads the replies of the
// watch; the stand-in watch (KCTBluetoothManager) sends only the bind reply, three bytes: command, success (1), result.
package com.valbelia.command;

import android.content.Context;

public class KCTBluetoothCommand {
    // The command of the watch's answer to a bind.
    public static final byte BIND_REPLY = 69;

    private static final KCTBluetoothCommand INSTANCE = new KCTBluetoothCommand();

    public static KCTBluetoothCommand getInstance() {
        return INSTANCE;
    }

    public void d2a_command_Parse(Context context, byte[] data, IReceiveListener listener) {
        // Other data is dropped without calling the listener; bytes 69, 1, 5 give key 69, success
        // true and objects {5}.
        if (data != null && data.length == 3 && data[0] == BIND_REPLY) {
            listener.onReceive(data[0], data[1] == 1, new Object[] {(int) data[2]});
        }
    }
}
