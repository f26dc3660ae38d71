/*
 * Holds one ECG measurement as a Realm object: the device address, the time, two date strings, ECG
 * and PPG sample data kept as strings, the measured heart rate, blood pressure and QT values, and
 * five health indexes. Every field has a plain get/set pair, and a second set of alias methods
 * maps other names onto the same fields. Most aliases write one field. setEcgHeartData writes both
 * ecgHR and healthHeartIndex, so the two are equal until one of them is set on its own.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;

import org.mongodb.kbson.BsonObjectId;

/**
 * One ECG measurement. Written in Java because callers use both the property names and the
 * get/set methods.
 */
public class ECGModel implements RealmObject {

    @PrimaryKey
    private BsonObjectId _id = BsonObjectId.Companion.invoke();
    private String macAddress = "";
    private long time;
    /**
     * dateStr and ecgDate are separate strings. getEcgTime and setEcgTime reach dateStr, not
     * ecgDate.
     */
    private String dateStr = "";
    private String ecgDate = "";
    /**
     * Sample data is kept as text and defaults to an empty string, not null.
     */
    private String ecgDataArr = "";
    private String ppgDataArr = "";
    /**
     * The int fields have no initializer, so Java starts them at 0. A new record reads 0 for each
     * measurement until it is set.
     */
    private int ecgHR;
    private int ecgSBP;
    private int ecgDBP;
    private int ecgQt;
    private int healthHrvIndex;
    private int healthFatigueIndex;
    private int healthLoadIndex;
    private int healthBodyIndex;
    private int healthHeartIndex;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getEcgDate() {
        return ecgDate;
    }

    public void setEcgDate(String ecgDate) {
        this.ecgDate = ecgDate;
    }

    public String getEcgDataArr() {
        return ecgDataArr;
    }

    public void setEcgDataArr(String ecgDataArr) {
        this.ecgDataArr = ecgDataArr;
    }

    public String getPpgDataArr() {
        return ppgDataArr;
    }

    public void setPpgDataArr(String ppgDataArr) {
        this.ppgDataArr = ppgDataArr;
    }

    public int getEcgHR() {
        return ecgHR;
    }

    public void setEcgHR(int ecgHR) {
        this.ecgHR = ecgHR;
    }

    public int getEcgSBP() {
        return ecgSBP;
    }

    public void setEcgSBP(int ecgSBP) {
        this.ecgSBP = ecgSBP;
    }

    public int getEcgDBP() {
        return ecgDBP;
    }

    public void setEcgDBP(int ecgDBP) {
        this.ecgDBP = ecgDBP;
    }

    public int getEcgQt() {
        return ecgQt;
    }

    public void setEcgQt(int ecgQt) {
        this.ecgQt = ecgQt;
    }

    public int getHealthHrvIndex() {
        return healthHrvIndex;
    }

    public void setHealthHrvIndex(int healthHrvIndex) {
        this.healthHrvIndex = healthHrvIndex;
    }

    public int getHealthFatigueIndex() {
        return healthFatigueIndex;
    }

    public void setHealthFatigueIndex(int healthFatigueIndex) {
        this.healthFatigueIndex = healthFatigueIndex;
    }

    public int getHealthLoadIndex() {
        return healthLoadIndex;
    }

    public void setHealthLoadIndex(int healthLoadIndex) {
        this.healthLoadIndex = healthLoadIndex;
    }

    public int getHealthBodyIndex() {
        return healthBodyIndex;
    }

    public void setHealthBodyIndex(int healthBodyIndex) {
        this.healthBodyIndex = healthBodyIndex;
    }

    public int getHealthHeartIndex() {
        return healthHeartIndex;
    }

    public void setHealthHeartIndex(int healthHeartIndex) {
        this.healthHeartIndex = healthHeartIndex;
    }

    // Other names callers use for the fields above.

    public String getCreate() {
        return macAddress;
    }

    /**
     * create is another name for macAddress: setCreate overwrites the address that getMacAddress
     * returns.
     */
    public void setCreate(String create) {
        this.macAddress = create;
    }

    public String getEcgTime() {
        return dateStr;
    }

    public void setEcgTime(String ecgTime) {
        this.dateStr = ecgTime;
    }

    public String getEcgPpgDataArr() {
        return ppgDataArr;
    }

    /**
     * setEcgPpgDataArr writes ppgDataArr, the same field as setPpgDataArr, so whichever is called
     * last wins.
     */
    public void setEcgPpgDataArr(String ecgPpgDataArr) {
        this.ppgDataArr = ecgPpgDataArr;
    }

    public int getEcgHeartData() {
        return ecgHR;
    }

    // A measured ECG's heart rate is also the heart index that its report and HRV page show.
    public void setEcgHeartData(int ecgHeartData) {
        // For example, setEcgHeartData(72) makes both getEcgHR() and getHealthHeartIndex() return
        // 72. A later setHealthHeartIndex(80) changes only the index.
        this.ecgHR = ecgHeartData;
        this.healthHeartIndex = ecgHeartData;
    }

    public int getEcgHrvData() {
        return healthHrvIndex;
    }

    /**
     * setEcgHrvData writes only healthHrvIndex. Unlike setEcgHeartData, it touches no second
     * field.
     */
    public void setEcgHrvData(int ecgHrvData) {
        this.healthHrvIndex = ecgHrvData;
    }

    /**
     * getHealtHeartIndex and setHealtHeartIndex read and write healthHeartIndex, the same field as
     * getHealthHeartIndex.
     */
    public int getHealtHeartIndex() {
        return healthHeartIndex;
    }

    public void setHealtHeartIndex(int healtHeartIndex) {
        this.healthHeartIndex = healtHeartIndex;
    }

    @Override
    public String toString() {
        // Leaves out ecgDataArr and ppgDataArr, so log lines show no sample data.
        return "ECGModel(_id=" + _id + ", macAddress='" + macAddress + "', time=" + time + ", dateStr='" + dateStr
                + "', ecgDate='" + ecgDate + "', ecgHR=" + ecgHR + ", ecgSBP=" + ecgSBP + ", ecgDBP=" + ecgDBP
                + ", ecgQt=" + ecgQt + ", healthHrvIndex=" + healthHrvIndex + ", healthFatigueIndex=" + healthFatigueIndex
                + ", healthLoadIndex=" + healthLoadIndex + ", healthBodyIndex=" + healthBodyIndex
                + ", healthHeartIndex=" + healthHeartIndex + ")";
    }
}
