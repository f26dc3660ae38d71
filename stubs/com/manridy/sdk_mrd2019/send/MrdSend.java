// Stand-in for the Manridy SDK's MrdSend (com.manridy.sdk_mrd2019, not served): builds the commands the app writes to
// the watch.
package com.manridy.sdk_mrd2019.send;

public class MrdSend {
    public static final int HR_TEST = 0x0A;

    // A heart rate measuring command: the command code and the mode the caller chose.
    public MrdSendRequest setHrTest(int mode) {
        return new MrdSendRequest(new byte[]{(byte) HR_TEST, (byte) mode});
    }
}
