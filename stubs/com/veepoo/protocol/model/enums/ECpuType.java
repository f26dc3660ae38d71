// Stand-in for the Veepoo watch SDK's ECpuType (com.veepoo.protocol, not served): chip type of a watch in firmware-update mode.
package com.veepoo.protocol.model.enums;

public enum ECpuType {
    
}
