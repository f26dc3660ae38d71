/*
 * An RxJava Consumer whose action, fixed at construction, decides how accept treats its value; the
 * presenter is used only to reach its view, cast to ClockDialView, and nothing reaches the screen
 * when that view is null or of another type.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import app.log.AppHelper
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.function.main.today.mvp.ClockDialView
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.ResponseBody

/**
 * Answers of the dial list requests; action picks which: 1 and 3 are the MelriTec dial lists
 * (from the OTA server or from the configured list URL), handed to the view; 0, 2 and 4 are the
 * failed requests, which leave the page empty.
 */
class BirthdayClickListener(
    private val presenter: ClockDialPresenter,
    private val action: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (action) {
            1, 3 -> {
                // Actions 1 and 3 expect an OkHttp ResponseBody; string() consumes the body, so
                // this is the only read of it.
                val json = (value as ResponseBody).string()
                val dialData = Gson().fromJson(json, DialMelriTecBean::class.java)
                (presenter.view as? ClockDialView)?.onMelriTecDialData(dialData)
            }
            else -> {
                AppHelper.logDebug("dial list request failed: $value")
                (presenter.view as? ClockDialView)?.showEmptyView()
            }
        }
    }
}
