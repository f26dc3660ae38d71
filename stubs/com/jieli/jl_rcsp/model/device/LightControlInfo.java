// Stand-in for the JieLi Bluetooth SDK's LightControlInfo (com.jieli, not served): light setting reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class LightControlInfo {
}
