/*
 * Stores one step, distance and calorie record, time-stamped when run() executes rather than when
 * the runnable is built.
 */
package com.dradanor.orunningplus.manager;

import java.util.Date;

public final class DataRecordRunnable
implements Runnable {
    public final int steps;
    public final float distance;
    public final float calories;

    public DataRecordRunnable(int steps, float distance, float calories) {
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
    }

    @Override 
    public final void run() {
        AlarmStorage.saveStepRecord(new Date(), this.steps, this.distance, this.calories);
    }
}
