package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.bluetooth2.FundoBluetoothConnection;

/**
 * A handler whose messages are handled by kind. Kind 2: the main handler of a Fundo connection
 * (FundoBluetoothConnection.mainHandler); message 1004 says the watch lacks the UART service or one
 * of its characteristics, so the link is of no use and is dropped.
 */
public final class e_2 extends Handler {
    public final Object target;
    public final int kind;

    public e_2(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            case 2: {
                FundoBluetoothConnection connection = (FundoBluetoothConnection) this.target;
                if (msg.what == 1004) {
                    FundoBluetoothConnection.logError("Device doesn't support UART. Disconnecting");
                    connection.disconnect();
                    connection.closeGatt();
                }
                break;
            }
            default:
                break;
        }
    }
}
