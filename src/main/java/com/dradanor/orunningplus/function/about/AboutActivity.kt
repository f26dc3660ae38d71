/*
 * Fills the about screen from package info, build metadata, remote configuration and stored
 * preferences, then applies the current theme colors. All of this happens in initView, which the
 * base activity calls. The other lifecycle overrides only log or are empty. Some rows are shown or
 * made clickable only for certain package names or one project id. Credential-like values are cut
 * to their last four characters before display. Taps on the version row, the click area and the
 * map row all go to AboutClickListener, with codes 0, 0x01 and 0x02.
 */
package com.dradanor.orunningplus.function.about

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.obvelio.fundo.dfu.m0_2
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAboutBinding
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import listeners.AboutClickListener
import com.dradanor.orunningplus.R.string as StringRes
import org.json.JSONObject
import java.util.LinkedList

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    private var timestamps = LongArray(5)   //新建数组长度为 5
    private val recentClicks = LinkedList<Long>()
    private val bufferSize: Int = 5
    private val clickIntervalMs: Long = 1 * 1000L

    companion object {
        /**
         * Code passed to AboutClickListener for taps on the version row; the click area and the
         * map row pass 0x01 and 0x02 instead.
         */
        const val INITIAL_CLICK_INDEX = 0
    }

    override fun initInfo() {

    }

    override fun onResume() {
        super.onResume()
        AppHelper.logDebug("onResume")
    }

    override fun onStop() {
        super.onStop()
        AppHelper.logDebug("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppHelper.logDebug("onDestroy")
    }
    override fun onClick(v: View) {

    }

    /**
     * Builds the rows in a fixed order: version, project id, toolbar, click handlers, filing line,
     * sync and key info, map key, then theme colors. Because theme colors come last, they apply to
     * texts that are already set.
     */
    override fun initView() {
        val name = getString(StringRes.firmware_version)
        var versionName = ""
        val manager = r4_2.c_3
        // If the own package cannot be found, the exception is swallowed and the row shows the
        // label followed by an empty version.
        try {
            val info = packageManager.getPackageInfo(packageName, 0)
            versionName = info.versionName

        } catch (e: PackageManager.NameNotFoundException) {

        }
        mBind.tvVersion.text = "$name : $versionName"
        mBind.tvProjectId.text = "(" + manager.getProjectId(this) + ")"
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_about), true)
        // Only a build whose package name differs from the listed one gets a clickable version
        // row.
        if (packageName!="com.dradanor.crivitwatch"){                        //该包名取消版本点击事件
        mBind.tvVersion.setOnClickListener(AboutClickListener(this, INITIAL_CLICK_INDEX))
        }

        // The result of m0_2.h is compared with two package names; on a match the click area gets
        // no listener.
        var CQ = m0_2.h(OSportApplication.Companion,manager)

        if (CQ =="com.dradanor.silvercrestwatch" || CQ =="com.dradanor.crivitwatch"){   //取消点击事件
            //继续执行
        }else{
            mBind.clickArea.setOnClickListener(AboutClickListener(this,0x01))
        }


        var beianUrls =""
        var isCurrentLocation = "";
        // appBeian is read as JSON with beian_id, beian_url and isAlways. A missing key or
        // malformed text is caught and logged, and whatever was assigned before the failure stays.
        // beianUrls keeps its empty start value if beian_url was not read.
        if(AppDataSyncHelper.appBeian.isNotEmpty()){
            try {
                val jsonObject = JSONObject(AppDataSyncHelper.appBeian)
                isCurrentLocation = jsonObject.getString("beian_id")
                val beianUrl = jsonObject.getString("beian_url")
                val isAlways = jsonObject.getInt("isAlways")
                beianUrls = beianUrl

                mBind.tvBeian.text = isCurrentLocation
                mBind.tvBeian.paint.flags = Paint.UNDERLINE_TEXT_FLAG;
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        AppHelper.logDebug("isCurrentLocation==" + AppDataSyncHelper.appBeian + "beianUrls" + beianUrls)
            // Visibility depends only on the project id equalling this constant, not on whether
            // the JSON parsed, so the row can appear without the parsed text.
            if (manager.getProjectId(this)==23051804){                      //该project id显示备案信息
                mBind.tvBeian.visibility=View.VISIBLE
            }else{
                mBind.tvBeian.visibility=View.GONE                    //不显示   Visible 显示
            }
        // The listener uses beianUrls as it stands after the parsing above.
        mBind.tvBeian.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(beianUrls)))
        }
        val firebaseDoc = AppDataSyncHelper.getFbrcDoc()
        val firebaseCloud = AppDataSyncHelper.getFbrcCloud()
        mBind.tvFirebase.text = "FB:"+firebaseDoc+":"+firebaseCloud

        // Both preference reads fall back to "0000" when nothing is stored.
        val openWeatherKey = PreferenceStore.getString("android_id_last_digits", "0000")
        val openWeatherKey1 = PreferenceStore.getString("weather_api_key", "0000")
        val stravaClientSecret = AppDataSyncHelper.getStravaClientSecret()
        // The line is filled only when the secret has more than four characters, and it shows just
        // the last four. For a 10-character value, substring(6, 10) yields characters 7 to 10.
        // Otherwise tvKeyInfo keeps the text it already had.
        if(stravaClientSecret != null && stravaClientSecret.length > 4){
            val substring = stravaClientSecret.substring(stravaClientSecret.length - 4, stravaClientSecret.length)
            mBind.tvKeyInfo.text = "OW:"+openWeatherKey+":"+openWeatherKey1+":"+"OK"+",SV:"+substring+":OK"    //可显示第二行
        }
        // The map key comes from this package's manifest meta-data and is shown like the secret
        // above, as "GM:" plus its last four characters, only when it is longer than four.
        val api_key = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).let {
            it.metaData.getString("com.google.android.geo.API_KEY")
        }

        if (api_key != null && api_key.length > 4){
            val substring = api_key.substring(api_key.length - 4, api_key.length)

            //添加下划线
            val spString = SpannableString("GM:$substring")
            // Both spans run from 0 to the full length, so the "GM:" prefix is underlined and blue
            // as well.
            spString.setSpan(UnderlineSpan(), 0, spString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //setspan设置文本前景色
            spString.setSpan(ForegroundColorSpan(Color.BLUE), 0, spString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBind.tvGoogleMap.text = spString

            mBind.tvGoogleMap.setOnClickListener(AboutClickListener(this,0x02))
        }


        val themeColor = getThemeColor()
        // Theme colors are applied only when the theme defines a global text color; otherwise the
        // layout's own colors stay.
        if (themeColor?.globalTextColor!=null){
            val themeColor1 = getThemeColor()
            val dark = AppHelper.getAccountManager().isDark()
            val themeThemeName =  themeColor1?.themeName
            if(themeThemeName =="white" && dark){
                //背景透明看主界面背景色
            }else{
                // Each toolbar color falls back to the white color resource when the theme value
                // is null or empty, since Color.parseColor throws on an empty string.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)
                ) Color.parseColor(themeColor?.navBackColor) else ContextCompat.getColor(this,
                    R.color.white
                )
                )
                mBind.includeToolbar.tvTitle.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)
                ) Color.parseColor(themeColor?.navTextColor) else ContextCompat.getColor(this,
                    R.color.white
                )
                )
            }
            mBind.tvAbout.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvProjectId.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvVersion.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvBeian.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvFirebase.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvKeyInfo.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvGoogleMap.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))

            // Exactly two background colors give a left-to-right gradient; any other count uses
            // the first entry as a solid color.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(0)
                        ), ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.aboutBackground.background = drawable
            } else {
                mBind.aboutBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // If getThemeColor() returns null, null differs from "", so this block still runs. The
        // theme name is then also null, not "white", so the back icon gets the white fallback
        // tint. Only the white theme skips the tint.
        if (getThemeColor()?.navImageColor!="") {
            val themeColor1 = getThemeColor()
            val themeThemeName = themeColor1?.themeName

            if (themeThemeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (themeColor1?.navImageColor != "" && !TextUtils.isEmpty(themeColor1?.navImageColor)
                    ) Color.parseColor(themeColor1?.navImageColor) else ContextCompat.getColor(this,
                        R.color.white
                    )
                )
            }
        }

    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_about
    }
}
