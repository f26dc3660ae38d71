/*
 * Stores one custom-text reminder for a watch as a Realm object that can also travel through an
 * Android Parcel. A reminder has two on/off flags (remind, open), a type, and a daily window from
 * start to end hour and minute. It also has a repeat text, interval and threshold values, and the
 * text itself. The alias methods read and write these same fields, so title, content and remark
 * are all the one customText. Parcelling copies every field except _id, in one fixed order shared
 * by writeToParcel and CREATOR.
 */
package com.dradanor.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;

import org.mongodb.kbson.BsonObjectId;

/**
 * A reminder that shows the user's own text on the watch. Written in Java because callers use both the property names and the set methods.
 */
public class RemindTextModel implements RealmObject, Parcelable {

    @PrimaryKey
    private BsonObjectId _id = BsonObjectId.Companion.invoke();
    private String bleMac = "";
    private boolean remind = false;
    private int type = 0;
    private boolean open = false;
    private int startHour = 0;
    private int startMinute = 0;
    /**
     * With the start at 0:00, the default window runs from 00:00 to 23:59, the whole day.
     */
    private int endHour = 23;
    private int endMinute = 59;
    /**
     * Kept as text; this class neither parses nor checks it, and getWeekDays returns it unchanged.
     */
    private String repeat = "";
    private int interval = 0;
    private int threshold = 0;
    private String customText = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId value) {
        this._id = value;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String value) {
        this.bleMac = value;
    }

    public boolean getRemind() {
        return remind;
    }

    public void setRemind(boolean value) {
        this.remind = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int value) {
        this.type = value;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean value) {
        this.open = value;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int value) {
        this.startHour = value;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int value) {
        this.startMinute = value;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int value) {
        this.endHour = value;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int value) {
        this.endMinute = value;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String value) {
        this.repeat = value;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int value) {
        this.interval = value;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int value) {
        this.threshold = value;
    }

    public String getCustomText() {
        return customText;
    }

    public void setCustomText(String value) {
        this.customText = value;
    }

    // Other names callers use for the fields above.

    public BsonObjectId getId() {
        // getId returns the BsonObjectId key, not a separate id field, so setId replaces the
        // primary key itself.
        return _id;
    }

    public void setId(BsonObjectId value) {
        this._id = value;
    }

    public boolean isOpen() {
        // isOpen and getOpen read the same field. There is no setter under the is-name; setOpen
        // serves both.
        return open;
    }

    public boolean isRemind() {
        return remind;
    }

    public int getRemindType() {
        // Reads type, so setRemindType and setType overwrite each other.
        return type;
    }

    public void setRemindType(int value) {
        this.type = value;
    }

    public String getWeekDays() {
        return repeat;
    }

    public void setWeekDays(String value) {
        this.repeat = value;
    }





    public String getContent() {
        // content, title and remark all share customText. setTitle("Drink") then setRemark("Walk")
        // leaves getContent returning "Walk".
        return customText;
    }

    public void setContent(String value) {
        this.customText = value;
    }

    public String getTitle() {
        return customText;
    }

    public void setTitle(String value) {
        this.customText = value;
    }

    public String getRemark() {
        return customText;
    }

    public void setRemark(String value) {
        this.customText = value;
    }


    /**
     * _id is not parcelled, so the copy gets a fresh key. The read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<RemindTextModel> CREATOR = new Parcelable.Creator<RemindTextModel>() {
        @Override
        public RemindTextModel createFromParcel(Parcel parcel) {
            // The new model starts with its own fresh _id before the parcelled fields are filled
            // in.
            RemindTextModel model = new RemindTextModel();
            // A new field must go in at the same position in both lists; otherwise every read
            // after it picks up another field's value.
            model.bleMac = parcel.readString();
            // Booleans travel as one byte: writeToParcel sends 1 or 0, and any nonzero byte reads
            // back as true.
            model.remind = parcel.readByte() != 0;
            model.type = parcel.readInt();
            model.open = parcel.readByte() != 0;
            model.startHour = parcel.readInt();
            model.startMinute = parcel.readInt();
            model.endHour = parcel.readInt();
            model.endMinute = parcel.readInt();
            // readString returns null where null was written, so repeat, bleMac and customText can
            // come back null even though they start empty.
            model.repeat = parcel.readString();
            model.interval = parcel.readInt();
            model.threshold = parcel.readInt();
            model.customText = parcel.readString();
            return model;
        }

        @Override
        public RemindTextModel[] newArray(int size) {
            return new RemindTextModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(bleMac);
        parcel.writeByte((byte) (remind ? 1 : 0));
        parcel.writeInt(type);
        parcel.writeByte((byte) (open ? 1 : 0));
        parcel.writeInt(startHour);
        parcel.writeInt(startMinute);
        parcel.writeInt(endHour);
        parcel.writeInt(endMinute);
        parcel.writeString(repeat);
        parcel.writeInt(interval);
        parcel.writeInt(threshold);
        parcel.writeString(customText);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "RemindTextModel(" + "_id=" + _id + ", " + "bleMac='" + bleMac + "'" + ", " + "remind=" + remind + ", " + "type=" + type + ", " + "open=" + open + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "repeat='" + repeat + "'" + ", " + "interval=" + interval + ", " + "threshold=" + threshold + ", " + "customText='" + customText + "'" + ")";
    }
}
