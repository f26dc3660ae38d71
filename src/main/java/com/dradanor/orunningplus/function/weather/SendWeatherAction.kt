/*
 * Sends one weather record: it shows the activity's dialog, asks requestState to refresh weather
 * for the record, and in the first callback stores the returned future-weather JSON. A record
 * already managed by Realm is updated in place, while an unmanaged one is copied into a new object
 * that carries the JSON and is written with copyToRealm. After storing, requestState saves the
 * future list, and an update_weather event is posted with the original bean.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import events.EventMessage
import app.log.AppHelper
import androidx.health.connect.client.records.b
import com.bumptech.glide.d
import dbext.isManaged

class SendWeatherAction(private val activity: WeatherSelectActivity) : (NewWeatherDataModel) -> Unit {

    override fun invoke(bean: NewWeatherDataModel) {
        AppHelper.logDebug("发送天气回调")
        // Showing only when hidden avoids calling show on a dialog that is already visible.
        if (!activity.dialog.isShowing) {
            activity.dialog.show()
        }
        activity.requestState.refreshWeather(
            bean, { weatherJson ->
                // Persist the future weather JSON
                kotlin.run {
                    b.x("发送天气回调  ", isManaged(bean))
                    if (isManaged(bean)) {
                        d.s.writeBlocking {
                            findLatest(bean)?.apply {
                                this.futureWeatherJson = weatherJson
                            }
                        }

                    } else {
                        // bean itself stays unchanged; the copy keeps bean's id and field values,
                        // so only futureWeatherJson differs in what is stored.
                        val tempData = NewWeatherDataModel().apply {
                            this.id = bean.id
                            this.cityId = bean.cityId
                            this.cityName = bean.cityName
                            this.isCurrentSendWeather = bean.isCurrentSendWeather
                            this.isGps = bean.isGps
                            this.isFuture = bean.isFuture
                            this.showGpsWeather = bean.showGpsWeather
                            this.time = bean.time
                            this.latitude = bean.latitude
                            this.longitude = bean.longitude
                            this.weatherCode = bean.weatherCode
                            this.currTemp = bean.currTemp
                            this.maxTemp = bean.maxTemp
                            this.minTemp = bean.minTemp
                            this.futureWeatherJson = weatherJson
                        }
                        tempData.let {
                            d.s.writeBlocking {
                                copyToRealm(it)
                            }
                        }
                    }
                    activity.requestState.saveFutureWeatherList(
                        bean, weatherJson
                    )

                }

                // Notify listeners
                EventMessage("update_weather", bean).let { org.greenrobot.eventbus.EventBus.getDefault().post(it) }

            }, {
                // The second callback runs AdapterNotifyTask on the UI thread.
                activity.runOnUiThread(AdapterNotifyTask(activity))
            }
        )
    }
}
