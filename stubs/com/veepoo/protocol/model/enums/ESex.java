// Stand-in for the Veepoo watch SDK's ESex (com.veepoo.protocol, not served): user sex.
package com.veepoo.protocol.model.enums;

public enum ESex {
    MAN, WOMEN
}
