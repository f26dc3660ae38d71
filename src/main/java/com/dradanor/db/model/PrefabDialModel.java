/*
 * Holds one prefab watch face offered by the device as a Realm object. The id text can be read
 * under four getter names and the preview path under two, all backed by the same fields. Unlike
 * LocalDialModel, it keeps a dialStyle but no category or file path.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;

import org.mongodb.kbson.BsonObjectId;

/**
 * One prefab watch face the device offers. Written in Java because callers use both the property names and the get methods.
 */
public class PrefabDialModel implements RealmObject {

    @PrimaryKey
    private BsonObjectId _id = BsonObjectId.Companion.invoke();
    private String id = "";
    private String adapterID = "";
    private String dialName = "";
    private String dialSize = "";
    private String dialPreviewPath = "";
    private String appDescribe = "";
    /**
     * Stored as plain text; nothing here checks it against a set of styles.
     */
    private String dialStyle = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId value) {
        this._id = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getAdapterID() {
        return adapterID;
    }

    public void setAdapterID(String value) {
        this.adapterID = value;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String value) {
        this.dialName = value;
    }

    public String getDialSize() {
        return dialSize;
    }

    public void setDialSize(String value) {
        this.dialSize = value;
    }

    public String getDialPreviewPath() {
        return dialPreviewPath;
    }

    public void setDialPreviewPath(String value) {
        this.dialPreviewPath = value;
    }

    public String getAppDescribe() {
        return appDescribe;
    }

    public void setAppDescribe(String value) {
        this.appDescribe = value;
    }

    public String getDialStyle() {
        return dialStyle;
    }

    public void setDialStyle(String value) {
        this.dialStyle = value;
    }

    // Other names callers use for the fields above.

    public String getObjectId() {
        return id;
    }

    public void setObjectId(String value) {
        // Every id setter writes the same field. setDialId("7") makes getObjectId, getId and
        // getDialIdString all return "7".
        this.id = value;
    }

    public String getDialId() {
        return id;
    }

    public void setDialId(String value) {
        this.id = value;
    }

    public String getDialIdString() {
        return id;
    }

    public void setDialIdString(String value) {
        this.id = value;
    }

    public String getPreviewPath() {
        return dialPreviewPath;
    }

    public void setPreviewPath(String value) {
        // Writes dialPreviewPath, the same field setDialPreviewPath writes.
        this.dialPreviewPath = value;
    }

    @Override
    public String toString() {
        return "PrefabDialModel(" + "_id=" + _id + ", " + "id='" + id + "'" + ", " + "adapterID='" + adapterID + "'" + ", " + "dialName='" + dialName + "'" + ", " + "dialSize='" + dialSize + "'" + ", " + "dialPreviewPath='" + dialPreviewPath + "'" + ", " + "appDescribe='" + appDescribe + "'" + ", " + "dialStyle='" + dialStyle + "'" + ")";
    }
}
