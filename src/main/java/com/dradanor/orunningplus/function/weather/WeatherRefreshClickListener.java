/*
 * Handles a tap on a weather entry's refresh control. After a throttle check, it shows the
 * adapter's progress dialog with a 10-second timeout. It then runs a CurrentWeatherFetcher for the
 * tapped index through ColorUtils.execute, wired to a save callback for this position and to a
 * failure handler.
 */
package com.dradanor.orunningplus.function.weather;

import android.os.Handler;
import android.view.View;

import app.log.AppHelper;
import app.melritec.ops.AppUtils;

import com.dradanor.orunningplus.utils.ColorUtils;
import app.melritec.ops.AppUtils;

import app.tasks.TaskRunnable;

public final class WeatherRefreshClickListener implements View.OnClickListener {
    public final NewWeatherAdapter adapter;
    public final int index;
    public final int position;

    public WeatherRefreshClickListener(NewWeatherAdapter newWeatherAdapter, int index, int position) {
        this.adapter = newWeatherAdapter;
        this.index = index;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NewWeatherAdapter newWeatherAdapter = this.adapter;
        AppHelper.logDebug("点击更新天气");
        long currentUnixSeconds = AppUtils.currentUnixSeconds();
        // throttle repeated taps
        if (currentUnixSeconds - newWeatherAdapter.lastUpdateTime > 3) {
            // A tap counts only if more than 3 seconds have passed since the last accepted one:
            // with a last time of 100, a tap at 103 is ignored and one at 104 proceeds.
            newWeatherAdapter.lastUpdateTime = currentUnixSeconds;
            if (!newWeatherAdapter.progressDialog.isShowing()) {
                newWeatherAdapter.progressDialog.show();
                Handler handler = newWeatherAdapter.handler;
                TaskRunnable runnable = newWeatherAdapter.updateRunnable;
                // Removing any pending timeout before posting keeps a single 10000 ms timer,
                // restarted each time the dialog is newly shown.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 10000L);
            }
            // The fetch still starts when the dialog was already showing.
            WeatherRepository weatherRepository = newWeatherAdapter.requestState;
            weatherRepository.getClass();
            WeatherSaveCallback weatherSaveCallback = new WeatherSaveCallback(newWeatherAdapter, this.position);
            WeatherUpdateFailureHandler updateFailureHandler = new WeatherUpdateFailureHandler(newWeatherAdapter);
            CurrentWeatherFetcher fetcher = new CurrentWeatherFetcher(updateFailureHandler, index, weatherRepository, weatherSaveCallback);

            ColorUtils.execute(fetcher);
        }
    }
}
