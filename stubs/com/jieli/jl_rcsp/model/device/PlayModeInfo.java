// Stand-in for the JieLi Bluetooth SDK's PlayModeInfo (com.jieli, not served): play mode reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class PlayModeInfo {
}
