/*
 * Serves several roles chosen by the action code. It is an OkHttp callback for the connect page
 * fetch (action 0) and for the sport push request (other actions), and a camera-move listener for
 * the manual route map. The stored BaseActivity is cast to ConnectActivity, SportPushActivity or
 * TrajectoryManualPlanningActivity according to the path taken, so an action that does not match
 * the activity type ends in a ClassCastException. OkHttp calls onFailure and onResponse on a
 * background thread, which is why UI work is posted with runOnUiThread.
 */
package com.dradanor.orunningplus.function.connect;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.SportPushBaseResponse;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatTwo;
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushUiTask;

import java.io.IOException;
import java.util.Objects;

import callback.RequestCallback;
import event.EventMessage;
import app.log.AppHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ConnectResponseCallback implements Callback, RequestCallback, GoogleMap.OnCameraMoveListener {
    /**
     * In onFailure and onResponse only 0 is tested explicitly; every other value takes the default
     * branch.
     */
    public final int action;

    public final BaseActivity activity;

    public ConnectResponseCallback(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    /**
     * Action 4: the manual route map moved, so the dashed leg to the map's centre follows it.
     */
    @Override
    public void onCameraMove() {
        ((com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity) activity).refreshRoute();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (action) {
            case 0: {
                AppHelper.debug("\u8bf7\u6c42\u5931\u8d25");
                break;
            }
            default: {
                // Any non-zero action is treated here as the sport push request.
                AppHelper.error("\u8bf7\u6c42\u5931\u8d25\uff1a" + e);
                SportPushActivity sportPushActivity = (SportPushActivity) activity;
                // The failure is reported to the screen through a SportPushUiTask with code 2, run
                // on the UI thread.
                sportPushActivity.runOnUiThread(new SportPushUiTask(sportPushActivity, 2));
            }
        }
    }


    @Override
    public void onResponse(Call call, Response response) {
        switch (action) {
            case 0: {
                ResponseBody body = response.body();
                if (body != null) {
                    ConnectActivity connectActivity = (ConnectActivity) activity;
                    try {
                        // string() reads the whole body once and the raw text is stored in
                        // webResponse; a read error is only logged and leaves the field unchanged.
                        connectActivity.webResponse = body.string();
                        AppHelper.debug("\u7f51\u9875\u8fd4\u56de");
                    } catch (Exception e) {
                        AppHelper.error(e);
                    }
                }
                break;
            }
            default: {
                ResponseBody body = response.body();
                if (body != null) {
                    Activity sportPushActivity = (SportPushActivity) activity;
                    try {
                        AppHelper.debug("\u8bf7\u6c42\u6210\u529f\uff01\uff01");
                        String json = body.string();
                        Gson gson = new Gson();
                        AppHelper.debug("\u8bf7\u6c42\u6210\u529f: " + json);
                        // The JSON is parsed twice: first into SportPushBaseResponse only to read
                        // the format, then into the concrete type for that format. Gson returns
                        // null for empty input, so getFormat() then throws and the catch below
                        // logs it.
                        SportPushBaseResponse baseResponse = gson.fromJson(json, SportPushBaseResponse.class);
                        // Objects.equals accepts a null format, which then matches neither branch.
                        if (Objects.equals(baseResponse.getFormat(), "2")) {
                            AppHelper.debug("");
                            ZdSportPushBinResponseFormatTwo two = gson.fromJson(json,
                                    ZdSportPushBinResponseFormatTwo.class);
                        } else if (Objects.equals(baseResponse.getFormat(), "1")) {
                            ZdSportPushBinResponseFormatOne one = gson.fromJson(json,
                                    ZdSportPushBinResponseFormatOne.class);
                            // Only format "1" reaches the UI: MultiActionRunnable with code 7
                            // carries the parsed object to the activity on its UI thread.
                            sportPushActivity.runOnUiThread(new MultiActionRunnable(7, one, sportPushActivity));
                        }
                        AppHelper.debug("\u8fd0\u52a8\u63a8\u9001\uff1a" + baseResponse);
                        AppHelper.debug("\u8fd0\u52a8\u63a8\u9001\uff1a" + baseResponse.getData());
                        // Posted for every format that parsed, including formats that match
                        // neither branch; it is skipped when an exception occurs earlier or the
                        // body is null.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("zd_sport_response_accomplish"));
                    } catch (Exception e) {
                        AppHelper.error(e);
                    }
                }
            }
        }
    }
}
