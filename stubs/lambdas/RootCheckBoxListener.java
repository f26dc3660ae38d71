// Stand-in for a filter of the Fc SDK (not served): lets through the packets of a keyed data sync (type 5).
package lambdas;

import io.reactivex.rxjava3.functions.Predicate;

import packet.ReadSettingRequest;

public final class RootCheckBoxListener implements Predicate {
    public static final RootCheckBoxListener INSTANCE = new RootCheckBoxListener();

    @Override
    public boolean test(Object value) {
        ReadSettingRequest packet = (ReadSettingRequest) value;
        return packet.type == 5;
    }
}
