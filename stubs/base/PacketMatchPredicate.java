// Stand-in for the Fc SDK's reply filter (not served): lets through the packets of the reply's type and key.
package base;

import io.reactivex.rxjava3.functions.Predicate;

import packet.ReadSettingRequest;

public final class PacketMatchPredicate implements Predicate {
    public final ReadSettingRequest response;
    public final int mode;

    public PacketMatchPredicate(ReadSettingRequest response, int mode) {
        this.response = response;
        this.mode = mode;
    }

    @Override
    public boolean test(Object value) {
        ReadSettingRequest packet = (ReadSettingRequest) value;
        return packet.type == response.type && packet.key == response.key;
    }
}
