/*
 * OkHttp callback for a forecast request. A non-null body is read as a string and handed, along
 * with the stored model and both callbacks, to the repository parser that type selects. The
 * current time is then saved under FUTURE_WEATHER_SYNC_TIME. A network failure only logs and calls
 * onFailure.
 */
package com.dradanor.orunningplus.function.weather;

import app.log.AppHelper;
import app.melritec.ops.AppUtils;

import com.dradanor.db.model.NewWeatherDataModel;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;


public final class FutureWeatherCallback implements Callback {

    /**
     * Selects the parser, 1 or 2. Any other value parses nothing but still records the sync time.
     */
    public final int type;
    public final WeatherRepository weatherHelper;
    public final NewWeatherDataModel model;
    public final Function1 onSuccess;
    public final Function0 onFailure;

    public FutureWeatherCallback(int type, WeatherRepository repository, NewWeatherDataModel model, Function1 onSuccess, Function0 onFailure) {

        this.type = type;
        this.weatherHelper = repository;
        this.model = model;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * A network failure is logged and the onFailure function is called.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        AppHelper.logError("请求未来天气失败：" + iOException);
        this.onFailure.invoke();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        // A null body does nothing at all: neither callback runs and no sync time is saved.
        if (body != null) {
            try {
                AppHelper.logDebug("请求未来天气成功！！");
                String string = body.string();
                int type = this.type;
                if (type == 1) {
                    WeatherRepository.parseMethodOneResponse(weatherHelper,string, model,onSuccess,onFailure);

                } else if (type == 2) {
                    WeatherRepository.parseMethodTwoResponse(weatherHelper,string, model,onSuccess,onFailure);
                }

                // Reached only when parsing did not throw. An exception skips the timestamp and is
                // only logged; onFailure is not called from here.
                String key = "FUTURE_WEATHER_SYNC_TIME";
                long currentUnixSeconds = AppUtils.currentUnixSeconds();
                PreferenceStore.putAny(currentUnixSeconds, key);
            } catch (Exception e) {
                AppHelper.logError(e);
            }
        }

    }
}
