// Stand-in for the Veepoo watch SDK's ILightDataCallBack (com.veepoo.protocol, not served): raw light sensor values
// while measuring SpO2.
package com.veepoo.protocol.listener.data;

public interface ILightDataCallBack {
    void onGreenLightDataChange(int[] data);
}
