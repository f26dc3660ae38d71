/*
 * Shows a pairing-code dialog and forwards the user's choice to VeepooManagerHolder.sportLogger.
 * The SplitEditTextView listener keeps password up to date as digits are typed. The confirm button
 * reads password when pressed, while the cancel button ignores it. Each button runs the caller's
 * optional callback before its pairing action.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.al.open.SplitEditTextView
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.VeepooManagerHolder
import listener.InputListener

/**
 * the dialog for require the pair code
 */
class PasswordInputDialog constructor(c: Context) : AlertDialog(c) {


    private var content = ""
    private var title = ""
    private var confirmText = ""
    private var password = ""

    private var onConfirmListener: (() -> Unit)? = null

    private var onCancelListener: (() -> Unit)? = null

    private lateinit var cancelButton: AppCompatTextView

    private lateinit var confirmButton: AppCompatTextView

    private lateinit var titleTextView: AppCompatTextView


    /**
     * Read only once, in onCreate, so setCloseBtnVisibility has an effect only if it is called
     * before the dialog is first shown.
     */
    private var isVisibility = false


    private lateinit var editText: SplitEditTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(LayoutIds.password_input_dialog_layout)
        cancelButton = findViewById(ViewIds.negtive)
        confirmButton = findViewById(ViewIds.positive)
        titleTextView = findViewById(ViewIds.dialog_title_tv)
        editText = findViewById(ViewIds.splitEdit1)

        //是否有关闭按钮
        cancelButton.visibility = if (isVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }

        window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        }

        // Touches outside the dialog do not close it.
        this.setCanceledOnTouchOutside(false)
        confirmButton.setOnClickListener {
            onConfirmListener?.invoke()
            // A code shorter than six characters, including an empty one when nothing was typed,
            // makes confirm drop the Bluetooth connection instead of sending it. A code of six or
            // more characters is sent as the pairing code.
            if (password.length < 6) {
                VeepooManagerHolder.sportLogger.disConnectBle()
            } else {
                VeepooManagerHolder.sportLogger.sendPairingCode(password)
            }
        }

        // Cancel sends a fixed code instead of whatever was typed.
        cancelButton.setOnClickListener {
            onCancelListener?.invoke()
            VeepooManagerHolder.sportLogger.sendPairingCode("000000")

        }

        // Both callbacks store the latest text. A null content is ignored, so password keeps its
        // previous value.
        editText.setOnInputListener(object : InputListener {
            override fun onInputChanged(content: String?) {
                content?.let {
                    password = content
                }
            }

            override fun onInputFinished(content: String?) {
                content?.let {
                    password = content
                }
            }

        })

    }


    /**
     * 是否显示关闭按钮
     */
    fun setCloseBtnVisibility(boolean: Boolean) {
        isVisibility = boolean
    }


    /**
     * 确认的按钮
     */
    fun setConfirmText(content: String) {
        // confirmButton is assigned only in onCreate, so calling this before the dialog is created
        // throws UninitializedPropertyAccessException.
        confirmButton.text = content

    }

    /**
     * 内容
     */
    fun setContent(content: String) {
        this.content = content

    }

    /**
     * CANCEL listener
     */
    fun setOnCancelListener(onCancelListener: () -> Unit) {
        this.onCancelListener = onCancelListener
    }

    /**
     * confirm listener
     */
    fun setOnConfirmListener(onConfirmListener: () -> Unit) {
        this.onConfirmListener = onConfirmListener
    }
}
