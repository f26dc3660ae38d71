// Stand-in for the JieLi Bluetooth SDK's SportsInfo (com.jieli, not served): a workout reported by the watch.
package com.jieli.jl_rcsp.model.device.health;

public class SportsInfo {
}
