// Stand-in for a filter of the Fc SDK's AliAgent link (not served): lets through the AliAgent data packets among the
// packets the watch sends. Their packet type and key are not known here, so no packet passes.
package handler;

import io.reactivex.rxjava3.functions.Predicate;

public final class AgentDataFilter implements Predicate<Object> {
    public static final AgentDataFilter INSTANCE = new AgentDataFilter();

    @Override
    public boolean test(Object packet) {
        return false;
    }
}
