// Stand-in for a filter of the Fc SDK (not served): lets through the start packet (5, 7) of a raw data sync.
package lambdas;

import io.reactivex.rxjava3.functions.Predicate;

import packet.ReadSettingRequest;

public final class AppStateHolder implements Predicate {
    public static final AppStateHolder INSTANCE = new AppStateHolder();

    @Override
    public boolean test(Object value) {
        ReadSettingRequest packet = (ReadSettingRequest) value;
        return packet.type == 5 && packet.key == 7;
    }
}
