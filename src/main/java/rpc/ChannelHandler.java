/*
 * Links a handler to its parent and, through the parent, to an RpcChannel; both references are
 * final, set once and never checked for null.
 */
package rpc;

/**
 * A handler open on a channel (RunnableTask kind 22 removes it from [parent]'s channel). Nothing
 * in this app builds one.
 */
public final class ChannelHandler {
    public final Parent parent;

    public ChannelHandler(Parent parent) {
        this.parent = parent;
    }

    public static final class Parent {
        public final RpcChannel channel;

        public Parent(RpcChannel channel) {
            this.channel = channel;
        }
    }
}
