/*
 * Pairs a packet handler with a sync helper for the BLE connector's handler list; the time-sync
 * entry gets null.
 */
package app.fc.connector;

import com.dradanor.orunningplus.utils.AppDataSyncHelper;

import packet.PacketHandler;

public final class ChannelEntry {
    public final PacketHandler protocol;
    public final AppDataSyncHelper listener;

    public ChannelEntry(PacketHandler handler, AppDataSyncHelper appDataSyncHelper) {
        this.protocol = handler;
        this.listener = appDataSyncHelper;
    }
}
