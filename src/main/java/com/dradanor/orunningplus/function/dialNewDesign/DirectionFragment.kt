package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CallbackDispatcher
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementDirectionBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import dialelement.DialElementType
import dialelement.ElementDirection
import qa.CallbackRouter as SwitchRouter

/**
 * Edit page of one dial element: layout and icon direction, text size, label, value switch and
 * colour. CustomDialActivity fills it for the element being edited (showElementPage) and sets the
 * actions that apply each change to the element's view.
 */
class DirectionFragment : BaseFragment<FragmentDialDesignElementDirectionBinding>() {

    /** Chosen layout: 0 horizontal, 1 vertical (the index ElementDirectionChangeAction takes). */
    var layout = 0

    /** Type of the element being edited. */
    var elementType: DialElementType? = null

    lateinit var dialAdapter: ColorAdapter

    var onColorSelected: ((Int) -> Unit)? = null
    var onSwitchChanged: ((Boolean) -> Unit)? = null

    // What the designer screen does with each change (CustomDialActivity sets them).
    var elementChangeAction: CallbackRouter? = null
    var iconDirectionAction: CallbackRouter? = null
    var flagChangeAction: CallbackRouter? = null
    var textSizeAction: CallbackRouter? = null
    var deleteAction: KClassRef? = null
    var dateTriggerAction: RegisterCallbacksAction? = null

    /** The designer screen, which holds the element being edited. */
    private val host: CustomDialActivity?
        get() = activity as? CustomDialActivity

    override fun getLayoutId() = LayoutIds.fragment_dial_design_element_direction

    override fun initInjector() {
    }

    override fun initView() {
        mBind.includeTitle.ivBack.setOnClickListener { requireActivity().finish() }

        val colors = buildItemList()
        dialAdapter = ColorAdapter(colors)
        mBind.rvColor.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBind.rvColor.adapter = dialAdapter
        dialAdapter.setOnItemClickListener(CallbackDispatcher(16, colors, this))
        onColorSelected = { color -> elementChangeAction?.onColorChange(elementType, color) }

        mBind.ivArrangementHorizontal.setOnClickListener { selectLayout(0) }
        mBind.ivArrangementVertical.setOnClickListener { selectLayout(1) }
        mBind.ivBatteryHorizontal.setOnClickListener { selectIconDirection(0) }
        mBind.ivBatteryVertical.setOnClickListener { selectIconDirection(1) }
        mBind.btnFontReduce.setOnClickListener { host?.let { TextSizeChangeAction(it).invoke(0) } }
        mBind.btnFontAdd.setOnClickListener { host?.let { TextSizeChangeAction(it).invoke(1) } }
        mBind.cbHideText.setOnCheckedChangeListener { _, isChecked -> turnCurrentElementHideName(isChecked) }
        mBind.sbValue.setOnCheckedChangeListener(SwitchRouter(this, 21))
        mBind.btnDelete.setOnClickListener { deleteAction?.onDelete(elementType) }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    /**
     * The colour choices, the first one selected.
     */
    fun buildItemList(): MutableList<ColorItem> {
        val ids = intArrayOf(
            ColorIds.dial_design_no, ColorIds.dial_design_black, ColorIds.dial_design_red, ColorIds.dial_design_blue,
            ColorIds.dial_design_gree, ColorIds.dial_design_magenta, ColorIds.dial_design_yellow, ColorIds.dial_design_navyblue
        )
        return ids.mapIndexed { index, id -> ColorItem(ResourceUtils.getColor(id), index == 0) }.toMutableList()
    }

    fun onContentChange(type: DialElementType?, text: String) {
        elementChangeAction?.textChange(type, text)
    }

    fun turnCurrentElementHideName(hide: Boolean) {
        val screen = host ?: return
        flagChangeAction?.onFlagChange(screen.currentElementView, hide)
    }

    /** Shows the element's value (battery percent, temperature) or hides it. */
    fun applySwitchState(checked: Boolean) {
        host?.let { ElementFlagChangeAction(it).invoke(checked) }
    }

    /** The value's options only matter while the value is shown. */
    fun updateOptionViews(checked: Boolean) {
        val visibility = if (checked) View.VISIBLE else View.GONE
        mBind.tvColorTitle.visibility = visibility
        mBind.rvColor.visibility = visibility
    }

    fun setArrangementVisible(visible: Boolean) = show(mBind.llArrangement, visible)

    fun setIconDirectionVisible(visible: Boolean) = show(mBind.llIconDirection, visible)

    fun setFontSizeVisible(visible: Boolean) = show(mBind.llFontSize, visible)

    fun setPercentVisible(visible: Boolean) = show(mBind.llPercent, visible)

    fun setValueLayoutVisible(visible: Boolean) = show(mBind.llValue, visible)

    private fun show(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun selectLayout(index: Int) {
        layout = index
        mBind.ivArrangementHorizontal.alpha = if (index == 0) 1f else UNSELECTED_ALPHA
        mBind.ivArrangementVertical.alpha = if (index == 1) 1f else UNSELECTED_ALPHA
        host?.let { ElementDirectionChangeAction(it).invoke(index) }
    }

    private fun selectIconDirection(index: Int) {
        mBind.ivBatteryHorizontal.alpha = if (index == 0) 1f else UNSELECTED_ALPHA
        mBind.ivBatteryVertical.alpha = if (index == 1) 1f else UNSELECTED_ALPHA
        val screen = host ?: return
        iconDirectionAction?.onIconDirectionChange(
            screen.currentElementView,
            if (index == 0) ElementDirection.Horizontal else ElementDirection.Vertical
        )
    }

    companion object {
        private const val UNSELECTED_ALPHA = 0.4f
    }
}
