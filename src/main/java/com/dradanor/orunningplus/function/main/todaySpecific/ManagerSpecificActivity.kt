/*
 * Lets the user arrange the home screen's shortcut entries as two single-column lists: the
 * selected entries and the further entries still available. initData decodes preference and helper
 * bitmasks into entry numbers 1 to 13 and puts the selected set into enabledItems. Only when the
 * current device is bound does it put the device's supported set minus the selected ones into
 * disabledItems, as negated numbers. initView applies theme colours and attaches click handlers,
 * and each list gets its own adapter and a SpecificItemClickListener tagged 0 or 1. The lists are
 * public so those listeners can reach them through the alias getters.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.f_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import kotlin.collections.toSet
import app.ui.click.ErrorLogger

class ManagerSpecificActivity : BaseActivity<ActivityManagerSpecificBinding>(){
    var enabledAdapter: ManagerSpecificAdapter? = null
    var disabledAdapter: ManagerSpecificAdapter? = null
    /**
     * initData replaces this list with a deduplicated copy, so a reference taken earlier goes
     * stale; selectedTypes returns whichever list the field currently holds.
     */
    @JvmField
    var enabledItems: ArrayList<Int> = ArrayList()
    val disabledItems = ArrayList<Int>()

    // The two lists and their adapters under the names the IC item listener uses.
    val selectedTypes: ArrayList<Int> get() = enabledItems
    val availableTypes: ArrayList<Int> get() = disabledItems
    val selectedAdapter: ManagerSpecificAdapter? get() = enabledAdapter
    val availableAdapter: ManagerSpecificAdapter? get() = disabledAdapter
    /**
     * After initData holds the bound device's supported entries minus the selected ones, as
     * positive numbers.
     */
    var specificItems: ArrayList<Int> = ArrayList()
    /**
     * Read once when the activity object is built; 0, which is also the default for a missing key,
     * makes initData use the HOME_FUNCTION_DEFAUL preferences instead.
     */
    @JvmField
    val deviceFunction = PreferenceStore.getLong(
        "oplayer_device_function_long", 0L
    )

    /**
     * Shifts b right by position and tests the lowest bit; for b = 6 (binary 110), positions 1 and
     * 2 give true and position 0 gives false. Int shifts use only the low five bits of the count,
     * so position 32 behaves like 0.
     */
    fun isBitSet(position: Int, b: Int): Boolean {
        val value = b shr position and 0x1
        return value == 1
    }

    /**
     * Returns b with one bit forced on or off: updateBit(1, 5, true) gives 7 and updateBit(0, 5,
     * false) gives 4.
     */
    fun updateBit(position: Int, b: Int, set: Boolean): Int {
        return if (set) {
            // 设置位
            b or (1 shl position)
        } else {
            // 清除位
            b and (1 shl position).inv()
        }
    }
    override fun getLayoutId(): Int = LayoutIds.activity_manager_specific

    override fun initView() {
        // Views a and e share one listener type, told apart only by the tag 0 or 1.
        mBind.a.setOnClickListener(ManagerClickListener(this,0))
        mBind.e.setOnClickListener(ManagerClickListener(this,1))
        //主题
        if (getThemeColor()?.globalTextColor != null) {
            // The navigation bar and its text take the theme's nav colours, except for a logged-in
            // user on the white theme.
            if (!AppConfig.getInstance().isLogin|| getThemeColor()?.themeName!="white") {
                mBind.d.setBackgroundColor(
                    ColorUtils.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.f.setTextColor(
                    ColorUtils.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.e.setTextColor(
                    ColorUtils.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
            }

            mBind.g.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.h.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // Exactly two configured colours give a left-to-right gradient; any other count paints
            // the first colour alone.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(0)
                        ), ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(1)
                        )
                    )
                )
                mBind.i.setBackground(gd)
            } else {
                mBind.i.setBackgroundColor(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }
        }
        // With no theme at all both checks pass because null differs from both strings,
        // colorString is null, TextUtils.isEmpty treats it as empty, and the icon is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            var colorString: String? = ""
            colorString =getThemeColor()?.navImageColor
            mBind.a.setColorFilter(if (colorString == "" || TextUtils.isEmpty(colorString)) Color.WHITE else Color.parseColor(colorString))
        }

        if (packageName == "com.dradanor.crivitwatch") {

            //主题色适配
            if (getThemeColor()?.themeName ?:null=="white") {
                mBind.f.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.appContext,
                        R.color.white
                    )
                )
                mBind.a.setColorFilter(
                    ContextCompat.getColor(
                        OSportApplication.appContext,
                        R.color.white
                    )
                )
            }
        }
    }

    override fun initInfo() {
       
    }

    override fun initData() {
        //首页快捷入口
        var saveEnableState: Int = 0
        var bit0: Boolean
        var bit1: Boolean
        var bit2: Boolean
        var bit3: Boolean
        var bit4: Boolean
        var bit6: Boolean
        var bit7: Boolean
        var bit8: Boolean
        var bit9: Boolean
        var bit10: Boolean
        var bit11: Boolean
        var bit12: Boolean
        var syncShortcut: Boolean
        var homeFirstEntry: Boolean = false
        homeFirstEntry= PreferenceStore.getBoolean("HOME_FIRST_ENTRY",false)
        // Before the first-entry flag is stored the mask comes from f_2.f(), and afterwards from
        // the saved preference.
        saveEnableState = if (!homeFirstEntry) {
            f_2.f()
        } else {
            PreferenceStore.getInt("google_dirve_syn_every_day", 0)
        }
        // With no stored device function the default masks win; the default 1 sets only bit 0,
        // which yields just entry 1.
        if (deviceFunction == 0L) {
            saveEnableState = PreferenceStore.getInt("HOME_FUNCTION_DEFAUL", 1)
            if (!homeFirstEntry) {
                saveEnableState = PreferenceStore.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
            }

        }

       AppHelper.logDebug("输出saveEnableState=="+saveEnableState)
        bit0 = isBitSet(0, saveEnableState)
        bit1 = isBitSet(1, saveEnableState)
        bit2 = isBitSet(2, saveEnableState)
        bit3 = isBitSet(3, saveEnableState)
        bit4 = isBitSet(4, saveEnableState)
        bit6 = isBitSet(6, saveEnableState)
        bit7 = isBitSet(7, saveEnableState)
        bit8 = isBitSet(8, saveEnableState)
        bit9 = isBitSet(9, saveEnableState)
        bit10 = isBitSet(10, saveEnableState)
        bit11 = isBitSet(11, saveEnableState)
        bit12 = isBitSet(12, saveEnableState)
        // Entry 6 comes from f_2.l(), and only when f_2.c() returns "0", in place of bit 5.
        syncShortcut = if (f_2.c()== "0" ) {
            f_2.l()
        } else {
            false
        }
        ///获取当前设备信息
        val model1 = UserDataRepository.sharedInstance.model
       // Bits 0 to 4 become entries 1 to 5 and bits 6 to 12 become entries 7 to 13, while bit 5 is
       // not read. For a mask of 67 (binary 1000011), bits 0, 1 and 6 are set, giving entries 1, 2
       // and 7.
       if (bit0) {
            enabledItems.add(1)
        }
        if (bit1) {
            enabledItems.add(2)
        }
        if (bit2) {
            enabledItems.add(3)
        }
        if (bit3) {
            enabledItems.add(4)
        }
        if (bit4) {
            enabledItems.add(5)
        }
        if (syncShortcut) {
            enabledItems.add(6)
        }
       if (bit6) {
            enabledItems.add(7)
        }
        if (bit7) {
            enabledItems.add(8)
        }
        if (bit8) {
            enabledItems.add(9)
        }
        if (bit9) {
            enabledItems.add(10)
        }
        if (bit10) {
            enabledItems.add(11)
        }
        if (bit11) {
            enabledItems.add(12)
        }
        if (bit12) {
            enabledItems.add(13)
        }
        // toSet keeps first-seen order, so duplicates drop while the ascending entry order stays;
        // the field now points at a new list.
        enabledItems =
            enabledItems.toSet()
        .toCollection(ArrayList())
        // Only a bound device fills specificItems; without one it stays empty, and so does the
        // available list.
        if (model1.isBind) {
            saveEnableState = f_2.f()
            if (deviceFunction == 0L) {
                saveEnableState = f_2.f()
                // The stored SPECIFIC_MODEL_FIT only grows: with f_2.f() at 5 and 7 stored, 7 is
                // used; with f_2.f() at 9, 9 is used and saved.
                if (saveEnableState < PreferenceStore.getInt("SPECIFIC_MODEL_FIT", 0)) {
                    saveEnableState = PreferenceStore.getInt("SPECIFIC_MODEL_FIT", 0)

                } else {
                    PreferenceStore.putAny(saveEnableState, "SPECIFIC_MODEL_FIT")
                }

            }
            CommonUtils.logAppendLong(
                "position " + saveEnableState + "++" + PreferenceStore.getInt("SPECIFIC_MODEL_FIT", 0) + "++",
                deviceFunction
            )
            // Same bit-to-entry mapping as above, now filling the device's supported entries.
            bit0 = isBitSet(0, saveEnableState)
            bit1 = isBitSet(1, saveEnableState)
            bit2 = isBitSet(2, saveEnableState)
            bit3 = isBitSet(3, saveEnableState)
            bit4 = isBitSet(4, saveEnableState)
            bit6 = isBitSet(6, saveEnableState)
            bit7 = isBitSet(7, saveEnableState)
            bit8 = isBitSet(8, saveEnableState)
            bit9 = isBitSet(9, saveEnableState)
            bit10 = isBitSet(10, saveEnableState)
            bit11 = isBitSet(11, saveEnableState)
            bit12 = isBitSet(12, saveEnableState)
            syncShortcut = if (f_2.c()== "0") {
                f_2.l()
            } else {
                false
            }
            if (bit0) {
                specificItems.add(1)
            }
            if (bit1) {
                specificItems.add(2)
            }
            if (bit2) {
                specificItems.add(3)
            }
            if (bit3) {
                specificItems.add(4)
            }
            if (bit4) {
                specificItems.add(5)
            }
            if (syncShortcut) {
                specificItems.add(6)
            }
            if (bit6) {
                specificItems.add(7)
            }
            if (bit7) {
                specificItems.add(8)
            }
            if (bit8) {
                specificItems.add(9)
            }
            if (bit9) {
                specificItems.add(10)
            }
            if (bit10) {
                specificItems.add(11)
            }
            if (bit11) {
                specificItems.add(12)
            }
            if (bit12) {
                specificItems.add(13)
            }
            specificItems =
                specificItems.toSet()
            .toCollection(ArrayList())
        }

        // remove on a list of Int removes by value, not by position, so every selected entry
        // leaves the supported list.
        for (item in enabledItems) {
            specificItems.remove(item)
        }
        for (item in specificItems) {
            // Available entries are stored negated, 4 becoming -4, so the second list differs from
            // the first by sign.
            disabledItems.add("-$item".toInt())
        }
        enabledAdapter =
            ManagerSpecificAdapter(LayoutIds.item_manager_specific, enabledItems)
        ErrorLogger.logList("输出results==",enabledItems)
        enabledAdapter?.openLoadAnimation(1)
        // A one-column grid, so each entry takes a full row.
        mBind.b.setLayoutManager(GridLayoutManager(this, 1))
        mBind.b.setAdapter(enabledAdapter)
        // Both lists get the same listener type, tag 0 for the selected list and tag 1 for the
        // available one.
        enabledAdapter?.setOnItemClickListener(SpecificItemClickListener(this,0))
        disabledAdapter =
            ManagerSpecificAdapter(LayoutIds.item_manager_specific, disabledItems)
        ErrorLogger.logList("输出results===",enabledItems)
        disabledAdapter?.openLoadAnimation(1)
        mBind.c.setLayoutManager(GridLayoutManager(this, 1))
        mBind.c.setAdapter(disabledAdapter)
        disabledAdapter?.setOnItemClickListener(SpecificItemClickListener(this,1))

    }
    override fun onClick(v: View) {

    }
    companion object{
        const val NO_ENTRY = 0
    }


}
