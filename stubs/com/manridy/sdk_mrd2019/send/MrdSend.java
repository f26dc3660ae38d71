// Stand-in for the Manridy SDK's MrdSend (com.manridy.sdk_mrd2019, not served): builds the commands the app writes to
// the watch. The SDK's frame layout is not served: a stand-in frame is the command code, then the command's values
// (texts as a length byte and their UTF-8 bytes).
package com.manridy.sdk_mrd2019.send;

import com.manridy.sdk_mrd2019.bean.send.AppPush;
import com.manridy.sdk_mrd2019.bean.send.MrdClock;
import com.manridy.sdk_mrd2019.bean.send.MrdUserInfo;
import com.manridy.sdk_mrd2019.bean.send.SystemEnum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

public class MrdSend {
    public static final int HR_TEST = 0x0A;
    public static final int SET_TIME = 0x00;
    public static final int FIND_DEVICE = 0x10;
    public static final int SYSTEM = 0x0F;
    public static final int SET_UNIT = 0x1A;
    public static final int SET_HOUR_SELECT = 0x1B;
    public static final int SET_CLOCK = 0x01;
    public static final int SET_USER_INFO = 0x02;
    public static final int APP_PUSH = 0x0C;
    public static final int TIMING_HR_TEST = 0x1C;
    public static final int TIMING_TEMP_TEST = 0x1D;
    public static final int WRIST = 0x1E;
    public static final int CAMERA_VIEW = 0x19;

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

    // A system request: the battery level, or the watch's factory settings again.
    public MrdSendRequest getSystem(SystemEnum system) {
        return new MrdSendRequest(new byte[]{(byte) SYSTEM, (byte) system.ordinal()});
    }

    // Distance unit (0 metric, 1 imperial) and temperature unit (0 Celsius, 1 Fahrenheit).
    public MrdSendRequest setUnit(int distance, int temperature) {
        return new MrdSendRequest(new byte[]{(byte) SET_UNIT, (byte) distance, (byte) temperature});
    }

    // 0 the 24-hour clock, 1 the 12-hour clock.
    public MrdSendRequest setHourSelect(int type) {
        return new MrdSendRequest(new byte[]{(byte) SET_HOUR_SELECT, (byte) type});
    }

    // The watch's whole alarm list: their count, then each alarm's switch, hour, minute and repeat bits.
    public MrdSendRequest setClock(List<MrdClock> clocks) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SET_CLOCK);
        out.write(clocks.size());
        for (MrdClock clock : clocks) {
            out.write(clock.on ? 1 : 0);
            out.write(clock.hour);
            out.write(clock.minute);
            out.write(clock.repeat);
        }
        return new MrdSendRequest(out.toByteArray());
    }

    public MrdSendRequest setUserInfo(MrdUserInfo info) {
        return new MrdSendRequest(new byte[]{(byte) SET_USER_INFO, (byte) info.getHeight(), (byte) info.getWeight(),
                (byte) info.getSex(), (byte) info.getAge(), (byte) info.getWalk(), (byte) info.getRun()});
    }

    // A notification: its source, then the sender and the text.
    public MrdSendRequest appPush(AppPush push) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(APP_PUSH);
        out.write(push.getPushEnum().ordinal());
        for (String text : new String[]{push.getPushName(), push.getContent()}) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return new MrdSendRequest(out.toByteArray());
    }

    // Measures the heart rate every [interval] minutes while on.
    public MrdSendRequest setTimingHrTest(boolean on, int interval) {
        return new MrdSendRequest(new byte[]{(byte) TIMING_HR_TEST, (byte) (on ? 1 : 0), (byte) interval});
    }

    // Measures the temperature every [interval] minutes while on.
    public MrdSendRequest setTimingTempTest(boolean on, int interval) {
        return new MrdSendRequest(new byte[]{(byte) TIMING_TEMP_TEST, (byte) (on ? 1 : 0), (byte) interval});
    }

    // Raise to wake on or off.
    public MrdSendRequest setWristOnOff(boolean on) {
        return new MrdSendRequest(new byte[]{(byte) WRIST, (byte) (on ? 1 : 0)});
    }

    // 1 shows the watch's camera remote, 0 leaves it.
    public MrdSendRequest setCameraViewOnOff(int on) {
        return new MrdSendRequest(new byte[]{(byte) CAMERA_VIEW, (byte) on});
    }
}
