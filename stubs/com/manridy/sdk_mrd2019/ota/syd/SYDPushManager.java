// Stand-in for the Manridy SDK's SYDPushManager (com.manridy.sdk_mrd2019, not served): firmware push of SYD-chip
// watches.
package com.manridy.sdk_mrd2019.ota.syd;

public class SYDPushManager {
    // The SDK's own timeout step (machine-named in the caller); the stand-in pushes nothing.
    public static void a(SYDPushManager manager) {
    }
}
