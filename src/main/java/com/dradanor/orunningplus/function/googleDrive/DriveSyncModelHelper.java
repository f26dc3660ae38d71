/*
 * Reads the stored Drive sync model and turns its last sync time into a Date.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.db.model.GoogleDirveSynModel;

import database.RealmHolder;
import io.realm.kotlin.internal.b2_2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DriveSyncModelHelper {
    /**
     * Only null-checks the presenter; nothing is kept.
     */
    public DriveSyncModelHelper(GoogleDrivePresenter googleDrivePresenter) {
        Intrinsics.checkNotNullParameter(googleDrivePresenter, "mPresenter");
    }

    /**
     * Fetches the model by passing a_2.o to the o method of the RealmHolder in d.s. An unset
     * holder throws.
     */
    public static GoogleDirveSynModel getSyncModel() {
        RealmHolder realmHolder = com.bumptech.glide.d.s;
        if (realmHolder != null) {
            com.brinevia.openai.client.internal.a_2 syncRead = com.brinevia.openai.client.internal.a_2.o;
            return (GoogleDirveSynModel) ((b2_2) realmHolder).o(syncRead);
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    public static Date getLastSyncDate() {
        // A stored time of 0 yields null. Otherwise the model is read a second time to build the
        // Date.
        if (getSyncModel().getLastSyncTime() != 0L) {
            return new Date(getSyncModel().getLastSyncTime());
        }
        return null;
    }
}
