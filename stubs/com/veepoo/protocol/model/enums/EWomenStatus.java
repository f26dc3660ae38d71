// Stand-in for the Veepoo watch SDK's EWomenStatus (com.veepoo.protocol, not served): women's health mode.
package com.veepoo.protocol.model.enums;

public enum EWomenStatus {
    MENES, PREING
}
