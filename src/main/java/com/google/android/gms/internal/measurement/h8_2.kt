package com.google.android.gms.internal.measurement

/**
 * A group of measurement flags, as the flag supplier [i8_2] hands it out.
 */
interface h8_2
