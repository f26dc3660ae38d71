// Stand-in for the com.valbelia watch SDK's BLEBluetoothManager (com.valbelia, not served): builds the command bytes
// the app writes to the watch. No real watch reads them here, so each command is framed as its own id byte followed
// by its arguments as UTF-8 text.
package com.valbelia.command;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class BLEBluetoothManager {
    private BLEBluetoothManager() {
    }

    // The id of the bind command (BLE_COMMAND_a2d_setBindDevice_pack), which the stand-in watch answers.
    public static final byte BIND_DEVICE = 10;

    private static byte[] pack(int id, Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg instanceof byte[] ? Arrays.toString((byte[]) arg) : String.valueOf(arg)).append(';');
        }
        byte[] body = text.toString().getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[body.length + 1];
        out[0] = (byte) id;
        System.arraycopy(body, 0, out, 1, body.length);
        return out;
    }

    public static byte[] BLE_COMMAND_a2d_findDevice_pack() {
        return pack(1);
    }

    public static byte[] BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack() {
        return pack(2);
    }

    public static byte[] BLE_COMMAND_a2d_getBraceletSet_pack() {
        return pack(3);
    }

    public static byte[] BLE_COMMAND_a2d_getFirmwareData_pack() {
        return pack(4);
    }

    public static byte[] BLE_COMMAND_a2d_sendCommandData_pack(int cmd, int key, byte[] value) {
        return pack(5, cmd, key, value);
    }

    public static byte[] BLE_COMMAND_a2d_sendNotificationData_pack(int type, String message) {
        return pack(6, type, message);
    }

    public static byte[] BLE_COMMAND_a2d_sendReset_pack() {
        return pack(7);
    }

    public static byte[] BLE_COMMAND_a2d_setAlarmClock_pack(List<? extends Map<String, Object>> alarms) {
        return pack(8, alarms);
    }

    public static byte[] BLE_COMMAND_a2d_setAutoHeartData_pack(Map<String, Object> model) {
        return pack(9, model);
    }

    public static byte[] BLE_COMMAND_a2d_setBindDevice_pack(byte[] phoneMac, String deviceMac) {
        return pack(BIND_DEVICE, phoneMac, deviceMac);
    }

    public static byte[] BLE_COMMAND_a2d_setBodyTemperatureMonitoringConf_pack(boolean enable, int startHour, int startMin, int endHour, int endMin, int interval) {
        return pack(11, enable, startHour, startMin, endHour, endMin, interval);
    }

    public static byte[] BLE_COMMAND_a2d_setDisturb_pack(Map<String, Object> model) {
        return pack(12, model);
    }

    public static byte[] BLE_COMMAND_a2d_setDrink_pack(Map<String, Object> model) {
        return pack(13, model);
    }

    public static byte[] BLE_COMMAND_a2d_setGesture_pack(int type, boolean isRight, boolean enable) {
        return pack(14, type, isRight, enable);
    }

    public static byte[] BLE_COMMAND_a2d_setGoal_pack(int stepGoal) {
        return pack(15, stepGoal);
    }

    public static byte[] BLE_COMMAND_a2d_setMenstrualCycle(Date lastStart, int period, int cycle, int days, boolean remind, int remindDay) {
        return pack(16, lastStart, period, cycle, days, remind, remindDay);
    }

    public static byte[] BLE_COMMAND_a2d_setSedentary_pack(Map<String, Object> model) {
        return pack(17, model);
    }

    public static byte[] BLE_COMMAND_a2d_setStepStride_pack(int walkStride, int runStride) {
        return pack(18, walkStride, runStride);
    }

    public static byte[] BLE_COMMAND_a2d_setSystemData_pack(int language, boolean is12Hour) {
        return pack(19, language, is12Hour);
    }

    public static byte[] BLE_COMMAND_a2d_setTakePhoto_pack(int state) {
        return pack(20, state);
    }

    public static byte[] BLE_COMMAND_a2d_setUnBindDevice_pack() {
        return pack(21);
    }

    public static byte[] BLE_COMMAND_a2d_setUnit_pack(int distanceUnit, int temperatureUnit) {
        return pack(22, distanceUnit, temperatureUnit);
    }

    public static byte[] BLE_COMMAND_a2d_settime_pack(Date date, boolean is12Hour) {
        return pack(23, date, is12Hour);
    }

    public static byte[] BLE_COMMAND_a2d_synBodyTemperature_pack(String date) {
        return pack(24, date);
    }

    public static byte[] BLE_COMMAND_a2d_synData_pack(int type, String date) {
        return pack(25, type, date);
    }

    public static byte[] BLE_COMMAND_a2d_synRealData_pack(int type) {
        return pack(26, type);
    }

    public static byte[] BLE_COMMAND_a2d_synWeatherData_pack(Map<String, Object> weather) {
        return pack(27, weather);
    }
}
