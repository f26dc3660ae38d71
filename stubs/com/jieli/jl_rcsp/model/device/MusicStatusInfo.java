// Stand-in for the JieLi Bluetooth SDK's MusicStatusInfo (com.jieli, not served): play state reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class MusicStatusInfo {
}
