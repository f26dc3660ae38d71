package com.dradanor.orunningplus.function.weather;

import base.BaseContract;

import com.dradanor.db.model.NewWeatherDataModel;

import java.util.List;

/**
 * The weather screen as its presenter and the save callbacks see it: they hand it the list to
 * show.
 */
public interface WeatherDataSource extends BaseContract {

    void showWeatherList(List<NewWeatherDataModel> list);
}
