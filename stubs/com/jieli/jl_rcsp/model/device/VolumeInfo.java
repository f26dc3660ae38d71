// Stand-in for the JieLi Bluetooth SDK's VolumeInfo (com.jieli, not served): volume reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class VolumeInfo {
}
