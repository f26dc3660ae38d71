package app.listeners;

/**
 * The empty item a pool hands out; AppHelper's create makes a fresh one.
 */
public final class AdapterItemClickListener {
}
