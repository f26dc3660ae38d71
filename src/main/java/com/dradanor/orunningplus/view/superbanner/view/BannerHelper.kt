/*
 * Picks the banner data to show and stores it in mBannerBean before calling onComplete. It uses
 * the cached record that matches the stored digest, or makes a fresh request when nothing is
 * cached or the sync interval has passed. isRunning and the one-shot latch make a second init that
 * starts while another is running block until the first one counts the latch down; the second init
 * then runs its own onComplete. showGrid turns a BannerModel into data for the banner widget.
 */
package com.dradanor.orunningplus.view.superbanner.view

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.log.AppHelper
import com.dradanor.db.model.BannerModel
import com.dradanor.orunningplus.view.superbanner.SuperBanner
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.ext.query
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class BannerHelper {
    private val latch = CountDownLatch(1)
    var mBannerBean:BannerModel?=null
    private val isRunning = AtomicBoolean(false)
    fun init(onComplete:()->Unit) {
        // another init is already running: wait for it to finish
        if (isRunning.get()){
            // The latch starts at one and is never reset, so any await after the first count-down
            // returns at once.
            latch.await()
            onComplete.invoke()
            return
        }
        isRunning.set(true)
        var w = 0
        var h = 0
        try {
            val wm: WindowManager = OSportApplication.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels.toFloat()
            val height = dm.heightPixels.toFloat()
            val density = dm.density
            // Screen size is converted to dp: 1080 px wide at density 3.0 gives w = 360. If
            // reading the display throws, w and h stay 0.
            w = (width / density).toInt()
            h = (height / density).toInt()
        } catch (e: Exception) {
            AppHelper.logDebug("获取屏幕异常！！")
        }
        var digestCache = PreferenceStore.getString("banner_digest", "")
        // Looks up the first BannerModel whose digest equals the stored one. When there is no
        // match the result is null, and a request is made.
        var localBannerBean = com.bumptech.glide.d.s.query<BannerModel>("digest == $0", digestCache).first().find()
        if(localBannerBean==null){
            requestBannerBy(w,h, onSuccess = {data->
                isRunning.set(false)
                mBannerBean=data
                latch.countDown()
                onComplete.invoke()
            }, onFailure = {
                isRunning.set(false)
                AppHelper.logDebug("请求失败！！")
                latch.countDown()
                onComplete.invoke()
            })
        }else{
            val syncDuration: Long = localBannerBean.syncInterval.toLong()
            val syncInterval: Long = PreferenceStore.getLong("last_syncinterval_time", 0L)
            // A refresh is due once now is past the last stored time plus syncInterval. With an
            // interval of 3600 and a stored time of 1000, a refresh runs from now = 4601 on. With
            // no stored time (0), any now above 3600 refreshes.
            if (DateUtils.currentUnixSeconds() - syncDuration > syncInterval) {
                requestBannerBy(w,h, onSuccess = {data->
                    isRunning.set(false)
                    mBannerBean=data
                    latch.countDown()
                    onComplete.invoke()
                }, onFailure = {
                    isRunning.set(false)
                    AppHelper.logDebug("请求失败！！")
                    latch.countDown()
                    onComplete.invoke()
                })
            }else{
                // Each branch clears isRunning and, where it has data, sets mBannerBean before
                // counting the latch down. This way an init waiting on the latch sees the result
                // when it resumes.
                isRunning.set(false)
                mBannerBean=localBannerBean
                AppHelper.logDebug("时间间隔未过期使用上一次同步的数据")
                latch.countDown()
                onComplete.invoke()
            }
        }
    }

    private fun requestBannerBy(w: Int, h: Int, onSuccess: (BannerModel) -> Unit, onFailure: () -> Unit) {
        onFailure.invoke()
    }

    fun getTodayBanner(onSuccess: (BannerModel) -> Unit, onFailure: () -> Unit) =
        onFailure.invoke()

    companion object {
        /**
         * Fills the banner with the home page banners of [bean] that have not expired and starts
         * it; [onClick] runs when a banner is tapped.
         */
        @JvmStatic
        fun showGrid(activity: Activity?, banner: SuperBanner, bean: BannerModel, onClick: () -> Unit) {
            val now = DateUtils.currentUnixSeconds()
            // Only banners for the home page whose expiration lies after the current time in
            // seconds are kept. The first kept banner supplies the background colour, the
            // direction and the size for the whole widget.
            val banners = bean.bannerList.filter { it.bannerPageName == "home" && it.bannerExpiration > now }
            // With no live banner, the widget is neither filled nor started.
            if (banners.isEmpty()) return
            val first = banners[0]
            // The images are mapped one per kept banner, in the same order as the banners.
            banner.setDataOrigin(banners, banners.map { it.bannerImage })
                .setBannerBackColor(first.bannerBackColor, "" + first.bannerBackColorDirection)
                .setBannerSize(first.bannerBackWidth, first.bannerBackHeight)
                .setOnItemClickListener { _, _ -> onClick() }
                .start()
        }
    }
}
