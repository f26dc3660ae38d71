/*
 * Shows a two-column grid of theme previews, lets the user pick one, and saves the picked index
 * under the "THEME" preference before restarting into MainActivity. On start, initView builds the
 * grid from records stored under the last known digest. It asks the server for themes with that
 * digest instead when those records are missing, when a theme row has an empty image path, or when
 * the last sync is more than 30 minutes old. A successful reply with theme data replaces every
 * stored theme row and rebuilds the grid; null data or a failed request falls back to the records
 * read in initView. The lists data and data3 are shared by all these paths and are cleared and
 * refilled each time, with lastSeleted deciding which entry starts checked.
 */
package com.dradanor.orunningplus.function.themeColor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBinding
import com.bumptech.glide.d.s as db
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.themeRequestRecord
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.utils.RetrofitFactory
import config.ServerConfig
import datasource.DataSourceC
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisplaySetThemeActivity : BaseActivity<ActivityDisplaySetThemeBinding>() {
    var displaySetThemeAdapter: DisplaySetThemeAdapter? = null
    /**
     * Index picked on this screen; starts at the stored "THEME" value (2 when none was stored),
     * moves with each grid click, and is what the confirm button writes back.
     */
    private var checkedPosition = Prefs.getInt("THEME", 2)
    var data: MutableList<DataPathCheckedBean> = ArrayList()
    /**
     * Stored theme index as read when the activity was created; it decides which entry is built
     * checked and which entry a click unchecks. Nothing in this class assigns it after creation.
     */
    var lastSeleted = Prefs.getInt("THEME", 2)
    /**
     * Theme names collected beside data; the build loops use its size as the entry count, and the
     * click handler uses it to cap how many stored rows it reads.
     */
    var data3: MutableList<String?> = ArrayList()
    private var mDataColorRecordModel: List<DataColorRecordModel> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_display_set_theme
    }

    override fun initInfo() {

    }

    override fun initView() {
        setDisplayThemeAdapter()
        // Seconds timestamp of the last time server themes were written to storage (0 if never),
        // and the digest those records were saved under ("" if none).
        val digest_syncInterval = Prefs.getLong("theme_digest_syncInterval", 0)
        val digest = Prefs.getString("theme_digest", "")
        //下次请求最少间隔30分钟
        val compareTime = (DateUtils.currentUnixSeconds() - digest_syncInterval) > (30 * 60)
        // compareTime turns true once more than 1800 seconds have passed: last sync at 1000 and
        // now 2900 gives 1900 > 1800, so the cache is bypassed. With 0 stored, the difference is
        // the whole current time, so a first run also requests.
        db.writeBlocking {
            // This is kept in a field so the request callbacks can fall back to these cached
            // records when the server returns no data or the request fails; they run after this
            // transaction has ended, so the field holds unmanaged copies.
            mDataColorRecordModel = copyFromRealm(query<DataColorRecordModel>("digest == $0", digest).find())
            // Any theme row whose imagePath is the empty string counts as incomplete and forces a
            // request even when the cache is fresh.
            val dataColor = query<DataColorModel>("imagePath == $0", "").find()
            LogUtils.i("输出mDataColorRecordModeldigest$digest =$compareTime =${digest_syncInterval} =${DateUtils.currentUnixSeconds()}=${mDataColorRecordModel.isEmpty()} \n=${dataColor.isNotEmpty()}  compareTime${compareTime}")
            // The cache path needs all three: records for the stored digest, no incomplete row,
            // and a sync within 30 minutes.
            if (mDataColorRecordModel.isNotEmpty() && dataColor.isEmpty() && !compareTime) {
                for (i in 0 until mDataColorRecordModel.size) {
                    data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                }
                // Example: with four records and lastSeleted 2, entries 0..3 are built and only
                // entry 2 is checked; a stored index of 5 leaves every entry unchecked.
                for (i in 0 until data3.toList().size) {
                    if (i == lastSeleted) {
                        data.add(
                            DataPathCheckedBean(
                                mDataColorRecordModel[i].dataColorModel?.imagePath,
                                true
                            )
                        )
                    } else {
                        data.add(
                            DataPathCheckedBean(
                                mDataColorRecordModel[i].dataColorModel?.imagePath,
                                false
                            )
                        )
                    }
                }
                displaySetThemeAdapter?.setNewData(data)
                // Leaves only this write block; the toolbar, colors and button setup below still
                // run, as they do after the request branch.
                return@writeBlocking
            }
            // Called inside the write block, but the request is subscribed on the io scheduler, so
            // its callbacks run later and open their own write.
            requestThemeColor(digest)
        }


        initToolbar(
            mBind.includeToolbar,
            getString(R.string.dispaly_them),
            true
        )

        // Colors the toolbar and page from the current theme; this does not depend on the grid
        // data built above.
        themeColor()

        // Persists the picked index, refreshes DataSourceC and restarts into MainActivity; leaving
        // without pressing it keeps the old "THEME" value.
        mBind.buttonSure.setOnClickListener {
            Prefs.putAny(checkedPosition, "THEME")
            //刷新配置
            DataSourceC.instance.setData()
            startToNewTask(MainActivity::class.java)
        }
    }

    override fun initData() {

    }

    private fun setDisplayThemeAdapter() {
        // Cleared before the adapter is built around this same list instance.
        data.clear()
        displaySetThemeAdapter = DisplaySetThemeAdapter(R.layout.item_theme_color, data)
        displaySetThemeAdapter!!.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        //刷新初始选中的项目
        displaySetThemeAdapter?.setOnItemChildClickListener { _, _, lastCheckedPosition ->
            val tempData = displaySetThemeAdapter?.data ?: return@setOnItemChildClickListener
            val checkedInData = tempData.size
            // Unchecks the stored index only when it lies inside the list, then checks the clicked
            // position; checkedPosition keeps the pick for the confirm button.
            if (lastSeleted in 0 until checkedInData) tempData[lastSeleted].isSelete = false
            tempData[lastCheckedPosition].isSelete = true
            checkedPosition = lastCheckedPosition
            data.clear()
            db.writeBlocking {
                // Rebuilds the list from every stored theme row in query order, with only the
                // clicked index checked; data3's size caps the count, and nothing is added when
                // fewer than two rows exist.
                val allThemeColor = query<DataColorModel>("TRUEPREDICATE").find().toList().toMutableList()
                LogUtils.i("输出allThemeColor=$allThemeColor")
                for (i in 0 until data3.toList().size) {
                    if (allThemeColor.isEmpty()) continue
                    if (allThemeColor.size <= 1) continue
                    data.add(
                        DataPathCheckedBean(
                            allThemeColor[i].imagePath, i == lastCheckedPosition
                        )
                    )
                }
            }
            LogUtils.i("CheckedPosition$lastCheckedPosition  data$data")
            displaySetThemeAdapter?.notifyDataSetChanged()
        }

        val manager = object : GridLayoutManager(this, 2) {
            // Always reports vertical scrolling as allowed for this two-column grid.
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        mBind.rvData.layoutManager = manager
        mBind.rvData.adapter = displaySetThemeAdapter

    }

    override fun onClick(v: View) {

    }

    /**
     * 获取主题色
     */
    private fun requestThemeColor(digest: String) {
        // Shared request parameters, sent as valueMap together with the stored digest.
        val commonServerParameter = OSportApplication.commonServerParameter
        val baseUrl = ServerConfig.instance.getServerUrl()
        // Only a non-empty URL beginning with "http" (which includes "https") is used; otherwise
        // no request is made and the grid keeps whatever initView put in it.
        if (baseUrl.isNotEmpty() && (baseUrl.startsWith("https") or baseUrl.startsWith("http"))) {
            RetrofitFactory.instance.createServer(baseUrl).create(ThemeService::class.java)
                .requestThemeUsePost(commonServerParameter.valueMap, digest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { colorBean ->
                        LogUtils.i("key 测试" + "colorBean" + colorBean.data)
                        // 服务端未返回主题时使用本地缓存
                        if (colorBean.data == null) {
                            // With no theme list from the server, the grid is rebuilt from the
                            // records read in initView, if there are any, as on the cache path
                            // there; execution then continues to the digest check below.
                            if (mDataColorRecordModel.isNotEmpty()) {
                                data.clear()
                                data3.clear()
                                for (i in 0 until mDataColorRecordModel.size) {
                                    data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                                }
                                for (i in 0 until data3.toList().size) {
                                    if (i == lastSeleted) {
                                        data.add(
                                            DataPathCheckedBean(
                                                mDataColorRecordModel[i].dataColorModel?.imagePath,
                                                true
                                            )
                                        )
                                    } else {
                                        data.add(
                                            DataPathCheckedBean(
                                                mDataColorRecordModel[i].dataColorModel?.imagePath,
                                                false
                                            )
                                        )
                                    }
                                }
                                // Queues the adapter update on the main dispatcher, so it runs
                                // after this callback returns.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    displaySetThemeAdapter?.setNewData(data)
                                }
                            }
                        }
                        //更新主题
                        val resaultColorBean =
                            if (digest != colorBean.digest) {
                                // A new digest from the server is remembered in themeRequestRecord
                                // and in the "theme_digest" preference. When it matches the digest
                                // that was sent, the bean already kept in themeRequestRecord is
                                // used instead.
                                themeRequestRecord.colorBean = colorBean
                                themeRequestRecord.digest = colorBean.digest ?: ""
                                Prefs.putAny(colorBean.digest ?: "", "theme_digest")
                                colorBean
                            } else {
                                themeRequestRecord.colorBean
                            }
                        // Stops here when the chosen bean carries no theme list, so the stored
                        // rows and the sync time stay unchanged.
                        val mData = resaultColorBean?.data ?: return@subscribe
                        db.writeBlocking {
                            val themeColorRealmResults =
                                this.query<DataColorModel>("TRUEPREDICATE").find()
                            val colorRealmResults =
                                this.query<DataColorRecordModel>("TRUEPREDICATE").find()
                            // Every stored theme and record row is deleted before the new list is
                            // written, so storage holds only the latest server list.
                            delete(themeColorRealmResults)
                            delete(colorRealmResults)
                            // Restarts the 30-minute window checked in initView; this line is
                            // reached only when theme data is present.
                            Prefs.putAny(DateUtils.currentUnixSeconds(), "theme_digest_syncInterval")
                            for (bean in mData) {
                                val dataColorModel = DataColorModel().apply {
                                    this.themeName = bean.themeName
                                    this.imageName = bean.imageName
                                    this.imagePath = bean.imagePath
                                    this.navBackColor = bean.navBackColor
                                    this.navTextColor = bean.navTextColor
                                    // A null icon color is stored as the empty string, which
                                    // themeColor treats as "no tint".
                                    this.navImageColor = bean.navImageColor ?: ""
                                    this.changeImageColor = bean.changeImageColor
                                    this.lightWhiteBackColor = bean.lightWhiteBackColor
                                    val backGroundColorList = realmListOf<String>()
                                    bean.backGroundColorLists?.let { backGroundColorList.addAll(it) }
                                    this.backGroundColorLists = backGroundColorList
                                    this.grayTextColor = bean.grayTextColor
                                    this.globalTextColor = bean.globalTextColor
                                    this.homeCellBackColor = bean.homeCellBackColor
                                    this.mainColor = bean.mainColor
                                    this.tabbarBackgroundColor = bean.tabbarBackgroundColor
                                    this.tabbarSelectColor = bean.tabbarSelectColor
                                    this.tabbarUnselectColor = bean.tabbarUnselectColor
                                }
                                // Each record is saved under the server's digest, so initView
                                // finds these rows by the "theme_digest" value written above.
                                this.copyToRealm(DataColorRecordModel().apply {
                                    this.digest = colorBean.digest ?: ""
                                    this.dataColorModel = dataColorModel
                                })
                            }
                            data.clear()
                            data3.clear()
                            for (i in 0 until mData.size) {
                                data3.add(mData[i].themeName)
                            }
                            // Grid entries are rebuilt from the server list in server order, with
                            // lastSeleted checked.
                            for (i in 0 until data3.toList().size) {
                                if (i == lastSeleted) {
                                    data.add(DataPathCheckedBean(mData[i].imagePath, true))
                                } else {
                                    data.add(DataPathCheckedBean(mData[i].imagePath, false))
                                }
                            }
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            displaySetThemeAdapter?.setNewData(data)
                        }
                    }, {
                        // Request failure: falls back to the cached records if there are any;
                        // otherwise the grid stays as it was.
                        LogUtils.i("key 测试失败" + it + " " + mDataColorRecordModel)
                        if (mDataColorRecordModel.isNotEmpty()) {
                            data.clear()
                            data3.clear()
                            for (i in 0 until mDataColorRecordModel.size) {
                                data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                            }
                            for (i in 0 until data3.toList().size) {
                                if (i == lastSeleted) {
                                    data.add(
                                        DataPathCheckedBean(
                                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                                            true
                                        )
                                    )
                                } else {
                                    data.add(
                                        DataPathCheckedBean(
                                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                                            false
                                        )
                                    )
                                }
                            }
                            lifecycleScope.launch(Dispatchers.Main) {
                                displaySetThemeAdapter?.setNewData(data)
                            }
                        }
                        it.printStackTrace()
                    }
                ) {
                    // Completion callback; it only logs.
                    LogUtils.i("key 测试完成")
                }
        }
    }

    fun themeColor() {

        // All toolbar and background coloring is skipped when the theme has no globalTextColor;
        // getThemeColor() is called again for each field read.
        if (getThemeColor()?.globalTextColor != null) {
            val switchLight = AppConfig.instance.switchLight
            // Toolbar colors are left alone only for the theme named "white" while switchLight is
            // on.
            if (getThemeColor()?.themeName != "white" || !switchLight) {
                //状态栏
                val navTextColor = getThemeColor()?.navTextColor
                // Null or empty color strings fall back to white; any other string goes through
                // Color.parseColor, which throws on a value it cannot parse.
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (navTextColor == "" || TextUtils.isEmpty(
                            navTextColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        navTextColor
                    )
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.rlRoot.setBackgroundColor(
                    if (navBackColor == "" || TextUtils.isEmpty(
                            navBackColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        navBackColor
                    )
                )
            }
            // Exactly two entries give a left-to-right gradient; one entry, or three or more, uses
            // just the first as a solid color.
            if (getBackGroundColorLists()?.size == 2) {
                //背景色
                val startColor = getBackGroundColorLists()?.get(0)
                val endColor = getBackGroundColorLists()?.get(1)
                val colorArray = intArrayOf(
                    if (startColor == "" || TextUtils.isEmpty(
                            startColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        startColor
                    ),
                    if (endColor == "" || TextUtils.isEmpty(
                            endColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        endColor
                    )
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colorArray
                )
                mBind.rlAll.background = gradientDrawable
            } else {
                // A theme without entries gives null here, and so white.
                val backgroundColor = getBackGroundColorLists()?.get(0)
                mBind.rlAll.setBackgroundColor(
                    if (backgroundColor == "" || TextUtils.isEmpty(
                            backgroundColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        backgroundColor
                    )
                )
            }
        }
        // This does not depend on the globalTextColor check: the QR icon is tinted unless the
        // color is the empty string or the theme is named "white". A null color passes this test
        // and tints the icon white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivQr.setColorFilter(
                if (navImageColor == "" || TextUtils.isEmpty(
                        navImageColor
                    )
                ) Color.WHITE else Color.parseColor(
                    navImageColor
                )
            )
        }
    }

    /**
     * Static entry points that act on an activity instance passed in by the caller.
     */
    companion object {
        /** The theme request's completion (ResponseTask code 10), as the request's own onComplete logs it. */
        @JvmStatic
        fun onRequestComplete() {
            LogUtils.i("key 测试完成")
        }

        /**
         * The confirm button's click as SwitchClickListener (case 12) hands it over: the same as
         * the button's own listener in initView.
         */
        @JvmStatic
        fun onResetClick(activity: DisplaySetThemeActivity, view: View) {
            // Reads the private checkedPosition directly, which the companion object is allowed to
            // do.
            Prefs.putAny(activity.checkedPosition, "THEME")
            DataSourceC.instance.setData()
            activity.startToNewTask(MainActivity::class.java)
        }

        /**
         * A child click in the theme grid, handled like the grid's own child click listener that
         * setDisplayThemeAdapter sets.
         */
        @JvmStatic
        fun onThemeItemChildClick(activity: DisplaySetThemeActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val listener = activity.displaySetThemeAdapter?.onItemChildClickListener
            // Forwards the click to the listener the adapter holds, unless that listener is a
            // DelegatingCallback; with no listener set, nothing happens.
            if (listener !is app.dispatch.DelegatingCallback) listener?.d(adapter, view, position)
        }
    }
}
