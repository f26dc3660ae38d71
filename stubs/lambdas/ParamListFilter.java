// Stand-in for a filter of the Fc SDK (not served): lets through the replies to the parameter list query (2, 85).
package lambdas;

import io.reactivex.rxjava3.functions.Predicate;

import packet.ReadSettingRequest;

public final class ParamListFilter implements Predicate {
    public static final ParamListFilter INSTANCE = new ParamListFilter();

    @Override
    public boolean test(Object value) {
        ReadSettingRequest packet = (ReadSettingRequest) value;
        return packet.type == 2 && packet.key == 85;
    }
}
