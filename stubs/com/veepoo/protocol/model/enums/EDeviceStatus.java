// Stand-in for the Veepoo watch SDK's EDeviceStatus (com.veepoo.protocol, not served): whether the watch is busy measuring.
package com.veepoo.protocol.model.enums;

public enum EDeviceStatus {
    BUSY, FREE
}
