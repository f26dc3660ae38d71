package j4

/**
 * A callback type DispatchingCallback is passed as under its short name; it calls nothing on it.
 */
interface g_2
