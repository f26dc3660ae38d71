// Stand-in for the Veepoo watch SDK's EEcgDataType (com.veepoo.protocol, not served): kind of stored ECG record.
package com.veepoo.protocol.model.enums;

public enum EEcgDataType {
    MANUALLY
}
