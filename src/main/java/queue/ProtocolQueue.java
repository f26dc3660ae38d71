package queue;

/**
 * The packet queue of one Fc connection as the operations receive it; ProtocolQueueImpl is the
 * one that sends.
 */
public interface ProtocolQueue {
}
