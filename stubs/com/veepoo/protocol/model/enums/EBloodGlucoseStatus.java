// Stand-in for the Veepoo watch SDK's EBloodGlucoseStatus (com.veepoo.protocol, not served): blood glucose measuring error.
package com.veepoo.protocol.model.enums;

public enum EBloodGlucoseStatus {
    
}
