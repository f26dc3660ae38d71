/*
 * Keeps the transport in a final field that the task runner reads; the constructor accepts null
 * without a check.
 */
package rpc;

/**
 * Holds a transport (RunnableTask kind 18 shuts it down). Nothing in this app builds one.
 */
public final class TransportHolder {
    public final Transport transport;

    public TransportHolder(Transport transport) {
        this.transport = transport;
    }

    public interface Transport {
        void shutdown();
    }
}
