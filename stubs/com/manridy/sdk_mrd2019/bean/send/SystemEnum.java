// Stand-in for the Manridy SDK's SystemEnum (com.manridy.sdk_mrd2019, not served): the system requests of
// MrdSend.getSystem.
package com.manridy.sdk_mrd2019.bean.send;

public enum SystemEnum {
    battery, restore
}
