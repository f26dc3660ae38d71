/*
 * Launch screen that prepares first-run and migration defaults and then routes the user onward.
 * initData makes the window fullscreen and lets it extend into the display cutout on Android P and
 * later. initView picks one start-up branch from stored flags, writing palettes, theme and
 * preference values. It then attaches a global layout listener that shares a boolean holder.
 * navigateToNextScreen consults remote config and sends first-run users to PrivacyPolicyActivity.
 * Other users go to MainActivity after the device identifiers are filled into the shared server
 * parameters, and the activity then finishes.
 */
package com.dradanor.orunningplus.function.welcome

import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager

import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWelcomeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.utils.AppStatusCheck
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.brinevia.openai.client.internal.a_2
import com.valbelia.command.CommonUtils
import compat.DisplayCutoutHelper
import app.log.AppHelper
import launcher.CoroutineLauncher
import com.google.firebase.installations.FirebaseInstallations as EventBusHolder
import app.util.CommonUtils as ThemeUtils

import java.util.UUID

import kotlinx.coroutines.GlobalScope as w0_2

@Suppress("DEPRECATION")
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    var isLaunched = false
    val splashDelayMs = 1000L
    val splashTimeoutMs = 1500L

    //  init

    override fun getLayoutId(): Int = LayoutIds.activity_welcome

    override fun initInfo() = Unit

    override fun initData() {
        window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            // Window attributes are edited on a copy and assigned back, because changing the
            // LayoutParams object alone does not update the window.
            val attr = attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutoutHelper.setCutoutMode(attr)
            }
            attributes = attr
        }
    }

    override fun initView() {
        AppHelper.logDebug("WelcomeActivity initView ")
        // Starts false and is handed only to the layout listener registered at the end of
        // initView.
        val globalLayoutRef = kotlin.jvm.internal.Ref.BooleanRef()
        // This build hides the start image
        if (packageName == "com.dradanor.smartdcu") {
            mBind.startImage.visibility = View.GONE
        }

        val gmsDefaults = r4_2.c_3
        // Branches are tried in order and only the first match runs, so when the first one
        // matches, the first-run branch below is skipped even if IS_FIRST is still true.
        when {
            //  Build-specific theme when night mode is off
            CommonUtils.isSameValue(OSportApplication.Companion, gmsDefaults, "com.dradanor.avonsmart") &&
                    !PreferenceStore.getBoolean("IS_NIGHT", false) -> {
                com.bumptech.glide.d.s.writeBlocking(a_2.B)
                ThemeUtils.applyTheme()
            }

            //  Not the first start and no database migration pending
            !PreferenceStore.getBoolean("IS_FIRST", true) &&
                    !PreferenceStore.getBoolean("is_database_migration", true) -> {

                val brand = gmsDefaults.getAppPackageName(OSportApplication.getContext())
                if (brand == "com.dradanor.silvercrestwatch" || brand == "com.dradanor.gojiactive") {
                    // The defaults equal the compared values, so a missing key is treated as set
                    // and gets 0 written; for example, no stored THEME yields THEME 0.
                    if (PreferenceStore.getInt("THEME", 2) == 2) {
                        PreferenceStore.putAny(0, "THEME")
                    }
                    if (PreferenceStore.getInt("TODAY_TYPE", 3) == 3) {
                        PreferenceStore.putAny(0, "TODAY_TYPE")
                    }
                }
            }
            //  First start or pending database migration
            else -> {
                com.bumptech.glide.d.s.writeBlocking(a_2.C)

                // Reaching here means IS_FIRST or is_database_migration is still true. Only an
                // existing user with a pending migration takes the palette path, while a first
                // start takes the per-package defaults path even when a migration is also pending.
                val isMigration = PreferenceStore.getBoolean("is_database_migration", true)
                val isFirst     = PreferenceStore.getBoolean("IS_FIRST", true)

                if (isMigration && !isFirst) {
                    // The four base palettes are always written, then at most one brand palette;
                    // an unlisted name, including the default gray, adds none.
                    val themeName = AppHelper.getAppConfig().properties.getProperty("themeName", "gray")
                    com.bumptech.glide.d.s.writeBlocking(RealmTransactions.paletteDefaultWhite)
                    com.bumptech.glide.d.s.writeBlocking(RealmTransactions.paletteBlack)
                    com.bumptech.glide.d.s.writeBlocking(RealmTransactions.paletteGray)
                    com.bumptech.glide.d.s.writeBlocking(RealmTransactions.paletteBabyBlue)
                    when (themeName) {
                        "tikkersBlue"     -> com.bumptech.glide.d.s.writeBlocking(RealmTransactions.brandPaletteOne)
                        "MissguidedSmart" -> com.bumptech.glide.d.s.writeBlocking(RealmTransactions.brandPaletteTwo)
                        "lipsySmart"      -> com.bumptech.glide.d.s.writeBlocking(RealmTransactions.brandPaletteThree)
                        "BenShermanSmart" -> com.bumptech.glide.d.s.writeBlocking(RealmTransactions.brandPaletteFour)
                        "Avonsmart"       -> com.bumptech.glide.d.s.writeBlocking(RealmTransactions.brandPaletteFive)
                        "BenchSmart"      -> com.bumptech.glide.d.s.writeBlocking(RealmTransactions.brandPaletteSix)
                        "Crivit"          -> com.bumptech.glide.d.s.writeBlocking(RealmTransactions.brandPaletteSeven)
                    }
                } else {
                    // Sets TODAY_TYPE and related flags per package, and unlisted packages get 3.
                    when (gmsDefaults.getAppPackageName(OSportApplication.getContext())) {
                        "com.kstwatch.smartsfit" -> {
                            PreferenceStore.putAny(2, "TODAY_TYPE")
                        }
                        "com.dradanor.silvercrestwatch" -> {
                            PreferenceStore.putAny(0, "TODAY_TYPE")
                            PreferenceStore.putAny(1, "time_format_week")
                        }
                        "com.dradanor.gojiactive" -> {
                            PreferenceStore.putAny(0, "TODAY_TYPE")
                            PreferenceStore.putAny(1, "time_format_week")
                        }
                        "com.intercity.lipsysmart",
                        "com.intercity.missguidedsmart",
                        "com.intercity.benchsmart",
                        "com.intercity.benshermansmart" -> {
                            PreferenceStore.putAny(true, "customization_ic")
                            AppHelper.logDebug("输出setDeviceSupportIc=1")
                            PreferenceStore.putAny(4, "TODAY_TYPE")
                        }
                        "com.dradanor.silvercrestwatch",
                        "com.dradanor.gojiactive" -> {
                            PreferenceStore.putAny(false, "customization_ic")
                        }
                        else -> PreferenceStore.putAny(3, "TODAY_TYPE")
                    }
                    // The theme is applied only on this first-start path, after the preferences
                    // above are written; the palette migration path does not call it.
                    ThemeUtils.applyTheme()
                }
            }
        }

        // Register the global layout listener
        mBind.rootLayout.viewTreeObserver?.addOnGlobalLayoutListener(
            com.google.firebase.perf.util.c(globalLayoutRef, this, 1)
        )
    }

    //  Navigation

    fun navigateToNextScreen() {
        AppHelper.logDebug("  跳转界面  }")
        val gmsDefaults = r4_2.c_3
        val rc = OSportApplication.getRemoteConfig()
        // Only an fbrc_def of "0" trusts the remote status. Any other value, including an empty
        // one when nothing was fetched, falls back to the status check below.
        val def = rc.getString("fbrc_def")
        if(def.isNotEmpty() && def == "0"){
            if(rc.getString("fbrc_status")== "0"){
                AppHelper.logDebug("firebase fbrc_status ==0")
                // With both values "0" the process ends here, before any navigation or finish().
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
            }else{
                AppHelper.logDebug("firebase fbrc_status !=0")
            }

        }else{
            AppHelper.logDebug("未获取到服务器数据 ")
           // The check URL is the appstatus_url value followed by the package name and ".xml".
           val statusUrl = OSportApplication.getRemoteConfig().getString("appstatus_url")+gmsDefaults.getAppPackageName(OSportApplication.getContext())+".xml"
            AppHelper.logDebug("检测链接   "+statusUrl)
            // Launched on GlobalScope, which is not cancelled when this activity finishes.
            CoroutineLauncher.launch(w0_2, null, AppStatusCheck(statusUrl, null), 3)
        }

        // IS_FIRST defaults to true, so a missing flag routes to the privacy policy screen.
        val destination = if (PreferenceStore
                .getBoolean("IS_FIRST", true)
        ) PrivacyPolicyActivity::class.java else MainActivity::class.java

        if (destination == PrivacyPolicyActivity::class.java) {
            startToNewTask(PrivacyPolicyActivity::class.java)
        } else {
            // A stored ID is reused. Otherwise the system ANDROID_ID is read, and an exception
            // leaves the value empty after printing its stack trace.
            var phoneId = PreferenceStore.getString("android_id", "")
            if (phoneId.isEmpty()) {
                try {
                    phoneId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            // As a fallback, a random UUID loses its dashes, going from 36 characters to 32, and
            // is stored so later launches reuse it.
            if (phoneId.isEmpty()) {
                val uuid = UUID.randomUUID().toString()
                phoneId = uuid.replace("-", "")
                PreferenceStore.putAny(phoneId, "android_id")
                AppHelper.logDebug("随机UUID："+phoneId)
            }
            val phoneModel = Build.MODEL
            var systemVersion = Build.VERSION.RELEASE

            // The installation ID is requested asynchronously, and its result goes only to the
            // completion listener, not into the parameters set below.
            val rxManager = EventBusHolder.getInstance().getId()
            rxManager.addOnCompleteListener(androidx.camera.core.t_2(8))
            val isHarmonyOs = com.bumptech.glide.c.T()
            androidx.health.connect.client.records.b.x("isHarmonyOs =》", isHarmonyOs)
            // A true flag swaps in another version string and changes the label prefix; otherwise
            // a release of "13" becomes "Android13".
            if (isHarmonyOs) {
                systemVersion = com.bumptech.glide.c.z()
                AppHelper.logDebug("HarmonyOs Version：$systemVersion")
            }

            // Filled in before MainActivity is started on the next line.
            OSportApplication.commonServerParameter.apply {
                androidId = phoneId
                this.phoneModel = phoneModel
                this.phoneOsVersion = if (isHarmonyOs) "HarmonyOS$systemVersion" else "Android$systemVersion"
            }
            // The placeholder MAC check below runs after the start request but before finish().
            startToNewTask(MainActivity::class.java)
            val deviceMac: String = PreferenceStore.getString("DEVICE_MAC","000000000000")
            // A missing key reads as the default placeholder, so it is replaced too. The new value
            // is the first 12 characters of a UUID without dashes, e.g. 3f2a9c1e-7b4d-... gives
            // 3f2a9c1e7b4d.
            if (deviceMac == "000000000000") {
                val uuid: String = UUID.randomUUID().toString()
                var substring: String
                val plainUuid = uuid.replace("-", "")
                substring = plainUuid.substring(0, 12)
                AppHelper.logDebug("重置用户UUID  getDeviceMac  $uuid  $substring")
                PreferenceStore.putAny(substring, "DEVICE_MAC")
            }
        }
        // Runs on both routes, so this activity does not stay behind the next screen.
        finish()
    }

    override fun onClick(v: View) = Unit

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
