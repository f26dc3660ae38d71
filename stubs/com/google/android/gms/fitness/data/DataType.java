// Stands in for play-services-fitness (com.google.android.gms.fitness.data.DataType), which is not served. The
// constants carry the names the app's code uses for them; each asks for Google Fit activity read access.
package com.google.android.gms.fitness.data;

import com.google.android.gms.common.api.Scope;

public final class DataType {
    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";

    public static final DataType e = new DataType("e");
    public static final DataType F = new DataType("F");
    public static final DataType j = new DataType("j");
    public static final DataType H = new DataType("H");
    public static final DataType p = new DataType("p");
    public static final DataType G = new DataType("G");
    public static final DataType m = new DataType("m");

    // The types the step sync writes to the History API.
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Scope getReadScope() {
        return new Scope(SCOPE_ACTIVITY_READ);
    }

    @Override
    public String toString() {
        return "DataType{" + name + "}";
    }
}
