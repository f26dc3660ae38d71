/*
 * A Runnable that carries a target object and a kind, and when run it switches on the kind. Only
 * kind 27 does anything: it casts the target to a FundoBluetoothConnection. Every other kind
 * returns at once.
 */
package app.listeners;

import app.bluetooth2.FundoBluetoothConnection;

import logging.DebugLog;

/**
 * A task posted to a handler, chosen by kind. Kind 27: the connect timeout of a Fundo connection
 * (FundoBluetoothConnection.connect posts it 15 s after the connect).
 */
public final class GenderClickListener implements Runnable {
    public final Object target;
    public final int kind;

    public GenderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 27: {
                // The cast assumes whoever posted this task passed the connection as the target;
                // any other type throws ClassCastException.
                FundoBluetoothConnection connection = (FundoBluetoothConnection) this.target;
                // Only a connect still under way (state 1) times out: its GATT is closed and the
                // attempt reported failed. A link that came up or already dropped is left alone.
                if (connection.connectionState == 1) {
                    DebugLog.log("connect timeout");
                    connection.closeGatt();
                    // Setting state 0 after closing means a second timeout run finds the
                    // connection no longer connecting and does nothing.
                    connection.updateConnectionState(0);
                }
                break;
            }
            default:
                break;
        }
    }
}
