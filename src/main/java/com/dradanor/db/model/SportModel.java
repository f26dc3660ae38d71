/*
 * Stores one sport record as a Realm object that also implements java.io.Serializable. Besides the
 * summary numbers, it keeps per-sample series as text (heartArray, paceArray and so on) and
 * heart-rate zone values. Most methods after the plain getters and setters are aliases that read
 * or write one of these same fields, so many names reach one column. getDetail and the key getters
 * derive their values from other members instead.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;

import org.mongodb.kbson.BsonObjectId;

/**
 * One sport record; time is the start in seconds, id links its laps, steps, heart rates and altitudes. Written in Java because callers use both the property names and the get methods.
 */
public class SportModel implements RealmObject, java.io.Serializable {

    @PrimaryKey
    private BsonObjectId _id = BsonObjectId.Companion.invoke();
    private int id = 0;
    private String mac = "";
    private long time = 0L;
    /**
     * Starts at -1, as do deviceType, sportTime and the heart, frequency, pace and altitude
     * fields, while counts such as step start at 0.
     */
    private int model = -1;
    private int deviceType = -1;
    private long sportTime = -1L;
    private int step = 0;
    private float calories = 0f;
    private float distance = 0f;
    private String location = "";
    private int maxHeart = -1;
    private int avgHeart = -1;
    private int minHeart = -1;
    /**
     * Boxed Integer, unlike the int heart fields. A setter may store null, and unboxing such a
     * getter result into an int throws NullPointerException.
     */
    private Integer maxFrequency = -1;
    private Integer avgFrequency = -1;
    private Integer minFrequency = -1;
    private Integer maxPace = -1;
    private Integer avgPace = -1;
    private Integer minPace = -1;
    private int dropAltitude = -1;
    private int goUpAltitude = -1;
    /**
     * Each per-sample series is kept as one string; this class stores it without parsing.
     */
    private String heartArray = "";
    private String paceArray = "";
    private String frequencyArray = "";
    private String altitudeArray = "";
    private String speedArray = "";
    /**
     * year, month, day and week are set separately from time; nothing here keeps them in step with
     * it.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private int week = 0;
    private int oneLap = 0;
    private int distanceOneLap = 0;
    private int effectiveExerciseTime = 0;
    /**
     * Stored as given; nothing in this class computes sportsExperience, effectiveExerciseTime or
     * the averages from the series strings.
     */
    private int sportsExperience = 0;
    private int averageLapTime = 0;
    private int averageStepLength = 0;
    private int averageVerticalSpeed = 0;
    private int averageSpeed = 0;
    private int bestSpeed = 0;
    private int bestPace = 0;
    /**
     * Zone values; the five getLimitMin aliases further down name them from Low to Top.
     */
    private int limit = 0;
    private int anaerobic = 0;
    private int aerobic = 0;
    private int fatBurning = 0;
    private int warmUp = 0;
    /**
     * aerobicValue and anaerobicValue have no alias and are separate from aerobic and anaerobic.
     */
    private int aerobicValue = 0;
    private int anaerobicValue = 0;
    private int heartRateRecoveryRate = 0;
    /**
     * Starts at 0, unlike sportTime's -1; getPauseTime reads it.
     */
    private int durationPause = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId value) {
        this._id = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int value) {
        // Every alias of id (index, sportId, dataId, gpsId) changes with this setter.
        this.id = value;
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
        // time is also the value getUniqueKey returns, so changing it changes that key.
        this.time = value;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int value) {
        // Changing model also changes getSportKey and getSportType.
        this.model = value;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int value) {
        // deviceType is also what getDataType returns.
        this.deviceType = value;
    }

    public long getSportTime() {
        return sportTime;
    }

    public void setSportTime(long value) {
        // sportTime backs four duration names below, so a value set here is read by all of them.
        this.sportTime = value;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int value) {
        this.step = value;
    }

    // calories and deviceType under the names the start-sport page reads them by.
    public float getCalorie() {
        // Delegates to getCalories, so a change there also changes this result.
        return getCalories();
    }

    public int getDataType() {
        // Returns deviceType through its getter; there is no setDataType.
        return getDeviceType();
    }

    // The same sport stored twice (under the watch's mac and under "") has the same start time.
    public long getUniqueKey() {
        return getTime();
    }

    // The sport list groups records by their sport mode.
    public int getSportKey() {
        return getModel();
    }

    public float getCalories() {
        return calories;
    }

    // The value the sport cards show beside the calorie unit.
    public float getSportValue() {
        return calories;
    }

    public void setCalories(float value) {
        // Writes the one value that getCalorie, getSportValue and getCalories all read.
        this.calories = value;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int value) {
        this.maxHeart = value;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int value) {
        this.avgHeart = value;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int value) {
        this.minHeart = value;
    }

    public Integer getMaxFrequency() {
        return maxFrequency;
    }

    public void setMaxFrequency(Integer value) {
        // Accepts null, since the field is boxed.
        this.maxFrequency = value;
    }

    public Integer getAvgFrequency() {
        return avgFrequency;
    }

    public void setAvgFrequency(Integer value) {
        this.avgFrequency = value;
    }

    public Integer getMinFrequency() {
        return minFrequency;
    }

    public void setMinFrequency(Integer value) {
        this.minFrequency = value;
    }

    public Integer getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(Integer value) {
        // The pace fields are boxed too, so null can be stored here.
        this.maxPace = value;
    }

    public Integer getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(Integer value) {
        this.avgPace = value;
    }

    public Integer getMinPace() {
        return minPace;
    }

    public void setMinPace(Integer value) {
        this.minPace = value;
    }

    public int getDropAltitude() {
        return dropAltitude;
    }

    public void setDropAltitude(int value) {
        this.dropAltitude = value;
    }

    public int getGoUpAltitude() {
        return goUpAltitude;
    }

    public void setGoUpAltitude(int value) {
        this.goUpAltitude = value;
    }

    public String getHeartArray() {
        return heartArray;
    }

    public void setHeartArray(String value) {
        this.heartArray = value;
    }

    public String getPaceArray() {
        return paceArray;
    }

    public void setPaceArray(String value) {
        this.paceArray = value;
    }

    public String getFrequencyArray() {
        return frequencyArray;
    }

    public void setFrequencyArray(String value) {
        this.frequencyArray = value;
    }

    public String getAltitudeArray() {
        return altitudeArray;
    }

    public void setAltitudeArray(String value) {
        this.altitudeArray = value;
    }

    public String getSpeedArray() {
        return speedArray;
    }

    public void setSpeedArray(String value) {
        this.speedArray = value;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int value) {
        this.year = value;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int value) {
        this.month = value;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int value) {
        this.day = value;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int value) {
        this.week = value;
    }

    public int getOneLap() {
        return oneLap;
    }

    public void setOneLap(int value) {
        this.oneLap = value;
    }

    public int getDistanceOneLap() {
        return distanceOneLap;
    }

    public void setDistanceOneLap(int value) {
        this.distanceOneLap = value;
    }

    public int getEffectiveExerciseTime() {
        return effectiveExerciseTime;
    }

    public void setEffectiveExerciseTime(int value) {
        this.effectiveExerciseTime = value;
    }

    public int getSportsExperience() {
        return sportsExperience;
    }

    public void setSportsExperience(int value) {
        this.sportsExperience = value;
    }

    public int getAverageLapTime() {
        return averageLapTime;
    }

    public void setAverageLapTime(int value) {
        this.averageLapTime = value;
    }

    public int getAverageStepLength() {
        return averageStepLength;
    }

    public void setAverageStepLength(int value) {
        this.averageStepLength = value;
    }

    public int getAverageVerticalSpeed() {
        return averageVerticalSpeed;
    }

    public void setAverageVerticalSpeed(int value) {
        this.averageVerticalSpeed = value;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int value) {
        this.averageSpeed = value;
    }

    public int getBestSpeed() {
        return bestSpeed;
    }

    public void setBestSpeed(int value) {
        this.bestSpeed = value;
    }

    public int getBestPace() {
        return bestPace;
    }

    public void setBestPace(int value) {
        this.bestPace = value;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int value) {
        this.limit = value;
    }

    public int getAnaerobic() {
        return anaerobic;
    }

    public void setAnaerobic(int value) {
        this.anaerobic = value;
    }

    public int getAerobic() {
        return aerobic;
    }

    public void setAerobic(int value) {
        this.aerobic = value;
    }

    public int getFatBurning() {
        return fatBurning;
    }

    public void setFatBurning(int value) {
        this.fatBurning = value;
    }

    public int getWarmUp() {
        return warmUp;
    }

    public void setWarmUp(int value) {
        this.warmUp = value;
    }

    public int getAerobicValue() {
        return aerobicValue;
    }

    public void setAerobicValue(int value) {
        this.aerobicValue = value;
    }

    public int getAnaerobicValue() {
        return anaerobicValue;
    }

    public void setAnaerobicValue(int value) {
        this.anaerobicValue = value;
    }

    public int getHeartRateRecoveryRate() {
        return heartRateRecoveryRate;
    }

    public void setHeartRateRecoveryRate(int value) {
        this.heartRateRecoveryRate = value;
    }

    public int getDurationPause() {
        return durationPause;
    }

    public void setDurationPause(int value) {
        this.durationPause = value;
    }

    // Other names callers use for the fields above.

    /** The record's details as one text (the upload reads it per track point). */
    public String getDetail() {
        // Builds its text from toString, so any change to toString changes what this returns, with
        // every stored field included.
        return toString();
    }

    public long getStartTime() {
        // getStartTime and getSport_start_time both read time. setStartTime(100) makes getTime and
        // getSport_start_time return 100.
        return time;
    }

    public void setStartTime(long value) {
        this.time = value;
    }

    public long getSport_start_time() {
        return time;
    }

    public void setSport_start_time(long value) {
        this.time = value;
    }

    public int getIndex() {
        // getIndex, getSportId, getDataId and getGpsId all return id. setGpsId(5) makes getIndex
        // return 5, so these names can never hold different values.
        return id;
    }

    public void setIndex(int value) {
        this.id = value;
    }

    public int getSportId() {
        return id;
    }

    public void setSportId(int value) {
        this.id = value;
    }

    public int getDataId() {
        return id;
    }

    public void setDataId(int value) {
        this.id = value;
    }

    public int getGpsId() {
        return id;
    }

    public void setGpsId(int value) {
        this.id = value;
    }

    public int getSportType() {
        // Another name for model, the value getSportKey also returns.
        return model;
    }

    public void setSportType(int value) {
        this.model = value;
    }

    public int getSteps() {
        // getSteps and getStep read the same step count.
        return step;
    }

    public void setSteps(int value) {
        this.step = value;
    }

    public long getDuration() {
        // getDuration, getDurationSeconds, getTotalTime and getSport_times all read sportTime,
        // which starts at -1 until set.
        return sportTime;
    }

    public void setDuration(long value) {
        this.sportTime = value;
    }

    public long getDurationSeconds() {
        return sportTime;
    }

    public void setDurationSeconds(long value) {
        this.sportTime = value;
    }

    public long getTotalTime() {
        return sportTime;
    }

    public void setTotalTime(long value) {
        this.sportTime = value;
    }

    public long getSport_times() {
        return sportTime;
    }

    public void setSport_times(long value) {
        this.sportTime = value;
    }

    public int getAvgHeartRate() {
        // getAvgHeartRate and getHeartRate both return avgHeart, not maxHeart. With avgHeart 120
        // and maxHeart 160, getHeartRate gives 120.
        return avgHeart;
    }

    public void setAvgHeartRate(int value) {
        this.avgHeart = value;
    }

    public int getHeartRate() {
        return avgHeart;
    }

    public void setHeartRate(int value) {
        // setHeartRate writes avgHeart, so it also changes getAvgHeart.
        this.avgHeart = value;
    }

    public int getMaxHeartRate() {
        // Reads maxHeart, so setMaxHeartRate and setMaxHeart write the same field.
        return maxHeart;
    }

    public void setMaxHeartRate(int value) {
        this.maxHeart = value;
    }

    public int getMinHeartRate() {
        return minHeart;
    }

    public void setMinHeartRate(int value) {
        this.minHeart = value;
    }

    public Integer getPace() {
        // Returns avgPace as an Integer, so it is null if setAvgPace or setPace stored null.
        return avgPace;
    }

    public void setPace(Integer value) {
        // setPace writes avgPace, the same field setAvgPace writes.
        this.avgPace = value;
    }

    public int getFastPace() {
        // getFastPace reads bestPace, an int, unlike the boxed pace fields.
        return bestPace;
    }

    public void setFastPace(int value) {
        this.bestPace = value;
    }

    public int getAvgSpeed() {
        // avg and max speed map to averageSpeed and bestSpeed.
        return averageSpeed;
    }

    public void setAvgSpeed(int value) {
        this.averageSpeed = value;
    }

    public int getMaxSpeed() {
        return bestSpeed;
    }

    public void setMaxSpeed(int value) {
        this.bestSpeed = value;
    }

    public int getIntDistance() {
        // Returns distanceOneLap, an int, not the float distance. With distance 5.2 and
        // distanceOneLap 400, this gives 400.
        return distanceOneLap;
    }

    public void setIntDistance(int value) {
        this.distanceOneLap = value;
    }

    public int getTotalAscend() {
        // Ascend reads goUpAltitude and descend reads dropAltitude; both start at -1.
        return goUpAltitude;
    }

    public void setTotalAscend(int value) {
        this.goUpAltitude = value;
    }

    public int getTotalDescend() {
        return dropAltitude;
    }

    public void setTotalDescend(int value) {
        this.dropAltitude = value;
    }

    public int getPauseTime() {
        // Reads durationPause, which is an int while sportTime is a long.
        return durationPause;
    }

    public void setPauseTime(int value) {
        this.durationPause = value;
    }

    public int getLimitMinLow() {
        // The getLimitMin names go Low, Mid, High, Max and Top over warmUp, fatBurning, aerobic,
        // anaerobic and limit, in that order. setLimitMinLow(10) makes getWarmUp return 10.
        return warmUp;
    }

    public void setLimitMinLow(int value) {
        this.warmUp = value;
    }

    public int getLimitMinMid() {
        // Mid zone: reads fatBurning.
        return fatBurning;
    }

    public void setLimitMinMid(int value) {
        this.fatBurning = value;
    }

    public int getLimitMinHigh() {
        // High zone: reads aerobic, not aerobicValue.
        return aerobic;
    }

    public void setLimitMinHigh(int value) {
        this.aerobic = value;
    }

    public int getLimitMinMax() {
        // Max zone: reads anaerobic, not anaerobicValue.
        return anaerobic;
    }

    public void setLimitMinMax(int value) {
        this.anaerobic = value;
    }

    public int getLimitMinTop() {
        // Top zone: reads limit.
        return limit;
    }

    public void setLimitMinTop(int value) {
        this.limit = value;
    }

    @Override
    public String toString() {
        // Includes every stored field by its own name, the long series strings among them, so the
        // result can be long; getDetail returns this same text.
        return "SportModel(" + "_id=" + _id + ", " + "id=" + id + ", " + "mac='" + mac + "'" + ", " + "time=" + time + ", " + "model=" + model + ", " + "deviceType=" + deviceType + ", " + "sportTime=" + sportTime + ", " + "step=" + step + ", " + "calories=" + calories + ", " + "distance=" + distance + ", " + "location='" + location + "'" + ", " + "maxHeart=" + maxHeart + ", " + "avgHeart=" + avgHeart + ", " + "minHeart=" + minHeart + ", " + "maxFrequency=" + maxFrequency + ", " + "avgFrequency=" + avgFrequency + ", " + "minFrequency=" + minFrequency + ", " + "maxPace=" + maxPace + ", " + "avgPace=" + avgPace + ", " + "minPace=" + minPace + ", " + "dropAltitude=" + dropAltitude + ", " + "goUpAltitude=" + goUpAltitude + ", " + "heartArray='" + heartArray + "'" + ", " + "paceArray='" + paceArray + "'" + ", " + "frequencyArray='" + frequencyArray + "'" + ", " + "altitudeArray='" + altitudeArray + "'" + ", " + "speedArray='" + speedArray + "'" + ", " + "year=" + year + ", " + "month=" + month + ", " + "day=" + day + ", " + "week=" + week + ", " + "oneLap=" + oneLap + ", " + "distanceOneLap=" + distanceOneLap + ", " + "effectiveExerciseTime=" + effectiveExerciseTime + ", " + "sportsExperience=" + sportsExperience + ", " + "averageLapTime=" + averageLapTime + ", " + "averageStepLength=" + averageStepLength + ", " + "averageVerticalSpeed=" + averageVerticalSpeed + ", " + "averageSpeed=" + averageSpeed + ", " + "bestSpeed=" + bestSpeed + ", " + "bestPace=" + bestPace + ", " + "limit=" + limit + ", " + "anaerobic=" + anaerobic + ", " + "aerobic=" + aerobic + ", " + "fatBurning=" + fatBurning + ", " + "warmUp=" + warmUp + ", " + "aerobicValue=" + aerobicValue + ", " + "anaerobicValue=" + anaerobicValue + ", " + "heartRateRecoveryRate=" + heartRateRecoveryRate + ", " + "durationPause=" + durationPause + ")";
    }
}
