/*
 * Holds the data for one attempt of a retried call: the runner reaches the call through state and
 * passes attempt to drain. The class itself calls nothing.
 */
package rpc;

/**
 * One attempt of a retried call (RunnableTask kind 24 drains the call's [state] for [attempt]).
 * Nothing in this app builds one.
 */
public final class AttemptTask {
    public final State state;
    public final Object attempt;

    public AttemptTask(State state, Object attempt) {
        this.state = state;
        this.attempt = attempt;
    }

    public static final class State {
        public final Call call;

        public State(Call call) {
            this.call = call;
        }
    }

    public interface Call {
        /**
         * Receives the attempt object exactly as it was stored, with no check, so a null attempt
         * is passed through.
         */
        void drain(Object attempt);
    }
}
