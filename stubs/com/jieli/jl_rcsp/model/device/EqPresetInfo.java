// Stand-in for the JieLi Bluetooth SDK's EqPresetInfo (com.jieli, not served): equaliser presets reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class EqPresetInfo {
}
