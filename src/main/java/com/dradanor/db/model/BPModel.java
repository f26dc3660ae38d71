/*
 * Holds one blood-pressure reading as a Realm object: a BsonObjectId key, the device mac, the
 * time, the week, the systolic and diastolic values, and history and upload flags. Each field has
 * one plain get/set pair. getSystolic/setSystolic and getDiastolic/setDiastolic use the same
 * systolicBp and diastolicBp fields, so either pair of names changes a single stored value.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;

import org.mongodb.kbson.BsonObjectId;

/**
 * One blood-pressure reading; time is in seconds. Written in Java because callers use both the property names and the get methods.
 */
public class BPModel implements RealmObject {

    @PrimaryKey
    private BsonObjectId _id = BsonObjectId.Companion.invoke();
    private String mac = "";
    private long time = 0L;
    private int week = 0;
    private int systolicBp = 0;
    private int diastolicBp = 0;
    /**
     * The boolean fields are read through isHistory() and isUpload(), with setHistory and
     * setUpload as their setters.
     */
    private boolean isHistory = false;
    private boolean isUpload = false;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId value) {
        this._id = value;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String value) {
        this.mac = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long value) {
        this.time = value;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int value) {
        this.week = value;
    }

    public int getSystolicBp() {
        return systolicBp;
    }

    public void setSystolicBp(int value) {
        this.systolicBp = value;
    }

    public int getDiastolicBp() {
        return diastolicBp;
    }

    public void setDiastolicBp(int value) {
        this.diastolicBp = value;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean value) {
        this.isHistory = value;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean value) {
        this.isUpload = value;
    }

    // Other names callers use for the fields above.

    public int getSystolic() {
        return systolicBp;
    }

    /**
     * setSystolic writes systolicBp directly: setSystolic(120) makes getSystolicBp() return 120,
     * and the reverse also holds.
     */
    public void setSystolic(int value) {
        this.systolicBp = value;
    }

    public int getDiastolic() {
        return diastolicBp;
    }

    public void setDiastolic(int value) {
        this.diastolicBp = value;
    }

    @Override
    public String toString() {
        // Lists fields under their field names, so aliases such as systolic show up as systolicBp.
        return "BPModel(" + "_id=" + _id + ", " + "mac='" + mac + "'" + ", " + "time=" + time + ", " + "week=" + week + ", " + "systolicBp=" + systolicBp + ", " + "diastolicBp=" + diastolicBp + ", " + "isHistory=" + isHistory + ", " + "isUpload=" + isUpload + ")";
    }
}
