/*
 * Binds one stored weather row to a list cell during a Realm write scope, choosing between a grey
 * refresh state and full weather display. It first decides whether the row is stale from its age
 * and, for GPS rows, from its distance to the adapter's location. Stale rows that are neither GPS
 * nor the current send target get a grey card and a refresh click. Other rows show type, icon,
 * current temperature in the preferred unit, a high/low line widened by the matching entry in
 * futureWeatherJson, a background colour and send flags.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.gson.Gson
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.raw as RawResources
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.connect.ClickHandler
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import realm.RealmWriteScope
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Calendar
import java.util.Date

/**
 * 天气列表项填充 - 将天气数据绑定到RecyclerView ViewHolder
 *
 * 实现 (RealmWriteScope) -> Unit，封装天气列表项填充核心逻辑。
 * 在Realm写事务中被调用：绑定天气数据到 item 视图，处理缓存刷新、发送标记等。
 *
 * @param item 天气数据Realm模型
 * @param helper RecyclerView ViewHolder
 * @param adapter NewWeatherAdapter 实例
 */
class WeatherItemBinder(
    private val item: NewWeatherDataModel,
    private val helper: BaseViewHolder,
    private val adapter: NewWeatherAdapter
) : (RealmWriteScope) -> Unit {
    /**
     * Only item fields and adapter state are read; nothing is written through realmWriteScope.
     */
    override fun invoke(realmWriteScope: RealmWriteScope) {
        // 非GPS且非当前发送的城市才允许滑动删除
        val bs = !item.isGps && !item.isCurrentSendWeather
        // setSlide gets false for GPS rows and for the current send row, true for every other row.
        if (bs) {
            (helper.itemView as LeftDeleteView).setSlide(true)
        } else {
            (helper.itemView as LeftDeleteView).setSlide(false)
        }

        // ── 删除按钮绑定 ──
        val deleteCv = helper.getView<CardView>(ViewIds.delete_cd)
        // The delete card's listener receives the holder, the adapter, the constant 8 and this
        // item; each bind replaces the earlier listener, so a recycled cell never keeps a previous
        // item's handler.
        deleteCv.setOnClickListener(
            ClickHandler(helper, adapter, 8, item)
        )

        // ── 城市名称 ──
        val cityName: String = item.cityName.toString()
        helper.setText(ViewIds.ttv_city, cityName)

        // ── 默认天气显示 ──
        var title = ResourceUtils.getString(StringRes.weather_sunny)
        // These defaults are used only in the display branch, and there only when weatherCode is
        // none of 0 to 3; otherwise the when below overwrites all three.
        var drawableGif = GifDrawable(ResourceUtils.getResources(), RawResources.snow)
        var color = ColorIds.colorWeatherSunny

        // ── 过期判断：距上次更新超过适配器设定的时长 ──
        val weatherUpdateTime: Long = item.time * 1000L
        val nowMillis: Long = 1000L
        // Multiplying by 1000 and dividing by 1000 gives back item.time in seconds, e.g.
        // 1,700,000,000 → 1,700,000,000,000 → 1,700,000,000.
        val secondsElapsed: Long = weatherUpdateTime / nowMillis

        val nowSeconds: Long = DateUtils.currentUnixSeconds()
        // Staleness compares whole seconds: with now 10,000, time 6,000 and a 3,600-second
        // interval, 4,000 > 3,600 marks the row stale, while a gap of exactly 3,600 does not.
        val isOverTimeThreshold: Boolean = (nowSeconds - secondsElapsed) > adapter.refreshIntervalSeconds

        // ── 缓存刷新阈值：考虑位置变化的容差距离 ──
        val cacheThresholdKm: Int = adapter.refreshDistanceKm
        val itemLongitude: Double = item.longitude
        val itemLatitude: Double = item.latitude
        val currentLocation: Location? = adapter.location
        // A missing location falls back to 0.0/0.0, so the distance is then measured to that point
        // rather than skipped.
        val lngValue: Double = currentLocation?.longitude ?: 0.0
        val latValue: Double = currentLocation?.latitude ?: 0.0
        // Kilometres become metres before comparing with DateUtils.distanceMeters, e.g. 5 →
        // 5000.0f.
        val cacheThresholdMeters: Float = cacheThresholdKm.toFloat() * 1000.0f
        // Yields item.isGps only when the distance exceeds the threshold; any distance at or under
        // it gives false whatever the row's source.
        val isOverDistanceThreshold: Boolean = if (cacheThresholdMeters < DateUtils.distanceMeters(
                itemLongitude, itemLatitude, lngValue, latValue
            )) item.isGps else false

        // 超时或位置偏移过大则视为需要刷新
        val bl = if (!isOverTimeThreshold) {
            isOverDistanceThreshold
        } else {
            true
        }

        // ── 分支：有效天气数据 vs 需要刷新的缓存 ──
        if (bl && !item.isGps && !item.isCurrentSendWeather) {
            // 隐藏天气信息与标记
            helper.d(ViewIds.weather_info_ll, false)
            helper.d(ViewIds.flag_1_iv, false)
            helper.d(ViewIds.flag_2_iv, false)
            helper.d(ViewIds.send_flag_bt, false)

            // 设置背景色为灰色（缓存刷新状态）
            val cvRefresh = helper.getView<CardView>(ViewIds.cv_bg)
            val cacheColor: String = "#7b8ea0"
            cvRefresh.setCardBackgroundColor(
                if (cacheColor != "" && !TextUtils.isEmpty(cacheColor)) {
                    Color.parseColor(cacheColor)
                } else {
                    Color.WHITE
                }
            )

            // 添加点击监听器
            val cityId: Int = item.cityId
            val itemId: Int = item.id
            val cvClickRefresh = helper.getView<CardView>(ViewIds.cv_bg)
            // The refresh listener carries both the city id and the row id, and replaces any
            // listener an earlier bind left on this card.
            cvClickRefresh.setOnClickListener(
                WeatherRefreshClickListener(adapter, cityId, itemId)
            )
        } else {
            // ── 有效天气数据展示 ──
            // 显示天气信息布局
            helper.d(ViewIds.weather_info_ll, true)
            helper.d(ViewIds.flag_1_iv, true)
            helper.d(ViewIds.flag_2_iv, true)
            helper.d(ViewIds.send_flag_bt, true)

            // ── 天气类型判定 ──
            // weatherCode: 0=sunny, 1=cloudy, 2=rain, 3=snow
            val weatherCode: Int = item.weatherCode
            // The values 0 to 3 are the buckets BuildForecastModelsTransaction assigns when it
            // maps raw forecast codes.
            when (weatherCode) {
                1 -> {
                    title = ResourceUtils.getString(StringRes.weather_cloudy)
                    drawableGif = GifDrawable(ResourceUtils.getResources(), RawResources.cloudy)
                    color = ColorIds.colorWeatherCloudy
                }
                0 -> {
                    title = ResourceUtils.getString(StringRes.weather_sunny)
                    drawableGif = GifDrawable(ResourceUtils.getResources(), RawResources.sunny)
                    color = ColorIds.colorWeatherSunny
                }
                2 -> {
                    title = ResourceUtils.getString(StringRes.weather_rain)
                    drawableGif = GifDrawable(ResourceUtils.getResources(), RawResources.rain)
                    color = ColorIds.colorWeatherRain
                }
                3 -> {
                    title = ResourceUtils.getString(StringRes.weather_snow)
                    drawableGif = GifDrawable(ResourceUtils.getResources(), RawResources.snow)
                    color = ColorIds.colorWeatherSnow
                }
            }

            // ── 温度单位 ──
            val tempUnitIndex: Int = PreferenceStore.getInt("CURR_UNIT_TEMP", 0)
            val tempSuffix: String = if (tempUnitIndex == 0) {
                StringResourceUtils.getString(
                    OSportApplication.Companion, StringRes.temp_unit, "getContext().resources.getString(id)"
                )
            } else {
                StringResourceUtils.getString(
                    OSportApplication.Companion, StringRes.temp_fahrenheit_unit, "getContext().resources.getString(id)"
                )
            }

            // 设置天气类型标题
            helper.setText(ViewIds.ttv_weather_type, title)

            // ── 当前温度 ──
            var tempCurr: Int
            val cvCurrTemp = helper.getView<ThemeTextView>(ViewIds.ttv_temp_curr)

            // A stored 99.0 makes the view invisible; its text is not cleared, so it keeps
            // whatever it showed before.
            if (item.currTemp == 99.0) {
                cvCurrTemp.setVisibility(View.INVISIBLE)
            } else {
                val currTempFloat: Float = item.currTemp.toFloat()
                tempCurr = currTempFloat.toInt()
                if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) != 0) {
                    // The value is truncated before conversion: 21.7 → 21 → 21 × 1.8 + 32 = 69.8 →
                    // 69, whereas converting 21.7 directly would give 71.
                    tempCurr = (currTempFloat.toInt() * 1.8f + 32).toInt()
                }
                cvCurrTemp.setText("$tempCurr $tempSuffix")
            }

            // ── 未来天气高低温显示 ──
            if (item.futureWeatherJson.isNotEmpty()) {
                val jsonString: String = item.futureWeatherJson
                val gson: Gson = Gson()
                var model: NewWeatherDataModel? = null

                // 查找时间与当天零点相同的第一条未来天气
                val futureWeatherArray: Array<NewWeatherDataModel> =
                    gson.fromJson(jsonString, Array<NewWeatherDataModel>::class.java)
                for (element in futureWeatherArray) {
                    val elementTime: Long = element.time
                    val currentDay: Date = Date(item.time * 1000L)
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = currentDay
                    // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND, giving
                    // local midnight of the item's day in the default time zone; milliseconds stay
                    // set, but the division by 1000 below drops them.
                    calendar.set(11, 0)
                    calendar.set(12, 0)
                    calendar.set(13, 0)
                    val todayMillis: Long = calendar.time.time
                    val targetMillis: Long = 1000L
                    val todaySeconds: Long = todayMillis / targetMillis
                    // The match is exact on epoch seconds and the first hit wins; an entry stamped
                    // even one second off that midnight is ignored.
                    if (elementTime == todaySeconds) {
                        model = element
                        break
                    }
                }

                // With no entry at that midnight, neither the high/low text nor its log line is
                // updated.
                if (model != null) {
                    // 最高温度
                    val dataGifFloat: Float = model.maxTemp.toFloat()
                    var dataGif: Int = if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) != 0) {
                        (dataGifFloat.toInt() * 1.8f + 32).toInt()
                    } else {
                        dataGifFloat.toInt()
                    }

                    // 最低温度
                    val dataGifForeignFloat: Float = model.minTemp.toFloat()
                    var dataGifForeign: Int = if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) != 0) {
                        (32 + dataGifForeignFloat.toInt() * 1.8f).toInt()
                    } else {
                        dataGifForeignFloat.toInt()
                    }

                    // 与当天天气的最高/最低取更广的范围
                    val isFahrenheitUnit: Boolean = PreferenceStore.getInt("CURR_UNIT_TEMP", 0) != 0
                    // The item's own values go through the same truncate-then-convert rule, so
                    // both sides are compared in one unit.
                    val itemMinTemp: Int = if (isFahrenheitUnit) {
                        (32 + item.minTemp.toFloat().toInt() * 1.8f).toInt()
                    } else {
                        item.minTemp.toInt()
                    }
                    val itemMaxTemp: Int = if (isFahrenheitUnit) {
                        (item.maxTemp.toFloat().toInt() * 1.8f + 32).toInt()
                    } else {
                        item.maxTemp.toInt()
                    }
                    // The range only widens: forecast 20/12 against item 23/14 shows high 23 and
                    // low 12, each side keeping the more extreme value.
                    if (dataGifForeign > itemMinTemp) {
                        dataGifForeign = itemMinTemp
                    }
                    if (dataGif < itemMaxTemp) {
                        dataGif = itemMaxTemp
                    }

                    // 显示最高/最低温度
                    val tempMaxMinText: String = (StringResourceUtils.getString(
                        OSportApplication.Companion, StringRes.temp_height, "getContext().resources.getString(id)"
                    )
                            + ":" + dataGif + tempSuffix
                            + " " + TodaySpecificHelper.getString(StringRes.temp_low, "getContext().resources.getString(id)")
                            + ":" + dataGifForeign + tempSuffix)

                    // 绑定文本
                    helper.setText(ViewIds.ttv_temp_max_min, tempMaxMinText)
                    helper.i(ViewIds.ttv_temp_max_min, true)

                    // 日志
                    val tagLog: String? = LogTags.TAG
                    androidx.health.connect.client.records.b.v("发送天气，未来天气 -》", dataGif, " + ", dataGifForeign)
                }
            }

            // 设置天气图标
            val giv = helper.getView<GifImageView>(ViewIds.giv_type)
            // The GIF is set as the view's background, not as its image source.
            giv.setBackground(drawableGif)

            // ── 背景颜色设置 ──
            if (item.isGps || item.isCurrentSendWeather) {
                // GPS数据或当前发送标记：使用天气类型对应颜色
                val cvColor = helper.getView<CardView>(ViewIds.cv_bg)
                cvColor.setCardBackgroundColor(
                    ContextCompat.getColor(AppGlobals.appContext, color)
                )
            } else {
                // 非GPS数据：使用灰色背景
                val cvGrey = helper.getView<CardView>(ViewIds.cv_bg)
                val greyColor: String = "#7b8ea0"
                cvGrey.setCardBackgroundColor(
                    if (greyColor != "" && !TextUtils.isEmpty(greyColor)) {
                        Color.parseColor(greyColor)
                    } else {
                        Color.WHITE
                    }
                )
            }

            // ── 发送标记图标 ──
            var flagResId: Int = 0
            // The icon follows isCurrentSendWeather on every bind, so a row that loses the flag
            // shows the default icon next time it binds.
            if (item.isCurrentSendWeather) {
                flagResId = DrawableIds.sync_weather_icon
            } else {
                flagResId = DrawableIds.sync_weather_default_icon
            }
            val flagIv = helper.getView<ImageView>(ViewIds.send_flag_bt)
            flagIv.setImageResource(flagResId)

            // 显示/隐藏标记
            helper.d(ViewIds.flag_1_iv, item.isCurrentSendWeather)
            helper.d(ViewIds.flag_2_iv, item.isGps)

            // ── 点击监听器 ──
            val cvClick = helper.getView<CardView>(ViewIds.cv_bg)
            // An empty listener replaces the refresh listener a recycled card may carry from a
            // stale-branch bind, so clicking a fresh row does nothing here.
            cvClick.setOnClickListener { }
        }
    }

    companion object {
        /** A data row's click (ClickDispatcher id 9): does nothing. */
        @JvmStatic
        fun onViewClick(v: android.view.View) {
        }
    }
}
