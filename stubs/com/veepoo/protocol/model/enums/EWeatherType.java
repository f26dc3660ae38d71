// Stand-in for the Veepoo watch SDK's EWeatherType (com.veepoo.protocol, not served): temperature unit of the weather.
package com.veepoo.protocol.model.enums;

public enum EWeatherType {
    C, F
}
