/*
 * Packs the enable flag, a level and two axis values into the four-byte payload of a 2/5 settings
 * packet.
 */
package operations;

import base.PacketOperation;

import packet.ReadSettingRequest;

public final class DeviceSettingOperation extends PacketOperation {
    public volatile int level;
    public volatile float xAxis;
    public volatile float yAxis;
    public volatile boolean enabled = true;

    @Override
    public final ReadSettingRequest buildPacket() {
        boolean enable = this.enabled;
        int levelInt = level;
        float axisX = this.xAxis;
        float axisY = this.yAxis;

        // Axes are stored in 0.5 steps, truncating toward zero: 1.5 gives 3 and 1.49 gives 2.
        int intX = (int) (axisX * 10) / 5;  //精度0.5
        int intY = (int) (axisY * 10) / 5;  //精度0.5
        // The level shares the first byte with the enable flag in bit 7, so only its low seven
        // bits stay separate from the flag.
        byte value1 = (byte) ((enable ? (byte) 128 : 0) | levelInt);
        // intX's upper bits fill value2 and its lowest bit becomes bit 7 of value3; intY's upper
        // bits fill the rest of value3 and its low three bits the top of value4. Example: enabled,
        // level 3, x 1.5 and y 2.0 give the bytes 83 01 80 80.
        byte value2 = (byte) (intX >> 1);
        byte value3 = (byte) (intY >> 3 | intX << 7);
        byte value4 = (byte) (intY << 5);

        byte[] valueArray = new byte[]{value1, value2, value3, value4};
        ReadSettingRequest packet = new ReadSettingRequest((byte) 2,
                (byte) 5,
                valueArray);
        return packet;
    }

    @Override
    public final ReadSettingRequest buildRequest() {
        return null;
    }
}
