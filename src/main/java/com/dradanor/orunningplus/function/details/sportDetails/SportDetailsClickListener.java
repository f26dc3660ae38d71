/*
 * Handles clicks on the sport details screen; the mode picks the action. Modes 0 and 1 close the
 * activity. Mode 2 connects to Strava: it either starts authorization or renews the stored token,
 * whose results go to SportDetailsTokenObserver in mode 0, which saves the new tokens and then
 * exports the workout. Any other mode shares. It either asks for confirmation through CommonDialog
 * and SportDetailsDialogClickListener, or takes a map snapshot. In both cases it posts a delayed
 * task.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import callbacks.SnapshotCallback;
import com.google.android.gms.maps.GoogleMap;
import com.dradanor.orunningplus.function.strava.StravaService;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.utils.RetrofitFactory;
import com.dradanor.orunningplus.view.CommonDialog;


import app.log.AppHelper;
import com.dradanor.orunningplus.R;
import app.tasks.TaskRunnable;

public final class SportDetailsClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers this instance runs
    public final int mode;
    public final SportDetailsActivity activity;

    public SportDetailsClickListener(SportDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        SportDetailsActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            case 2: {
                String token = PreferenceStore.getString("STRAVA_TOKEN", "");
                // An empty or "null" token means the user has never logged in to Strava
                if (!token.equals("") && !token.equals("null") && !token.equals("null null")) {
                    AppHelper.logDebug("\u68c0\u6d4btoken\u662f\u5426\u8fc7\u671f");
                    // An access token with no stored refresh token cannot be renewed, so
                    // authorization starts over.
                    if ("".equals(PreferenceStore.getString("REFRESH_TOKEN", ""))) {
                        activity.startStravaAuthorization();
                    } else {
                        // The client id and secret come from the activity, and the grant type is
                        // "refresh_token". The request runs on the io scheduler, and results are
                        // delivered on the main thread so that the observer can call back into the
                        // activity.
                        String clientId = String.valueOf(activity.getStravaClientId());
                        String clientSecret = activity.getStravaAuthCode();
                        String refreshToken = PreferenceStore.getString("REFRESH_TOKEN", "");
                        RetrofitFactory.getInstance().getRetrofit("https://www.strava.com").create(StravaService.class)
                                .refreshToken(clientId, clientSecret, "refresh_token", refreshToken).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SportDetailsTokenObserver(activity, 0));
                    }
                } else {
                    AppHelper.logDebug("token\u4e3a\u7a7a  \u8fdb\u884c\u767b\u5f55");
                    activity.startStravaAuthorization();
                }
                return;
            }
            default: {
                // While the alternative map layout is shown, the user must confirm before the app
                // is left to share.
                if (activity.getMBind().altMapLayout.getVisibility() == View.VISIBLE) {
                    // Cancel only dismisses this dialog; OK opens sharing and then dismisses it.
                    CommonDialog dialog = activity.getDialog(activity, ResourceUtils.getString(R.string.reminder), ResourceUtils.getString(R.string.leave_app_share_tip))
                            .setNegtive(ResourceUtils.getString(R.string.picture_cancel)).setPositive(ResourceUtils.getString(R.string.ok));
                    activity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener(new SportDetailsDialogClickListener(dialog, activity));
                    dialog.show();
                } else {
                    // A null map skips the snapshot, but the delayed task below is still posted.
                    GoogleMap googleMap = activity.getGoogleMap();
                    if (googleMap != null) {
                        SnapshotCallback callback = new SnapshotCallback(activity, 19);
                        // Asks the map for a picture of what it shows; the callback gets it
                        googleMap.snapshot(callback);
                    }
                }
                // Posted on both branches, one second after the click, on the main looper; it does
                // not wait for the dialog answer or the snapshot.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(activity, 5), 1000L);
                return;
            }
        }
    }
}
