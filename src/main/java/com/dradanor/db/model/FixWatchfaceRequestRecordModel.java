/*
 * Holds one cached watch-face list answer per device as a Realm object. jsonStr keeps the answer
 * text, time the fetch time, and digest a further text kept beside it. Every extra get/set pair
 * reads and writes one of these same fields, so the record holds five stored values whichever
 * names callers use.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;

import org.mongodb.kbson.BsonObjectId;

/**
 * The last watch-face list answer for a device, with the time it was fetched (seconds). Written in Java because callers use both the property names and the get/set methods.
 */
public class FixWatchfaceRequestRecordModel implements RealmObject {

    @PrimaryKey
    private BsonObjectId _id = BsonObjectId.Companion.invoke();
    private String mac = "";
    private long time = 0L;
    private String jsonStr = "";
    private String digest = "";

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

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String value) {
        this.jsonStr = value;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String value) {
        this.digest = value;
    }

    // Other names callers use for the fields above.

    public long getTimestamp() {
        return time;
    }

    public void setTimestamp(long value) {
        this.time = value;
    }

    /**
     * getJson, getDialJson and getContent all read jsonStr. After setJson("a") then
     * setContent("b"), getJson returns "b".
     */
    public String getJson() {
        return jsonStr;
    }

    public void setJson(String value) {
        this.jsonStr = value;
    }

    public String getDialJson() {
        return jsonStr;
    }

    public void setDialJson(String value) {
        this.jsonStr = value;
    }

    public String getContent() {
        return jsonStr;
    }

    public void setContent(String value) {
        this.jsonStr = value;
    }

    @Override
    public String toString() {
        return "FixWatchfaceRequestRecordModel(" + "_id=" + _id + ", " + "mac='" + mac + "'" + ", " + "time=" + time + ", " + "jsonStr='" + jsonStr + "'" + ", " + "digest='" + digest + "'" + ")";
    }
}
