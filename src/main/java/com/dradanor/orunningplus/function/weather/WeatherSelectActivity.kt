/*
 * Shows the saved weather locations and implements WeatherDataSource, so a WeatherSelectPresenter
 * can push lists into NewWeatherAdapter. initView sets up the toolbar, the list, the search box
 * and the theme colours, and asks for location services when they are off. initData creates the
 * presenter, sets this activity as its view and loads the stored history, and onDestroy clears
 * that link. An EventBus "update_weather" event, handled on the main thread, passes the sent entry
 * on, dismisses the progress dialog shared with the adapter and reloads the deduplicated list. The
 * adapter's click lambdas and the search listener all hold a reference to this activity.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import app.log.AppHelper
import events.EventMessage
import io.realm.kotlin.internal.b2_2
import app.ui.click.ErrorLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class WeatherSelectActivity : BaseActivity<ActivityWeatherSelectBinding>(), WeatherDataSource {
    lateinit var weatherAdapter: NewWeatherAdapter
    /**
     * The list handed to the adapter when it is created.
     */
    val weatherList = ArrayList<NewWeatherDataModel>()
    val requestState = WeatherRepository()
    private lateinit var progressDialog: CustomProgressDialog

    /** The progress dialog shown while weather is sent to the watch. */
    val dialog: CustomProgressDialog
        get() = progressDialog

    /**
     * Set only when the system locale is exactly "ko_KR", and the city names are loaded only in
     * that case.
     */
    var isKoreanLocale = false
    private var cityNames: List<String> = ArrayList()
    private lateinit var presenter: WeatherSelectPresenter


    /**
     * The presenter is lateinit, so this throws if called before initData.
     */
    fun getPresenter(): WeatherSelectPresenter {
        return presenter
    }

    /**
     * Asks the user to turn on location services, which the GPS weather entry needs; OK opens the
     * system location settings.
     */
    fun showLocationDialog() {
        val dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.location_tip))
            .setNegtiveText(getString(StringRes.button_cancel))
            .setPositiveText(getString(StringRes.ok))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun showWeatherList(list: List<NewWeatherDataModel>) {
        // Runs on the UI thread so the presenter can call from any thread; the adapter gets a new
        // mutable copy of the list.
        runOnUiThread {

            weatherAdapter.setNewData(list.toMutableList())
        }

    }

    override fun getLayoutId() = LayoutIds.activity_weather_select


    override fun initInfo() {

    }

    override fun initView() {
        registerEventBus(this)
        mBind.apply {
            initToolbar(a, getString(StringRes.settings_weather), true)

            // Check whether location services are enabled

            val flag = try {
                // Any location mode other than OFF counts as on; a missing setting counts as off,
                // so the dialog is shown.
                Settings.Secure.getInt(
                    contentResolver,
                    Settings.Secure.LOCATION_MODE,
                ) !=
                    Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }

            if (!flag) {
                showLocationDialog()
            }

            // Initialize the progress dialog
            progressDialog = CustomProgressDialog(this@WeatherSelectActivity)

            // Set up RecyclerView and adapter
            c.layoutManager = LinearLayoutManager(this@WeatherSelectActivity)
            weatherAdapter =
                NewWeatherAdapter(LayoutIds.item_weather,  weatherList)
            // The adapter's progressDialog is lateinit, so it is assigned before the adapter is
            // attached and can bind rows.
            weatherAdapter.progressDialog = progressDialog
            weatherAdapter.openLoadAnimation(2)
            c.adapter = weatherAdapter
            weatherAdapter.onLocationClick = LocationClickAction(this@WeatherSelectActivity)

            weatherAdapter.onDeleteClick = DeleteClickAction(this@WeatherSelectActivity)

            if (ColorUtils.getSystemLocale() == "ko_KR") {
                isKoreanLocale = true
                val h =
                    ResourceUtils.parseJsonList(ResourceUtils.readAssetFile("citylistoutput.json"))
                // The parsed JSON list is copied as the city names.
                cityNames = (h as Collection<String>).toMutableList()
            }

            // Set up search view
            d.run {
                // Expanding and then clearing focus leaves the search field open without holding
                // focus.
                onActionViewExpanded()
                clearFocus()
                setOnQueryTextListener(OnQueryTextHandler(this@WeatherSelectActivity))
            }

            // Fallback color when no theme color is configured
            val whiteColor = ContextCompat.getColor(this@WeatherSelectActivity, R.color.white)
            // Theme colours are applied only when the theme defines a global text colour.
            if (themeColor?.globalTextColor != null) {
                val isThemeOne =
                    AppHelper.getInstance().isThemeOne()
                // Navigation colours are skipped only when the theme name is "white" and
                // isThemeOne is true; a null theme name compares unequal, so its colours are
                // applied.
                if (!themeColor?.themeName
                        .equals("white") || !isThemeOne
                ) {

                    // An empty or null colour falls back to white; any other string goes to
                    // Color.parseColor, which throws on a value it can't parse.
                    a.d.setTextColor(
                        if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                                themeColor?.navTextColor
                            )
                        ) whiteColor else Color.parseColor(
                            themeColor?.navTextColor
                        )
                    )


                    a.c.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) whiteColor else Color.parseColor(themeColor?.navBackColor))
                }
                // Exactly two background colours give a left-to-right gradient; any other list, or
                // a null one, gives a solid colour from the first entry, and a null first entry
                // gives white.
                if ((backGroundColorLists?.size == 2)) {

                    val colors = IntArray(2).apply {
                        this[0] =
                            if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(
                                    backGroundColorLists?.get(0)
                                )
                            ) whiteColor else Color.parseColor(
                                backGroundColorLists?.get(0)
                            )
                        this[1] =
                            if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(
                                    backGroundColorLists?.get(1)
                                )
                            ) whiteColor else Color.parseColor(
                                backGroundColorLists?.get(1)
                            )
                    }

                    val gradientDrawable = GradientDrawable(

                        GradientDrawable.Orientation.LEFT_RIGHT,

                        colors
                    )
                    b.background = gradientDrawable
                } else {

                    b.setBackgroundColor(
                        if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(
                                backGroundColorLists?.get(0)
                            )
                        ) whiteColor else Color.parseColor(
                            backGroundColorLists?.get(0)
                        )
                    )
                }
            }
            // Checked apart from the global text colour: a null navImageColor passes the "" test
            // and then tints the icon white.
            if (themeColor?.navImageColor != "" && !themeColor?.themeName
                    .equals("white")
            ) {
                a.a.setColorFilter(
                    if (themeColor?.navImageColor == "" || TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) whiteColor else Color.parseColor(themeColor?.navImageColor)
                )
            }


        }

    }

    override fun initData() {
        presenter = WeatherSelectPresenter()
        presenter.view = this



        try {
            // A failure while loading the history is only printed, so the list stays as the
            // adapter was given it.
            presenter.loadWeatherHistory()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onClick(v: View) {
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Detaches this activity from the presenter; the isInitialized check covers an activity
        // destroyed before initData ran.
        if (::presenter.isInitialized) {
            getPresenter().view = null
        }
    }


    /**
     * MAIN delivery lets the handler dismiss the dialog and update the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {

        when (event.action) {

            "update_weather" -> {
                AppHelper.logDebug("Eventbus update weather")
                // The payload is cast to the weather model, so an "update_weather" event with any
                // other payload throws.
                val weather = event.payload as NewWeatherDataModel
                ErrorLogger.log("当前发送的天气数据：", weatherList)
                (com.bumptech.glide.d.s as b2_2).o(com.brinevia.openai.client.internal.a_2.A)

                (com.bumptech.glide.d.s as b2_2).o(SaveWeatherTransaction(weather))
                // The weather now marked as sent goes to the watch through its manager.
                UserDataRepository.updateWeather()

                // The dialog is dismissed only if it is showing.
                if (progressDialog.isShowing) progressDialog.dismiss()

                // "TRUEPREDICATE" matches every object in Realm's query language, so every stored
                // weather row is read, then deduplicated and ordered by the presenter. The result
                // is shown only while the presenter's view is still set.
                val weatherList0 = presenter.deduplicateAndPrioritize(
                    (com.bumptech.glide.d.s as b2_2).j(
                        NewWeatherDataModel::class,
                        "TRUEPREDICATE",
                    ).a().toList())


                (presenter.view as WeatherSelectActivity?)?.showWeatherList(weatherList0)


            }
        }
    }
}
