/*
 * Retrofit callback for a weather lookup by city name. The body is parsed with Gson into a
 * CityEntity, AlarmStorage.buildWeatherModels turns its list into local models, and the repository
 * converts each one into a new-style model dated now. The converted list goes to onSuccess. A
 * transport error, a missing or empty list, or any exception while reading or parsing calls
 * onFailure instead.
 */
package com.dradanor.orunningplus.function.weather;

import app.log.AppHelper;

import com.google.gson.Gson;
import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.orunningplus.bean.CityEntity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.manager.AlarmStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CityNameWeatherCallback implements Callback<ResponseBody> {
    public final Function1 onSuccess;
    public final Function0 onFailure;
    public final WeatherRepository weatherHelper;

    public CityNameWeatherCallback(WeatherRepository repository, Function0 onFailure, Function1 onSuccess) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.weatherHelper = repository;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // The caller is notified before the call and throwable are logged.
        onFailure.invoke();
        AppHelper.logDebug("onFailure   call " + call);
        AppHelper.logDebug("onFailure   t " + throwable);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Function0 function0 = this.onFailure;
        try {
            // A null body throws here, and the catch below turns that into onFailure, just as it
            // does for malformed JSON.
            String jsonCity = response.body().string();

            Object fromJson = new Gson().fromJson(jsonCity, CityEntity.class);

            CityEntity cityEntity = (CityEntity) fromJson;
            AppHelper.logDebug("requestWeatherByCityName -》" + cityEntity);
            boolean hasCities = false;

            // A null list and an empty list are both treated as no result.
            if (cityEntity.getList() != null && !cityEntity.getList().isEmpty()) {
                hasCities = true;
            }
            if (hasCities) {


                ArrayList weatherModels = AlarmStorage.buildWeatherModels(cityEntity);

                // Sized to the number of models, since the source is already a collection.
                ArrayList weatherDataList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(weatherModels, 10));
                Iterator<LocalWeatherModel> it = weatherModels.iterator();
                while (it.hasNext()) {
                    LocalWeatherModel localWeatherModel = it.next();

                    Date date = new Date();
                    this.weatherHelper.getClass();
                    // Each item gets false and a fresh Date, whereas the current-location observer
                    // passes true.
                    weatherDataList.add(WeatherRepository.toNewWeatherDataModel(localWeatherModel, false, date));
                }
                // The return skips the no-result branch below.
                this.onSuccess.invoke(weatherDataList);
                return;
            }
            AppHelper.logDebug("onResponsegetList为空");
            function0.invoke();
        } catch (Exception e) {

            // This is also reached if onSuccess itself throws, because that call sits inside the
            // same try.
            function0.invoke();
            e.printStackTrace();

            TodaySpecificHelper.logError("onResponse: 解析异常  ", e);
        }
    }
}
