/*
 * Turns a chart axis value into a label string, with the mode fixed at construction choosing the
 * conversion. Most modes read the value as ten-minute steps and print hours and minutes. Other
 * modes do one of these: pass 100 plus the value and "%" to the parser helper e, format the
 * truncated integer with AppUtils.formatDurationSeconds, print the value times 60, or print a
 * length as centimetres or feet and inches depending on the stored CURR_UNIT preference. Nothing
 * changes between calls except that preference, so one instance always labels one kind of axis the
 * same way.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.melritec.ops.AppUtils;

import j3.f_2;

/**
 * Axis label formatter; the mode selects how a chart value is turned into a label.
 */
public final class BloodGlucoseAxisFormatter extends f_2 {
    /**
     * Read only by the switch in getAxisLabel; any number without its own case falls to the
     * default branch.
     */
    public final int mode;

    public BloodGlucoseAxisFormatter(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Each call goes through one switch branch and returns a new string; only modes 9 and 15 read
     * a preference, and the others depend only on the value.
     */
    @Override
    public String getAxisLabel(float value, h3.a_2 axis) {
        int mode = this.mode;
        // Truncates toward zero, so 90.7 becomes 90; used by the duration and metric length
        // branches.
        int intValue = (int) value;
        switch (mode) {
            case 0: {
                // The value counts ten-minute steps: 7.5 gives 75 minutes, floor(75 / 60) = 1 hour
                // and 75 % 60 = 15, so the label is "1:15"; a remainder of 5 is padded to "05".
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 1: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 2: {
                float minutes = value * 10;
                int hours;
                int rest = 0;
                // Values at or below zero skip the division and print "0:00" rather than a
                // negative hour.
                if (minutes > 0.0f) {
                    hours = (int) Math.floor(minutes / 60.0d);
                    rest = (int) (minutes % 60);
                } else {
                    hours = 0;
                }
                String str = String.valueOf(rest);
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 3:
                // For a value of -20 this passes 80 and "%" to e; fractions are dropped by the int
                // cast after adding 100.
                return androidx.constraintlayout.core.parser.a_2.e((int) (100 + value), "%");
            case 4:
                return androidx.constraintlayout.core.parser.a_2.e((int) (100 + value), "%");
            case 5:
                return androidx.constraintlayout.core.parser.a_2.e((int) (100 + value), "%");
            case 6: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 7: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 8: {
                return AppUtils.formatDurationSeconds(intValue);
            }
            case 9: {
                // Unit 0 is metric; otherwise the value is shown in feet and inches
                boolean metric = PreferenceStore.getInt("CURR_UNIT", 0) == 0;
                // The value is read as centimetres: 180 / 30.48 = 5.9 gives 5 feet, and 180 %
                // 30.48 = 27.6, which divided by 2.54 gives 10 inches, so the label is 5'10".
                return metric ? String.valueOf(intValue) : ((int) (value / 30.48f)) + "'" + ((int) ((value % 30.48f) / 2.54f)) + "\"";
            }
            case 10: {
                return AppUtils.formatDurationSeconds(intValue);
            }
            case 11:
                // 1.5 becomes "90"; the product is truncated, not rounded.
                return String.valueOf((int) (value * 60));
            case 12: {
                return AppUtils.formatDurationSeconds(intValue);
            }
            case 13: {
                return AppUtils.formatDurationSeconds(intValue);
            }
            case 14: {
                return AppUtils.formatDurationSeconds(intValue);
            }
            case 15: {
                boolean metric = PreferenceStore.getInt("CURR_UNIT", 0) == 0;
                String str;
                if (metric) {
                    // Here the value is in metres and is scaled to centimetres first: 1.75 prints
                    // "175" in metric, or, in imperial, 175 cm gives 5 feet and (175 - 152.4) /
                    // 2.54 = 8.9, so 8 inches, giving 5'8".
                    str = String.valueOf((int) (value * 100));
                } else {
                    float centimeters = value * 100;
                    str = ((int) (centimeters / 30.48f)) + "'" + ((int) ((centimeters % 30.48f) / 2.54f)) + "\"";
                }
                return str;
            }
            case 16: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 17: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 18: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                // The minute text is not padded to two digits; a literal "0" follows it, so value
                // 6 gives 60 minutes and "1:00".
                if (str.length() < 1) {
                    str = "0" + str;
                }
                return hours + ":" + str + "0";
            }
            case 19: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 1) {
                    str = "0" + str;
                }
                return hours + ":" + str + "0";
            }
            case 20: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 21: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            case 22: {
                // The results of these calls are discarded, so this mode always labels the axis
                // with an empty string.
                float minutes = value * 10;
                Math.floor(minutes / 60.0d);
                String.valueOf((int) (minutes % 60));
                return "";
            }
            case 23: {
                float minutes = value * 10;
                int hours = (int) Math.floor(minutes / 60.0d);
                String str = String.valueOf((int) (minutes % 60));
                if (str.length() < 2) {
                    str = "0" + str;
                }
                return hours + ":" + str;
            }
            default:
                // Same output as modes 3 to 5, so unknown modes still return a label rather than
                // failing.
                return androidx.constraintlayout.core.parser.a_2.e((int) (100 + value), "%");
        }
    }
}
