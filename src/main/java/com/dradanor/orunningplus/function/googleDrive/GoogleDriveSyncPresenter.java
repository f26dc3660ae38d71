/*
 * Presenter for the Drive sync screen. The constructor registers itself with the activity, builds
 * a model helper and a main-looper handler, and prepares three frequency labels. setSyncState
 * reads the stored account name, last sync date, auto-sync flag and frequency index from the
 * database through query objects. It then writes them into the activity's bound views. If the
 * signed-in account has an email, that email is saved and shown in place of the stored name.
 * Finally the login layout is swapped for the account layout.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.R;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.ResUtils;

import io.realm.kotlin.internal.b2_2;

import java.util.Date;
import java.util.List;

public final class GoogleDriveSyncPresenter implements IGoogleDrivePresenter {
    public final RegisterCallbacksAction view;
    public final DriveSyncModelHelper syncObserver;
    public final GoogleDriveSync sessions;
    /**
     * Holds labels for frequency indexes 0, 1 and 2, in the order of the 3-day, 7-day and 30-day
     * string resources.
     */
    public final List frequencyLabels;
    public final DriveSyncHandler handler;
    /** The handler's message that shows a sync state as a toast. */
    public final int MSG_DRIVE_TOAST_UPDATE = 0;

    public GoogleDriveSyncPresenter(RegisterCallbacksAction mView) {
        nn.b.j(mView, "mView");
        view = mView;
        ((GoogleDirveActivity) mView).setPresenter(this);
        syncObserver = new DriveSyncModelHelper(this);
        kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
        sessions = v0_2.g();
        frequencyLabels = io.reactivex.internal.util.o_2.Z(new String[]{ResUtils.getString(R.string.drice_every_3_days),
                ResUtils.getString(R.string.drice_every_7_days), ResUtils.getString(R.string.drice_every_30_days)});
        Looper mainLooper = Looper.getMainLooper();
        // Built on the main looper, so messages such as MSG_DRIVE_TOAST_UPDATE are handled on the
        // UI thread.
        this.handler = new DriveSyncHandler(this, mainLooper);
    }

    public final void setSyncState(GoogleSignInAccount account) {
        DriveSyncModelHelper syncObserver = this.syncObserver;
        syncObserver.getClass();
        so.d db = com.bumptech.glide.d.s;
        // The shared database field is static. If it is still null, the method stops here with an
        // exception, so the database must be set up before the screen state is filled.
        if (db == null) {
            nn.b.O("db");
            throw null;
        }
        String name = ((b2_2) db).o(new EmailQuery(syncObserver));
        Date lastSyncDate = DriveSyncModelHelper.getLastSyncDate();
        so.d db2 = com.bumptech.glide.d.s;
        if (db2 == null) {
            nn.b.O("db");
            throw null;
        }
        boolean syncStatus = ((b2_2) db2).o(new SyncStatusQuery(syncObserver));
        so.d db3 = com.bumptech.glide.d.s;
        if (db3 == null) {
            nn.b.O("db");
            throw null;
        }
        // The query returns a Number, which is narrowed to an int index into frequencyLabels.
        int frequencyIndex = ((Number) ((b2_2) db3).o(new SyncFrequencyQuery(syncObserver))).intValue();
        String date;
        if (lastSyncDate != null) {
            String lastSyncedLabel = com.obvelio.fundo.dfu.m0_2.g(OSportApplication.Companion, R.string.last_synced,
                    "getContext().resources.getString(id)");
            // The result is the last_synced label, a space, then the date as month/day/year
            // followed by "at" and the 24-hour time; with no recorded sync the line stays empty.
            date = aa.s_2.i(lastSyncedLabel, " ", ak.b.n("MM/dd/yyyy 'at' HH:mm", lastSyncDate));
        } else {
            date = "";
        }
        // Only 0, 1 and 2 are valid, so an index such as -1 or 3 leaves the label empty instead of
        // reading outside the three-element list.
        boolean isSyncFrequencyPresent = frequencyIndex >= 0 && frequencyIndex < 3;
        String syncFrequencyLabel = "";
        if (isSyncFrequencyPresent) {
            syncFrequencyLabel = (String) frequencyLabels.get(frequencyIndex);
        }
        GoogleDirveActivity activity = (GoogleDirveActivity) this.view;
        activity.getClass();
        nn.b.j(name, "str");
        activity.getMBind().tvAccount.setText(name);
        nn.b.j(date, "str");
        activity.getMBind().tvLastSynced.setText(date);
        activity.getMBind().switchAutoSync.setChecked(syncStatus);
        activity.setSyncFrequency(syncFrequencyLabel);
        // The email replaces the name shown from the database and is also written back through
        // SaveEmailTransaction; with no email, the stored name stays on screen.
        String email = account.getEmail();
        if (email != null) {
            so.d db4 = com.bumptech.glide.d.s;
            if (db4 == null) {
                nn.b.O("db");
                throw null;
            }
            ((b2_2) db4).o(new SaveEmailTransaction(email));
            activity.getClass();
            activity.getMBind().tvAccount.setText(email);
        }
        // The account layout is shown even when no email was found.
        activity.getMBind().layoutAccount.setVisibility(View.VISIBLE);
        activity.getMBind().layoutLogin.setVisibility(View.GONE);
    }
}
