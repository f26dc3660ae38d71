/*
 * Declares the view and presenter roles for this screen. The presenter is attached to a view, asks
 * it to show the avatar and alerts, and fills three bar charts from entry maps. Model is empty,
 * and showBO is declared on the outer contract itself rather than on View.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Context

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.view.CommonDialog

import app.util.CommonUtils

import mvp.MvpView

interface WeeklyNewspaperContract {
    interface View: MvpView{
        fun showHeadPortrait(avatar: String)
        /**
         * This default lets views build dialogs without overriding it.
         */
        fun getDialog(context: Context, title: String, message: String): CommonDialog? {
            return CommonUtils.createDialog(context, title, message)
        }
        fun showAlert(message: String?, cancelable: Boolean, type: Int, toastType: Boolean)
    }

    interface Presenter: mvp.Presenter<View> {
        override fun attachView(mRootView: View)
        override fun detachView()
        fun getHeadPortrait(avatar: String)
        fun showBarChart(barEntryList: Map<String, List<BarEntry>>, barChart: BarChart)
        fun showBarChart2(barEntryList: Map<String, List<BarEntry>>, barChart: BarChart)
        fun showBarChart3(barEntryList: Map<String, List<BarEntry>>, barChart: BarChart)
    }

    interface Model {

    }
    fun showBO(boBean: BOModel?, maxBO: Int, minBO: Int)
}
