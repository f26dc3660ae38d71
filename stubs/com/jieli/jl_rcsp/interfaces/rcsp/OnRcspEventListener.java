// Stand-in for the JieLi Bluetooth SDK's OnRcspEventListener (com.jieli, not served): events of the watch protocol.
package com.jieli.jl_rcsp.interfaces.rcsp;

public abstract class OnRcspEventListener {
}
