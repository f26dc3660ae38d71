/*
 * Provides one click listener that serves several screens. The listener picks its behaviour from
 * opType and casts the three untyped slots ref1, ref2 and ref3 to whatever that branch needs. Each
 * caller must pass objects in the slot order its opType expects, otherwise onClick fails with a
 * ClassCastException. Ref.ObjectRef and Ref.BooleanRef act as shared mutable holders, so the flags
 * and points this handler changes are the same ones the creating screen later reads. The handlers
 * cover deleting a contact or a weather row, opening an hour/minute picker, showing favourites,
 * and swapping a route's start and end.
 */
package com.dradanor.orunningplus.function.connect

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.contact.ContactAdapter
import com.dradanor.orunningplus.function.contact.ContactPhoneQueryAction
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.FavoriteClickListener
import com.dradanor.orunningplus.function.trajectory.FavoriteMapCityAdapter
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.weather.QueryWeatherTransaction
import com.dradanor.orunningplus.function.weather.UpdateSendFlagTransaction
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import kotlin.jvm.internal.Ref
import log.Logger
import picker.DateSelectListener
import resources.R as RU

/** 根据 opType 处理不同页面的点击事件 */
internal class ClickHandler(val ref1: Any?, val ref2: Any?, val opType: Int, val ref3: Any?) : View.OnClickListener {

    /**
     * Stores the flag in ref1 and the favourites holder in ref2, which is the reverse of this
     * constructor's parameter order, and fixes opType to 4. This matches the casts used in branch
     * 4 of onClick.
     */
    constructor(
        favoriteSearchBean: Ref.ObjectRef<*>,
        isMeasurement: Ref.BooleanRef,
        activity: AutomaticPlanningRoutePunctuationSearchActivity
    ) : this(isMeasurement, favoriteSearchBean, 4, activity)

    /** The same with the favourites list and the flag as plain values. */
    constructor(
        favoriteSearchBean: MutableList<*>,
        isMeasurement: Boolean,
        activity: AutomaticPlanningRoutePunctuationSearchActivity
    ) : this(
        Ref.ObjectRef<MutableList<*>>().apply { element = favoriteSearchBean },
        Ref.BooleanRef().apply { element = isMeasurement },
        activity
    )

    override fun onClick(v: View?) {
        // Each value from 1 to 7 has its own branch. Any other value, including 0, falls through
        // to the weather-row delete branch at the end.
        when (opType) {
            // Clicks made with opType 1 are ignored.
            1 -> Unit
            2 -> {
                // Contact delete: ref1 is the row holder, ref2 is the contact adapter and ref3 is
                // the contact that is removed.
                val holder = ref1 as BaseViewHolder
                val adapter = ref2 as ContactAdapter
                val contactModel = ref3 as ContactModel
                Logger.log("删除被点击了")
                (holder.itemView as LeftDeleteView).closeDeleteButton()
                // adapterPosition is read when the click happens, so the row removed is wherever
                // the item sits at that moment, even if earlier rows have already been deleted.
                adapter.remove(holder.adapterPosition)
                // The database write blocks before the adapter callback runs, so the callback sees
                // the list after both the row removal and the write.
                OSportApplication.db.writeBlocking(ContactPhoneQueryAction(contactModel))
                adapter.itemCallback?.invoke(contactModel)
            }
            3 -> {
                // Time picker: ref1 is the activity, and ref2 and ref3 are the hour and minute
                // option lists.
                val activity = ref1 as AutomaticPlanningAddPointActivity
                val hourOptions = ref2 as MutableList<Int>
                val minuteOptions = ref3 as MutableList<Int>
                activity.run {
                    getString(RU.string.time_unit_h)
                    getString(RU.string.minuteshort)
                    // The same two lists are handed to DateSelectListener and to setNPicker below,
                    // so the indices the picker selects line up with the values that listener
                    // receives. The wheels start at the activity's selectedHour and
                    // selectedMinute, and the ":" label on the first wheel makes a choice read
                    // like 07:30.
                    val pvTime = OptionsPickerBuilder(activity, DateSelectListener(activity, hourOptions, minuteOptions))
                        .setTitleColor(titleColor)
                        .setSubmitColor(iconColor)
                        .setCancelColor(iconColor)
                        .setTitleText(getString(RU.string.watchface_time_arrangement))
                        .setSubmitText(getString(RU.string.ok))
                        .setCancelText(getString(RU.string.button_cancel))
                        .setSelectOptions(selectedHour, selectedMinute)
                        .setLabels(":", null, null)
                        .isCenterLabel(true)
                        .setTextColorCenter(iconColor)
                        .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                        .setTitleBgColor(backgroundColor)
                        .setBgColor(backgroundColor)
                        .build<Any>()
                    // Passing null as the third list leaves the picker with only the two wheels,
                    // hour and minute.
                    pvTime.setNPicker(hourOptions, minuteOptions, null)
                    pvTime.show()
                }
            }
            4 -> {
                // Favourites toggle: ref1 is the shared flag, ref2 holds the favourites list and
                // ref3 is the search activity.
                val filterData1 = ref2 as Ref.ObjectRef<*>
                val sportType = ref1 as Ref.BooleanRef
                val activity = ref3 as AutomaticPlanningRoutePunctuationSearchActivity
                activity.run {
                    // The flag flips and the list is rebuilt only when the holder's list has
                    // entries. An empty list leaves the flag untouched and shows a toast instead.
                    if ((filterData1.element as Collection<*>).isNotEmpty()) {  //如果没有收藏地点则提示用户
                        sportType.element = !sportType.element

                        Logger.log("sportTypesportType${filterData1.element}")
                        //存在收藏的地址时,显示收藏列表
                        val cityAdapter = FavoriteMapCityAdapter(R.layout.item_automatic_planning_favorite_layout,
                            filterData1.element as MutableList<com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean?>
                        )
                        // A new adapter is created on every click and stored on the activity
                        // before it is bound to rvFavorite. As a result, favoriteCityAdapter
                        // always points at the adapter that is currently shown.
                        favoriteCityAdapter = cityAdapter
                        cityAdapter.setOnItemClickListener(FavoriteClickListener(activity, 1))
                        mBind.rvFavorite.adapter = favoriteCityAdapter
                        favoriteCityAdapter!!.notifyDataSetChanged()
                    } else {
                        showToast(OSportApplication.getContext().resources.getString(RU.string.rp_no_collect_datar))
                    }
                }
            }
            5 -> {
                val activity = ref1 as AutomaticPlanningRoutePunctuationSearchActivity
                val mStartPoint = ref2 as Ref.ObjectRef<LatLng?>
                val mEndPoint = ref3 as Ref.ObjectRef<LatLng?>
                activity.run {
                    // isConvert is flipped first, so the branch below follows the new state. If it
                    // was false, the true branch runs.
                    isConvert = !isConvert
                    if (isConvert) {
                        // TextUtils.isEmpty counts both null and "" as empty, so a missing endName
                        // gives an empty query rather than a null one.
                        if (!TextUtils.isEmpty(endName)) {
                            mBind.searchTop.setQuery(endName, false)
                        } else {
                            mBind.searchTop.setQuery("", false)
                        }
                        mBind.searchBottom.setQuery(startName, false)
                        mBind.ivTopMarker.setBackgroundResource(R.drawable.qidian)
                        mBind.ivBottomMarker.setBackgroundResource(R.drawable.zhongdian)
                        // The start ref takes mapLatLng and the end ref takes selectedLatLng.
                        // Writing them back leaves both activity fields with the values they
                        // already held, so only the two refs change here.
                        mStartPoint.element = mapLatLng
                        mEndPoint.element = selectedLatLng
                        selectedLatLng = mEndPoint.element
                        mapLatLng = mStartPoint.element
                    } else {
                        mBind.searchTop.setQuery(startName, false)
                        if (!TextUtils.isEmpty(endName)) {
                            mBind.searchBottom.setQuery(endName, false)
                        } else {
                            mBind.searchBottom.setQuery("", false)
                        }

                        mBind.ivTopMarker.setBackgroundResource(R.drawable.zhongdian)
                        mBind.ivBottomMarker.setBackgroundResource(R.drawable.qidian)
                        // This is the reverse of the other branch: the start ref takes
                        // selectedLatLng and the end ref takes mapLatLng, while the activity
                        // fields keep their values.
                        mStartPoint.element = selectedLatLng
                        mEndPoint.element = mapLatLng
                        selectedLatLng = mStartPoint.element
                        mapLatLng = mEndPoint.element
                    }
                }
            }
            6 -> {
                val activity = ref1 as AutomaticPlanningSearchFirstActivity
                val mStartPoint = ref2 as Ref.ObjectRef<LatLng?>
                val mEndPoint = ref3 as Ref.ObjectRef<LatLng?>
                activity.run {
                    // Route swap: each click flips isSwapped and exchanges startLatLng and
                    // endLatLng. With start A and end B, the first click leaves start B and end A
                    // and plans B→A. The second click restores A and B and plans A→B.
                    if (!isSwapped) {
                        isSwapped = !isSwapped
                        mBind.tvTopPlace.text = macName
                        mBind.tvBottomPlace.text = startName
                        mBind.ivTopMarker.setBackgroundResource(R.drawable.qidian)
                        mBind.ivBottomMarker.setBackgroundResource(R.drawable.zhongdian)
                        mStartPoint.element = endLatLng
                        mEndPoint.element = startLatLng
                        // The refs were filled from the old end and the old start, so copying them
                        // back here swaps the two activity fields.
                        startLatLng = mStartPoint.element
                        endLatLng = mEndPoint.element
                        if (mStartPoint.element != null && mEndPoint.element != null) {
                            // A route is planned only when both points are set. If either point is
                            // null, the labels and markers still swap but no route is planned.
                            planRoute(mStartPoint.element!!, mEndPoint.element!!, planMode)
                        }
                        Logger.log("输出m" + "StartPoint==${startLatLng}" + " mEndPoint${endLatLng}" +
                                " startName=${startName}" + " macName=${macName}")
                    } else {
                        isSwapped = !isSwapped
                        mBind.tvTopPlace.text = startName
                        mBind.tvBottomPlace.text = macName
                        mBind.ivTopMarker.setBackgroundResource(R.drawable.zhongdian)
                        mBind.ivBottomMarker.setBackgroundResource(R.drawable.qidian)
                        mStartPoint.element = startLatLng
                        mEndPoint.element = endLatLng
                        // The refs hold the current values, so crossing them over here swaps the
                        // fields back. The planRoute call below then runs from the new start to
                        // the new end.
                        startLatLng = mEndPoint.element
                        endLatLng = mStartPoint.element
                        if (mEndPoint.element != null && mStartPoint.element != null) {
                            planRoute(mEndPoint.element!!, mStartPoint.element!!, planMode)
                        }
                    }
                }
            }
            7 -> {
                // Weather send flag: ref1 is a shared flag that is passed into the transaction,
                // ref2 is the adapter and ref3 is the weather entry.
                val isShowContent = ref1 as Ref.BooleanRef
                val adapter = ref2 as NewWeatherAdapter
                val weatherModel = ref3 as NewWeatherDataModel
                OSportApplication.db.writeBlocking(UpdateSendFlagTransaction(isShowContent, weatherModel))
                // The flag is read only after the blocking write, so any change the transaction
                // makes to it decides whether onDeleteClick runs.
                if (isShowContent.element) {
                    adapter.onDeleteClick?.invoke(weatherModel)
                }
            }
            else -> {
                // Weather-row delete works like the contact delete in branch 2. It closes the
                // swipe button, removes the row, writes to the database, and then calls
                // onLocationClick.
                val holder = ref1 as BaseViewHolder
                val adapter = ref2 as NewWeatherAdapter
                val weatherModel = ref3 as NewWeatherDataModel
                Logger.log("删除被点击了")
                (holder.itemView as LeftDeleteView).closeDeleteButton()
                adapter.remove(holder.adapterPosition)
                OSportApplication.db.writeBlocking(QueryWeatherTransaction(weatherModel))
                adapter.onLocationClick?.invoke(weatherModel)
            }
        }
    }
}
