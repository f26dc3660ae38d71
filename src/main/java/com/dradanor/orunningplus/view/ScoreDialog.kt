/*
 * Shows a centered rating prompt with three clickable rows: a "5" row, a "1" row and a cancel row.
 * Each row forwards its click to an optional callback held in a field. The setters only store
 * lambdas, and the click handlers read the fields at tap time, so a callback can be set before or
 * after show(). onCreate inflates the layout, stretches the window to the display width over a
 * transparent background and blocks dismissal by an outside touch. It also tints the background
 * and one text view when the theme defines a global text color.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.d.db
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2
import app.log.AppHelper

class ScoreDialog(context: Context) : AlertDialog(context) {

    private var  isVisibility = false

    private var themeColor: DataColorModel? = null

    private lateinit var cancelButton: LinearLayout
    private lateinit var confirmButton5: LinearLayout
    private lateinit var confirmButton1: LinearLayout

    private var onConfirmListener5: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)?=null
    fun setCloseBtnVisibility(isVisibility: Boolean){

        this.isVisibility = isVisibility
    }

    /**
     * Stores a lambda that runs only from the cancel row's click handler; the dialog's own cancel
     * events do not reach it.
     */
    fun setOnCancelListener(listener: () -> Unit){
        this.onCancelListener = listener
    }


    fun setOnConfirmListener(listener: () -> Unit) {
        this.onConfirmListener = listener
    }

    fun setOnConfirmListener5(listener: () -> Unit) {
        this.onConfirmListener5 = listener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.score_input_dialog_layout)

        // Colors of the currently selected theme
        var  selectColor = Prefs.getInt("THEME",2)
        // The theme index defaults to 2 when no "THEME" preference is stored. The result is cast
        // to a nullable DataColorModel, so a null result leaves themeColor null and the tinting
        // below is skipped.
        themeColor = (db as b2_2).o(ThemeColorProvider(selectColor)) as DataColorModel?

        cancelButton = findViewById(ViewIds.ll_cancel)
        confirmButton5 = findViewById(ViewIds.ll_score_dialog_5)
        confirmButton1 = findViewById(ViewIds.ll_score_dialog_1)

//     去掉白色

        val window: Window? = window
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        val wm: WindowManager = OSportApplication.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        // Sets the window width to the full width of the default display, read through the
        // application context's window manager.
        lp?.width = (display.width )

        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    setCanceledOnTouchOutside(false)

        confirmButton5.setOnClickListener {
            onConfirmListener5?.invoke()

            AppHelper.logDebug("跳转google play评分5")
        }



        confirmButton1.setOnClickListener {
            onConfirmListener?.invoke()
        }

        cancelButton.setOnClickListener {
            onCancelListener?.invoke()
        }
        // Both tints are gated only on globalTextColor being non-null, even though the background
        // color is taken from homeCellBackColor.
        if (themeColor?.globalTextColor != null) {
            val homeBgk = findViewById<RelativeLayout>(ViewIds.rl_score_bgk)
            val positive1 = findViewById<ThemeTextView>(ViewIds.positive1)
            homeBgk.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
            positive1.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
        }
    }

}
