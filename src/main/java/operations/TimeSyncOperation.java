/*
 * Builds a 2/1 packet whose payload is the current wall-clock time, encoded by
 * PacketBuilder.encodeTime.
 */
package operations;

import base.PacketOperation;

import packet.ReadSettingRequest;

import protocol.PacketBuilder;

/**
 * 时间同步
 */
public final class TimeSyncOperation extends PacketOperation {
    @Override
    public final ReadSettingRequest buildRequest() {
        return null;
    }

    @Override
    public final ReadSettingRequest buildPacket() {
        // The time is read each time the packet is built, not when the operation is created.
        long millis = System.currentTimeMillis();
        ReadSettingRequest readSettingRequest = new ReadSettingRequest((byte) 2, (byte) 1, PacketBuilder.encodeTime(millis));
        return readSettingRequest;
    }
}
