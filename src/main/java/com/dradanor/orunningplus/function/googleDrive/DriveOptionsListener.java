/*
 * Receives two kinds of input from the Drive screen: the switch change and the frequency picker
 * choice. Both reach the store through the RealmHolder in d.s by passing a writer object to its o
 * method. The switch passes SyncEnableWriter with the checked state, and the picker passes
 * SynModelPositionInserter with the chosen index. After a picker choice, the label at that index
 * in the presenter's frequencyLabels is shown through setSyncFrequency.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.suke.widget.SwitchButton;

import database.RealmHolder;
import io.realm.kotlin.internal.b2_2;
import listeners.SwitchCheckedListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DriveOptionsListener implements SwitchCheckedListener, OnOptionsSelectListener {
    /**
     * Activity whose presenter supplies the labels and receives the view update.
     */
    public final GoogleDirveActivity activity;

    public DriveOptionsListener(GoogleDirveActivity googleDirveActivity) {
        this.activity = googleDirveActivity;
    }

    @Override // listeners.SwitchCheckedListener
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        GoogleDirveActivity googleDirveActivity = this.activity;
        Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
        GoogleDrivePresenter googleDrivePresenter = googleDirveActivity.presenter;
        // With no presenter the switch change is dropped. With a presenter but an unset holder, it
        // throws.
        if (googleDrivePresenter != null) {
            ((GoogleDriveSyncPresenter) googleDrivePresenter).syncObserver.getClass();
            RealmHolder realmHolder = com.bumptech.glide.d.s;
            if (realmHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            SyncEnableWriter syncEnableWriter = new SyncEnableWriter(isChecked);
            ((b2_2) realmHolder).o(syncEnableWriter);
        }
    }

    @Override // com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        String label;
        GoogleDirveActivity googleDirveActivity = this.activity;
        Intrinsics.checkNotNullParameter(googleDirveActivity, "this$0");
        androidx.health.connect.client.records.b.y(androidx.constraintlayout.core.parser.a_2.p("onOptionsSelect: ", options1,
                " = options1,options2 = ", options2, ",options3 = "), options3);
        GoogleDrivePresenter googleDrivePresenter = googleDirveActivity.presenter;
        if (googleDrivePresenter != null) {
            GoogleDriveSyncPresenter googleDriveSyncPresenter = (GoogleDriveSyncPresenter) googleDrivePresenter;
            // options1 is the index on the picker's single wheel. options2 and options3 are only
            // logged, since GoogleDriveClickListener fills just one wheel.
            List frequencyLabels = googleDriveSyncPresenter.frequencyLabels;
            try {
                googleDriveSyncPresenter.syncObserver.getClass();
                RealmHolder realmHolder = com.bumptech.glide.d.s;
                if (realmHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                // The index is written before the label is read, so it is stored even when the
                // label lookup ends in the fallback.
                SynModelPositionInserter synModelPositionInserter = new SynModelPositionInserter(options1);
                ((b2_2) realmHolder).o(synModelPositionInserter);
                // For example, options1 of 1 stores position 1 and shows frequencyLabels[1].
                label = (String) frequencyLabels.get(options1);
            } catch (ArrayIndexOutOfBoundsException unused) {
                // Fall back to the first label
                label = (String) frequencyLabels.get(0);
            }
            ((GoogleDirveActivity) googleDriveSyncPresenter.view).setSyncFrequency(label);
        }
    }
}
