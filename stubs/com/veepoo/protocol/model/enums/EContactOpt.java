// Stand-in for the Veepoo watch SDK's EContactOpt (com.veepoo.protocol, not served): contact operation.
package com.veepoo.protocol.model.enums;

public enum EContactOpt {
    
}
