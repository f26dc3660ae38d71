/*
 * Maps the checked button of a five-grade radio group to target systolic and diastolic pressures
 * on CalibrationActivity. The targets range from 90/70 for grade1 to 140/100 for grade5.
 */
package com.dradanor.orunningplus.function.ecg;

import android.widget.RadioGroup;

import com.dradanor.orunningplus.R;

public final class CalibrationGradeListener implements RadioGroup.OnCheckedChangeListener {
    public final CalibrationActivity activity;

    public CalibrationGradeListener(CalibrationActivity activity) {
        this.activity = activity;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CalibrationActivity activity = this.activity;
        // Any other checked id, including -1 when the group is cleared, leaves the previous
        // targets in place.
        if (i == R.id.rbtn_grade1) {
            activity.targetSbp = 90;
            activity.targetDbp = 70;
        } else if (i == R.id.rbtn_grade2) {
            activity.targetSbp = 100;
            activity.targetDbp = 80;
        } else if (i == R.id.rbtn_grade3) {
            activity.targetSbp = 120;
            activity.targetDbp = 80;
        } else if (i == R.id.rbtn_grade4) {
            activity.targetSbp = 130;
            activity.targetDbp = 90;
        } else if (i == R.id.rbtn_grade5) {
            activity.targetSbp = 140;
            activity.targetDbp = 100;
        }
    }
}
