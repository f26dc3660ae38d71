// Stand-in for the Veepoo watch SDK's EFunctionStatus (com.veepoo.protocol, not served): whether the watch supports a function and has it on.
package com.veepoo.protocol.model.enums;

public enum EFunctionStatus {
    SUPPORT, SUPPORT_OPEN, SUPPORT_CLOSE, UNSUPPORT
}
