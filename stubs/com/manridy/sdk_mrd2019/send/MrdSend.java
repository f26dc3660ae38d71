// Stand-in for the Manridy SDK's MrdSend (com.manridy.sdk_mrd2019, not served): builds the commands the app writes to
// the watch. The SDK's frame layout is not served: a stand-in frame is the command code, then the command's values.
package com.manridy.sdk_mrd2019.send;

import java.util.Calendar;

public class MrdSend {
    public static final int HR_TEST = 0x0A;
    public static final int SET_TIME = 0x00;
    public static final int FIND_DEVICE = 0x10;

    // A heart rate measuring command: the command code and the mode the caller chose.
    public MrdSendRequest setHrTest(int mode) {
        return new MrdSendRequest(new byte[]{(byte) HR_TEST, (byte) mode});
    }

    // Sets the watch's clock to the phone's: year (from 2000), month, day, hour, minute, second.
    public MrdSendRequest setTime() {
        Calendar now = Calendar.getInstance();
        return new MrdSendRequest(new byte[]{(byte) SET_TIME, (byte) (now.get(Calendar.YEAR) - 2000),
                (byte) (now.get(Calendar.MONTH) + 1), (byte) now.get(Calendar.DAY_OF_MONTH),
                (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND)});
    }

    // Makes the watch ring or vibrate: the command code and the value the caller chose.
    public MrdSendRequest findDevice(int value) {
        return new MrdSendRequest(new byte[]{(byte) FIND_DEVICE, (byte) value});
    }
}
