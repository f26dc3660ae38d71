/*
 * Declaration order sets each ordinal, so reordering the constants changes the ordinals.
 */
package rpcapi;

/**
 * The connectivity states of an RPC channel (RunnableTask kind 20 moves it to IDLE).
 */
public enum ChannelState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
