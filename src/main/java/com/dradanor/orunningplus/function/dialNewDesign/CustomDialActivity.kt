/*
 * Runs the watch-face designer: a pager of fragments edits a custom dial view, and the activity
 * keeps the chosen bitmaps and colours plus the current element view that the fragments' callbacks
 * act on. Started with a dial id, it rebuilds an earlier design by decoding the stored bitmaps and
 * re-creating element views from the stored element records. An image URL extra or a picked photo
 * becomes the background. EventBus messages drive the push: progress values update the progress
 * dialog, and a successful end writes every bitmap to the design's folder and replaces the stored
 * dial and element records before the screen closes. initView must run before the setters, because
 * they use the fragments and the design entity it creates.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import app.log.AppHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.sessions.v0_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import dialelement.DialElementType
import dialelement.ElementDirection
import entity.DialDesignEntity
import event.EventMessage
import imageutil.BitmapUtils
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import progress.ProgressDialogBuilder
import progress.ProgressDialogHelper
import storage.StorageDirs
import java.io.File
import java.util.Date

/**
 * 自定义表盘编辑
 */
class CustomDialActivity : BaseActivity<ActivityNewCustomDialBinding>() {
    /**
     * Run by the remove dialog's OK button at click time; while it is null, OK does nothing.
     */
    var callback: (() -> Unit)? = null

    //弹窗框
    lateinit var dialog: CommonDialog
    /**
     * Created at the end of initView; the push progress and push end events dereference it with
     * !!, so they depend on initView having run.
     */
    private var progressDialog: ProgressDialogHelper? = null
    /**
     * Created in initView before any stored design is restored; setScaleColor and the pointer
     * restore write into it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialDesignEntity: DialDesignEntity
    /**
     * The time view now on the dial, kept apart from currentElementView so icon-direction changes
     * still reach it after another element is selected; removeChildView clears it.
     */
    private var timeView: DialTimeView? = null
    /**
     * Id of the design being edited, from the "dial_design_dial_id" extra; -1 means nothing is
     * restored, and on a successful push it keys both the stored records and the DialDesign/<id>
     * folder.
     */
    var dialId = -1L
    /**
     * Element records built on a successful push, then written in one transaction after the old
     * records for the same dial and device are deleted.
     */
    val elementModels: MutableList<ZdDialElementModel> = mutableListOf()

    /**
     * Saved as preview_<seconds> on a successful push when not null; nothing in this class assigns
     * it.
     */
    var previewBitmap: Bitmap? = null
    /**
     * The JvmName gives the generated setter another JVM name, because setBackgroundBitmap(Bitmap)
     * below already has the signature the default setter would get. A successful push saves this
     * value as bg.
     */
    @set:JvmName("backgroundBitmapValue")
    var backgroundBitmap: Bitmap? = null
    /**
     * Renamed for the same reason as backgroundBitmap's setter, since setScaleBitmap(Bitmap)
     * exists below; a successful push saves it as scale.
     */
    @set:JvmName("scaleBitmapValue")
    var scaleBitmap: Bitmap? = null
    /**
     * The push saves the pointer files, style and colour only when this and secondPointerBitmap
     * are both set.
     */
    var hourPointerBitmap: Bitmap? = null
    var secondPointerBitmap: Bitmap? = null
    /**
     * Colour the restore applies to the dial view, with a stored 0 replaced by white_bg_color; on
     * push it is read back from the dial view before saving.
     */
    private var pointerColor = 0
    /**
     * Starts at -1; setPointerBitmaps and the restore overwrite it, and it is saved only together
     * with both pointer bitmaps.
     */
    var pointerStyle = -1

    /**
     * The element that the direction page's callbacks act on, replaced by every add; any callback
     * that reads it before a view is added throws UninitializedPropertyAccessException.
     */
    lateinit var currentElementView: View
    /**
     * Pager pages in display order; initView leaves the pointer page out when POINTER_SUPPORT_NOT
     * is true.
     */
    private val fragments: MutableList<BaseFragment<*>> = mutableListOf()

    private lateinit var elementFragment: ElementFragment
    private lateinit var directionFragment: DirectionFragment

    private lateinit var wallpaperFragment: WallpaperFragment
    private lateinit var scaleFragment: ScaleFragment
    private lateinit var pointerFragment: PointerFragment
    private lateinit var numberFragment: NumberFragment

    /**
     * A dial setting code sent once the watch reports a successful switch; empty means nothing is
     * sent.
     */
    private var pendingSettingCode = ""
    /**
     * Pager index of the direction page: 3 without the pointer page, 4 with it. showElementPage
     * sets that page up only when it is asked for this index.
     */
    private var directionPageIndex = 3

    /**
     * Read from the "dial_position" extra, 0 when the extra is missing.
     */
    var dialPosition = 0

    /**
     * 打开日期元素的编辑页
     */
    fun showDateElementPage() {
        // Index 5 never equals directionPageIndex (3 or 4), so this call only moves the pager;
        // with the pointer page present, 5 is the element page.
        showElementPage(5, DialElement(false, DialElementType.DATE, 0, 0, ""))
    }

    /** Opens the date element's edit page, as the wallpaper page asks once a wallpaper is set. */
    fun openDateElement() = showDateElementPage()

    /**
     * 把视图添加至表盘
     */
    fun registerElementView(view: View) {
        // Unlike addChildView, this leaves the view's hide-text state alone, so the restore keeps
        // the stored hideText.
        currentElementView = view
        mBind.customDialView.addChildView(view)
        if (view is DialTimeView)
            timeView = view
    }

    /**
     * Moves the pager to index and, only when that is the direction page, resets that page for
     * element: layout 0, both orientation icons back to vertical, hide-text unchecked and the item
     * list rebuilt, then shows only the controls the element's type uses.
     */
    fun showElementPage(index: Int, element: DialElement) {
        mBind.viewPager.currentItem = index
        if (index == directionPageIndex) {
            directionFragment.also { frag ->
                //现在的版式
                frag.layout = 0
                val binding = frag.mBind
                //恢复样式初始化
                binding.ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical_selected)
                binding.ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal)
                binding.ivBatteryVertical.setImageResource(R.drawable.battery_orientation_vertical_selected)
                binding.ivBatteryHorizontal.setImageResource(R.drawable.battery_orientation_horizontal)

                binding.cbHideText.isChecked = false
                val requestData = frag.buildItemList()
                frag.dialAdapter.setNewData(requestData)
                // Every edit of the custom text goes to onContentChange with the page's element
                // type; null or empty text is sent as an empty string.
                binding.etCustomText.addTextChangedListener {
                    frag.onContentChange(
                        frag.elementType,
                        if (it.isNullOrEmpty()) "" else it.toString()
                    )
                }
                binding.cbHideText.setOnCheckedChangeListener { _, isChecked ->
                    frag.turnCurrentElementHideName(isChecked)
                }
                //当前操作的元素类型
                val elementType = element.type
                frag.elementType = elementType
                //标题名称
                binding.includeTitle.tvTitle.text = element.title
                // Font size shows only for NUMBER here. The else branch below leaves it as set, so
                // NUMBER keeps it and DATE, for example, stays without it; the WEEK, ELECTRICITY,
                // WEATHER and CUSTOM_TEXT branches set it themselves.
                frag.setFontSizeVisible(elementType == DialElementType.NUMBER)
                // Only CUSTOM_TEXT shows the text entry row, with its own description; every other
                // type gets the general edit description.
                if (elementType != DialElementType.CUSTOM_TEXT) {
                    binding.llCustomText.visibility = View.GONE
                    binding.tvEditDesc.text =
                        OSportApplication.getContext().resources.getString(R.string.watchface_edit_desc)
                } else {
                    binding.llCustomText.visibility = View.VISIBLE
                    binding.tvEditDesc.text =
                        OSportApplication.getContext().resources.getString(R.string.custom_watch_face_custom_text)
                }
                when (elementType) {
                    DialElementType.WEEK -> {
                        frag.setArrangementVisible(true)
                        frag.setFontSizeVisible(false)
                        frag.setIconDirectionVisible(false)
                        frag.setPercentVisible(false)
                    }
                    DialElementType.ELECTRICITY -> {
                        frag.setArrangementVisible(false)
                        frag.setFontSizeVisible(false)
                        frag.setIconDirectionVisible(true)
                        frag.setPercentVisible(false)
                    }
                    DialElementType.WEATHER -> {
                        frag.setArrangementVisible(false)
                        frag.setFontSizeVisible(false)
                        frag.setIconDirectionVisible(false)
                        frag.setPercentVisible(false)
                    }
                    DialElementType.CUSTOM_TEXT -> {
                        frag.setArrangementVisible(true)
                        frag.setFontSizeVisible(true)
                        frag.setIconDirectionVisible(false)
                        frag.setPercentVisible(false)
                    }
                    // The battery percentage and weather temperature types show the value layout,
                    // titled with the matching string; only the percentage type also shows the
                    // percent control.
                    DialElementType.ELECTRICITY_PERCENT -> {
                        frag.setArrangementVisible(false)
                        frag.setFontSizeVisible(false)
                        frag.setIconDirectionVisible(false)
                        frag.setValueLayoutVisible(true)
                        frag.setPercentVisible(true)
                        val txt = getString(R.string.watchface_battery_percentage)
                        frag.mBind.tvValueTitle.text = txt
                    }
                    DialElementType.WEATHER_VALUE -> {
                        frag.setArrangementVisible(false)
                        frag.setFontSizeVisible(false)
                        frag.setIconDirectionVisible(false)
                        frag.setPercentVisible(false)
                        frag.setValueLayoutVisible(true)
                        val txt = getString(R.string.watchface_weather_temperature)
                        frag.mBind.tvValueTitle.text = txt
                    }
                    else -> {
                        // Types not listed above, such as DATE and NUMBER, get both arrangement
                        // and icon direction and hide the value layout.
                        frag.setArrangementVisible(true)
                        frag.setIconDirectionVisible(true)
                        frag.setValueLayoutVisible(false)
                        frag.setPercentVisible(false)
                    }
                }
            }
        }
    }

    /**
     * 设置壁纸背景图片
     */
    fun setBackgroundBitmap(bitmap: Bitmap) {
        // Draws the picture on the dial and refreshes the element page's preview; keeping it in
        // backgroundBitmap is what lets a successful push save it as bg.
        mBind.customDialView.setBackground(bitmap)
        elementFragment.refreshPreview()
        this.backgroundBitmap = bitmap
    }

    /**
     * 设置指针样式图片
     */
    fun setPointerBitmaps(hourBitmap: Bitmap, secondBitmap: Bitmap, style: Int) {
        val dialView = mBind.customDialView
        dialView.hourPointerBitmap = hourBitmap
        dialView.secondPointerBitmap = secondBitmap
        // invalidate asks the dial to redraw with the new pointers; the activity keeps its own
        // copies and the style because the push saves those.
        dialView.invalidate()
        elementFragment.refreshPreview()
        this.pointerStyle = style
        this.hourPointerBitmap = hourBitmap
        this.secondPointerBitmap = secondBitmap
    }

    /**
     * 设置刻度图片
     */
    fun setScaleBitmap(bitmap: Bitmap) {
        // Also refreshes the preview; the bitmap kept here is saved as scale on push, along with
        // the dial's current scale colour.
        mBind.customDialView.setScale(bitmap)
        elementFragment.refreshPreview()
        this.scaleBitmap = bitmap
    }

    fun setScaleColor(color: Int) {
        // The colour also goes into the design entity, but the push reads it back from the dial
        // view, not from the entity.
        mBind.customDialView.setScaleColor(color)
        getTitleColor()
        dialDesignEntity.scaleColor = color
    }

    /**
     * Adds a newly chosen element, like registerElementView, and also sets hide-text: on for
     * ELECTRICITY_PERCENT and WEATHER_VALUE, off for every other element view.
     */
    fun addChildView(view: View) {
        currentElementView = view
        mBind.customDialView.addChildView(view)
        if (view is DialTimeView) {
            this.timeView = view
        }
        if (currentElementView is DialElementView) {
            val view = currentElementView as DialElementView
            if (view.getCurrentElement().getType() == DialElementType.ELECTRICITY_PERCENT || view.getCurrentElement()
                    .getType() == DialElementType.WEATHER_VALUE
            ) {
                currentElementView = view
                view.setHideTextState(true)
            } else {
                view.setHideTextState(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_custom_dial
    }

    override fun initData() {
        // Registers for the EventBus messages that onGetEvent handles; onDestroy undoes this.
        registerEventBus(this)
        dialPosition = intent.getIntExtra("dial_position", 0)
    }

    override fun initInfo() {
    }

    /**
     * Sets up the screen in this order: theme colours, the remove dialog, the pager, the
     * direction-page callbacks, then any stored design, the push dialog, the progress dialog and
     * an optional image URL background. The restore must come after the fragments and
     * dialDesignEntity are created, because it uses them.
     */
    override fun initView() {
        dialId = intent.getLongExtra("dial_design_dial_id", -1L)
        AppHelper.logDebug("上一次的表盘ID：$dialId")
        initToolbar(
            mBind.includeToolbar,
            getString(R.string.watchface_mydesign),
            true
        )
        // Theme colours are strings for Color.parseColor. Empty or missing ones fall back to
        // white, and a string parseColor cannot read throws IllegalArgumentException.
        if (getThemeColor()?.globalTextColor != null) {
            val isNightMode = AppHelper.getAccountManager().isNightMode()
            // The toolbar is recoloured for every theme except the white theme in night mode.
            if (getThemeColor()?.themeName != "white" || !isNightMode) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (navTextColor == "" || TextUtils.isEmpty(navTextColor))
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(navTextColor)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.toolbarBg.setBackgroundColor(
                    if (navBackColor == "" || TextUtils.isEmpty(navBackColor))
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor)
                )
            }
            // Exactly two colours make a left-to-right gradient. Otherwise the first colour fills
            // the background, and a null list gives white.
            if (getBackGroundColorLists()?.size == 2) {
                val startColor = getBackGroundColorLists()?.get(0)
                val endColor = getBackGroundColorLists()?.get(1)
                val mColors = intArrayOf(
                    if (startColor == "" || TextUtils.isEmpty(startColor))
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(startColor),
                    if (endColor == "" || TextUtils.isEmpty(endColor))
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(endColor),
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    mColors
                )
                mBind.viewBg.setBackground(drawable)
            } else {
                val bgColor = getBackGroundColorLists()?.get(0)
                mBind.viewBg.setBackgroundColor(
                    if (bgColor == "" || TextUtils.isEmpty(bgColor))
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(bgColor)
                )
            }

        }

        // For themes other than white, a null or empty navImageColor also tints the back arrow
        // white.
        if (getThemeColor()?.navImageColor != "") {
            //白色主题的时候,标题颜色是白色,文字是黑色,因为是跟着白色背景来的,要固定不受控制
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor == "" || TextUtils.isEmpty(navImageColor))
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor)
                )
            }
        }
        dialog = getDialog(
            this@CustomDialActivity,
            ResourceUtils.getString(R.string.reminder),
            ResourceUtils.getString(R.string.watchface_remove_desc)
        )
            .setNegtiveText(ResourceUtils.getString(R.string.button_cancel))
            .setPositiveText(ResourceUtils.getString(R.string.ok))
        // OK invokes callback as it stands at click time, so the action can change between
        // showings.
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                //点击（删除）按钮执行
                callback?.invoke()
            }

            override fun onCancelClick() {
            }
        })
        //创建fragment
        elementFragment = ElementFragment(this)
        directionFragment = DirectionFragment()
        //壁纸fragment
        wallpaperFragment = WallpaperFragment(this)
        //刻度fragment
        scaleFragment = ScaleFragment(this)
        //指针fragment
        pointerFragment = PointerFragment(this)
        //数字fragment
        numberFragment = NumberFragment()

        fragments.add(wallpaperFragment)
        fragments.add(scaleFragment)
        // With the default false the pointer page is included: wallpaper 0, scale 1, pointer 2,
        // number 3, direction 4, element 5. When the flag is true, number, direction and element
        // move to 2, 3 and 4.
        if (!PreferenceStore.getBoolean("POINTER_SUPPORT_NOT", false)) {
            fragments.add(pointerFragment)
            directionPageIndex = 4
        }
        fragments.add(numberFragment)
        fragments.add(directionFragment)
        fragments.add(elementFragment)
        // The pager keeps up to two pages on each side of the current one built.
        mBind.viewPager.offscreenPageLimit = 2
        mBind.viewPager.adapter = PagerAdapterMain(supportFragmentManager, fragments)
        // The screen opens on index 5, which is the element page when the pointer page is present.
        mBind.viewPager.currentItem = 5
        directionFragment.elementChangeAction = object : CallbackRouter() {
            // Time views take the colour as a tint and text views as a font colour; an element
            // view changes only when its type matches the one the page reports.
            override fun onColorChange(type: DialElementType?, color: Int) {
                when (val view = currentElementView) {
                    is DialTimeView -> view.setTintColor(color)
                    is DialTextView -> view.setFontColor(color)
                    is DialElementView -> {
                        if (view.getCurrentElement().getType() == type) {
                            view.setFontColor(color)
                        }
                    }
                }
            }

            // Only a custom text view shows typed text; a null string is ignored.
            override fun textChange(type: DialElementType?, string: String?) {
                val view = currentElementView
                if (view is DialTextView && string != null) {
                    view.setText(string)
                }
            }
        }
        directionFragment.iconDirectionAction = object : CallbackRouter() {
            // For a time view, the stored timeView is turned rather than the view passed in;
            // otherwise the current element view is turned if it is an element view.
            override fun onIconDirectionChange(view: View, direction: ElementDirection?) {
                if (view is DialTimeView) {
                    timeView?.apply {
                        setDirection(direction)
                    }
                } else if (currentElementView is DialElementView) {
                    val v = currentElementView as DialElementView
                    v.setIconDirection(direction)
                }
            }
        }
        directionFragment.flagChangeAction = object : CallbackRouter() {
            // Hide-text applies only to element views; time views and text views ignore the flag.
            override fun onFlagChange(view: View, flag: Boolean) {
                if (view !is DialTimeView && currentElementView is DialElementView) {
                    val v = currentElementView as DialElementView
                    v.setHideTextState(flag)
                }
            }
        }
        directionFragment.textSizeAction = object : CallbackRouter() {
            // Font size reaches only time and text views; element views keep their size.
            override fun onSizeChange(
                type: DialElementType?,
                isNumber: Boolean,
                size: Float
            ) {
                when (val view = currentElementView) {
                    is DialTimeView -> view.setFontSize(size)
                    is DialTextView -> view.setFontSize(size)
                }
            }
        }
        directionFragment.deleteAction = object : KClassRef() {
            // Removes whichever view is current, whatever type the page reports.
            override fun onDelete(type: DialElementType?) {
                removeChildView(currentElementView)
            }
        }

        directionFragment.dateTriggerAction = object : RegisterCallbacksAction() {
            override fun onTriggerDateCallback(month: String?, day: String?, color: String?) {
            }

            override fun onTriggerMonthCallback(month: String?, day: String?, color: String?) {
            }

            override fun onTriggerWeekCallback(weekText: String?, weeklabel: String?) {
            }

        }

        // A fresh design entity on every start, with selectIndex -1; only a restored design's
        // scale and pointer colours are copied into it.
        dialDesignEntity = DialDesignEntity()
        dialDesignEntity.selectIndex = -1
        // -1, the extra's default, means a new design and skips the restore.
        if (dialId != -1L) {
            //根据上一个页面表盘的ID查询表盘信息
            val zdDialModel = AlarmStorage.queryZdDialModel(dialId)
            AppHelper.logDebug("queryZdDialModel：$zdDialModel")
            //根据上一个页面表盘的ID查询表盘上的元素(可有多个)
            val zdDialElementModel = AlarmStorage.queryZdDialElementModels(dialId)
            AppHelper.logDebug("zdDialElementModel：$zdDialElementModel")

            // Dial-level parts are restored only when the dial record exists; the element records
            // below are restored either way.
            if (zdDialModel != null) {
                //壁纸
                if (zdDialModel.bgPath != null && zdDialModel.bgPath!!.isNotEmpty()) {
                    // A picture gone from the design's folder decodes to null and is left off.
                    BitmapFactory.decodeFile(zdDialModel.bgPath)?.let { setBackgroundBitmap(it) }
                }
                //刻度图片处理
                if (zdDialModel.scalePath != null && zdDialModel.scalePath!!.isNotEmpty()) {
                    // A scale image that fails to decode is skipped, but the colour below is still
                    // applied because the path was stored.
                    BitmapFactory.decodeFile(zdDialModel.scalePath)?.let { setScaleBitmap(it) }
                    // A stored colour of 0 counts as unset and is replaced by white_bg_color.
                    val color = if (zdDialModel.scaleColor == 0) {
                        CommonUtils.getColor(
                            OSportApplication,
                            R.color.white_bg_color
                        )
                    } else {
                        zdDialModel.scaleColor
                    }
                    setScaleColor(color)
                }
                //指针样式处理
                if (zdDialModel.secondPointerPath != null && zdDialModel.secondPointerPath!!.isNotEmpty() && zdDialModel.hourPointerPath != null && zdDialModel.hourPointerPath!!
                        .isNotEmpty()
                ) {
                    // Both pointer paths must be non-empty. The bitmaps are applied only if both
                    // decode, but the stored style and colour are restored either way.
                    val secondBitmap = BitmapFactory.decodeFile(zdDialModel.secondPointerPath)
                    val hourBitmap = BitmapFactory.decodeFile(zdDialModel.hourPointerPath)
                    // -1 is passed as the style because the next line copies the stored style into
                    // pointerStyle.
                    if (hourBitmap != null && secondBitmap != null) setPointerBitmaps(hourBitmap, secondBitmap, -1)
                    pointerStyle = zdDialModel.pointerStyle

                    pointerColor = zdDialModel.pointerColor
                    if (pointerColor == 0) {
                        pointerColor = CommonUtils.getColor(
                            OSportApplication,
                            R.color.white_bg_color
                        )
                    }
                    mBind.customDialView.setPointerColor(pointerColor)
                    dialDesignEntity.pointerColor = pointerColor
                }
            }
            // Stored type ints are DialElementType ordinals, because the push saves ordinal, 3 for
            // the time view and 12 for custom text. The listed values rebuild element views and
            // any other value is skipped; direction ints index ElementDirection.values(), so an
            // out-of-range value throws.
            zdDialElementModel.forEach { element ->
                when (element.type) {
                    4, 5, 6, 7, 8, 9, 18, 10, 17, 11 -> {
                        val elementView = DialElementView(this)
                        elementView.setInParentX(element.inParentX)
                        elementView.setInParentY(element.inParentY)
                        elementView.setElementType(DialElementType.values()[element.type])
                        elementView.setDirection(ElementDirection.values()[element.direction])
                        elementView.setFontColor(element.textColor)
                        elementView.setIconDirection(ElementDirection.values()[element.iconDirection])
                        elementView.setHideTextState(element.hideText)
                        // Each restored view becomes currentElementView in turn, so the last
                        // record restored ends up current.
                        registerElementView(elementView)
                        //表盘元素集合
                        elementFragment.elementViews.put(
                            elementView.getCurrentElement().getType().ordinal,
                            elementView
                        )
                    }
                    3 -> {
                        // Registering this time view also fills the timeView field, which the
                        // local name here shadows.
                        val timeView = DialTimeView(this)
                        timeView.setInParentX(element.inParentX)
                        timeView.setInParentY(element.inParentY)
                        timeView.setDirection(ElementDirection.values()[element.direction])
                        timeView.setTintColor(element.textColor)
                        timeView.setFontSize(element.textSize)
                        registerElementView(timeView)
                        // elementViews is keyed by type ordinal, so a later record of the same
                        // type takes this key from an earlier one.
                        elementFragment.elementViews.put(3, timeView)
                    }
                    12 -> {
                        val textView = DialTextView(this)
                        textView.setInParentX(element.inParentX)
                        textView.setInParentY(element.inParentY)
                        textView.setFontColor(element.textColor)
                        textView.setFontSize(element.textSize)
                        // A null textContent leaves the view's text as constructed.
                        element.textContent?.let {
                            textView.setText(it)
                        }
                        registerElementView(textView)
                        elementFragment.elementViews.put(12, textView)
                    }
                }
            }
        }

        //推送表盘确认对话框
        val pushDialog = getDialog(
            this@CustomDialActivity, ResourceUtils.getString(R.string.reminder),
            ResourceUtils.getString(R.string.push_watchface_pop_message)
        ).setNegtive(
            ResourceUtils.getString(R.string.picture_cancel)
        ).setPositive(
            ResourceUtils.getString(R.string.ok)
        )
        pushDialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                pushDialog.dismiss()
            }

            override fun onCancelClick() {
                pushDialog.dismiss()
            }
        })
        mBind.btnSave.setOnClickListener {
            pushDialog.show()
        }

        val progressBuilder = ProgressDialogBuilder(this@CustomDialActivity, 1)
        progressBuilder.progressColor = CommonUtils.getColor(OSportApplication, R.color.colorPrimary)
        // Built here and fed by DIAL_SEND_PROGRESS events; DIAL_SEND_END dismisses it.
        progressDialog = ProgressDialogHelper(this@CustomDialActivity, progressBuilder)

        // An image URL extra becomes the background, cropped to the watch's dial size.
        val imageUrl = intent.getStringExtra("ai_image_url")
        if (!imageUrl.isNullOrEmpty()) {
            AppHelper.logDebug("")
            // The dial size comes from the first stored info record; when none exists, a default
            // one is written and its sizes are used.
            var info = com.bumptech.glide.d.s.query<ZdDialInfoModel>().first().find()
            if (info == null) {
                info = com.bumptech.glide.d.s.writeBlocking {
                    copyToRealm(ZdDialInfoModel())
                }
            }
            // centerCrop with override scales and crops the image to dialWidth by dialHeight, and
            // DiskCacheStrategy.NONE keeps Glide from caching it on disk.
            val options = RequestOptions().centerCrop()
                .override(info.dialWidth, info.dialHeight)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this@CustomDialActivity).asBitmap().load(imageUrl).apply(options)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A failed load never reaches this method, so the background stays as it
                        // was.
                        setBackgroundBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        AppHelper.logDebug("onActivityResult requestCode $requestCode,resultCode $resultCode")
        // Only result code 10 carries a photo, as a path under "dial_design_bg"; other results and
        // empty paths are ignored. The photo loads at its original size, without the crop used for
        // the image URL.
        if (resultCode == 10) {
            val photoPath: String? = intent?.getStringExtra("dial_design_bg")
            //图片地址
            AppHelper.logDebug("onActivityResult $photoPath")
            if (!photoPath.isNullOrEmpty()) {
                Glide.with(this@CustomDialActivity).asBitmap().load(photoPath).into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            //解析拿到图片资源的bitmap
                            setBackgroundBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so no messages reach a destroyed activity.
        unregisterEventBus(this)
    }

    /**
     * Dispatches on the target string on the main thread. DIAL_SEND_END expects a Boolean payload
     * and DIAL_SEND_PROGRESS an Int; another payload type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val target = event.target
        if (target == "DIAL_SEND_START") {
            AppHelper.logDebug("表盘推送开始")
        } else if (target == "DIAL_SEND_END") {
            AppHelper.logDebug("表盘推送结束")
            // On success the design is stored so that reopening it with this dialId restores it;
            // on failure only a toast is shown. In both cases the progress dialog is closed and
            // the screen finishes.
            if (event.payload as Boolean) {
                createDialDateRecord(1)
                showToast(getString(R.string.watchface_update_success))
                val dialId = dialId
                val devInfo = AppHelper.deviceManager.getDeviceInfo()
                val zdDialModel = ZdDialModel()
                zdDialModel.dialId = dialId
                zdDialModel.mac = devInfo.bleAddress
                // Every file of the design goes under <root>/DialDesign/<dialId>.
                val path =
                    StorageDirs.rootDir.absolutePath + File.separator + "DialDesign" + File.separator + dialId
                if (previewBitmap != null) {
                    // The preview name carries the time in seconds, so 1234567 ms gives
                    // preview_1234 and each push writes a new preview name, while bg, scale and
                    // the pointer files keep fixed names.
                    val nowDate = Date().time / 1000
                    zdDialModel.previewPath =
                        BitmapUtils.saveBitmap(
                            previewBitmap!!, path,
                            "preview_$nowDate"
                        ).absolutePath
                }
                if (backgroundBitmap != null) {
                    zdDialModel.bgPath =
                        BitmapUtils.saveBitmap(
                            backgroundBitmap!!, path,
                            "bg"
                        ).absolutePath
                }
                if (scaleBitmap != null) {
                    zdDialModel.scalePath =
                        BitmapUtils.saveBitmap(
                            scaleBitmap!!, path,
                            "scale"
                        ).absolutePath
                    // The saved scale colour is the dial view's current one, so colours set after
                    // the restore are kept.
                    zdDialModel.scaleColor = mBind.customDialView.getDialScaleColor()
                }
                // Pointer files, style and colour are saved only when both pointer bitmaps exist;
                // otherwise those fields keep the new model's defaults.
                if (hourPointerBitmap != null && secondPointerBitmap != null) {
                    val hourPointerFile =
                        BitmapUtils.saveBitmap(
                            hourPointerBitmap!!, path,
                            "hourPointer"
                        )
                    val secondPointerFile =
                        BitmapUtils.saveBitmap(
                            secondPointerBitmap!!, path,
                            "secondPointer"
                        )

                    zdDialModel.hourPointerPath = hourPointerFile.absolutePath
                    zdDialModel.secondPointerPath = secondPointerFile.absolutePath
                    pointerColor = mBind.customDialView.getDialPointerColor()
                    zdDialModel.pointerStyle = pointerStyle
                    // The stored pointerColor is the colour the dial view shows, taken into the
                    // field two lines up, so a colour picked after a restore is kept too.
                    zdDialModel.pointerColor = pointerColor
                }
                // With UpdatePolicy.ALL, Realm updates a record already stored under the same
                // primary key instead of rejecting the copy.
                com.bumptech.glide.d.s.writeBlocking {
                    copyToRealm(zdDialModel, UpdatePolicy.ALL)
                }
                // One record for each view on the dial; the type comes from the view class, 3 for
                // time and 12 for custom text, the values the restore in initView switches on.
                for (view in mBind.customDialView.getViewList()) {
                    val zdDialElementModel = ZdDialElementModel()
                    zdDialElementModel.dialId = dialId
                    zdDialElementModel.mac = devInfo.bleAddress
                    // Element views store their ordinal type, both directions and hide-text, but
                    // no font size.
                    if (view is DialElementView) {
                        zdDialElementModel.type = view.getCurrentElement().getType().ordinal
                        zdDialElementModel.direction = view.getDirection()
                        zdDialElementModel.iconDirection = view.getIconDirection()
                        zdDialElementModel.inParentX = view.getInParentX()
                        zdDialElementModel.inParentY = view.getInParentY()
                        zdDialElementModel.textColor = view.getFontColor()
                        zdDialElementModel.hideText = view.getHideTextState()
                    }
                    if (view is DialTimeView) {
                        zdDialElementModel.type = 3
                        zdDialElementModel.direction = view.getDirection()
                        zdDialElementModel.inParentX = view.getInParentX()
                        zdDialElementModel.inParentY = view.getInParentY()
                        zdDialElementModel.textColor = view.getFontColor()
                        zdDialElementModel.textSize = view.getFontSize()
                    }
                    if (view is DialTextView) {
                        zdDialElementModel.type = 12
                        zdDialElementModel.inParentX = view.getInParentX()
                        zdDialElementModel.inParentY = view.getInParentY()
                        zdDialElementModel.textColor = view.getFontColor()
                        zdDialElementModel.textSize = view.getFontSize()
                        zdDialElementModel.textContent = view.getText()
                    }
                    elementModels.add(zdDialElementModel)
                }
                // The delete and the inserts run in one blocking write, so they are committed
                // together.
                com.bumptech.glide.d.s.writeBlocking {
                    // The records of this design's earlier push give way to the elements on the dial now.
                    delete(query<ZdDialElementModel>("dialId == $0 AND mac == $1", dialId, devInfo.bleAddress).find())
                    elementModels.forEach {
                        copyToRealm(it, UpdatePolicy.ALL)
                    }
                }
                v0_2.h().refreshDialList()

            } else {
                showToast(getString(R.string.watchpusherror))
            }
            // The dialog is dismissed only while it is showing; finish follows whatever the push
            // result was.
            if (progressDialog!!.dialog?.isShowing == true) {
                val shownDialog = progressDialog!!.dialog
                if (shownDialog != null && shownDialog.isShowing) {
                    shownDialog.dismiss()
                }
            }
            finish()
        } else if (target == "DIAL_SEND_PROGRESS") {
            // Values of 100 or more are shifted down by 100, so 150 shows as "50 %" and 100 as "0
            // %"; values below 100 are shown unchanged.
            var progress = event.payload as Int
            if (progress >= 100) {
                progress -= 100
            }
            AppHelper.logDebug("表盘推送进度  1 $progress")
            progressDialog!!.setProgress(progress, "$progress %")
        } else if (target == "dial_setting_status_return") {
            AppHelper.logDebug("表盘切换成功")
            // The pending code is sent only when it is not empty; a failed switch below shows the
            // push-error toast instead.
            if (pendingSettingCode != "") {
                v0_2.h().sendDialSetting(pendingSettingCode)
            }
        } else if (target == "dial_setting_status_return_error") {
            AppHelper.logDebug("表盘切换失败")
            showToast(OSportApplication.getContext().resources.getString(R.string.watchpusherror))
        }
    }

    fun removeChildView(view: View) {
        // Clearing timeView for a removed time view makes the icon-direction callback skip it
        // through timeView?.apply.
        mBind.customDialView.removeChildView(view)
        if (view is DialTimeView) {
            this.timeView = null
        }
    }

    companion object {
        /**
         * The scale step's back arrow (SwitchClickListener case 0): it closes the whole designer,
         * like the arrow ScaleFragment sets itself.
         */
        @JvmStatic
        fun handleScaleClick(activity: CustomDialActivity) {
            activity.finish()
        }
    }
}
