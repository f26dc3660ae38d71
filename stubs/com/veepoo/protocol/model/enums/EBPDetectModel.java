// Stand-in for the Veepoo watch SDK's EBPDetectModel (com.veepoo.protocol, not served): blood pressure measuring mode.
package com.veepoo.protocol.model.enums;

public enum EBPDetectModel {
    DETECT_MODEL_PRIVATE
}
