/*
 * Carries only its expiry time, which is 0 until it is assigned.
 */
package rx.internal.schedulers;

/**
 * An idle worker of RxJava 1's cached scheduler under its short name: [i] is when it expires, in
 * nanoseconds.
 */
public final class c {
    public long i;
}
