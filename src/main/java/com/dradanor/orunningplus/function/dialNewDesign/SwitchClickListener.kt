/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: each instance holds
 * a target and a caseId, and onClick picks a branch by caseId, casts target to the type that
 * branch expects and acts on it. Branches finish or open screens, validate typed input before a
 * dialog or a server check, drive playback, or write preferences before navigating. Instances
 * share no state; caseId and target's runtime type must be paired as the branches expect.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Intent
import android.view.View
import api.KeyApiService
import com.obvelio.fundo.dfu.m0_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.ActionConsumer
import com.dradanor.orunningplus.base.ResponseTask
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectCompleteActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.strava.StravaResponeActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntPregnancyActivity
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntroducedActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.RetrofitFactory
import com.dradanor.orunningplus.utils.ServerConfig
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment
import constants.DownloadDirs as WebExtras
import feedback.SuggestionDialogListener
import io.RxSchedulers
import ui.click.KeyTestCallback
import locale.LanguageHelper
import logging.logD
import com.dradanor.orunningplus.R.string as StringRes
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadScheduler
import config.ServerConfig as ConfigHolder
import java.util.UUID

/**
 * target is typed Any so one class serves every screen; a caseId whose branch casts to another
 * type than target fails with ClassCastException on the first click, not at construction.
 */
class SwitchClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // caseId values 0 through 20 each have their own branch; every other value, negatives
        // included, falls to the else branch and is treated as a MonthFragment.
        when (caseId) {
            0 -> {
                val target = target as ScaleFragment
                val activity = target.activity
                // A fragment's activity can be null or of another type; then the click does
                // nothing.
                if (activity is CustomDialActivity) CustomDialActivity.handleScaleClick(activity)
            }
            1 -> {
                val target = target as EcgDetailsActivity
                // Cases 1 and 3 open the same help page from two screens, passing the URL from
                // ColorUtils.getHelpUrl under the WebExtras.KEY_URL extra.
                target.startActivity(Intent(target, WebViewActivity::class.java).apply {
                    putExtra(WebExtras.KEY_URL, ColorUtils.getHelpUrl())
                })
            }
            2 -> {
                val target = target as EcgReplayActivity
                // isPlaying is read separately for each call, so if updatePlayButton changes it,
                // startOrStopPlayback sees the new value.
                target.updatePlayButton(target.isPlaying)
                target.startOrStopPlayback(target.isPlaying)
            }
            3 -> {
                val target = target as HrvActivity
                target.startActivity(Intent(target, WebViewActivity::class.java).apply {
                    putExtra(WebExtras.KEY_URL, ColorUtils.getHelpUrl())
                })
            }
            4 -> {
                val target = target as HealthConnectCompleteActivity
                target.finish()
            }
            5 -> {
                val target = target as GiveSuggestionActivity
                val content = target.mBind.etSuggestion.text.toString()
                // isEmpty rejects only zero-length text; input made of spaces alone still reaches
                // the confirmation dialog.
                if (content.isEmpty()) {
                    target.showToast(StringRes.tip_describe)
                } else {
                    target.getDialog(
                        target,
                        ResourceUtils.getString(StringRes.reminder),
                        ResourceUtils.getString(StringRes.leave_app_share_tip)
                    )
                        .setNegtive(ResourceUtils.getString(StringRes.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringRes.ok))
                        .also {
                            // Colour and the button listener are set before show, so the dialog
                            // appears styled and both buttons go to SuggestionDialogListener,
                            // which receives the dialog and the activity.
                            target.setDiologColor(it)
                            it.setOnClickBottomListener(SuggestionDialogListener(it, target))
                            it.show()
                        }
                }
            }
            6 -> {
                val target = target as KeyCheckActivity
                val text = target.mBind.etKey.text
                // isNullOrEmpty covers both a null Editable and empty text; either way a toast is
                // shown and no request is sent.
                if (text.isNullOrEmpty()) {
                    target.showToast(StringRes.cant_null)
                } else {
                    val key = text.toString()
                    val serverParameter = OSportApplication.commonServerParameter
                    logD(" getServiceTime ")
                    // The key check uses the URL from getOtaV2Url and the shared server parameter
                    // maps, runs on the IO scheduler and delivers on the Android main thread.
                    // Results go to KeyTestCallback, errors to ActionConsumer.KEY_TEST_ERROR and
                    // completion to ResponseTask(5). Because of the safe calls, a null from
                    // checkTestKey means nothing is subscribed and no feedback appears.
                    RetrofitFactory.retrofitFactory.getRetrofit(ConfigHolder.serverConfig.getOtaV2Url())
                        .create(KeyApiService::class.java)
                        .checkTestKey(serverParameter.getValueMap(), serverParameter.getCrcValueMap(), key)
                        ?.subscribeOn(RxSchedulers.IO)
                        ?.observeOn(MainThreadScheduler.mainThread())
                        ?.subscribe(
                            KeyTestCallback(target, key),
                            ActionConsumer.KEY_TEST_ERROR,
                            ResponseTask(5)
                        )
                }
            }
            7 -> {
                val target = target as LanguageSetActivity
                // "auto" is stored under APP_LANGUAGE before applyLanguage runs and before
                // reStartAPP, and languageListener is notified only when it is set.
                PreferenceStore.putAny("auto", "APP_LANGUAGE")
                LanguageHelper.applyLanguage(target)
                v0_2.h().languageListener?.chageLanguage()
                logD("当前app语言 ${LanguageHelper.getCurrentLanguage()} ")
                target.reStartAPP()
            }
            8 -> {
                val target = target as PlanSettingChangeDaysActivity
                target.finish()
            }
            9 -> {
                val target = target as QuickReplyActivity
                target.startTo(QuickReplyEditActivity::class.java)
            }
            10 -> {
                val target = target as QuickReplyEditActivity
                target.finish()
            }
            11 -> {
                val target = target as StravaResponeActivity
                StravaResponeActivity.mClickUriBind(target, view)
            }
            12 -> {
                val target = target as DisplaySetThemeActivity
                DisplaySetThemeActivity.onResetClick(target, view)
            }
            13 -> {
                val target = target as TrajectoryPlanningDetailsActivity
                target.startTo(TrajectoryPlanningActivity::class.java)
                // Calling finish after startTo removes this screen from the back stack, so Back
                // from the opened screen does not return here; case 20 does the same.
                target.finish()
            }
            14 -> {
                val target = target as WebViewActivity
                // Back first steps through the web view's own history and finishes the activity
                // only when there is nothing to go back to; agentWeb must be non-null or the !!
                // throws.
                if (target.agentWeb!!.webCreator.webView.canGoBack()) {
                    target.agentWeb?.webCreator!!.webView.goBack()
                } else {
                    target.finish()
                }
            }
            15 -> {
                val target = target as PermissionActivity
                target.startToNewTask(InitUserInfoActivity::class.java)
            }
            16 -> {
                val target = target as PrivacyPolicyActivity

                // For the two listed values of m0_2.h's result the version is a fixed string; any
                // other value reads the remote config key privacypolicy_app_version. Either string
                // goes through toFloat, which throws NumberFormatException if it is not numeric,
                // before PP_VERSION is written.
                val packageName = m0_2.h(OSportApplication.Companion, r4_2.c_3)
                val latestVersion = when (packageName) {
                    "com.example.brandtwo",
                    "com.example.brandone" ->
                        "20240328".toFloat()

                    else ->
                        ServerConfig.getRemoteConfig("privacypolicy_app_version").toFloat()
                }
                PreferenceStore.putAny(latestVersion, "PP_VERSION")

                // A DEVICE_MAC equal to the default "000000000000", whether absent or stored that
                // way, is replaced; any other stored value is kept.
                if (PreferenceStore.getString("DEVICE_MAC", "000000000000") == "000000000000") {
                    val uuid = UUID.randomUUID().toString()
                    // The id is the first 12 hex characters of a random UUID with dashes removed:
                    // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b. A UUID string
                    // always leaves 32 hex digits once its four dashes go, so substring(0, 12)
                    // stays in range.
                    val mac = uuid.replace("-", "").substring(0, 12)
                    logD("重置用户UUID  getDeviceMac  $uuid  $mac")
                    PreferenceStore.putAny(mac, "DEVICE_MAC")
                }
                target.startTo(PermissionActivity::class.java)
            }
            17 -> {
                val target = target as ConnectSuccessFragment
                target.startToNewTask(MainActivity::class.java)
            }
            18 -> {
                val target = target as MenstruationIntPregnancyActivity
                target.finish()
            }
            19 -> {
                val target = target as MenstruationIntroducedActivity
                target.finish()
            }
            20 -> {
                val target = target as WorldClockActivity
                target.startTo(WorldClockAddActivity::class.java)
                target.finish()
            }
            else -> {
                // Cases 11, 12 and this branch hand the target and the clicked view to a handler
                // reached through the target's class; the other branches ignore view.
                val target = target as MonthFragment
                MonthFragment.onDateClick(target, view)
            }
        }
    }
}
