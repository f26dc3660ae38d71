/*
 * Stores the sport types from a SportBinItem as SportPushModel entries and then shows them in a
 * four-column grid on the sport push screen. Control runs from the blocking writes to hiding the
 * loading views, then to a query whose result backs both a new SportPushAdapter and its
 * SportPushItemClickListener. All UI state touched, the binding and the adapter field, lives on
 * the SportPushActivity passed in.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.log.AppHelper
import com.brinevia.openai.client.internal.a_2
import com.bumptech.glide.d
import com.google.crypto.tink.internal.u_2
import com.valbelia.command.n_2
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.bean.SportBinItem
import com.dradanor.orunningplus.utils.PreferenceStore
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives one SportBinItem per emission and changes the activity's views inside accept.
 */
class SportPushDataConsumer(private val activity: SportPushActivity) : Consumer<SportBinItem> {
        override fun accept(it: SportBinItem) {
        // Runs a_2.H in its own blocking write before any new models are written.
        d.db.writeBlocking(a_2.H)
            // Sport types that may be pushed; the second list leaves out type 6
            var array = arrayOf(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                24, 28, 31, 38, 43, 47, 61, 67, 71, 81
            )
            // Only a stored true value drops type 6; a missing preference counts as false.
            if (PreferenceStore.getBoolean("device_support_contact", false)) {
                array = arrayOf(
                    0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                    24, 28, 31, 38, 43, 47, 61, 67, 71, 81
                )
            }
        d.db.writeBlocking {
            // Each item that passes the type filter is logged and handed to u_2.o as a fresh
            // SportPushModel, together with the write scope; other fields of the item are not
            // copied.
            it.data.forEach { bean ->
                if (array.contains(bean.sportUiType)) {
                    AppHelper.logDebug("请求结果：" + bean.sportUiType)
                    u_2.o(this, SportPushModel().let { model ->
                        model.sportUiType = bean.sportUiType
                        model.iconUrl = bean.iconUrl
                        model.binUrl = bean.binUrl
                        model
                    })
                }
            }
        }
            // Loading is ended only after storing finishes, whether or not any item passed the
            // filter.
            with(activity.mBind) {
                loadingView.stopLoading()
                loadingLayout.visibility = View.GONE
            }

            // Read after the write, so the list reflects the rows stored just above.
            val queryList =
                n_2.p(d.db, SportPushModel::class, "TRUEPREDICATE")
            AppHelper.logDebug("输出positionposition=$queryList")

        // Each call builds a fresh adapter on the item_sport_push layout, with load animation mode
        // 1.
        activity.sportPushAdapter = SportPushAdapter(LayoutIds.item_sport_push, queryList)
            .apply { openLoadAnimation(1) }

            activity.mBind.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        // The listener gets the same list the adapter shows, so it can switch every entry's
        // openSwitch on a click.
        activity.sportPushAdapter?.onItemClickListener = SportPushItemClickListener(activity, queryList)
        activity.mBind.recyclerView.adapter = activity.sportPushAdapter
        }
}
