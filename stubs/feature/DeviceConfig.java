// Stand-in for the Fc SDK's device settings client (not served): sends setting requests over its channel, the
// connector. Each setting is one operation that the linked watch takes and keeps by its name (BleConnector.taken);
// while no watch is linked it fails.
package feature;

import app.bluetooth.BleOperation;
import app.fc.connector.FcConnector;

import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm;

import event.IntegerEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import operations.OperationConfig;

import session.DeviceSession;

public final class DeviceConfig {
    public final FcConnector channel;
    public final PreferenceStore preferenceStore;
    private final PublishSubject<IntegerEvent> events = PublishSubject.create();

    public DeviceConfig(FcConnector connector, PreferenceStore preferenceStore) {
        this.channel = connector;
        this.preferenceStore = preferenceStore;
    }

    // The events the watch sends (find phone, camera, music...); none until a watch sends one.
    public Observable<IntegerEvent> observeEvents() {
        return events;
    }

    public Completable setTimeFormat(boolean twelveHour) {
        return write("timeFormat", twelveHour);
    }

    public Completable setLengthUnit(boolean imperial) {
        return write("lengthUnit", imperial);
    }

    public Completable setTemperatureUnit(boolean fahrenheit) {
        return write("temperatureUnit", fahrenheit);
    }

    public Completable setWristWakeUp(boolean on) {
        return write("wristWakeUp", on);
    }

    // Sex 1 a man, age in years, height in cm, weight in kg.
    public Completable setUserInfo(int sex, int age, float height, float weight) {
        return write("userInfo", new float[]{sex, age, height, weight});
    }

    // The watch's whole alarm list.
    public Completable setAlarms(List<FcAlarm> alarms) {
        return write("alarms", alarms);
    }

    // A reminder of [name] (sedentary, drink, heartRate, doNotDisturb): on or off, its window in minutes of the day
    // and its interval in minutes.
    public Completable setReminder(String name, boolean on, int start, int end, int interval) {
        return write(name, new int[]{on ? 1 : 0, start, end, interval});
    }

    // The women's health cycle: the last period's first day (seconds), the cycle's and the period's length in days.
    public Completable setWomenHealth(long lastStart, int cycle, int duration) {
        return write("womenHealth", new long[]{lastStart, cycle, duration});
    }

    public Completable findDevice() {
        return write("findDevice", true);
    }

    public Completable deviceReset() {
        return write("deviceReset", true);
    }

    private Completable write(String name, Object value) {
        return channel.sendOperation(new Setting(name, value)).ignoreElements();
    }

    public final class Setting extends BleOperation {
        public final String name;
        public final Object value;

        Setting(String name, Object value) {
            super(new OperationConfig(15000L));
            this.name = name;
            this.value = value;
        }

        @Override
        public Observable execute(DeviceSession deviceSession) {
            channel.connector.taken.put(name, value);
            return Observable.empty();
        }
    }
}
