// Stand-in for the Veepoo watch SDK's BodyComponent (com.veepoo.protocol, not served): one body composition record.
package com.veepoo.protocol.model.datas;

public class BodyComponent {
    private float bodyFatRate;
    private float fatRate;
    private float ffm;
    private float muscleRate;
    private float subcutaneousFat;
    private float bodyWater;
    private float waterContent;
    private float skeletalMuscleRate;
    private float boneMass;
    private float proteinProportion;
    private float proteinMass;
    private float basalMetabolicRate;
    private float bmi;
    private TimeData timeBean;

    public float getBmi() {
        return bmi;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public float getBodyFatRate() {
        return bodyFatRate;
    }

    public float getFatRate() {
        return fatRate;
    }

    public float getFfm() {
        return ffm;
    }

    public float getMuscleRate() {
        return muscleRate;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public float getBodyWater() {
        return bodyWater;
    }

    public float getWaterContent() {
        return waterContent;
    }

    public float getSkeletalMuscleRate() {
        return skeletalMuscleRate;
    }

    public float getBoneMass() {
        return boneMass;
    }

    public float getProteinProportion() {
        return proteinProportion;
    }

    public float getProteinMass() {
        return proteinMass;
    }

    public float getBasalMetabolicRate() {
        return basalMetabolicRate;
    }

    @Override
    public String toString() {
        return "BodyComponent{" + "bodyFatRate=" + bodyFatRate + ", " + "fatRate=" + fatRate + ", " + "ffm=" + ffm + ", " + "muscleRate=" + muscleRate + ", " + "subcutaneousFat=" + subcutaneousFat + ", " + "bodyWater=" + bodyWater + ", " + "waterContent=" + waterContent + ", " + "skeletalMuscleRate=" + skeletalMuscleRate + ", " + "boneMass=" + boneMass + ", " + "proteinProportion=" + proteinProportion + ", " + "proteinMass=" + proteinMass + ", " + "basalMetabolicRate=" + basalMetabolicRate + "}";
    }
}
