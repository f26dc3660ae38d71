/*
 * Holds the UUIDs of the service, of the characteristic the phone writes and of the one whose
 * notifications it hears.
 */
package app.bluetooth2;

import java.util.UUID;

/**
 * The GATT service the Fundo watches talk over (FundoBluetoothConnection): a UART over BLE, the
 * phone writing to the RX characteristic and hearing the TX characteristic's notifications. The
 * app's code names no UUIDs for it; these are the Nordic UART Service's published ones, whose
 * write/notify split is the one the connection uses.
 */
public final class FundoUuids {
    /**
     * fromString runs when the class loads; a malformed string would throw there and make every
     * use of the class fail.
     */
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    // Written by the phone (Write / Write Without Response).
    public static final UUID RX_CHARACTERISTIC = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    // Notified by the watch.
    public static final UUID TX_CHARACTERISTIC = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private FundoUuids() {
    }
}
