/*
 * Removes bean from the activity's in-memory weather list and logs what remains; the database is
 * not touched.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import app.ui.click.ErrorLogger

class RemoveWeatherItemAction(private val activity: WeatherSelectActivity) : (NewWeatherDataModel) -> Unit {

    override fun invoke(bean: NewWeatherDataModel) {
        activity.weatherList.remove(bean)
        ErrorLogger.logList("删除指定天气item后，天气列表数据：", activity.weatherList)
    }
}
