// Stand-in for a filter of the Fc SDK's AliAgent link (not served): lets through the events among the Fc result
// messages, which the LpSession handles.
package handler;

import event.IntegerEvent;

import io.reactivex.rxjava3.functions.Predicate;

public final class MessageFilter implements Predicate<Object> {
    public static final MessageFilter INSTANCE = new MessageFilter();

    @Override
    public boolean test(Object message) {
        return message instanceof IntegerEvent;
    }
}
