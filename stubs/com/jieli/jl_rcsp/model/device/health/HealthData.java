// Stand-in for the JieLi Bluetooth SDK's HealthData (com.jieli, not served): health values reported by the watch.
package com.jieli.jl_rcsp.model.device.health;

public class HealthData {
}
