// Stand-in for an error handler of the Fc SDK's AliAgent link (not served): an error on the AliAgent data packets is ignored.
package handler;

import io.reactivex.rxjava3.functions.Consumer;

public final class AgentDataErrorConsumer implements Consumer<Throwable> {
    public static final AgentDataErrorConsumer INSTANCE = new AgentDataErrorConsumer();

    @Override
    public void accept(Throwable error) {
    }
}
