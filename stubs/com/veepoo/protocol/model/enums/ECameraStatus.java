// Stand-in for the Veepoo watch SDK's ECameraStatus (com.veepoo.protocol, not served): camera remote state.
package com.veepoo.protocol.model.enums;

public enum ECameraStatus {
    TAKEPHOTO_CAN
}
