// Stand-in for the Veepoo watch SDK's EOprateStauts (com.veepoo.protocol, not served): result of a setting.
package com.veepoo.protocol.model.enums;

public enum EOprateStauts {
    OPRATE_SUCCESS
}
