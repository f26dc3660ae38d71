// Stand-in for the Veepoo watch SDK's DetectState (com.veepoo.protocol, not served): why a body composition measurement stopped.
package com.veepoo.protocol.model.enums;

public enum DetectState {
    
}
