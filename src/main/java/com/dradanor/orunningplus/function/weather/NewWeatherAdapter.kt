package com.dradanor.orunningplus.function.weather

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.connect.ClickHandler
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import io.realm.kotlin.internal.b2_2
import app.tasks.TaskRunnable
import touch.CardTouchListener

class NewWeatherAdapter(
    layoutResId: Int,
    data: ArrayList<NewWeatherDataModel>,
) : BaseQuickAdapter<NewWeatherDataModel, BaseViewHolder>(layoutResId, data) {

    var onLocationClick: ((NewWeatherDataModel) -> Unit)? = null

    var onDeleteClick: ((NewWeatherDataModel) -> Unit)? = null

    lateinit var progressDialog: CustomProgressDialog

    /** The screen's progress dialog, as the update callbacks close it. */
    val dialog: CustomProgressDialog
        get() = progressDialog
    @JvmField var lastUpdateTime: Long = 0
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * The shielding time is multiplied by 3600, e.g. 2 gives 7200.
     */
    val minSyncingTime = AppDataSyncHelper.getWeatherShieldingTime() * 3600
    /**
     * Location and threshold are read once, when the adapter is constructed, not on each bind.
     */
    val currentLocation: Location? = ColorUtils.getCurrentLocation()
    val degreesShow = AppDataSyncHelper.getWeatherDistanceThreshold()
    @JvmField val requestState = WeatherRepository()
    @JvmField val updateRunnable = TaskRunnable(this, 13)

    // The same values under the names the row binder and the update callbacks read.

    /** A row older than this many seconds is refreshed. */
    val refreshIntervalSeconds: Int
        get() = minSyncingTime

    /** A GPS row farther than this many kilometres from here is refreshed. */
    val refreshDistanceKm: Int
        get() = degreesShow

    val location: Location?
        get() = currentLocation

    /** Sends a refreshed row's weather to the watch, as a tap on the row does. */
    val sendWeatherListener: (NewWeatherDataModel) -> Unit
        get() = { weather -> onLocationClick?.invoke(weather) }

    var currentItemView: LeftDeleteView? = null

    var isLoading = false

    override fun convert(helper: BaseViewHolder, itemData: NewWeatherDataModel) {
        // The item layout root must be a LeftDeleteView, otherwise this cast throws.
        val leftDeleteView = helper.itemView as LeftDeleteView
        // Reassigned on every bind because recycled views carry the previous item's listener.
        leftDeleteView.mStatusChangeLister = SlideStatusListener(this, helper)

        val cardView = helper.getView<CardView>(ViewIds.cv_bg)
        cardView.setOnTouchListener(CardTouchListener(this, 4))

        (com.bumptech.glide.d.s as b2_2).o(WeatherItemTransaction(itemData, helper, this))

        val ref = kotlin.jvm.internal.Ref.BooleanRef()
        helper.getView<ImageView>(ViewIds.send_flag_bt).setOnClickListener(
            ClickHandler(ref, this@NewWeatherAdapter, 7, itemData),
        )
    }
}
