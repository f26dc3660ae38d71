// Stand-in for the Veepoo watch SDK's EHeartStatus (com.veepoo.protocol, not served): heart rate measuring state.
package com.veepoo.protocol.model.enums;

public enum EHeartStatus {
    STATE_HEART_WEAR_ERROR
}
