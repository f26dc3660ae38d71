/*
 * Runs one BLE command on a timer thread by switching on the command code given at construction
 * and passing the resulting packet or packets to the BleDeviceManager. Codes 0 and 1 call the
 * manager's syncTime and queryPower, and codes 2 and 4 let buildPacket frame a payload. The
 * remaining codes build 16-byte frames inline, with the command byte at index 0, the payload from
 * index 1 and a checksum at index 15. Code 6 sends three frames in a row, and any code outside 0
 * to 6 falls to the default frame.
 */
package com.dradanor.orunningplus.manager;

import java.util.Arrays;
import java.util.TimerTask;

public final class CommandTimerTask extends TimerTask {
    public final int command;
    public final BleDeviceManager device;

    public CommandTimerTask(BleDeviceManager device, int command) {
        this.command = command;
        this.device = device;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int command = this.command;
        BleDeviceManager bleDeviceManager = this.device;
        // Each case returns right after sending, so one command group runs per timer firing.
        switch (command) {
            case 0:
                bleDeviceManager.syncTime();
                return;
            case 1:
                bleDeviceManager.queryPower();
                return;
            case 2:
                byte[] payload = new byte[1];
                payload[0] = 0;
                bleDeviceManager.sendBytes(BleDeviceManager.buildPacket((byte) 68, payload));
                return;
            case 3:
                byte[] payload2 = new byte[0];
                byte[] packet = new byte[16];
                for (int i = 0; i < 16; i++) {
                    packet[i] = 0;
                }
                // Byte 0 is the command code, and the empty payload copies nothing, which leaves
                // bytes 1 to 14 at zero.
                packet[0] = 9;
                System.arraycopy(payload2, 0, packet, 1, 0);
                byte[] data = Arrays.copyOf(packet, 16);
                // the last byte carries the checksum of the packet
                java.util.List<Byte> bytes = kotlin.collections.ArraysKt.asList(data);
                // The sum is taken over the snapshot made before byte 15 is written, so the
                // still-zero checksum slot adds nothing. The result is the low 8 bits of the sum
                // of bytes 0 to 14, which is 9 for this frame.
                packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes.subList(0, 16)) & 0xff);
                bleDeviceManager.sendBytes(packet);
                return;
            case 4:
                byte[] emptyPayload = new byte[0];
                bleDeviceManager.sendBytes(BleDeviceManager.buildPacket((byte) 80, emptyPayload));
                return;
            case 5:
                byte[] payload3 = new byte[0];
                byte[] packet2 = new byte[16];
                for (int i = 0; i < 16; i++) {
                    packet2[i] = 0;
                }
                packet2[0] = 75;
                System.arraycopy(payload3, 0, packet2, 1, 0);
                byte[] data2 = Arrays.copyOf(packet2, 16);
                java.util.List<Byte> bytes2 = kotlin.collections.ArraysKt.asList(data2);
                packet2[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes2.subList(0, 16)) & 0xff);
                bleDeviceManager.sendBytes(packet2);
                return;
            case 6:
                int index = 0;
                // Sends one frame for each index 0, 1 and 2, with the index in byte 1, so the
                // checksums come out as 36, 37 and 38.
                while (index < 3) {
                    byte[] payload4 = new byte[1];
                    payload4[0] = (byte) index;
                    byte[] packet3 = new byte[16];
                    for (int i = 0; i < 16; i++) {
                        packet3[i] = 0;
                    }
                    packet3[0] = (byte) 36;
                    System.arraycopy(payload4, 0, packet3, 1, 1);
                    byte[] data3 = Arrays.copyOf(packet3, 16);
                    java.util.List<Byte> bytes3 = kotlin.collections.ArraysKt.asList(data3);
                    packet3[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes3.subList(0, 16)) & 0xff);
                    bleDeviceManager.sendBytes(packet3);
                    index++;
                }
                return;
            default:
                byte[] payload5 = new byte[0];
                byte[] packet4 = new byte[16];
                for (int i = 0; i < 16; i++) {
                    packet4[i] = 0;
                }
                // Every code other than 0 to 6, negatives included, sends this frame, and its
                // checksum is 82.
                packet4[0] = 82;
                System.arraycopy(payload5, 0, packet4, 1, 0);
                byte[] data4 = Arrays.copyOf(packet4, 16);
                java.util.List<Byte> bytes4 = kotlin.collections.ArraysKt.asList(data4);
                packet4[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes4.subList(0, 16)) & 0xff);
                bleDeviceManager.sendBytes(packet4);
                return;
        }
    }
}
