// Stand-in for the Veepoo watch SDK's IDeviceFunctionStatusChangeListener (com.veepoo.protocol, not served): function
// switches the watch reports.
package com.veepoo.protocol.listener.data;

public interface IDeviceFunctionStatusChangeListener {
    enum DeviceFunction {
    }
}
