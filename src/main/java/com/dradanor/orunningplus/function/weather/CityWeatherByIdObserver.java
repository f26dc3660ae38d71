/*
 * RxJava observer for a weather lookup by city id. Each emitted WeatherEntity is copied field by
 * field into a NewWeatherDataModel: the city name is localized through the repository, and the
 * weather id is folded into a code from 0 to 3 when it falls into one of four groups. The model
 * goes to onSuccess. An upstream error, or an exception while mapping, calls onError. Subscribe
 * and complete events are ignored.
 */
package com.dradanor.orunningplus.function.weather;

import app.log.AppHelper;

import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.bean.WeatherEntity;

import java.util.Date;
import java.util.List;

import kotlin.collections.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.disposables.Disposable;

import weathercode.WeatherCodeGroups;

public final class CityWeatherByIdObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final Function1 onSuccess;
    public final Function0 onError;
    public final WeatherRepository weatherHelper;

    public CityWeatherByIdObserver(WeatherRepository repository, Function0 onError, Function1 onSuccess) {


        this.weatherHelper = repository;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        this.onError.invoke();
    }

    @Override
    public void onNext(Object obj) {


        WeatherEntity weatherEntity = (WeatherEntity) obj;

        AppHelper.logDebug("requestWeatherByCityId -> " + weatherEntity);
        try {
            WeatherRepository repository = this.weatherHelper;
            String name = weatherEntity.getName();

            // A missing name becomes an empty string, so localizeCityName never receives null from
            // here.
            if (name == null) {
                name = "";
            }
            repository.getClass();

            String localizedName = repository.localizeCityName(name);


            NewWeatherDataModel newWeatherDataModel = new NewWeatherDataModel();
            newWeatherDataModel.setCityId(weatherEntity.getId());
            newWeatherDataModel.setCityName(localizedName);
            // When the coordinate or temperature block is missing, the matching fields default to
            // 0.0.
            WeatherEntity.CoordBean coord = weatherEntity.getCoord();
            newWeatherDataModel.setLatitude(coord != null ? coord.getLat() : 0.0d);
            WeatherEntity.CoordBean coord2 = weatherEntity.getCoord();
            newWeatherDataModel.setLongitude(coord2 != null ? coord2.getLon() : 0.0d);
            WeatherEntity.MainBean main = weatherEntity.getMain();
            newWeatherDataModel.setCurrTemp(main != null ? main.getTemp() : 0.0d);
            WeatherEntity.MainBean main2 = weatherEntity.getMain();
            newWeatherDataModel.setMaxTemp(main2 != null ? main2.getTemp_max() : 0.0d);
            WeatherEntity.MainBean main3 = weatherEntity.getMain();
            newWeatherDataModel.setMinTemp(main3 != null ? main3.getTemp_min() : 0.0d);
            List<WeatherEntity.WeatherBean> weather = weatherEntity.getWeather();
            WeatherEntity.WeatherBean weatherBean = null;
            if (weather != null) {
                // Only the first weather entry is read. An empty list makes get(0) throw, and the
                // catch turns that into onError; a null entry leaves the code at 0.
                weatherBean = weather.get(0);

            }
            int weatherCode = 0;
            if (weatherBean != null) {
                weatherCode = weatherBean.getId();
            }
            // The groups are tried in order, and the first one whose k1 test passes sets the code.
            // If none passes, the raw id stays as the code. A missing entry starts from 0 and goes
            // through the same checks.
            if (p_2.k1(weatherCode, WeatherCodeGroups.typeZeroIds)) {
                weatherCode = 0;
            } else if (p_2.k1(weatherCode, WeatherCodeGroups.typeOneIds)) {
                weatherCode = 1;
            } else if (p_2.k1(weatherCode, WeatherCodeGroups.typeTwoIds)) {
                weatherCode = 2;
            } else {
                if (p_2.k1(weatherCode, WeatherCodeGroups.typeThreeIds)) {
                    weatherCode = 3;

                }
            }
            newWeatherDataModel.setWeatherCode(weatherCode);
            // Time is stored in whole seconds, with the milliseconds divided by 1000 and
            // truncated.
            newWeatherDataModel.setTime(new Date().getTime() / 1000);
            this.onSuccess.invoke(newWeatherDataModel);
        } catch (Exception e) {
            e.printStackTrace();
            this.onError.invoke();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

}
