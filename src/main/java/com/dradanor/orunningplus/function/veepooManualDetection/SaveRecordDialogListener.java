/*
 * Listener for the save dialog offered when a manualType 3 measurement stops with lastTemperature
 * above zero. Cancel only dismisses. OK builds a TempRecord from lastTemperature, the week of year
 * of the current Date, the string returned by b.h() and that same Date. It hands the record to the
 * shared RealmHolder and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import com.dradanor.orunningplus.manager.TempRecord;
import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.internal.b2_2;

import kotlin.jvm.internal.Intrinsics;

import so.RealmHolder;

import app.melritec.ops.AppUtils;

import java.util.Date;

public final class SaveRecordDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveRecordDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        float temperature = this.activity.lastTemperature;
        String timestamp = androidx.health.connect.client.records.b.h();
        // One Date instance feeds both getWeekOfYear and the record, so the stored week number and
        // date always agree.
        Date date = new Date();
        int weekOfYear = AppUtils.getWeekOfYear(date);
        RealmHolder realmHolder = com.bumptech.glide.d.s;
        // The holder is a static field that may still be unset. In that case Intrinsics throws
        // UninitializedPropertyAccessException naming db, so nothing is saved and the dialog stays
        // open.
        if (realmHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((b2_2) realmHolder).o(new TempRecord(temperature, weekOfYear, timestamp, date));
        this.dialog.dismiss();
    }
}
