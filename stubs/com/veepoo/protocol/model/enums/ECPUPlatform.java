// Stand-in for the Veepoo watch SDK's ECPUPlatform (com.veepoo.protocol, not served): chip platform of a watch in firmware-update mode.
package com.veepoo.protocol.model.enums;

public enum ECPUPlatform {
    
}
