/*
 * One callback that is handed the throwable; each implementation decides what to do with it.
 */
package app.executor;

/**
 * What an executor does with a throwable that a task left uncaught; AppHelper is one.
 */
public interface ThrowableStrategy {
    void onUncaughtThrowable(Throwable throwable);
}
