/*
 * Caches one entry of the online watch-face list as a Realm object, with name, size, preview path,
 * file path and description kept as text. Each alias getter or setter reads or writes one stored
 * field, so any name a caller picks lands in the same column. All text fields start empty, and id
 * is a separate string from the generated _id key.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;

import org.mongodb.kbson.BsonObjectId;

/**
 * One watch face of the online list, kept for the watch-face pages. Written in Java because callers use both the property names and the get methods.
 */
public class LocalDialModel implements RealmObject {

    @PrimaryKey
    private BsonObjectId _id = BsonObjectId.Companion.invoke();
    private String id = "";
    private String adapterID = "";
    private String category = "";
    private String dialName = "";
    private String dialSize = "";
    private String dialPreviewPath = "";
    private String filePath = "";
    private String appDescribe = "";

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String value) {
        this.filePath = value;
    }

    public String getAppDescribe() {
        return appDescribe;
    }

    public void setAppDescribe(String value) {
        this.appDescribe = value;
    }

    // Other names callers use for the fields above.

    public String getAdapterId() {
        // Differs from getAdapterID only in the case of the name; both read adapterID.
        return adapterID;
    }

    public void setAdapterId(String value) {
        this.adapterID = value;
    }

    public String getName() {
        // getName and getDialName share dialName; getSize likewise returns dialSize.
        return dialName;
    }

    public void setName(String value) {
        this.dialName = value;
    }

    public String getSize() {
        return dialSize;
    }

    public void setSize(String value) {
        this.dialSize = value;
    }

    public String getPreviewPath() {
        return dialPreviewPath;
    }

    public void setPreviewPath(String value) {
        this.dialPreviewPath = value;
    }

    public String getImageUrl() {
        // getImageUrl and getPreviewPath both return dialPreviewPath, so an image URL replaces the
        // preview path. setImageUrl("u") makes getDialPreviewPath return "u".
        return dialPreviewPath;
    }

    public void setImageUrl(String value) {
        this.dialPreviewPath = value;
    }

    public String getDescription() {
        // Reads appDescribe, so setDescription and setAppDescribe overwrite each other.
        return appDescribe;
    }

    public void setDescription(String value) {
        this.appDescribe = value;
    }

    @Override
    public String toString() {
        // Prints the stored fields by their column names, so log output never shows the alias
        // names.
        return "LocalDialModel(" + "_id=" + _id + ", " + "id='" + id + "'" + ", " + "adapterID='" + adapterID + "'" + ", " + "category='" + category + "'" + ", " + "dialName='" + dialName + "'" + ", " + "dialSize='" + dialSize + "'" + ", " + "dialPreviewPath='" + dialPreviewPath + "'" + ", " + "filePath='" + filePath + "'" + ", " + "appDescribe='" + appDescribe + "'" + ")";
    }
}
