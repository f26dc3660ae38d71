// Stand-in for the JieLi Bluetooth SDK's MusicNameInfo (com.jieli, not served): song name reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class MusicNameInfo {
}
