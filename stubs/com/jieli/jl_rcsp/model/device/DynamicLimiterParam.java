// Stand-in for the JieLi Bluetooth SDK's DynamicLimiterParam (com.jieli, not served): audio limiter reported by the
// watch.
package com.jieli.jl_rcsp.model.device;

public class DynamicLimiterParam {
}
