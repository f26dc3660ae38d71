package app.loadpath;

/**
 * Marks a load result handler; AppHelper is one.
 */
public interface LoadCallback {
}
