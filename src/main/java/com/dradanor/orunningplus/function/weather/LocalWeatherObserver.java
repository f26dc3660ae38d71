/*
 * RxJava observer for the current-location weather request. Each emitted WeatherEntity is first
 * checked for code 429. It is then copied into a LocalWeatherModel, with null parts replaced by
 * empty defaults and the weather id folded into a group code. The repository converts that into a
 * NewWeatherDataModel, which goes to onSuccess, and WEATHER_SYNC_TIME is saved afterwards.
 */
package com.dradanor.orunningplus.function.weather;

import app.log.AppHelper;
import app.melritec.ops.AppUtils;

import com.google.android.gms.internal.measurement.z4_2;
import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.WeatherEntity;
import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;

import io.realm.kotlin.internal.b2_2;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.collections.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import io.reactivex.rxjava3.disposables.Disposable;

import weathercode.WeatherCodeGroups;

public final class LocalWeatherObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final Function1 onSuccess;
    public final Function0 onError;
    public final WeatherRepository weatherHelper;

    public LocalWeatherObserver(WeatherRepository repository, Function0 onError, Function1 onSuccess) {

        this.weatherHelper = repository;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onComplete() {
        // reset the attempt counter
        z4_2.b = 0;
    }

    @Override
    public void onError(Throwable th) {
        z4_2.b = 0;
        onError.invoke();
        AppHelper.logError("onError:  请求城市天气错误   " + th);
        th.printStackTrace();
    }

    @Override
    public void onNext(Object obj) {
        // The cast assumes every emission is a WeatherEntity.
        WeatherEntity weatherEntity = (WeatherEntity) obj;
        // This is incremented once per emission; onComplete and onError reset it.
        z4_2.b++;
        AppHelper.logDebug("onNext weatherEntity :" + weatherEntity);
        // An emission with code 429 is routed into this observer's own onError, which clears
        // z4_2.b, calls the caller's onError and logs. Nothing is built, passed to onSuccess or
        // saved.
        if (Integer.valueOf(weatherEntity.getCod()).equals(429)) {
            String[] stringArray = com.valbelia.command.n_2.e(OSportApplication.appContext, "getContext().resources")
                    .getStringArray(R.array.api_key);

            AppHelper.logDebug("imei 为空 随机返回  ");

            String productType = stringArray[(new Random()).nextInt(stringArray.length)];
            onError(new Throwable("Key blocked, invalid retry !! "));
            return;
        }
        // Null sub-objects are replaced with fresh beans so the getters below never hit null. A
        // missing main block yields whatever temperatures a new MainBean holds.
        WeatherEntity.MainBean main = weatherEntity.getMain();
        if (main == null) {
            main = new WeatherEntity.MainBean();
        }
        double temp = main.getTemp();
        double temp_max = main.getTemp_max();
        double temp_min = main.getTemp_min();

        List weather = weatherEntity.getWeather();
        if (weather == null) {
            weather = kotlin.collections.CollectionsKt.emptyList();
        }
        WeatherEntity.CoordBean coord = weatherEntity.getCoord();
        if (coord == null) {
            coord = new WeatherEntity.CoordBean();
        }
        String name = weatherEntity.getName();
        // str starts empty and serves as the fallback for both a missing name and a missing
        // country.
        String str = "";
        if (name == null) {
            name = str;
        }

        WeatherRepository repository = this.weatherHelper;
        repository.getClass();

        String localizedName = repository.localizeCityName(name);
        LocalWeatherModel localWeatherModel = new LocalWeatherModel();

        localWeatherModel.setCurrTemp(temp);
        localWeatherModel.setMaxTemp(temp_max);
        localWeatherModel.setMinTemp(temp_min);
        localWeatherModel.setCityName(localizedName);
        WeatherEntity.SysBean sys = weatherEntity.getSys();
        if (sys == null) {
            sys = new WeatherEntity.SysBean();
        }
        String country = sys.getCountry();
        if (country != null) {
            str = country;
        }
        localWeatherModel.setCountryName(str);
        localWeatherModel.setCityId(weatherEntity.getId());
        localWeatherModel.setLatitude(coord.getLat());
        localWeatherModel.setLongitude(coord.getLon());
        localWeatherModel.setIsfuture(false);

        String pattern = "yyyy-MM-dd";
        // dt is in seconds and is widened to long before the multiply by 1000, so the product
        // cannot overflow int. The date is kept as yyyy-MM-dd text.
        Date date = new Date(((long) weatherEntity.getDt()) * 1000L);
        localWeatherModel.setDate(AppUtils.formatDate(pattern, date));
        // An empty weather list leaves the code, name and description unset.
        if (!((Collection) weather).isEmpty()) {
            Object obj2 = weather.get(0);
            int id = ((WeatherEntity.WeatherBean) obj2).getId();
            int weatherCode = id;

            // The first matching group wins. An id that fits none of the four keeps its raw value
            // as the code.
            if (p_2.k1(id, WeatherCodeGroups.typeZeroIds)) {
                weatherCode = 0;
            } else if (p_2.k1(id, WeatherCodeGroups.typeOneIds)) {
                weatherCode = 1;
            } else if (p_2.k1(id, WeatherCodeGroups.typeTwoIds)) {
                weatherCode = 2;
            } else {
                if (p_2.k1(id, WeatherCodeGroups.typeThreeIds)) {
                    weatherCode = 3;
                }
            }
            localWeatherModel.setWeatherCode(weatherCode);

            if (!((Collection) weather).isEmpty()) {
                // String.valueOf turns a null main or description into the text "null" rather than
                // failing.
                localWeatherModel.setWeatherName(String.valueOf(((WeatherEntity.WeatherBean) weather.get(0)).getMain()));
                localWeatherModel.setWeatherDescribe(String.valueOf(((WeatherEntity.WeatherBean) weather.get(0)).getDescription()));


            }
        }
        ((b2_2) com.bumptech.glide.d.s).o(com.brinevia.openai.client.internal.a_2.z);

        Date date2 = new Date();
        repository.getClass();

        // This path passes true, while the city-name path passes false for each item; the Date
        // argument is the current time.
        NewWeatherDataModel newWeatherDataModel = WeatherRepository.toNewWeatherDataModel(localWeatherModel, true, date2);

        this.onSuccess.invoke(newWeatherDataModel);
        long currentUnixSeconds = AppUtils.currentUnixSeconds();
        // The sync time is written only after onSuccess returns. If onSuccess throws, nothing here
        // catches it and no timestamp is saved.
        PreferenceStore.putAny(currentUnixSeconds, "WEATHER_SYNC_TIME");




    }

    @Override
    public void onSubscribe(Disposable d) {
    }

}
