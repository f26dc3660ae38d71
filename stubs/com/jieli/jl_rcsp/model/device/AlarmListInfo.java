// Stand-in for the JieLi Bluetooth SDK's AlarmListInfo (com.jieli, not served): alarms reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class AlarmListInfo {
}
