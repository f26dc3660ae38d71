// Stand-in for the Veepoo watch SDK's IDeviceBTConnectionListener (com.veepoo.protocol, not served): classic
// Bluetooth link of the watch; Kotlin-compiled in the SDK, so the defaults sit in DefaultImpls.
package com.veepoo.protocol.listener.data;

public interface IDeviceBTConnectionListener {
    void onDeviceBTConnected();

    void onDeviceBTDisconnected();

    void onDeviceBTConnecting();

    void onDeviceBTConnectTimeout();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onDeviceBTConnected(IDeviceBTConnectionListener listener) {
        }

        public static void onDeviceBTDisconnected(IDeviceBTConnectionListener listener) {
        }

        public static void onDeviceBTConnecting(IDeviceBTConnectionListener listener) {
        }

        public static void onDeviceBTConnectTimeout(IDeviceBTConnectionListener listener) {
        }
    }
}
