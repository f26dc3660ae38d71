/*
 * Turns one loaded SportBinItem into stored SportPushModel rows and then fills the sport push grid
 * from what the store returns. The activity is the only shared state: its binding's loading views
 * are hidden, and its sportPushAdapter is created and bound to the recycler view. The order is
 * store first, then hide loading, then query, then build the adapter. The same query result goes
 * to both the adapter and the click listener.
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
 * An RxJava Consumer whose accept touches the activity's views, so it must be called on the main
 * thread.
 */
class SportPushAltDataConsumer(private val activity: com.dradanor.orunningplus.function.sportPush.SportPushActivity) : Consumer<SportBinItem> {
        override fun accept(it: SportBinItem) {
        // This blocking write runs with a_2.H as its block and finishes before the type filter
        // below is built.
        d.db.writeBlocking(a_2.H)
            // Sport types that may be pushed; the second list leaves out type 6
            var array = arrayOf(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                24, 28, 31, 38, 43, 47, 61, 67, 71, 81
            )
            // The flag defaults to false, so without a stored value type 6 stays allowed; when it
            // is true, an item with sportUiType 6 is skipped.
            if (PreferenceStore.getBoolean("device_support_contact", false)) {
                array = arrayOf(
                    0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                    24, 28, 31, 38, 43, 47, 61, 67, 71, 81
                )
            }
        d.db.writeBlocking {
            // Items whose sportUiType is not listed are dropped without a log line, e.g. type 22
            // is never stored; each kept item becomes a new model carrying only its type, icon URL
            // and bin URL.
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
            // This runs only after the blocking write above has returned, so the spinner stays up
            // until storing is done.
            with(activity.mBind) {
                loadingView.stopLoading()
                loadingLayout.visibility = View.GONE
            }

            // This one list object is shared by the adapter and the click listener, so a position
            // in the grid and an entry in the listener refer to the same rows.
            val queryList =
                n_2.p(d.db, SportPushModel::class, "TRUEPREDICATE")
            AppHelper.logDebug("输出positionposition=$queryList")

        // A new adapter replaces any earlier one on each emission, so a repeated load rebuilds the
        // grid rather than appending to it.
        activity.sportPushAdapter = SportPushAdapter(LayoutIds.item_sport_push, queryList)
            .apply { openLoadAnimation(1) }

            // Four cells per row, e.g. ten models fill three rows (4, 4, 2).
            activity.mBind.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        activity.sportPushAdapter?.onItemClickListener = SportPushItemClickListener(activity, queryList)
        // The adapter is attached last, after its layout manager and click listener are in place.
        activity.mBind.recyclerView.adapter = activity.sportPushAdapter
        }
}
