/*
 * Handles a reverse-geocode response for the route search screen by wrapping it into a one-row
 * list of name, lat and lon maps. It then shows either the result list or the empty view of the
 * owner activity, depending on the activity's last query text. It writes directly into the owner's
 * adapter and binding fields, so it needs to run on the main thread once the binding exists.
 * Finally it picks a district or city label from the address, which is only logged.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import androidx.health.connect.client.records.b
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import app.dispatch.StringUtils
import app.log.AppHelper

class AddressLookupCallback(private val owner: AutomaticPlanningRoutePunctuationSearchActivity) : (ReverseGeocodeResponse?) -> Unit {
    override fun invoke(response: ReverseGeocodeResponse?) {
        AppHelper.logDebug("输出permissionsListonSuccess====${response}")
        val activity = owner
        val displayName = response?.display_name
        val address = response?.address
        // The display name is logged only when the response carries an address object.
        if (address != null) {
            b.w("etStartAddresssaddress==", displayName)
        }
        // 处理响应数据
        if (response != null) {
            // Only one row is built, holding the keys name, lat and lon taken from the response.
            var listString2 = java.util.ArrayList<HashMap<String, Any?>>()
            val locale = HashMap<String, Any?>()
            locale.put("name", displayName)
            locale.put("lat", response.lat)
            locale.put("lon", response.lon)
            listString2.add(locale)
            // TextUtils.isEmpty already covers both null and "", so any non-blank query shows the
            // list and hides the empty view.
            if (!TextUtils.isEmpty(activity.lastQuery) && activity.lastQuery != "") {
                activity.mBind?.emptyView!!.visibility = View.GONE
                activity.mBind?.searchResultList!!.visibility = View.VISIBLE
                AppHelper.logDebug("sportTypesportType" + listString2)
                activity.selectCityAdapter = SelectMapCityAdapter(
                    LayoutIds.item_automatic_planning_search_layout,
                    listString2
                )
                // Each rebuild creates a new adapter, so the click listener has to be attached
                // again each time, here with mode 3.
                activity.selectCityAdapter?.onItemClickListener =
                    SearchItemClickListener(owner, 3)
                activity.mBind?.searchResultList!!.adapter = activity.selectCityAdapter
                // 设置Adapter通知数据集已更改
                activity.selectCityAdapter!!.notifyDataSetChanged()

            } else {
                AppHelper.logDebug("是listString2listString22 \n" + activity.lastQuery)
                // A blank query swaps in an adapter with null data and shows the empty view
                // instead of the list.
                activity.selectCityAdapter =
                    SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null)
                activity.mBind?.searchResultList!!.adapter = activity.selectCityAdapter
                // 设置Adapter通知数据集已更改
                activity.selectCityAdapter!!.notifyDataSetChanged()
                activity.mBind?.emptyView!!.visibility = View.VISIBLE
                activity.mBind?.searchResultList!!.visibility = View.GONE

            }
        }


        // Label order is city_district if it is non-empty, otherwise city_district joined with
        // city when both city and county are non-empty, otherwise the same join when only county
        // is non-empty. The result is only logged, never stored.
        if (address != null) {
            var sportType = ""
            if (address.city_district.length > 0) {
                sportType = address.city_district
                b.w("etStartAddresssaddress==", sportType)
            } else if (address.city.length > 0 && address.county.length > 0) {
                sportType = StringUtils.concat(address.city_district, address.city)
                b.w("etStartAddresssaddress==", sportType)
            } else if (address.county.length > 0) {
                sportType = StringUtils.concat(address.city_district, address.city)
                b.w("etStartAddresssaddress==", sportType)
            }
        }
    }
}
