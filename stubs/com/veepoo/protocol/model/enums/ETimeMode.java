// Stand-in for the Veepoo watch SDK's ETimeMode (com.veepoo.protocol, not served): 12- or 24-hour clock.
package com.veepoo.protocol.model.enums;

public enum ETimeMode {
    MODE_12, MODE_24
}
