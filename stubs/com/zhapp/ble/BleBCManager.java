// Stand-in for the ZH watch SDK's BleBCManager (com.zhapp.ble, not served): classic Bluetooth bonding; a bond
// succeeds only for a device a scan reported (RxBleClient stand-in).
package com.zhapp.ble;

import com.polidea.rxandroidble3.RxBleClient;
import java.util.HashSet;
import java.util.Set;

public class BleBCManager {
    private static final BleBCManager INSTANCE = new BleBCManager();

    private final Set<String> bonded = new HashSet<>();

    public static BleBCManager getInstance() {
        return INSTANCE;
    }

    // The SDK's own hook run after a bond attempt; the stand-in has nothing more to do.
    public static void a(BleBCManager manager, String mac) {
    }

    public void scanlessCreateBond(String mac, BondListener listener) {
        listener.onWaiting();
        listener.onBonding();
        if (mac != null && RxBleClient.isScannedDevice(mac)) {
            bonded.add(mac);
            listener.onBondSucceeded();
        } else {
            listener.onBondFailed();
        }
    }

    public void removeBond(String mac) {
        bonded.remove(mac);
    }

    public interface BondListener {
        void onWaiting();

        void onBonding();

        void onBondSucceeded();

        void onBondFailed();

        void onBondError(Exception e);
    }
}
