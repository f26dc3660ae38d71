/*
 * Edit screen for one emergency contact, chosen by the "iceAddType" intent extra. initView stores
 * that id, applies theme and background colours, hides delete when no id was passed, and fills the
 * name and phone fields from the matching IceModel. IceSaveBlock and IceDeleteBlock read
 * iceAddType and these edit fields straight from the activity, so they rely on initView having run
 * first.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.d.db
import com.obvelio.fundo.dfu.StringResourceUtils
import com.just.agentweb.R
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding
import com.dradanor.orunningplus.utils.ColorUtils
import io.realm.kotlin.internal.b2_2

class IceAddActivity : BaseActivity<ActivityIceAddBinding>() {
    var iceAddType: Int = 9999


    override fun getLayoutId(): Int {
        return LayoutIds.activity_ice_add
    }

    override fun initInfo() {}
    override fun initData() {}
    override fun initView() {
        // 9999 marks a new contact: it is the default when the extra is missing, and IceSaveBlock
        // then gives one more than the highest stored id instead of reusing this one.
        iceAddType = intent.getIntExtra("iceAddType", 9999)
        if (themeColor?.globalTextColor != null) {
            mBind.titleText.setTextColor(ColorUtils.parseColor(themeColor?.navTextColor))
            mBind.titleBar.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
            mBind.nameLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.phoneLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))

            // Only the "white" theme tints the back and action icons black; other themes keep
            // their drawable colours.
            if (themeColor?.themeName == "white") {
                mBind.backIcon.setColorFilter(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.black))
                mBind.actionIcon.setColorFilter(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.black))
            }
        }



        // Same rule as in IceActivity: two entries give a left-to-right gradient, and blank
        // entries become white.
        if (backGroundColorLists != null && backGroundColorLists!!.size == 2) { //渐变色
            val colors = intArrayOf(
                if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(
                        backGroundColorLists?.get(0)
                    )
                ) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)),
                if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(
                        backGroundColorLists?.get(1)
                    )
                ) Color.WHITE else Color.parseColor(backGroundColorLists?.get(1))
            )

            var gradientDrawable:GradientDrawable? = null
            gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.backgroundLayout.background = gradientDrawable
        } else {
            mBind.backgroundLayout.setBackgroundColor(
                if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(
                        backGroundColorLists?.get(0)
                    )
                ) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0))
            )
        }



        mBind.backIcon.setOnClickListener(IceClickListener(this, 0))
        // With no existing id there is nothing to delete, so the button is hidden; it stays
        // visible for any other value.
        if (iceAddType == 9999) {
            mBind.deleteButton.visibility = View.GONE
        }
        // The filter matches id against iceAddType; when nothing matches, iceModel is null and
        // both fields get null text.
        val iceModel =
            StringResourceUtils.queryFirst(
                db as b2_2, IceModel::class, "id == $0", iceAddType
            ) as IceModel?
        mBind.nameEdit.setText(iceModel?.name)
        mBind.phoneEdit.setText(iceModel?.phone)
        // Codes 0, 1 and 2 tell apart the back, action and delete listeners, each holding this
        // activity.
        mBind.actionIcon.setOnClickListener(IceClickListener(this, 1))
        mBind.deleteButton.setOnClickListener(IceClickListener(this, 2))
    }

    override fun onClick(v: View) {}

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
