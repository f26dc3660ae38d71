/*
 * A stateless RxJava Action reused through INSTANCE; run calls js.b.a.e with "Fc#Connector", then
 * js.a_2.c.
 */
package app.fc.connector;

public final class ConnectorInitTask implements io.reactivex.rxjava3.functions.Action {
    public static final ConnectorInitTask INSTANCE;

    static {
        INSTANCE = new ConnectorInitTask();
    }

    @Override
    public final void run() {
        js.b.a.e("Fc#Connector");
        js.a_2.c();
    }
}
