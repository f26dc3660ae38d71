/*
 * Holds one stream reference for the task runner; the constructor accepts null and checks nothing.
 */
package rpc;

/**
 * A call and its stream (RunnableTask kind 17 starts [stream]). Nothing in this app builds one.
 */
public final class CallHolder {
    public final Stream stream;

    public CallHolder(Stream stream) {
        this.stream = stream;
    }

    public interface Stream {
        void start();
    }
}
