// Stand-in for the Fc SDK's time sync handler (not served): answers the watch's requests for the phone's time.
package store;

import packet.PacketHandler;
import packet.ReadSettingRequest;

public final class TimeSyncHandler implements PacketHandler {

    @Override
    public boolean handle(ReadSettingRequest packet) {
        return false;
    }
}
