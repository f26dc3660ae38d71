package com.google.crypto.tink.internal

/**
 * A callback type DispatchingCallback is passed as under its short name; it calls nothing on it.
 */
interface p_2
