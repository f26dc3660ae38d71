/*
 * Two public fields and no behaviour; running starts false and context starts null.
 */
package blemanager;

/**
 * The YC watch SDK's reconnect loop owner under the name RunnableTask's reconnect step (kind 14)
 * uses: the loop runs while [running]. Nothing in this app builds one.
 */
public final class ReconnectWorker {
    public boolean running;
    public Object context;
}
