// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import java.util.AbstractList;

/**
 * A list that cannot be changed.
 */
public abstract class p_2 extends AbstractList {
}
