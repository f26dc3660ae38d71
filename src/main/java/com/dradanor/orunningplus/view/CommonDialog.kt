/*
 * Builds a themed dialog with a title, a message or a text input, an optional image, an optional
 * check box and one or two bottom buttons. Callers fill plain fields through setters, most of
 * which chain, before showing. onCreate finds the views, and refreshView copies those fields into
 * them and picks text colours from the loaded theme colour set. show calls refreshView again after
 * super.show, so the first show renders twice: once inside onCreate before the theme colours load,
 * and once after. Taps and check box changes go through companion handlers to whichever listeners
 * are set; the buttons themselves never dismiss the dialog, only a listener can.
 */
package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.d.db
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.style as StyleIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes

/**
 * isInput swaps the message text for an editable field, and isShowCheckBox decides whether the
 * check box is shown.
 */
class CommonDialog(context: Context, private var isInput: Boolean, isShowCheckBox: Boolean) 
    : Dialog(context, StyleIds.CustomDialog) {
    /**
     * Called from the bottom buttons. Neither call closes the dialog, so the implementer must
     * dismiss it if that is wanted.
     */
    interface OnClickBottomListener {
        fun onOkClick()
        fun onCancelClick()
    }

    /**
     * Receives the new checked state on every change of the check box.
     */
    interface OnCheckBoxListener {
        fun onCheckBoxEnable(isCheck: Boolean)
    }

    // Told about the confirm button with the dialog, for callers that close it themselves.
    interface OnModifyClickListener {
        fun onClick(dialog: Dialog?)
    }

    /**
     * View references stay null until initView runs in onCreate, so setters that touch a view
     * directly do nothing before the first show.
     */
    private var messageTv: ThemeTextView? = null
    private var messageDescriptionTv: ThemeTextView? = null
    private var line: View? = null
    private var titleTv: ThemeTextView? = null
    private var positiveBn: ThemeTextView? = null
    private var negtiveBn: ThemeTextView? = null
    private var editText: EditText? = null
    private var showCB: CheckBox? = null
    private var imageIv: ImageView? = null
    private var columnLineView: View? = null
    
    /**
     * Content fields are only read by refreshView, so a change made after the dialog is showing
     * appears only on the next show() call.
     */
    private var title: String? = null
    private var message: String? = null
    private var messageDescription: String? = null
    private var editStr: String = ""
    private var editHintStr: String = ""
    private var checkBoxStr: String = ""

    /**
     * Default button labels come from the application context's string resources, resolved when
     * the dialog is constructed.
     */
    private var positive: String = OSportApplication.getContext().resources.getString(StringRes.ok)
    private var negtive: String = OSportApplication.getContext().resources.getString(StringRes.button_cancel)

    private var onClickBottomListener: OnClickBottomListener? = null
    private var onCheckBoxListener: OnCheckBoxListener? = null
    private var onModifyClickListener: OnModifyClickListener? = null
    private var isSingle = false
    /**
     * The value -1 means no image; refreshView hides the image view in that case.
     */
    private var imageResId = -1
    private var isShowCB = false
    /**
     * While this is null, every themed colour in refreshView falls back to white.
     */
    private var themeColor: DataColorModel? = null

    constructor(context: Context) : this(context, false, false)

    init {
        // Copies the constructor flag into a mutable field that refreshView reads.
        isShowCB = isShowCheckBox
    }

    /**
     * Replaces any earlier listener. The _2, setBottom, apply and Callback variants all write this
     * same field, so whichever is called last wins.
     */
    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    /** Runs onOk for the OK button; the cancel button closes the dialog. */
    fun setOnClickBottomListener(onOk: () -> Unit) {
        // Returns Unit, so it cannot be chained, and a later listener set through any variant
        // replaces both actions.
        setOnClickBottomListener(object : OnClickBottomListener {
            override fun onOkClick() = onOk()

            override fun onCancelClick() = dismiss()
        })
    }

    /**
     * Writes the same field as setOnCheckBoxListener; the last call wins.
     */
    fun setOnonCheckBoxListener(listener: OnCheckBoxListener?): CommonDialog {
        this.onCheckBoxListener = listener
        return this
    }

    fun setOnClickBottomListener_2(
        onClickBottomListener: OnClickBottomListener?
    ): CommonDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    fun setBottomClickListener(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)

    fun applyOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)

    fun setOnClickBottomCallback(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)

    /**
     * Must run after initView, because the buttons are dereferenced with !!. The check box
     * listener is attached even when the box is hidden.
     */
    private fun initEvent() {
        positiveBn!!.setOnClickListener { handleOkClick(this, it) }
        negtiveBn!!.setOnClickListener { handleCancelClick(this, it) }
        showCB?.setOnCheckedChangeListener { button, isChecked ->
            handleCheckBoxChanged(this, button, isChecked)
        }
    }

    /**
     * Each cast throws if the layout lacks the id or holds a different view type there.
     */
    private fun initView() {
        negtiveBn = findViewById<View>(ViewIds.negtive) as ThemeTextView
        positiveBn = findViewById<View>(ViewIds.positive) as ThemeTextView
        titleTv = findViewById<View>(ViewIds.title) as ThemeTextView
        messageTv = findViewById<View>(ViewIds.message) as ThemeTextView
        messageDescriptionTv = findViewById<View>(ViewIds.message_description) as ThemeTextView
        editText = findViewById<View>(ViewIds.et_text) as EditText
        imageIv = findViewById<View>(ViewIds.image) as ImageView
        showCB = findViewById<View>(ViewIds.cb_show) as CheckBox
        columnLineView = findViewById(ViewIds.column_line)
        line = findViewById(ViewIds.v_line)
    }

    /**
     * Views are set from fields on every call, so it can run repeatedly; an empty title hides the
     * title row.
     */
    private fun refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv!!.text = title
            titleTv!!.visibility = View.VISIBLE
        } else {
            titleTv!!.visibility = View.GONE
        }

        // An empty message leaves whatever text the view already had rather than clearing it.
        if (!TextUtils.isEmpty(message)) {
            messageTv!!.text = message
        }

        // A description hides the divider line; without one only the description view is hidden.
        if (!TextUtils.isEmpty(messageDescription)) {
            messageDescriptionTv!!.text = messageDescription
            messageDescriptionTv!!.visibility = View.VISIBLE
            line!!.visibility = View.GONE
        } else {
            messageDescriptionTv!!.visibility = View.GONE
        }

        // In input mode the edit field replaces the message, and it is refilled from editStr on
        // every refresh, discarding typed text.
        if (isInput) {
            editText!!.visibility = View.VISIBLE
            editText!!.setText(editStr)
            messageTv!!.visibility = View.GONE
        } else {
            editText!!.visibility = View.GONE
            messageTv!!.visibility = View.VISIBLE
        }
        // The hint is set in both modes, but it only shows when the edit field is visible.
        editText?.hint = editHintStr
        
        // Uses GlobalTextColor unless it equals the cell background, in which case NavTextColor is
        // used. Example: background "#FFFFFF" with text "#FFFFFF" takes the else branch. A null
        // themeColor makes both sides null, so it also goes to the else branch. Any non-empty
        // value must be a colour string that Color.parseColor accepts, or it throws.
        if (themeColor?.HomeCellBackColor != themeColor?.GlobalTextColor) {
            messageTv?.setTextColor(
                if (themeColor?.GlobalTextColor != "" && !TextUtils.isEmpty(themeColor?.GlobalTextColor)) 
                Color.parseColor(themeColor?.GlobalTextColor) else Color.WHITE
            )
            editText?.setTextColor(
                if (themeColor?.GlobalTextColor != "" && !TextUtils.isEmpty(themeColor?.GlobalTextColor)) 
                Color.parseColor(themeColor?.GlobalTextColor) else Color.WHITE
            )
            editText?.setHintTextColor(
                if (themeColor?.GrayTextColor != "" && !TextUtils.isEmpty(themeColor?.GrayTextColor)) 
                Color.parseColor(themeColor?.GrayTextColor) else Color.WHITE
            )
            editText?.setBackgroundColor(
                if (themeColor?.HomeCellBackColor != "" && !TextUtils.isEmpty(themeColor?.HomeCellBackColor)) 
                Color.parseColor(themeColor?.HomeCellBackColor) else Color.WHITE
            )
            titleTv?.setTextColor(
                if (themeColor?.GlobalTextColor != "" && !TextUtils.isEmpty(themeColor?.GlobalTextColor)) 
                Color.parseColor(themeColor?.GlobalTextColor) else Color.WHITE
            )
            negtiveBn?.setTextColor(
                if (themeColor?.GlobalTextColor != "" && !TextUtils.isEmpty(themeColor?.GlobalTextColor)) 
                Color.parseColor(themeColor?.GlobalTextColor) else Color.WHITE
            )
            positiveBn?.setTextColor(
                if (themeColor?.GlobalTextColor != "" && !TextUtils.isEmpty(themeColor?.GlobalTextColor)) 
                Color.parseColor(themeColor?.GlobalTextColor) else Color.WHITE
            )
            showCB?.setTextColor(
                if (themeColor?.GlobalTextColor != "" && !TextUtils.isEmpty(themeColor?.GlobalTextColor)) 
                Color.parseColor(themeColor?.GlobalTextColor) else Color.WHITE
            )
            messageDescriptionTv?.setTextColor(
                if (themeColor?.GlobalTextColor != "" && !TextUtils.isEmpty(themeColor?.GlobalTextColor)) 
                Color.parseColor(themeColor?.GlobalTextColor) else Color.WHITE
            )
        } else {
            // With no theme loaded, NavTextColor is null, TextUtils.isEmpty(null) is true, and
            // every colour below becomes white.
            messageTv?.setTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
            editText?.setTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
            editText?.setHintTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
            editText?.setBackgroundColor(
                if (themeColor?.HomeCellBackColor != "" && !TextUtils.isEmpty(themeColor?.HomeCellBackColor)) 
                Color.parseColor(themeColor?.HomeCellBackColor) else Color.WHITE
            )
            titleTv?.setTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
            negtiveBn?.setTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
            positiveBn?.setTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
            showCB?.setTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
            messageDescriptionTv?.setTextColor(
                if (themeColor?.NavTextColor != "" && !TextUtils.isEmpty(themeColor?.NavTextColor)) 
                Color.parseColor(themeColor?.NavTextColor) else Color.WHITE
            )
        }

        // Custom check box text is applied only when it is non-empty; otherwise the layout's text
        // stays.
        if (isShowCB) {
            showCB?.visibility = View.VISIBLE
            if (checkBoxStr.isNotEmpty()) {
                showCB?.text = checkBoxStr
            }
        } else {
            showCB?.visibility = View.GONE
        }

        // An empty label keeps the previous button text instead of blanking the button.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn!!.text = positive
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn!!.text = negtive
        }

        // Any value other than -1 is passed to setImageResource as a drawable resource id.
        if (imageResId != -1) {
            imageIv!!.setImageResource(imageResId)
            imageIv!!.visibility = View.VISIBLE
        } else {
            imageIv!!.visibility = View.GONE
        }

        // Single mode hides the cancel button and the column divider, leaving only the confirm
        // button.
        if (isSingle) {
            columnLineView!!.visibility = View.GONE
            negtiveBn!!.visibility = View.GONE
        } else {
            negtiveBn!!.visibility = View.VISIBLE
            columnLineView!!.visibility = View.VISIBLE
        }
    }

    // Loads the colour set of the saved theme from the database.
    fun ColorData() {
        // The preference key "THEME" falls back to 2 when no value is stored. The result replaces
        // any value given earlier through setThemeColor.
        val colorId = PreferenceStore.getInt("THEME", 2)
        themeColor = (db as b2_2).o(ThemeColorProvider(colorId)) as DataColorModel?
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Returns null until onCreate has run.
     */
    fun getEditText(): EditText? = editText

    fun getImageResId(): Int = imageResId

    fun getMessage(): String? = message

    fun getMessageDescription(): String? = messageDescription

    fun getNegtive(): String = negtive

    fun getOnCheckBoxListener(): OnCheckBoxListener? = onCheckBoxListener

    fun getOnClickBottomListener(): OnClickBottomListener? = onClickBottomListener

    fun getPositive(): String = positive

    fun getThemeColor(): DataColorModel? = themeColor

    fun getTitle(): String? = title

    fun isSingle(): Boolean = isSingle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: views must exist before refreshView and initEvent dereference them.
        // ColorData runs last, so this first refreshView uses whatever themeColor held before, and
        // the refresh in show() then applies the loaded colours.
        setContentView(LayoutIds.common_dialog_layout)
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false)
        initView()
        refreshView()
        initEvent()
        ColorData()
        // Runs only once a theme with a non-null GlobalTextColor has loaded.
        if (themeColor?.GlobalTextColor != null) {
            // Tints the dialog background drawable with the theme's cell colour
            val inflater = LayoutInflater.from(context)
            val v: View? = inflater.inflate(LayoutIds.common_dialog_layout, null)
            val llDialogBgk: View? = v?.findViewById(ViewIds.ll_dialog_bgk)
            // The cast throws unless that background is a GradientDrawable, so the layout's
            // background must be a shape drawable.
            val view = llDialogBgk?.background as GradientDrawable
            view.setColor(
                if (themeColor?.HomeCellBackColor != "" && !TextUtils.isEmpty(themeColor?.HomeCellBackColor)) 
                Color.parseColor(themeColor?.HomeCellBackColor) else Color.WHITE
            )
        }
    }

    /**
     * Stored only; it reaches the check box on the next refreshView, and only if the box is shown.
     */
    fun setCheckBoxText(string: String) {
        this.checkBoxStr = string
    }

    /**
     * Acts on the view directly: it does nothing before onCreate, and the next refreshView
     * replaces it with the theme colour.
     */
    fun setCheckBoxTextColor(colorRes: Int) {
        showCB?.setTextColor(colorRes)
    }

    fun setHintText(string: String) {
        this.editHintStr = string
    }

    /**
     * Pass -1 to remove the image on the next refresh.
     */
    fun setImageResId(imageResId: Int): CommonDialog {
        this.imageResId = imageResId
        return this
    }

    fun setMessage(message: String?): CommonDialog {
        this.message = message
        return this
    }

    fun setMessageDescription(message: String?): CommonDialog {
        this.messageDescription = message
        return this
    }

    /**
     * Same field as setNegtiveText; the two are interchangeable.
     */
    fun setNegtive(negtive: String): CommonDialog {
        this.negtive = negtive
        return this
    }

    fun setNegtiveText(message: String): CommonDialog {
        this.negtive = message
        return this
    }

    /**
     * Like the other direct colour setters, this is lost on the next refreshView.
     */
    fun setNegtiveTextColor(colorRes: Int) {
        negtiveBn?.setTextColor(colorRes)
    }

    fun setOnModifyClickListener(listener: OnModifyClickListener?) {
        this.onModifyClickListener = listener
    }

    fun setOnCheckBoxListener(onCheckBoxListener: OnCheckBoxListener?) {
        this.onCheckBoxListener = onCheckBoxListener
    }

    fun setPositive(positive: String): CommonDialog {
        this.positive = positive
        return this
    }

    /**
     * Unlike the text colour, refreshView never resets this background.
     */
    fun setPositiveBackground(colorRes: Int) {
        positiveBn?.setBackgroundResource(colorRes)
    }

    fun setPositiveText(message: String): CommonDialog {
        this.positive = message
        return this
    }

    fun setPositiveTextColor(colorRes: Int) {
        positiveBn?.setTextColor(colorRes)
    }

    /**
     * Read by refreshView, so it takes effect on the next show().
     */
    fun setSingle(single: Boolean): CommonDialog {
        isSingle = single
        return this
    }

    /**
     * Becomes the edit field's content on each refresh in input mode.
     */
    fun setText(string: String) {
        this.editStr = string
    }

    /**
     * A value set before the first show is replaced when onCreate calls ColorData; set after that,
     * it applies on the next show().
     */
    fun setThemeColor(themeColor: DataColorModel?) {
        this.themeColor = themeColor
    }

    fun setTitle(title: String?): CommonDialog {
        this.title = title
        return this
    }

    /**
     * Ignored before onCreate and overwritten by the next refreshView.
     */
    fun setTitleColor(i: Int) {
        titleTv?.setTextColor(i)
    }

    /**
     * The first call runs onCreate inside super.show; the refresh that follows then applies the
     * theme colours loaded there.
     */
    override fun show() {
        super.show()
        refreshView()
    }

    companion object {
        /**
         * Forwards only the checked state; the button argument is not passed on.
         */
        private fun handleCheckBoxChanged(
            dialog: CommonDialog, button: CompoundButton, b: Boolean
        ) {
            dialog.onCheckBoxListener?.onCheckBoxEnable(b)
        }

        /**
         * The bottom listener runs before the modify listener. The modify listener receives the
         * dialog so it can dismiss it.
         */
        private fun handleOkClick(dialog: CommonDialog, view: View) {
            dialog.onClickBottomListener?.onOkClick()
            dialog.onModifyClickListener?.onClick(dialog)
        }

        /**
         * With no bottom listener set, the cancel button does nothing.
         */
        private fun handleCancelClick(dialog: CommonDialog, view: View) {
            dialog.onClickBottomListener?.onCancelClick()
        }
    }
}
