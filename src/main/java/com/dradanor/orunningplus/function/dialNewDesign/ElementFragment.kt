/*
 * Shows a four-column grid of dial elements that can each be marked on or off while a dial is
 * designed, and keeps that marking in step with the designer activity. The element list is built
 * at construction with fixed positions. initView first marks entries from the stored dial record
 * and its stored elements by those positions, then drops entries that stored settings turn off,
 * then hands the list to ElementSelectAdapter. Grid taps and the designer's callback both flip the
 * selected flag of the entry at selectedIndex, so they share that index and the list.
 * refreshPreview renders the designer's dial view into its preview bitmap.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.log.AppHelper
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementSelectBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import dialelement.DialElementType

/**
 * designer is optional: when the system recreates the fragment with no argument,
 * customDialActivity falls back to the host activity, and that activity must be a
 * CustomDialActivity or the cast throws.
 */
class ElementFragment(private val designer: CustomDialActivity? = null) :
    BaseFragment<FragmentDialDesignElementSelectBinding>(){

    /** The designer that made this page, or the one the system attached it to when it restored the page. */
    val customDialActivity: CustomDialActivity
        get() = designer ?: requireActivity() as CustomDialActivity

    /**
     * Set in initView; toggleSelected checks isInitialized, so a call that arrives before then
     * does nothing.
     */
    lateinit var adapter: ElementSelectAdapter
    private val map = HashMap<Any, Any>()
    /**
     * Read once when the fragment is constructed; initView uses it to decide whether to drop the
     * calories entry.
     */
    private val isHrSupported = AppHelper.getAccountManager().isHrSupported

    /**
     * Positions 0 to 12 are fixed here, and initView's loading step indexes them directly, so
     * reordering entries changes which ones a stored dial marks. The weather and battery entries
     * take their type from the stored dial version, which is read once at construction: version 2
     * picks WEATHER_VALUE and ELECTRICITY_PERCENT, and any other value picks WEATHER and
     * ELECTRICITY.
     */
    val elements = arrayListOf(
        DialElement(
            selected = false,
            type = DialElementType.WALLPAPER,
            defaultIcon = R.drawable.dial_design_wallpaper_default,
            selectedIcon = R.drawable.dial_design_wallpaper,
            name = ResourceUtils.getString(R.string.watchface_wallpaper)
        ),
        DialElement(
            selected = false,
            type = DialElementType.DIAL,
            defaultIcon = R.drawable.dial_design_scale_default,
            selectedIcon = R.drawable.dial_design_scale,
            name = ResourceUtils.getString(R.string.watchface_dial)
        ),
        DialElement(
            selected = false,
            type = DialElementType.POINTER,
            defaultIcon = R.drawable.dial_design_pointer_default,
            selectedIcon = R.drawable.dial_design_pointer,
            name = ResourceUtils.getString(R.string.watchface_pointer)
        ),
        DialElement(
            selected = false,
            type = DialElementType.NUMBER,
            defaultIcon = R.drawable.dial_design_number_default,
            selectedIcon = R.drawable.dial_design_number,
            name = ResourceUtils.getString(R.string.watchface_digital)
        ),
        DialElement(
            selected = false,
            type = DialElementType.DATE,
            defaultIcon = R.drawable.dial_design_date_default,
            selectedIcon = R.drawable.dial_design_date,
            name = ResourceUtils.getString(R.string.date)
        ),
        DialElement(
            selected = false,
            type = DialElementType.STEP,
            defaultIcon = R.drawable.dial_design_step_default,
            selectedIcon = R.drawable.dial_design_step,
            name = ResourceUtils.getString(R.string.welcome_setmysetp_title)
        ),
        DialElement(
            selected = false,
            type = DialElementType.HEART_RATE,
            defaultIcon = R.drawable.dial_design_hr_default,
            selectedIcon = R.drawable.dial_design_hr,
            name = ResourceUtils.getString(R.string.manage_hr)
        ),
        DialElement(
            selected = false,
            type = DialElementType.DISTANCE,
            defaultIcon = R.drawable.dial_design_distance_default,
            selectedIcon = R.drawable.dial_design_distance,
            name = ResourceUtils.getString(R.string.manage_distance)
        ),
        DialElement(
            selected = false,
            type = DialElementType.CALORIES,
            defaultIcon = R.drawable.dial_design_calories_default,
            selectedIcon = R.drawable.dial_design_calories,
            name = ResourceUtils.getString(R.string.sport_detail_calories)
        ),
        DialElement(
            selected = false,
            type = if (PreferenceStore.getInt(
                    "oplayer_device_dial_version",
                    0
                ) == 2
            ) DialElementType.WEATHER_VALUE else DialElementType.WEATHER,
            defaultIcon = R.drawable.dial_design_weather_default,
            selectedIcon = R.drawable.dial_design_weather,
            name = ResourceUtils.getString(R.string.settings_weather)
        ),
        DialElement(
            selected = false,
            type = if (PreferenceStore.getInt(
                    "oplayer_device_dial_version",
                    0
                ) == 2
            ) DialElementType.ELECTRICITY_PERCENT else DialElementType.ELECTRICITY,
            defaultIcon = R.drawable.dial_design_bat_default,
            selectedIcon = R.drawable.dial_design_bat,
            name = ResourceUtils.getString(R.string.watchface_electric_quantity)
        ),
        DialElement(
            selected = false,
            type = DialElementType.WEEK,
            defaultIcon = R.drawable.dial_design_week_default,
            selectedIcon = R.drawable.dial_design_week,
            name = ResourceUtils.getString(R.string.week)
        ),
        DialElement(
            selected = false,
            type = DialElementType.CUSTOM_TEXT,
            defaultIcon = R.drawable.dial_design_text_default,
            selectedIcon = R.drawable.dial_design_text,
            name = ResourceUtils.getString(R.string.watchface_display_text)
        ),
    )

    override fun initInjector() {}
    override fun getLayoutId(): Int {
        return R.layout.fragment_dial_design_element_select
    }

    override fun initView() {
        // A dial id of 1 skips loading, so every entry stays unselected; any other id restores the
        // marks from storage.
        if (customDialActivity.dialId != 1L) {
            val zdDialModel: ZdDialModel? = AlarmStorage.queryDial(customDialActivity.dialId)
            AppHelper.logDebug("queryZdDialModel："+zdDialModel)
            val zdDialElementModel: List<ZdDialElementModel> = AlarmStorage.queryDialElements(customDialActivity.dialId)
            CommonUtils.logList("zdDialElementModel：", zdDialElementModel)
            // The wallpaper, dial and pointer entries at positions 0, 1 and 2 are marked when the
            // matching string on the dial record is non-empty.
            if (zdDialModel!=null) {
                if (zdDialModel.wallpaper?.isNotEmpty() == true) {
                    elements[0].selected = true
                }
                if (zdDialModel.dial?.isNotEmpty() == true) {
                    elements[1].selected =true
                }
                if (zdDialModel.pointer?.isNotEmpty() == true) {
                    elements[2].selected =true
                }
            }
            // Stored types other than 17 and 18 are used as list positions as they are; for
            // example, type 5 marks the step entry. A type outside 0 to 12 throws
            // IndexOutOfBoundsException. This loop runs before the removals below, so positions
            // still match the full list.
            zdDialElementModel.forEach {
                // 类型 17 对应电池电量，18 对应天气
                when(it.type){
                    17-> elements[10].selected =true
                    18-> elements[9].selected =true
                    else ->elements[it.type].selected =true
                }
            }
        }


        val pointerNotSupported = PreferenceStore.getBoolean("POINTER_SUPPORT_NOT", false)
        PreferenceStore.getInt("oplayer_device_dial_version", 0)
        // 日期项的位置，不支持指针时前移一位
        var dateIndex = 4
        // Removals come after marking. From here on, positions refer to the shortened list, which
        // is what adapter clicks and selectedIndex use; for example, with the pointer entry
        // removed, position 2 is the number entry.
        if (pointerNotSupported) {
            dateIndex = 3
            elements.removeIf { it.type == DialElementType.POINTER }
        }

        // Heart rate stays only when the stored flag is true; a missing flag counts as false.
        if (!PreferenceStore.getBoolean("device_support_hr", false)) {
            elements.removeIf { it.type == DialElementType.HEART_RATE }
        }

        // 不支持HR，不显示Calories信息
        if (!isHrSupported){
            elements.removeIf { it.type == DialElementType.CALORIES }
        }

        // With four columns, 13 entries fill rows of 4, 4, 4 and 1; with pointer, heart rate and
        // calories removed, 10 entries fill rows of 4, 4 and 2.
        mBind.rv.layoutManager = GridLayoutManager(context, 4)
        adapter = ElementSelectAdapter(R.layout.item_dial_design_element, elements)
        mBind.rv.adapter = adapter

        // A tap records its position before flipping the flag, so a later toggleSelected from the
        // designer flips that same entry again.
        adapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            elements[position].selected = !elements[position].selected
            adapter.notifyItemChanged(position)
        }

        // 通知表盘宿主切换表盘元素选中状态
        customDialActivity.callback = {
            toggleSelected()
        }
    }

    /**
     * Position in the shortened list. It starts at 0, the wallpaper entry, which is never removed.
     */
    var selectedIndex = DEFAULT_INDEX
    override fun lazyLoadData() {
    }

    private  var element:DialElement?=null
    override fun viewResume() {
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inverts the entry at selectedIndex and rebinds only that item.
     */
    fun toggleSelected(){
        // 修改指定表元素选中状态
        if (::adapter.isInitialized){
            val itemSelected = elements[selectedIndex].selected
            elements[selectedIndex].selected = !itemSelected
            adapter.notifyItemChanged(selectedIndex)
        }
    }

    /**
     * The element views on the dial, by the ordinal of their element type.
     */
    val elementViews = HashMap<Int, View>()

    /**
     * Returns the same map object as elementViews, so an entry added under either name shows under
     * both.
     */
    val elementMap: HashMap<Int, View>
        get() = elementViews

    /** The element last tapped in the grid. */
    var selectedItem: DialElement? = null

    /** Position of the element last tapped; toggleSelected acts on it. */
    var selectedPosition: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    /**
     * Throws IndexOutOfBoundsException if selectedIndex, which selectedPosition can set to any
     * value, is past the end of the list.
     */
    val currentElementModel: DialElement
        get() = elements[selectedIndex]

    /**
     * Draws the dial as it now looks into the designer's preview bitmap, which is saved with the
     * dial. Nothing is drawn before the dial view has been laid out.
     */
    fun refreshPreview() {
        val dialView = customDialActivity.mBind.customDialView
        // Bitmap.createBitmap rejects a zero width or height, so this check also keeps the next
        // call from throwing.
        if (dialView.width == 0 || dialView.height == 0) {
            return
        }
        // ARGB_8888 takes four bytes per pixel, so a 466 by 466 view needs 868,624 bytes. Each
        // call makes a new bitmap, which replaces the one held by the designer.
        val bitmap = Bitmap.createBitmap(dialView.width, dialView.height, Bitmap.Config.ARGB_8888)
        dialView.draw(Canvas(bitmap))
        customDialActivity.previewBitmap = bitmap
    }
}
