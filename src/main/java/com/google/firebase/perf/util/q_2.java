/*
 * A single-method callback: implementers have c called once per block, with that block's size.
 */
package com.google.firebase.perf.util;

/**
 * Listener of a data sync with the watch: told the size of each block of data that arrives.
 */
public interface q_2 {
    void c(int length);
}
