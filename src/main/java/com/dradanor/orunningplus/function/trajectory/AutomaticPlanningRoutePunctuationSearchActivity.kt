/*
 * Lets the user choose the start and end points of an automatically planned route, then hands the
 * pair back to the caller. initView reads the current endpoints from the launching intent, themes
 * the screen and fills the search fields, lists and click listeners. searchCity geocodes typed
 * text. returnSelectedLocation takes the chosen place, fills whichever endpoint searchMode points
 * at, may store a history entry, posts the start/end bean on EventBus and finishes. All steps
 * share the mutable endpoint fields, so initView must run first: it sets the default names and
 * sets searchMode to 1.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.function.connect.ClickHandler
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import event.EventMessage
import com.vicpin.krealmextensions.*
import io.realm.RealmList
import java.util.Date

/**
 * Base class supplies mBind, the theme getters and the lifecycle hooks that call initView.
 */
class AutomaticPlanningRoutePunctuationSearchActivity :
    BaseActivity<ActivityRoutePunctuationSearchBinding>() {
    companion object {
        /**
         * Mode value that makes returnSelectedLocation fill the start coordinates; any other value
         * fills the end coordinates.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Set only when a selection is made in DEFAULT_MODE, where it is copied into startLatLng.
     */
    var selectedLatLng: LatLng? = null
    /**
     * Copy of the latest end coordinates from returnSelectedLocation.
     */
    var mapLatLng: LatLng? = null

    var selectCityAdapter: SelectMapCityAdapter? = null
    var searchCityAdapter: SearchMapCityAdapter? = null
    var favoriteCityAdapter: FavoriteMapCityAdapter? = null
    /**
     * 1 sends a selection's text to the end field; any other value sends it to the start field.
     * initView resets it to 1, so the end point is the default target.
     */
    var searchMode = 1

    /**
     * Start label, which defaults to the rp_my_location string resource until the intent supplies
     * startMacName.
     */
    var startName: String = OSportApplication.getContext().resources.getString(
        StringRes.rp_my_location
    )

     var startLatLng: LatLng? = null
     var endLatLng: LatLng? = null

    var endName: String? = null
    /**
     * Incoming end name from the intent. When isConvert is set, it becomes both end name fields of
     * the posted bean.
     */
    var macName: String? = ""
    var startMacName: String? = null
    /**
     * Name of the last chosen place. It becomes the detail name in the history record and in the
     * posted bean.
     */
    private var queryText: String? = ""
    var lastQuery: String? = null
    var startAddress: String = ""
    var endAddress: String = ""
    /**
     * When true, returnSelectedLocation swaps start and end before posting.
     */
    var isConvert = false

    init {
        OSportApplication.getContext().resources.getString(StringRes.rp_my_location)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_route_punctuation_search
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        if (getThemeColor()?.globalTextColor != null) {
            val enabled = AppHelper.getAccountManager().isEnabled()
            // Navigation backgrounds are tinted unless the theme is "white" and the account
            // manager reports enabled.
            if (getThemeColor()?.themeName != "white" || !enabled) {
                // A null or empty navBackColor gives white; otherwise Color.parseColor is used,
                // which throws on a malformed color string.
                mBind.h.setBackgroundColor(
                    if ((getThemeColor()?.navBackColor == ""
                                || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        ))
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.i.setBackgroundColor(
                    if ((getThemeColor()?.navBackColor == ""
                                || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        ))
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
            }
            mBind.v.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.r.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.t.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.s.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.u.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

                mBind.a.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.homeCellBackColor))
        }
        // A null navImageColor still passes this check and falls through to white in the ternaries
        // below.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.d.setColorFilter(
                    if ((getThemeColor()?.navImageColor == ""
                                || TextUtils.isEmpty(getThemeColor()?.navImageColor))
                    ) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor)
                )
                mBind.c.setColorFilter(
                    if ((getThemeColor()?.navImageColor == ""
                                || TextUtils.isEmpty(getThemeColor()?.navImageColor))
                    ) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor)
                )
            }
        }
        // A gradient is built only when exactly two colors are configured. For example,
        // ["#FF0000","#0000FF"] gives a left-to-right red-to-blue gradient.
        if (getBackGroundColorLists() != null
            && getBackGroundColorLists()?.size == 2
        ) {
            val colors = intArrayOf(
                if ((getBackGroundColorLists()?.get(0) == ""
                            || TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(0)
                    ))
                ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0)),
                if ((getBackGroundColorLists()?.get(1) == ""
                            || TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(1)
                    ))
                ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(1))
            )
            val bgGradient =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.j.background = bgGradient
        } else {
            // When the list is null, get(0) yields null, TextUtils.isEmpty(null) is true, and the
            // background becomes plain white.
            mBind.j.setBackgroundColor(
                if ((getBackGroundColorLists()?.get(0) == ""
                            || TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(0)
                    ))
                ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0))
            )
        }


        macName = intent.getStringExtra("macName")
        isConvert = intent.getBooleanExtra("isConvert", false)

        AppHelper.log("isConvert==" + isConvert);
        startMacName = intent.getStringExtra("startMacName")
        // Missing extras default to 0.0, so without them the start point becomes LatLng(0.0, 0.0).
        val startLongitude = intent.getDoubleExtra("startlnglastLong", 0.0)
        val startLatitude = intent.getDoubleExtra("startlnglastLat", 0.0)

        startLatLng = LatLng(
            startLatitude,
            startLongitude
        )

        val city = intent.getStringExtra("city")
        if (city != null) {
            city.toString()
        }
        // The literal text "null" is rejected as well as empty, so a stringified null never shows
        // as the end name.
        if (!TextUtils.isEmpty(macName) && macName != "null") {
            endName = macName
        }
        AppHelper.log("输出startMacName" + startMacName + " -latlngStartName- " + startName + "  -macName- " + macName + " -latlnglastName- " + endName)
        // A non-empty startMacName replaces the default start label.
        if (!TextUtils.isEmpty(startMacName)) {
            startName = startMacName!!
        }
        // Night mode clears all system UI flags, giving light status bar icons; day mode asks for
        // dark icons on a light status bar.
        if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
            val decorView = window.decorView
            val option = 0
            decorView.systemUiVisibility = option
        } else {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option
        }
        // Each list gets its own LayoutManager because RecyclerView does not allow one
        // LayoutManager on two lists.
        var linearLayoutManager = LinearLayoutManager(
            this
        )
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        mBind.m.setLayoutManager(linearLayoutManager)
        mBind.m.setAdapter(selectCityAdapter)


        linearLayoutManager = LinearLayoutManager(
            this
        )
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        mBind.n.setLayoutManager(linearLayoutManager)
        mBind.n.setAdapter(searchCityAdapter)


        linearLayoutManager = LinearLayoutManager(
            this
        )
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        mBind.k.setLayoutManager(linearLayoutManager)
        mBind.k.setAdapter(favoriteCityAdapter)

        mBind.d.setOnClickListener(RouteSearchClickListener(this, 0))
        mBind.b.setOnClickListener(RouteSearchClickListener(this, 1))
        mBind.v.setOnClickListener(RouteSearchClickListener(this, 2))

        val favoriteCityBeanList: MutableList<GpsAutomaticPlanningHistorySearchFamilyBean> =
            GpsAutomaticPlanningHistorySearchFamilyBean().l()

        val favoriteCompanyCityBeanList: MutableList<GpsAutomaticPlanningHistorySearchCompanyBean> =
            GpsAutomaticPlanningHistorySearchCompanyBean().l()


        mBind.t.setOnClickListener(FavoriteClickListener(favoriteCityBeanList, this, 0))
        mBind.s.setOnClickListener(FavoriteClickListener(favoriteCompanyCityBeanList, this, 1))

        val companyCityBeanList: MutableList<GpsAutomaticPlanningRecordBean> =
            GpsAutomaticPlanningRecordBean().k()
        if (!companyCityBeanList.isEmpty()) {
            for (historyCityBeanSearch in companyCityBeanList) {
                // endLatLng is only assigned by returnSelectedLocation, so on first entry this
                // comparison is skipped for every record.
                if (endLatLng != null && historyCityBeanSearch.collectionRecordLatLng != null) {
                    val lon =
                        ColorUtils.toLatLng(historyCityBeanSearch.collectionRecordLatLng)!!
                    val jl = ColorUtils.isSameLocation(lon, endLatLng!!)
                    AppHelper.log("searchCompanyBean2=￥￥" + lon + "+++" + endLatLng + " ++" + jl)
                }
            }
        }

        val searchCityBeanList = GpsAutomaticPlanningHistorySearchBean().o(
            2, com.brinevia.openai.client.internal.a_2.w
        )
        // The search history adapter is created here and then replaces whatever adapter was
        // attached to the same list above.
        searchCityAdapter = SearchMapCityAdapter(
            LayoutIds.item_automatic_planning_search_history_layout,
            searchCityBeanList
        )

        searchCityAdapter?.setOnItemClickListener(SearchHistoryItemClickListener(this, 0))
        mBind.n.adapter = searchCityAdapter
        searchCityAdapter!!.notifyDataSetChanged()

        //历史记录
        val historyCityBeanList: MutableList<GpsAutomaticPlanningRecordBean> =
            GpsAutomaticPlanningRecordBean().o(1, com.brinevia.openai.client.internal.a_2.v)
        mBind.r.setOnClickListener(ClickHandler(historyCityBeanList, false, this))

        mBind.j.setOnClickListener(RouteSearchClickListener(this, 3))

        // Each SearchView is shown expanded but without focus, so the keyboard does not open for
        // the start field.
        mBind.o.onActionViewExpanded()
        mBind.o.clearFocus()
        mBind.o.setOnQueryTextListener(StartQueryTextListener(this))

        mBind.p.onActionViewExpanded()
        mBind.p.clearFocus()
        mBind.p.setOnQueryTextListener(EndQueryTextListener(this))
        // Passing false fills the text without submitting the query.
        mBind.o.setQuery(startName, false)
        if (!TextUtils.isEmpty(endName)) {
            mBind.p.setQuery(endName, false)
        }
        mBind.g.setOnClickListener(
            ClickHandler(
                this, selectedLatLng, 5, mapLatLng
            )
        )
        AppHelper.log("endValueTagendValueTag" + searchMode + " ￥" + startName)
        // Focus goes to the end field, which matches searchMode 1 set next.
        mBind.p.requestFocus()
        searchMode = 1
    }


    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Leading and trailing characters up to ' ' are trimmed, so "  Park Road " becomes "Park
     * Road". A null text becomes the string "null", because toString is called on it.
     */
    fun searchCity(text: String?) {
        val query = text.toString().trim { it <= ' ' }
        val geocodeService =
            RouteGeocodeService()
        val geocodeResultListener = GeocodeResultListener(this)
        // The request runs with the endpoint URL for index 0, and GeocodeResultListener receives
        // the result for this activity.
        RouteGeocodeService.requestGeocodeKey(
            GeocodeKeyAction(
                geocodeService,
                RouteGeocodeService.getGeocodeUrl(0),
                query,
                geocodeResultListener
            )
        )
    }

    fun returnSelectedLocation(name: String?, lat: String, lon: String) {
        queryText = name
        // Text and coordinates are routed by separate tests. With searchMode 2, the name goes to
        // the start field but the coordinates go to endLatLng.
        if (searchMode == 1) {
            mBind.p.setQuery(name, false)
            endName = name
            queryText = name
        } else {
            mBind.o.setQuery(name, false)
            // In start mode, a non-null name overwrites startName, startAddress and endAddress
            // together.
            if (name != null) {
                startName = name
                startAddress = name
                endAddress = name
            }

        }
        when (searchMode) {
            DEFAULT_MODE -> {
                selectedLatLng = LatLng(
                    lat.toDouble(),
                    lon.toDouble()
                )
                startLatLng = LatLng(
                    selectedLatLng!!.latitude,
                    selectedLatLng!!.longitude
                )
            }
            else -> {
                endLatLng = LatLng(
                    lat.toDouble(),
                    lon.toDouble()
                )
                mapLatLng = LatLng(
                    lat.toDouble(),
                    lon.toDouble()
                )
            }
        }
        // A history record is written only when the lookup built from HistorySearchQuery returns
        // null. The record stores the current date, the end coordinates and both names.
        if (queryText != null) {
            if (GpsAutomaticPlanningHistorySearchBean().m(
                    HistorySearchQuery(this)
                ) == null
            ) {
                val date = Date()
                GpsAutomaticPlanningHistorySearchBean(
                    date = date,
                    historySearchLatLng = RealmList(
                        endLatLng?.latitude,
                        endLatLng?.longitude
                    ),
                    historySearchName = endName,
                    historySearchNameDetailName = queryText
                ).p()
            }
        }
        // Normal order: the start fields come first and the end fields with queryText come last.
        var min: GpsAutomaticPlanningStartEndSearchBean = GpsAutomaticPlanningStartEndSearchBean(
            startLatLng,
            startAddress,
            endAddress,
            endLatLng,
            endName, queryText
        )
        // Swapped order: the end point goes into the start slots and the start point into the end
        // slots, with macName as both trailing names. For example, start A and end B are posted as
        // start B and end A.
        if (isConvert) {
            min = GpsAutomaticPlanningStartEndSearchBean(
                endLatLng,
                endName,
                queryText,
                startLatLng,
                macName, macName
            )
        }
        // Subscribers to "end_type_gps_count_search2" receive the bean. It is posted before
        // finish, so it is sent even though the activity then closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(
            EventMessage(
                "end_type_gps_count_search2",
                min
            )
        )
        // finish only schedules the close, so the log line below still runs.
        finish()
        AppHelper.log("输出sportTypesportTypelatlnglast=" + startLatLng + "++ " + startAddress + " +\n" + endAddress + "++" + endLatLng + " ++" + endName + "++" + queryText)
    }
}
