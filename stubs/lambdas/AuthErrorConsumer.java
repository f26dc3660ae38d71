// Stand-in for a logger of the Fc SDK (not served): logs an auth failure before the fallback takes over.
package lambdas;

import io.reactivex.rxjava3.functions.Consumer;

public final class AuthErrorConsumer implements Consumer {
    public static final AuthErrorConsumer INSTANCE = new AuthErrorConsumer();

    @Override
    public void accept(Object error) {
        js.b.a.e("Fc#AuthOperation");
        js.a_2.j(error);
    }
}
