/*
 * A single callback that takes one int and returns nothing.
 */
package app.sink;

/**
 * Takes one int value.
 */
public interface IntSink {
    void put(int value);
}
