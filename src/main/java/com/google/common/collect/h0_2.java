// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import com.google.common.base.Function;

/**
 * A function taking one part out of a map entry.
 */
public interface h0_2 extends Function {
}
