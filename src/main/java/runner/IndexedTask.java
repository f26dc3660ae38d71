/*
 * Holds a kind and two untyped values, all fixed at construction; none of them is checked, so a
 * null owner or value is accepted.
 */
package runner;

/**
 * A task of [kind] on [owner] and [value] (RunnableTask's server step, kind 15, starts kind 14 for
 * each accepted socket). No session is served here.
 */
public final class IndexedTask implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public IndexedTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
