/*
 * Packs several small RxJava Function behaviours into one class, chosen by the integer type fixed
 * at construction. apply dispatches on type: 0 parses a String into a Float, 1 to 19 pass a
 * Throwable through falseFun and return f_2.a, 20 returns its argument unchanged, and any other
 * value looks up a system property named by the argument. falseFun logs the throwable, using a
 * separate message prefix when it is a BleDisconnectedException, and returns f_2.a whatever the
 * type. The static instances hold only their final type, so each can be shared by any number of
 * streams.
 */
package com.dradanor.orunningplus.function.ecg;

import io.reactivex.rxjava3.functions.Function;

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import io.reactivex.rxjava3.internal.operators.completable.f_2;

public final class SwitchFunction implements Function {
    public static final SwitchFunction PARSE_FLOAT = new SwitchFunction(0);
    /**
     * Types 1 through 19 behave the same in both apply and falseFun; these instances differ only
     * in their type value and object identity.
     */
    public static final SwitchFunction IGNORE_ERROR_1 = new SwitchFunction(1);
    public static final SwitchFunction IGNORE_ERROR_2 = new SwitchFunction(2);
    public static final SwitchFunction IGNORE_ERROR_3 = new SwitchFunction(3);
    public static final SwitchFunction IGNORE_ERROR_4 = new SwitchFunction(4);
    public static final SwitchFunction IGNORE_ERROR_5 = new SwitchFunction(5);
    public static final SwitchFunction IGNORE_ERROR_6 = new SwitchFunction(6);
    public static final SwitchFunction IGNORE_ERROR_7 = new SwitchFunction(7);
    public static final SwitchFunction IGNORE_ERROR_8 = new SwitchFunction(8);
    public static final SwitchFunction IGNORE_ERROR_9 = new SwitchFunction(9);
    public static final SwitchFunction IGNORE_ERROR_10 = new SwitchFunction(10);
    public static final SwitchFunction IGNORE_ERROR_11 = new SwitchFunction(11);
    public static final SwitchFunction IGNORE_ERROR_12 = new SwitchFunction(12);
    public static final SwitchFunction IGNORE_ERROR_13 = new SwitchFunction(13);
    public static final SwitchFunction IGNORE_ERROR_14 = new SwitchFunction(14);
    public static final SwitchFunction IGNORE_ERROR_15 = new SwitchFunction(15);
    public static final SwitchFunction IGNORE_ERROR_16 = new SwitchFunction(16);
    public static final SwitchFunction IGNORE_ERROR_17 = new SwitchFunction(17);
    public static final SwitchFunction IGNORE_ERROR_18 = new SwitchFunction(18);
    public static final SwitchFunction IGNORE_ERROR_19 = new SwitchFunction(19);
    /**
     * Selects the branch taken in apply, falseFun and toString. It is final, so an instance's
     * behaviour never changes after construction. No range check is made, so values outside 0 to
     * 20 reach the default branches.
     */
    public final int type;

    /**
     * Public, so callers can build types that have no constant, such as 20 for identity or
     * out-of-range values that reach System.getProperty.
     */
    public SwitchFunction(int type) {
        this.type = type;
    }

    // Logs the error and lets the stream complete instead of failing
    public final f_2 falseFun(Throwable throwable) {
        // Every branch below, including default for type 0, 19 and any out-of-range value, does
        // the same work, so the result is f_2.a regardless of type; the switch only has an effect
        // in apply.
        f_2 complete = f_2.a;
        switch (type) {
            case 1:
                // Called with the argument and its parameter name before the instanceof check and
                // the getMessage call below.
                nn.b.j(throwable, "throwable");
                // Subclasses of BleDisconnectedException also take this branch, since instanceof
                // checks the type hierarchy; every other throwable gets the generic failure
                // prefix.
                if (throwable instanceof BleDisconnectedException) {
                    // getMessage may return null; the value is handed to the log call as it is.
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 2:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 3:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 4:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 5:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 6:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 7:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 8:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 9:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 10:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 11:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 12:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 13:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 14:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 15:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 16:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 17:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            case 18:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
            // Reached for type 0, 19 and any value outside 1 to 18. It behaves exactly like the
            // numbered cases above.
            default:
                nn.b.j(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    TodaySpecificHelper.log("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    TodaySpecificHelper.log("失败: ", throwable.getMessage());
                }
                return complete;
        }
    }

    @Override
    public final String toString() {
        // Only type 20 gets a readable name. Every other instance, the named constants included,
        // falls back to Object.toString, which gives the class name plus a hash code.
        switch (type) {
            case 20:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Cases 1 to 19 discard falseFun's return value and return this same f_2.a instead, so the
        // result is identical either way.
        f_2 complete = f_2.a;
        switch (type) {
            case 0: {
                // The stream must deliver Strings for type 0; any other item type throws
                // ClassCastException at this cast.
                String str = (String) obj;
                nn.b.j(str, "it");
                // Float.parseFloat trims surrounding whitespace, so " 72.5 " gives 72.5f, which is
                // boxed to Float on return. Non-numeric text such as "abc" throws
                // NumberFormatException, and apply passes it on to the caller.
                return Float.parseFloat(str);
            }
            case 1:
                // The argument must be a Throwable; any other type throws ClassCastException
                // before anything is logged.
                falseFun((Throwable) obj);
                return complete;
            case 2:
                falseFun((Throwable) obj);
                return complete;
            case 3:
                falseFun((Throwable) obj);
                return complete;
            case 4:
                falseFun((Throwable) obj);
                return complete;
            case 5:
                falseFun((Throwable) obj);
                return complete;
            case 6:
                falseFun((Throwable) obj);
                return complete;
            case 7:
                falseFun((Throwable) obj);
                return complete;
            case 8:
                falseFun((Throwable) obj);
                return complete;
            case 9:
                falseFun((Throwable) obj);
                return complete;
            case 10:
                falseFun((Throwable) obj);
                return complete;
            case 11:
                falseFun((Throwable) obj);
                return complete;
            case 12:
                falseFun((Throwable) obj);
                return complete;
            case 13:
                falseFun((Throwable) obj);
                return complete;
            case 14:
                falseFun((Throwable) obj);
                return complete;
            case 15:
                falseFun((Throwable) obj);
                return complete;
            case 16:
                falseFun((Throwable) obj);
                return complete;
            case 17:
                falseFun((Throwable) obj);
                return complete;
            case 18:
                falseFun((Throwable) obj);
                return complete;
            case 19:
                falseFun((Throwable) obj);
                return complete;
            // Identity: the same reference is returned without a cast, so a value of any type, or
            // null, passes through unchanged.
            case 20:
                return obj;
            default:
                // Reached for negative types and types above 20. The argument is cast to String
                // and used as a system property key, so type 21 given "line.separator" returns the
                // platform's line separator. An unset key yields null, a null key throws
                // NullPointerException, and an empty key throws IllegalArgumentException.
                return System.getProperty((String) obj);
        }
    }
}
