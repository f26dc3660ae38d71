// Stand-in for the JieLi Bluetooth SDK's ID3MusicInfo (com.jieli, not served): song tags reported by the watch.
package com.jieli.jl_rcsp.model.device;

public class ID3MusicInfo {
}
