/*
 * Shows the dials stored in the database as a three-column grid and wires up to three option
 * entries at the top of the screen. initView must run first: it reads the dial_position extra,
 * builds mPresenter, loads itemDialList through it and hands that list to dialBgAdapter, so the
 * lateinit fields are only usable after it. onRestart reloads the same list into the adapter each
 * time the activity comes back from being stopped, then may show a rating prompt. The rest of
 * initView recolors the toolbar, the texts and the background from the active theme.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.log.AppHelper
import qa.CallbackRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDialCustomBinding
import com.dradanor.orunningplus.function.dialBg.DialBgCustomAdapter
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes

/**
 * 功能：自定义表盘列表了Activity
 */
class DialCustomActivity : BaseActivity<ActivityDialCustomBinding>(),
    DialCustomView {
    /**
     * DEFAULT_POSITION is the fallback for the dial_position extra when the starting intent does
     * not carry one.
     */
    companion object {
        // 默认位置
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set once in initView from the starting intent; it stays at 0 before that.
     */
    @JvmField var dialPosition = 0// 表盘index

    /**
     * Assigned only in initView, so any read of it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: DialListPresenter// 表盘列表 Presenter

    /**
     * Filled by mPresenter.loadDialList() in initView and replaced by a fresh load in onRestart;
     * the adapter is first built over the initView list.
     */
    lateinit var itemDialList: List<ZdDialModel> // 数据库 表盘数组

    /**
     * Created in initView; every later use goes through ?., so calls made while it is still null
     * are skipped.
     */
    var dialBgAdapter: DialBgCustomAdapter? = null // 自定义表盘的背景 适配器

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_dial_custom

    override fun bindPresenter(p: DialListPresenter) {}

    /**
     * Returns the lateinit presenter, so it is only valid once initView has run.
     */
    fun getPresenter(): DialListPresenter = mPresenter

    /**
     * Runs before a stored dial opens in the designer for editing. The designer reads the dial
     * from the extras it is started with, so this screen keeps nothing for it.
     */
    fun prepareEdit() {
    }

    override fun onClick(v: View) {}

    override fun initData() {
        mPresenter
    }

    override fun initInfo() {
    }

    /**
     * Order matters here: mPresenter must be built before loadDialList is called, and the adapter
     * is created from that result before it is attached to the grid.
     */
    override fun initView() {
        // 传递表盘的 position
        dialPosition = intent.getIntExtra("dial_position", DEFAULT_POSITION)
        // 同步构建 DialListPresenter
        mPresenter = DialListPresenter(this)
        // 初始化 toolbar
        initToolbar(mBind.d, getString(StringRes.custom_clockface), true)
        // 添加头部布局点击事件
        mBind.e.setOnClickListener(DialOptionClickListener(this, 0))
        mBind.f.setOnClickListener(DialOptionClickListener(this, 1))
        // The string from this call decides whether the third option is offered: for either of the
        // two package names below it is hidden outright, otherwise the remote config flag decides.
        val packageName = com.obvelio.fundo.dfu.m0_2.h(OSportApplication, r4_2.c_3)
        if (!(packageName == "com.dradanor.gojiactive" || packageName == "com.dradanor.crivitwatch")) {

            // Outcomes of ai_watchface_status: an empty value keeps the option clickable, "1"
            // keeps it clickable, any other number such as "0" hides it, and text that is not a
            // number makes Integer.parseInt throw NumberFormatException.
            val aiWatchfaceStatus = AppDataSyncHelper.getRemoteConfig("ai_watchface_status")
            if (aiWatchfaceStatus.isNotEmpty()) {
                if (Integer.parseInt(aiWatchfaceStatus) == 1) {
                    //添加ai表盘布局点击事件
                    mBind.g.setOnClickListener(DialOptionClickListener(this, 2))
                } else {
                    mBind.g.visibility = View.GONE
                }
            } else {
                //添加ai表盘布局点击事件
                mBind.g.setOnClickListener(DialOptionClickListener(this, 2))
            }
        } else {
            mBind.g.visibility = View.GONE
        }

        // 初始化数据库的表盘列表数据，添加数组操作用
        itemDialList = mPresenter.loadDialList()
        // 打印收集的表盘数据
        com.valbelia.command.n_2.z("数据表盘数组： ", itemDialList)
        // 初始化表盘Adapter
        dialBgAdapter = DialBgCustomAdapter(
            com.dradanor.orunningplus.R.layout.item_dial_bg_custom, itemDialList
        )
        // 循环显示表盘数据
        for (item in itemDialList) {
            // Each loaded entry is logged before the grid is configured; with an empty list
            // nothing is logged and the adapter starts empty.
            AppHelper.logDebug("initRecycleView $item")
        }
        // 设置动画
        dialBgAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // 设置表盘显示布局
        mBind.m.layoutManager = GridLayoutManager(this, 3)
        // 设置列表中的 子view 点击事件
        dialBgAdapter?.setOnItemChildClickListener(CallbackRouter(this, 22))
        // 设置列表中的 item 点击事件
        dialBgAdapter?.setOnItemClickListener(androidx.camera.core.t_2<Any?>(5))
        // 设置Adapter
        mBind.m.adapter = dialBgAdapter

        // All theme coloring below is skipped when the theme has no globalTextColor, and the
        // layout then keeps its own colors.
        if (getThemeColor()?.globalTextColor != null) {
            // The branch below recolors when the theme name is not "white" or the default skin is
            // off, so only a white theme on the default skin keeps the layout's toolbar and text
            // colors.
            val isDefaultSkin = AppConfig.getInstance().isDefaultSkin()
            // 非白色皮肤 或者 未使用默认皮肤
            if ((getThemeColor()?.themeName != "white") || !isDefaultSkin) {
                //toobal字体颜色
                mBind.d.d.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.navTextColor
                    )
                )
                //toolbar背景颜色
                mBind.d.c.setBackgroundColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.navBackColor
                    )
                )

                // 文字颜色
                mBind.j.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.i.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.c.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.b.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                //ai表盘
                mBind.h.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.n.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.l.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.k.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )

            }
            // Two entries give a left-to-right gradient, with an empty entry replaced by white:
            // ["#FF0000", ""] becomes red fading to white. Any non-empty entry must be accepted by
            // Color.parseColor, which throws IllegalArgumentException otherwise.
            val backgroundColorList = getBackGroundColorLists()
            if (backgroundColorList != null && backgroundColorList.size == 2) {
                val colors = intArrayOf(
                    if (backgroundColorList.get(0) == "" || TextUtils.isEmpty(
                            backgroundColorList.get(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        backgroundColorList.get(
                            0
                        )
                    ),  // 开始颜色值
                    if (backgroundColorList.get(1) == "" || TextUtils.isEmpty(
                            backgroundColorList.get(1)
                        )
                    ) Color.WHITE else Color.parseColor(backgroundColorList.get(1))
                ) // 结束颜色值
                // 创建GradientDrawable对象
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                // 设置背景
                mBind.a.background = gradientDrawable
            } else {
                // Any other list uses its first entry as a solid color; a null list makes
                // backgroundColorList?.get(0) null, TextUtils.isEmpty(null) is true, and the
                // background turns white.
                mBind.a.setBackgroundColor(
                    if (backgroundColorList?.get(0) == "" || TextUtils.isEmpty(
                            backgroundColorList?.get(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        backgroundColorList?.get(
                            0
                        )
                    )
                )
            }
        }

        // A null navImageColor passes the != "" test, then TextUtils.isEmpty(null) picks white, so
        // the toolbar icon is tinted white rather than left untinted.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            //Toolbar 皮肤图片1
            mBind.d.a.setColorFilter(
                if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor)
            )
        }
    }

    /**
     * The dial list is reloaded from the presenter and swapped into the adapter before the rating
     * check, so changes made while the activity was stopped appear in the grid.
     */
    override fun onRestart() {
        super.onRestart()

        itemDialList = mPresenter.loadDialList()

        dialBgAdapter?.setNewData(itemDialList)


        // The create_dial count is checked first: once it reaches its threshold,
        // scoreDialogShow(1) runs and use_an_ai_dial is not consulted; only otherwise can that
        // count trigger scoreDialogShow(0). Both counts read as 0 when unset.
        val dialNum = PreferenceStore.getInt("create_dial", 0)

        // 创建表盘或使用AI表盘的次数达到阈值时弹窗评分
        if (dialNum >= org.slf4j.helpers.f_2.h) {
            scoreDialogShow(1)
        } else if (PreferenceStore.getInt("use_an_ai_dial", 0) >= org.slf4j.helpers.f_2.f) {
            scoreDialogShow(0)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
