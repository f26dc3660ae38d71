// Stand-in for the Veepoo watch SDK's EAllSetType (com.veepoo.protocol, not served): which automatic measurement a setting is for.
package com.veepoo.protocol.model.enums;

public enum EAllSetType {
    SPO2H_NIGHT_AUTO_DETECT
}
