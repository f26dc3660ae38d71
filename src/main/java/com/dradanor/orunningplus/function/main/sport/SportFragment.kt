/*
 * Shows a month-by-month list of sport records for one sport type, with a horizontal strip of the
 * last 20 months to pick from and a popup grid to switch the sport type. SportListPresenter does
 * the loading: initInjector creates it and binds it to this fragment, and every reload goes
 * through presenter.loadSportsByDate with the current sportType and selectedDate fields. The month
 * strip and the mode popup change those fields before reloading. Resume, lazy loading and a sticky
 * EventBus message also trigger reloads, and each is guarded so it does nothing before the
 * presenter exists. initView builds the adapters over the shared sportItems list and then applies
 * theme colours from the base fragment's getters, falling back to white when a colour string is
 * null or empty.
 */
package com.dradanor.orunningplus.function.main.sport

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.view.LoadingDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.databinding.FragmentSportBinding
import com.dradanor.orunningplus.function.main.sport.mvp.SportListPresenter
import com.dradanor.orunningplus.function.main.today.mvp.MvpView
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PushRequestHelper
import com.dradanor.orunningplus.utils.ResourceUtils
import app.melritec.ops.AppUtils as DateHelper
import events.EventMessage
import app.log.AppHelper
import kotlin.collections.toList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet

class SportFragment : BaseFragment<FragmentSportBinding>(), MvpView, View.OnClickListener {
    /**
     * Sport type passed to every load and to the record detail screen; starts at
     * DEFAULT_SPORT_TYPE (0) and is replaced by a tap in the mode popup.
     */
    var sportType = DEFAULT_SPORT_TYPE

    lateinit var adapter: SportAdapter
    /**
     * Set only in initInjector; lazyLoadData, onGetEvent, onDetach and viewResume test
     * isInitialized first, so they return quietly if it is not yet set.
     */
    lateinit var presenter: SportListPresenter
    /**
     * The same list instance backs SportAdapter and the record click handler, so a click position
     * indexes the row that was tapped.
     */
    val sportItems = ArrayList<SportModel>() //运动数据列表
    // The shown records and the loading dialog under the names the summary updater uses.
    val sportList: ArrayList<SportModel> get() = sportItems
    /**
     * Fetched through LoadingDialog.getInstance(mActivity) on each read rather than kept in a
     * field.
     */
    val loadingDialog: LoadingDialog get() = LoadingDialog.getInstance(mActivity)
    /**
     * Nothing in this class sets it; while it is null, showPopupWindow opens the popup without
     * attaching a mode grid.
     */
    var selectedModes: LinkedHashSet<SportModelItem>?= null //本地运动模式
    /**
     * Read once when the fragment is constructed, so changing the account setting later does not
     * affect this instance.
     */
    val showFooter = AppHelper.getAccountManager().isShowFooter()
    val lightTheme = AppHelper.getAccountManager().isLightTheme()
    /**
     * Changed only by the month-strip click, and it is the date passed to every loadSportsByDate
     * call.
     */
    var selectedDate = Date()  // 记录当前选中的日期

    /**
     * One window reused by every showPopupWindow call: full width, height wrapping its content,
     * with the content view replaced on each call.
     */
    val popupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Looks up the display name in PushRequestHelper.pushCache under the string form of
     * ColorUtils.getSportModelKey(type). It returns an empty string when the cache is null, when
     * the key is missing, or when the stored value is null.
     */
    fun getSportTypeName(type: Int): String {
        var currentTypeName = ""
        val modelKey = ColorUtils.getSportModelKey(type)
        val cache = PushRequestHelper.pushCache
        if (cache?.containsKey(modelKey.toString()) == true) {
            AppHelper.logDebug("SportFragment 顶部item 运动类型名：" + cache[modelKey.toString()])
            val modelTypeStr = cache[modelKey.toString()]
            currentTypeName = modelTypeStr as String? ?: return ""
        }
        return currentTypeName
    }
    override fun getLayoutId(): Int = LayoutIds.fragment_sport

    /**
     * Must run before any loadSportsByDate call: it creates the presenter, points its view back at
     * this fragment and asks it to refresh the sport items.
     */
    override fun initInjector()  {
        presenter = SportListPresenter()
        presenter.view = this
        presenter.refreshSportItems()
    }

    override fun initView() {

        //此模块注册刷新type广播
        registerEventBus(this@SportFragment)

        // The title and the add icon both fall into onClick's else branch and open the mode popup;
        // only the statistics icon opens another screen.
        mBind.tvTitle.setOnClickListener(this)
        mBind.ivStatistics.setOnClickListener(this)
        mBind.ivAdd.setOnClickListener(this)
        // Builds the heading as the total label followed by the times unit in parentheses, in the
        // form label(unit).
        mBind.tvTimesTitle.text = getString(StringRes.sport_total)+"("+ getString(StringRes.sport_unit_times)+")"
        mBind.ivAdd.setColorFilter(ContextCompat.getColor(AppGlobals.getAppContext(),ColorIds.toolbarIconColor))
        mBind.ivStatistics.setColorFilter(ContextCompat.getColor(AppGlobals.getAppContext(),ColorIds.toolbarIconColor))
        mBind.rvSportsData.layoutManager = LinearLayoutManager(activity)
        adapter = SportAdapter(LayoutIds.item_sport, sportItems)
        // Tapping a record opens PushData2Activity with the current sportType under "sportType"
        // and the tapped SportModel under "data".
        adapter.setOnItemClickListener { _, _, position ->
            val data = sportItems[position]
            val intent = Intent(activity, PushData2Activity::class.java)
            intent.putExtra("sportType", sportType)
            intent.putExtra("data", data)
            startActivity(intent)
        }
        mBind.rvSportsData.adapter = adapter

        // 初始化日期列表和适配器
        val dateList = ArrayList<SportMonthBean>()
        // Steps back one month per pass with Calendar.add, so the year rolls over correctly. The
        // day of month can shrink: 31 March gives 28 or 29 February and then 28 January, but month
        // and year stay right.
        var currentDate = Date()
        // 生成过去20个月的日期
        for (i in 1..20) {
            // Only the first entry, the current month, starts out marked as matched.
            if (i==1) dateList.add(SportMonthBean(currentDate,true)) else dateList.add(SportMonthBean(currentDate,false))
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.MONTH, -1)
            currentDate = calendar.time
        }

        // 倒序显示，最近的月份在最后
        val dateInfoList: List<SportMonthBean> = dateList.asReversed()
        val dateAdapter: BaseQuickAdapter<SportMonthBean, BaseViewHolder> =
            DateSelectAdapter(LayoutIds.item_layout_date, dateInfoList)
        // Indexed with DateHelper.getMonth(...) - 1, which works for months 1 to 12. May uses the
        // longmay resource while the other months use the short ones.
        val months = arrayOf(
            ResourceUtils.getString(StringRes.shortjanuary),
            ResourceUtils.getString(StringRes.shortfebruary),
            ResourceUtils.getString(StringRes.shortmarch),
            ResourceUtils.getString(StringRes.shortapril),
            ResourceUtils.getString(StringRes.longmay),
            ResourceUtils.getString(StringRes.shortjune),
            ResourceUtils.getString(StringRes.shortjuly),
            ResourceUtils.getString(StringRes.shortaugust),
            ResourceUtils.getString(StringRes.shortseptember),
            ResourceUtils.getString(StringRes.shortoctober),
            ResourceUtils.getString(StringRes.shortnovember),
            ResourceUtils.getString(StringRes.shortdecember)
        )
        mBind.tvDate.text = months[DateHelper.getMonth(selectedDate) - 1] + " " + DateHelper.getYear(selectedDate)  // 初始化当前月份
        // Clears every match flag, marks the tapped month, updates selectedDate and the title,
        // redraws the strip, and reloads records for the current sportType and that month.
        dateAdapter.setOnItemClickListener { _, _, position: Int ->
            dateInfoList.forEach { it.match = false }
            dateInfoList[position].match = true
            selectedDate = dateInfoList[position].date
            val month = months[DateHelper.getMonth(selectedDate) - 1]
            mBind.tvDate.text = "$month ${DateHelper.getYear(selectedDate)}"
            dateAdapter.notifyDataSetChanged() // 更新适配器
            presenter.loadSportsByDate(sportType, selectedDate)  // 加载新日期对应的运动数据
        }
        mBind.rvMonth.adapter = dateAdapter
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // 设置初始显示为最近的日期
        manager.scrollToPositionWithOffset(dateInfoList.size - 1, 0)
        mBind.rvMonth.layoutManager = manager
        // Hides the divider of position 19, the current month. If no view is found for that
        // position, null comes back and the safe call does nothing.
        val view =
            dateAdapter.getViewByPosition(mBind.rvMonth, 19, ViewIds.view_line)
        view?.visibility = View.GONE

        // Custom icon and title colours apply only when a nav image colour is set and the theme is
        // not both named "white" and light. A null or empty colour string falls back to
        // Color.WHITE.
        if (getnavImageColor1()!=""){
            if (getThemeColor()?.themeName!="white"||!lightTheme ){
                val navImageColor = getnavImageColor1()
                mBind.ivStatistics?.setColorFilter(if (navImageColor != "" && !navImageColor.isNullOrEmpty()) Color.parseColor(navImageColor) else Color.WHITE)
                mBind.ivAdd?.setColorFilter(if (navImageColor != "" && !navImageColor.isNullOrEmpty()) Color.parseColor(navImageColor) else Color.WHITE)
                val navTextColor = getnavTextColor1()
                mBind.tvTitle?.setTextColor(if (navTextColor != "" && !navTextColor.isNullOrEmpty()) Color.parseColor(navTextColor) else Color.WHITE)
            }
        }

        // The toolbar background follows the same theme test. The page background is applied
        // whenever a nav back colour is set: exactly two colours give a left-to-right gradient,
        // and any other count uses the first entry or white, so a null list also gives white.
        if (getNavBackColor1()!=""){
            if (getThemeColor()?.themeName!="white"||!lightTheme ){
                //顶部导航栏
                val navBackColor = getNavBackColor1()
                mBind.rvToolbar.setBackgroundColor(if (navBackColor != "" && !navBackColor.isNullOrEmpty()) Color.parseColor(navBackColor) else Color.WHITE)
            }
            //大背景色
            val backGroundColor = getBackGroundColorLists()
            if (backGroundColor?.size==2){
                val startColor = backGroundColor[0]
                val endColor = backGroundColor[1]
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    if (startColor != "" && !startColor.isNullOrEmpty()) Color.parseColor(startColor) else Color.WHITE,
                    if (endColor != "" && !endColor.isNullOrEmpty()) Color.parseColor(endColor) else Color.WHITE))
                mBind.rlLinearLayout?.background = gd
            }else{
                val color = backGroundColor?.getOrNull(0)
                mBind.rlLinearLayout?.setBackgroundColor(if (color != "" && !color.isNullOrEmpty()) Color.parseColor(color) else Color.WHITE)
            }
        }
        // With a global text colour set, the title gets the nav text colour only when lightTheme
        // is false. The main figures take the global colour, and the units and secondary labels
        // take the gray colour, both parsed with ColorUtils.parseColor.
        if (getglobalTextColor1()!=""){
            if (!lightTheme ){
                val navTextColor = getnavTextColor1()
                mBind.tvTitle?.setTextColor(if (navTextColor != "" && !navTextColor.isNullOrEmpty()) Color.parseColor(navTextColor) else Color.WHITE)
            }
            mBind.tvDate.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvDistance.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvDistanceTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvSportTypeNum.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvSportTypeNumTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMonth.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))


            mBind.tvKm.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvTimes.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvTimesTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvKmTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tv2?.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        }
        if (!showFooter) {
            mBind.footerLayout?.visibility = View.GONE
        }
    }

    /**
     * Reloads the current type and month only after initInjector has run and only when the
     * v0_2.h().k() call chain returns true.
     */
    override fun lazyLoadData() {
        if (!::presenter.isInitialized) return
        if (v0_2.h().k()) {
            presenter.loadSportsByDate(sportType, selectedDate)
        }
    }

    /**
     * Sticky main-thread subscriber, so EventBus also hands over the last posted EventMessage when
     * this fragment registers. Only the type "UPDATE_TYPE_SPORT" reloads, and only once the
     * presenter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "UPDATE_TYPE_SPORT" -> {//同步列表刷新
                if (::presenter.isInitialized) {
                    presenter.loadSportsByDate(sportType, selectedDate)
                }
            }
        }
    }

    /**
     * Any click other than the statistics icon, including a null view, opens the mode popup below
     * the toolbar.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_statistics -> {
                startTo(SportStatisticsActivity::class.java)
            }
            else -> showPopupWindow(mBind.rvToolbar)
        }
    }

    override fun showAlert(message: String, serverError: Boolean, code: Int, isDismiss: Boolean) {
    }

     /**
      * Clears the presenter's reference to this fragment when it is detached.
      */
     override fun onDetach() {
    super.onDetach()
    if (::presenter.isInitialized) {
          presenter.view = null
     }
     }

    /**
     * Unregisters from EventBus, matching the registration at the start of initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this@SportFragment)

    }

    /**
     * Reloads for the current sportType and selectedDate. The popup's item click also calls this
     * directly after changing sportType.
     */
    override fun viewResume() {
        if (!::presenter.isInitialized) return
        presenter.loadSportsByDate(sportType, selectedDate)
    }

    /**
     * 运动模式弹框
     * @param anchorView
     */
    fun showPopupWindow(anchorView: View) {
        // 加载弹窗布局文件
        val inflater = LayoutInflater.from(context)
        // Inflates a fresh content view on every call and gives it the page's background rules: a
        // gradient for exactly two colours, otherwise the first colour or white.
        val contentView = inflater.inflate(LayoutIds.pop_sport_model,null)
        if (getNavBackColor1()!=""){
            //大背景色
            val backGroundColor = getBackGroundColorLists()
            if (backGroundColor?.size==2){
                val startColor = backGroundColor[0]
                val endColor = backGroundColor[1]
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    if (startColor != "" && !startColor.isNullOrEmpty()) Color.parseColor(startColor) else Color.WHITE,
                    if (endColor != "" && !endColor.isNullOrEmpty()) Color.parseColor(endColor) else Color.WHITE))
                contentView.background = gd
            }else{
                val color = backGroundColor?.getOrNull(0)
                contentView.setBackgroundColor(if (color != "" && !color.isNullOrEmpty()) Color.parseColor(color) else Color.WHITE)
            }
        }
        val mrecycleView =  contentView.findViewById<RecyclerView>(ViewIds.rv_sport_model)
        // Copies selectedModes into a list for a four-column grid with its own
        // SportModeSelectAdapter.
        val modes = selectedModes
        if(modes!=null){
            val adapter = SportModeSelectAdapter(LayoutIds.item_sport_model, modes.toList())
            mrecycleView.layoutManager = GridLayoutManager(activity, 4)
            mrecycleView.adapter = adapter
            // A tap flips that item's isSelect, makes its modelType the current sportType, redraws
            // the grid and reloads through viewResume.
            adapter.setOnItemClickListener { _, _, position ->
                val itemData = adapter.data[position]
                itemData.isSelect = !itemData.isSelect
                sportType = itemData.modelType
                adapter.notifyDataSetChanged()
                viewResume()
            }
        }

        // Outside-touchable plus focusable lets a tap outside or the back key dismiss the popup;
        // turning clipping off lets it extend past the screen edges.
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setClippingEnabled(false)

        // 在锚点视图下方显示PopupWindow
        if (!popupWindow.isShowing) {
            // Shown only when not already open, so a repeat click while it is up just swaps its
            // content view.
            popupWindow.showAsDropDown(anchorView)
        }

        popupWindow.setOnDismissListener {
        }
    }

    companion object {
        const val DEFAULT_SPORT_TYPE = 0
    }
}
