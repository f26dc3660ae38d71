// Stand-in for the JieLi Bluetooth SDK's HealthSettingInfo (com.jieli, not served): health settings reported by the
// watch.
package com.jieli.jl_rcsp.model.device.health;

public class HealthSettingInfo {
}
