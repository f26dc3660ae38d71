/*
 * Shows a three-column grid of wallpaper preview images fetched from the watch face server, and
 * opens a detail screen when one is tapped. initView creates urlList and hands that same list to
 * DialBgAdapter, so filling urlList and calling setNewData updates the grid. It then tints the
 * toolbar and background from the theme. Last, it sends a request keyed by the current device's
 * mac; on the main thread the parsed reply goes to onWatchfaceLoaded. Both lateinit fields are set
 * in initView, so initView must run before any reply or click arrives.
 */
package com.dradanor.orunningplus.function.dialBg

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.obvelio.fundo.dfu.m0_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.databinding.ActivityDialBgBinding
import com.dradanor.orunningplus.function.main.clockface.CheckClockDialApi
import com.dradanor.orunningplus.utils.RetrofitFactory
import config.ServerConfig
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import io.realm.kotlin.internal.b2_2
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DialBgActivity : BaseActivity<ActivityDialBgBinding>() {

    companion object {
        const val START_INDEX = 0

        @JvmStatic
        fun onWatchfaceLoaded(activity: DialBgActivity, response: WatchfaceResponse) {
            if (response.status == 0 && response.msg == "success") {
                response.wallpaper?.let { wallpaperList ->
                    for (wallpaperItem in wallpaperList) {
                        val url = wallpaperItem.dialPreviewPath
                        androidx.health.connect.client.records.b.w("壁纸Url：", url)
                        activity.urlList.add(url)
                    }
                }
                if (activity.urlList.isNotEmpty()) {
                    activity.dialBgAdapter.setNewData(activity.urlList)
                }
            } else {
                androidx.health.connect.client.records.b.w("请求海量表盘失败: ", response.msg)
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_dial_bg
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.watchface_mydesign), true)
        // The adapter keeps this same list, which is why onWatchfaceLoaded can fill it and the
        // click handler can read urls from it by position.
        urlList = ArrayList()
        dialBgAdapter = DialBgAdapter(LayoutIds.item_dial_bg, urlList)
        dialBgAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvDialBg.layoutManager = GridLayoutManager(this, 3)
        // The tapped position indexes urlList directly, and both the index and its url are passed
        // to the detail screen.
        dialBgAdapter.onItemClickListener = OnItemClickListener { parent, view, position ->
            val intentLinkWebView = Intent(this@DialBgActivity, DialBgDetailActivity::class.java)
            intentLinkWebView.putExtra("position", position)
            intentLinkWebView.putExtra("url", urlList[position])
            startActivity(intentLinkWebView)
        }
        mBind.rvDialBg.adapter = dialBgAdapter
        // The toolbar is recoloured only when globalTextColor is non-null and the app is not in
        // dark mode with the "white" theme. For example, dark mode plus themeName "white" leaves
        // the toolbar at its default colours.
        themeColor?.globalTextColor?.let {
            if (!(AppHelper.getAccountManager().isDarkMode() && themeColor?.themeName == "white")) {
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)
                    ) {
                        Color.parseColor(themeColor?.navTextColor)
                    } else {
                        Color.WHITE
                    }
                )
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)
                    ) {
                        Color.parseColor(themeColor?.navBackColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
        }
        // If themeColor is null, both tests pass because null != "". The inner check then sees
        // TextUtils.isEmpty(null) as true, so the back icon is tinted white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) {
                    Color.parseColor(themeColor?.navImageColor)
                } else {
                    Color.WHITE
                }
            )
        }

        val backGroundColorList = getBackGroundColorLists()
        // Exactly two entries give a left-to-right gradient, with an empty entry becoming white.
        // Any other non-null list uses its first entry as a solid colour. A null list ends in
        // Color.WHITE because get(0) yields null.
        if (backGroundColorList != null && backGroundColorList.size == 2) {
            val colors = intArrayOf(
                if (getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                ) {
                    Color.parseColor(getBackGroundColorLists()?.get(0))
                } else {
                    Color.WHITE
                },
                if (getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(1))
                ) {
                    Color.parseColor(getBackGroundColorLists()?.get(1))
                } else {
                    Color.WHITE
                }
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )
            mBind.viewBackground.background = gradientDrawable;
        } else {
            mBind.viewBackground.setBackgroundColor(
                if (getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                ) {
                    Color.parseColor(getBackGroundColorLists()?.get(0))
                } else {
                    Color.WHITE
                }
            )
        }

        val commonServerParameter = OSportApplication.commonServerParameter
        // When v0_2.h().i() returns null, initView stops here, no request is sent and the grid
        // stays empty.
        if (v0_2.h().i() == null) {
            return
        }

        //请求海量表盘数据
        val mac = AppHelper.deviceRepository().currentDevice()!!.bleAddress
        // The query binds mac to the $0 placeholder, which is escaped so Kotlin does not treat it
        // as a template. When no record matches, an empty string is sent in its place.
        val record = m0_2.e(
            com.bumptech.glide.d.s as b2_2,
            WatchfaceRequestRecordModel::class,
            "mac == \$0",
            mac
        ) as WatchfaceRequestRecordModel?
        val clockAddr = ServerConfig.instance.clockDialBaseUrl()
        AppHelper.log("checkClockDial $clockAddr")
        androidx.health.connect.client.records.b.w("checkClockDialrecord ", record?.requestRecord)
        // The call runs on the io scheduler and its result is observed on the main thread, where
        // onWatchfaceLoaded updates the adapter. Errors are only printed, leaving the grid empty.
        RetrofitFactory.instance.retrofit(clockAddr).create(CheckClockDialApi::class.java)
            .checkClockDial(
                commonServerParameter.valueMap,
                commonServerParameter.crcValueMap,
                1,
                record?.requestRecord ?: ""
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onWatchfaceLoaded(this, Gson().fromJson(it.string(), WatchfaceResponse::class.java)) }, { it.printStackTrace() }, { })
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Shared with dialBgAdapter and assigned in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var urlList: ArrayList<String>

    lateinit var dialBgAdapter: DialBgAdapter

}
