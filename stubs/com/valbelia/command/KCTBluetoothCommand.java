// Stand-in for the com.valbelia watch SDK's KCTBluetoothCommand (com.valbelia, not served): reads the replies of the
// watch; the stand-in watch sends none, so there is nothing to parse.
package com.valbelia.command;

import android.content.Context;

public class KCTBluetoothCommand {
    private static final KCTBluetoothCommand INSTANCE = new KCTBluetoothCommand();

    public static KCTBluetoothCommand getInstance() {
        return INSTANCE;
    }

    public void d2a_command_Parse(Context context, byte[] data, IReceiveListener listener) {
    }
}
