/*
 * Shows one on/off row per app whose notifications can be switched, and keeps three stores in step
 * when a row changes. The three stores are the cached and stored NotificationModel records keyed
 * by package name, the preference bit mask "NOTIFICATION_SWITCH_LONG", and the device, which
 * receives that mask through DeviceCommandManager. initInfo fills the model cache, and initView
 * builds the empty adapter and, when the feature is supported, replays the stored mask through
 * changeSwitch. initData then picks one of four row builders from the device type and the
 * "notify_list" and "is_reset" flags. Each row carries a lambda that calls changeSwitch with its
 * package, and an "UPDATE_TYPE_REMIND" event received between onStart and onDestroy replays the
 * mask and rebuilds the rows.
 */
package com.dradanor.orunningplus.function.notification

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBinding
import com.dradanor.orunningplus.manager.DeviceCommandManager
import com.dradanor.orunningplus.manager.DeviceInfoManager
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SPUtils
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.UIUtils
import event.MessageEvent
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity's shared state is models and switchLong: the list builders read them, and
 * initIntelligentData and changeSwitch write them.
 */
class NotifiManagerActivity : BaseActivity<ActivityNotifiManagerBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_notifi_manager
    var thread : Thread ? = null
    /**
     * Set only in initView. Any access before that throws UninitializedPropertyAccessException, so
     * initView must run before initData, onGetEvent, initIntelligentData or any changeSwitch call,
     * since each of them reaches the adapter.
     */
    lateinit var settingsAdapter: SettingsAdapter
    /** Stores the switch for all apps in the notification records. */
    @JvmField
    var notificationThread: Thread? = null
    /**
     * In-memory copy of the stored NotificationModel records. getModel searches only this list, so
     * a record added to the store is seen here only after initInfo or the reload in changeSwitch
     * replaces the list.
     */
    var models = ArrayList<NotificationModel>()
    /**
     * Runs during construction, before switchLong and the properties below it are initialized,
     * because Kotlin runs property initializers and init blocks in declaration order. CommonUtils
     * is set up with the application context before any list builder calls its package helpers.
     */
    init {
        CommonUtils.init(OSportApplication.getContext())
    }
    /**
     * Per-app switch mask, in which each app owns one bit index set by changeSwitch and read by
     * initIntelligentData. It is read once here, reread in initIntelligentData and after each
     * persisted change, and is 0 when nothing is stored, so every bit then reads as off.
     */
    var switchLong = SPUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)
    /**
     * Read once when the activity is constructed, so a change to this preference while the screen
     * is open only takes effect when the activity is next created. When false, the mask-filtered
     * builders return empty lists, initIntelligentData does nothing, and changeSwitch never
     * touches or sends the mask.
     */
    val supportNotification :Boolean = SPUtils.getBoolean("notification_switch_support", false)
    /**
     * Read at construction. Only the exact value "DEVICE_OPLAYER", together with the "notify_list"
     * flag, switches initData and onGetEvent to the mask-filtered builders.
     */
    val deviceName = DeviceInfoManager.instance.getDeviceType()

    /**
     * Builds a fixed list of sixteen rows, with "APP_PACKAGE_OTHEER" last, whose on/off state
     * comes from isPackageEnabled, so a package with no cached record shows as on. Each row's
     * lambda passes the same package string to changeSwitch. The call and SMS rows ask CommonUtils
     * for their package both when reading state and when switching. This builder is used when the
     * device is not the mask-filtered kind and "is_reset" is false.
     */
    fun getNotifiList(): ArrayList<SettingItem> {
        return arrayListOf(
            SettingItem(R.drawable.notifi_ble_calls, UIUtils.getString(R.string.notification_call),
                    true, isPackageEnabled(CommonUtils.getCallPackage()), { changeSwitch(CommonUtils.getCallPackage(), it) }),
            SettingItem(R.drawable.notifi_ble_sms, UIUtils.getString(R.string.notification_sms),
                    true, isPackageEnabled(CommonUtils.getSmsPackage()), { changeSwitch(CommonUtils.getSmsPackage(), it) }
            ),
            SettingItem(R.drawable.notifi_ble_qq, UIUtils.getString(R.string.notification_qq),
                    true, isPackageEnabled("com.tencent.mobileqq"), { changeSwitch("com.tencent.mobileqq", it) }
            ),
            SettingItem(R.drawable.notifi_ble_wechat, UIUtils.getString(R.string.notification_wechat),
                    true, isPackageEnabled("com.tencent.mm"), { changeSwitch("com.tencent.mm", it) }
            ),
            SettingItem(R.drawable.notifi_ble_facebook, UIUtils.getString(R.string.notification_facebook),
                    true, isPackageEnabled("com.facebook.katana"), { changeSwitch("com.facebook.katana", it) }
            ),
            SettingItem(R.drawable.notifi_ble_messenger, UIUtils.getString(R.string.notification_messenger),
                    true, isPackageEnabled("com.facebook.orca"), { changeSwitch("com.facebook.orca", it) }
            ),
            SettingItem(R.drawable.notifi_ble_x, UIUtils.getString(R.string.notification_x),
                    true, isPackageEnabled("com.twitter.android"), { changeSwitch("com.twitter.android", it) }
            ),
            SettingItem(R.drawable.notifi_ble_whatsapp, UIUtils.getString(R.string.notification_whatsapp),
                    true, isPackageEnabled("com.whatsapp"), { changeSwitch("com.whatsapp", it) }
            ),
            SettingItem(R.drawable.notifi_ble_instagram, UIUtils.getString(R.string.notification_instagram),
                    true, isPackageEnabled("com.instagram.android"), { changeSwitch("com.instagram.android", it) }
            ),
            SettingItem(R.drawable.notifi_ble_linkedin, UIUtils.getString(R.string.notification_linked),
                    true, isPackageEnabled("com.linkedin.android"), { changeSwitch("com.linkedin.android", it) }
            ),
            SettingItem(R.drawable.notifi_ble_line, UIUtils.getString(R.string.notification_line),
                    true, isPackageEnabled("jp.naver.line.android"), { changeSwitch("jp.naver.line.android", it) }
            ),
            SettingItem(R.drawable.notifi_ble_viber, UIUtils.getString(R.string.notification_viber),
                    true, isPackageEnabled("com.viber.voip"), { changeSwitch("com.viber.voip", it) }
            ),
            SettingItem(R.drawable.notifi_ble_skype, UIUtils.getString(R.string.notification_skype),
                    true, isPackageEnabled("com.skype.raider"), { changeSwitch("com.skype.raider", it) }
            ),
            SettingItem(R.drawable.notifi_ble_outlook, UIUtils.getString(R.string.notification_outlook),
                    true, isPackageEnabled("com.microsoft.office.outlook"), { changeSwitch("com.microsoft.office.outlook", it) }
            ),
            SettingItem(R.drawable.notifi_telegram, UIUtils.getString(R.string.notification_telegram),
                    true, isPackageEnabled("org.telegram.messenger.web"), { changeSwitch("org.telegram.messenger.web", it) }
            ),
            SettingItem(R.drawable.notifi_ble_other, UIUtils.getString(R.string.notification_other),
                    true, isPackageEnabled("APP_PACKAGE_OTHEER"), { changeSwitch("APP_PACKAGE_OTHEER", it) }
            )
        )
    }

    /**
     * Covers the same sixteen apps as getNotifiList, with the telegram row placed before outlook,
     * but the states are fixed instead of read. Every row shows on except the "APP_PACKAGE_OTHEER"
     * row, which shows off. Stored records are ignored, so this is the list shown while "is_reset"
     * stays true, until changeSwitch clears it.
     */
    fun getNotifiListNew(): ArrayList<SettingItem> {
        return arrayListOf(
                SettingItem(R.drawable.notifi_ble_calls, UIUtils.getString(R.string.notification_call),
                        true, true, { changeSwitch(CommonUtils.getCallPackage(), it) }),
                SettingItem(R.drawable.notifi_ble_sms, UIUtils.getString(R.string.notification_sms),
                        true, true, { changeSwitch(CommonUtils.getSmsPackage(), it) }
                ),
                SettingItem(R.drawable.notifi_ble_qq, UIUtils.getString(R.string.notification_qq),
                        true, true, { changeSwitch("com.tencent.mobileqq", it) }
                ),
                SettingItem(R.drawable.notifi_ble_wechat, UIUtils.getString(R.string.notification_wechat),
                        true, true, { changeSwitch("com.tencent.mm", it) }
                ),
                SettingItem(R.drawable.notifi_ble_facebook, UIUtils.getString(R.string.notification_facebook),
                        true, true, { changeSwitch("com.facebook.katana", it) }
                ),
                SettingItem(R.drawable.notifi_ble_messenger, UIUtils.getString(R.string.notification_messenger),
                        true, true, { changeSwitch("com.facebook.orca", it) }
                ),
                SettingItem(R.drawable.notifi_ble_x, UIUtils.getString(R.string.notification_x),
                        true, true, { changeSwitch("com.twitter.android", it) }
                ),
                SettingItem(R.drawable.notifi_ble_whatsapp, UIUtils.getString(R.string.notification_whatsapp),
                        true, true, { changeSwitch("com.whatsapp", it) }
                ),
                SettingItem(R.drawable.notifi_ble_instagram, UIUtils.getString(R.string.notification_instagram),
                        true, true, { changeSwitch("com.instagram.android", it) }
                ),
                SettingItem(R.drawable.notifi_ble_linkedin, UIUtils.getString(R.string.notification_linked),
                        true, true, { changeSwitch("com.linkedin.android", it) }
                ),
                SettingItem(R.drawable.notifi_ble_line, UIUtils.getString(R.string.notification_line),
                        true, true, { changeSwitch("jp.naver.line.android", it) }
                ),
                SettingItem(R.drawable.notifi_ble_viber, UIUtils.getString(R.string.notification_viber),
                        true, true, { changeSwitch("com.viber.voip", it) }
                ),
                SettingItem(R.drawable.notifi_ble_skype, UIUtils.getString(R.string.notification_skype),
                        true, true, { changeSwitch("com.skype.raider", it) }
                ),
                SettingItem(R.drawable.notifi_telegram, UIUtils.getString(R.string.notification_telegram),
                        true, true, { changeSwitch("org.telegram.messenger.web", it) }
                ),
                SettingItem(R.drawable.notifi_ble_outlook, UIUtils.getString(R.string.notification_outlook),
                        true, true, { changeSwitch("com.microsoft.office.outlook", it) }
                ),

                SettingItem(R.drawable.notifi_ble_other, UIUtils.getString(R.string.notification_other),
                        true, false, { changeSwitch("APP_PACKAGE_OTHEER", it) }
                )
        )
    }


    // Only the apps whose bit is set in the watch's support mask are listed
    fun getNotifiList2(): ArrayList<SettingItem> {
        // The support mask reported for the watch, separate from switchLong. With nothing stored
        // it is 0, no bit tests true and the list comes back empty. Only bits 0 to 25 are ever
        // tested, so higher bits have no effect.
        val alertMask = SPUtils.getLong("watch_notification_support_return", 0L)
        val arrayList = ArrayList<SettingItem>()
        LogUtils.d("输出输出notification==++$alertMask")
        // When supportNotification is false the mask is ignored and the list is empty, so the
        // screen shows no rows. Rows are added for bits 0 to 9, then 11 to 25, and bit 10 last.
        // For example, a mask whose only set bits are 0, 3 and 10 yields the call row, the
        // "com.tencent.mm" row and then the "APP_PACKAGE_OTHEER" row.
        if (supportNotification) {
            if (CommonUtils.isBitSet(0, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_calls, OSportApplication.getContext().resources.getString(R.string.notification_call),
                        true, isPackageEnabled(CommonUtils.getCallPackage()), { changeSwitch(CommonUtils.getCallPackage(), it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(1, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_sms, OSportApplication.getContext().resources.getString(R.string.notification_sms),
                        true, isPackageEnabled(CommonUtils.getSmsPackage()), { changeSwitch(CommonUtils.getSmsPackage(), it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(2, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_qq, OSportApplication.getContext().resources.getString(R.string.notification_qq),
                        true, isPackageEnabled("com.tencent.mobileqq"), { changeSwitch("com.tencent.mobileqq", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(3, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_wechat, OSportApplication.getContext().resources.getString(R.string.notification_wechat),
                        true, isPackageEnabled("com.tencent.mm"), { changeSwitch("com.tencent.mm", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(4, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_facebook, OSportApplication.getContext().resources.getString(R.string.notification_facebook),
                        true, isPackageEnabled("com.facebook.katana"), { changeSwitch("com.facebook.katana", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(5, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_messenger, OSportApplication.getContext().resources.getString(R.string.notification_messenger),
                        true, isPackageEnabled("com.facebook.orca"), { changeSwitch("com.facebook.orca", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(6, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_x, OSportApplication.getContext().resources.getString(R.string.notification_x),
                            true, isPackageEnabled("com.twitter.android"), { changeSwitch("com.twitter.android", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(7, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_whatsapp, OSportApplication.getContext().resources.getString(R.string.notification_whatsapp),
                        true, isPackageEnabled("com.whatsapp"), { changeSwitch("com.whatsapp", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(8, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_instagram, OSportApplication.getContext().resources.getString(R.string.notification_instagram),
                        true, isPackageEnabled("com.instagram.android"), { changeSwitch("com.instagram.android", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(9, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_linkedin, OSportApplication.getContext().resources.getString(R.string.notification_linked),
                        true, isPackageEnabled("com.linkedin.android"), { changeSwitch("com.linkedin.android", it) }
                    )
                )
            }
            // Bit 10 is skipped here and tested at the end of the method.
            if (CommonUtils.isBitSet(11, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_line, OSportApplication.getContext().resources.getString(R.string.notification_line),
                        true, isPackageEnabled("jp.naver.line.android"), { changeSwitch("jp.naver.line.android", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(12, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_viber, OSportApplication.getContext().resources.getString(R.string.notification_viber),
                        true, isPackageEnabled("com.viber.voip"), { changeSwitch("com.viber.voip", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(13, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_skype, OSportApplication.getContext().resources.getString(R.string.notification_skype),
                        true, isPackageEnabled("com.skype.raider"), { changeSwitch("com.skype.raider", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(14, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_outlook, OSportApplication.getContext().resources.getString(R.string.notification_outlook),
                        true, isPackageEnabled("com.microsoft.office.outlook"), { changeSwitch("com.microsoft.office.outlook", it) }
                    )
                )
            }
            // Bits 15, 16 and 18 to 25 cover apps that getNotifiList and getNotifiListNew never
            // list. Their states still come from isPackageEnabled, so these apps show on until a
            // record says otherwise.
            if (CommonUtils.isBitSet(15, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_snapchat, OSportApplication.getContext().resources.getString(R.string.notification_snapchat),
                        true, isPackageEnabled("com.snapchat.android"), { changeSwitch("com.snapchat.android", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(16, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notigi_ble_kakaotalk, OSportApplication.getContext().resources.getString(R.string.notification_kakao_talk),
                        true, isPackageEnabled("com.kakao.talk"), { changeSwitch("com.kakao.talk", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(17, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_telegram, OSportApplication.getContext().resources.getString(R.string.notification_telegram),
                        true, isPackageEnabled("org.telegram.messenger.web"), { changeSwitch("org.telegram.messenger.web", it) }
                    )
                )
            }
            if (CommonUtils.isBitSet(18, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_discord, OSportApplication.getContext().resources.getString(R.string.notification_discord),
                        true, isPackageEnabled("com.discord"), { changeSwitch("com.discord", it) }
                    )
                )
            }

            if (CommonUtils.isBitSet(19, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_tiktok, OSportApplication.getContext().resources.getString(R.string.notification_tiktok),
                                true, isPackageEnabled("com.zhiliaoapp.musically"), { changeSwitch("com.zhiliaoapp.musically", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(20, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_youtube, OSportApplication.getContext().resources.getString(R.string.notification_youtube),
                                true, isPackageEnabled("com.google.android.youtube"), { changeSwitch("com.google.android.youtube", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(21, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_pinterest, OSportApplication.getContext().resources.getString(R.string.notification_pinterest),
                                true, isPackageEnabled("com.pinterest"), { changeSwitch("com.pinterest", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(22, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_reddit, OSportApplication.getContext().resources.getString(R.string.notification_reddit),
                                true, isPackageEnabled("com.reddit.frontpage"), { changeSwitch("com.reddit.frontpage", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(23, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_tumblr, OSportApplication.getContext().resources.getString(R.string.notification_tumblr),
                                true, isPackageEnabled("com.tumblr"), { changeSwitch("com.tumblr", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(24, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_gmail, OSportApplication.getContext().resources.getString(R.string.otification_gmai),
                                true, isPackageEnabled("com.google.android.gm"), { changeSwitch("com.google.android.gm", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(25, alertMask)) {
                // The package string "Uxpp.UC" is used as written. changeSwitch assigns it no bit,
                // so switching this row can only change a record that already exists, never the
                // mask.
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_nateon, OSportApplication.getContext().resources.getString(R.string.notification_nateon),
                                true, isPackageEnabled("Uxpp.UC"), { changeSwitch("Uxpp.UC", it) }
                        )
                )
            }
            // Tested last so the "APP_PACKAGE_OTHEER" row follows every app row whatever its bit
            // position.
            if (CommonUtils.isBitSet(10, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_other, OSportApplication.getContext().resources.getString(R.string.notification_other),
                        true, isPackageEnabled("APP_PACKAGE_OTHEER"), { changeSwitch("APP_PACKAGE_OTHEER", it) }
                    )
                )
            }
        }
        return arrayList
    }
    /**
     * Uses the same bit filter and row order as getNotifiList2, but every row shows on regardless
     * of stored records. It is used for the mask-filtered device while "is_reset" is true.
     */
    fun getNotifiList3(): ArrayList<SettingItem> {
        val arrayList = ArrayList<SettingItem>()
        val alertMask = SPUtils.getLong("watch_notification_support_return", 0L)
        LogUtils.d("通知开关改变== " + CommonUtils.isBitSet(18, alertMask) + "  ")
        if (supportNotification) {
            if (CommonUtils.isBitSet(0, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_calls, OSportApplication.getContext().resources.getString(R.string.notification_call),
                                true, true, { changeSwitch(CommonUtils.getCallPackage(), it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(1, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_sms, OSportApplication.getContext().resources.getString(R.string.notification_sms),
                                true, true, { changeSwitch(CommonUtils.getSmsPackage(), it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(2, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_qq, OSportApplication.getContext().resources.getString(R.string.notification_qq),
                                true, true, { changeSwitch("com.tencent.mobileqq", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(3, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_wechat, OSportApplication.getContext().resources.getString(R.string.notification_wechat),
                                true, true, { changeSwitch("com.tencent.mm", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(4, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_facebook, OSportApplication.getContext().resources.getString(R.string.notification_facebook),
                                true, true, { changeSwitch("com.facebook.katana", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(5, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_messenger, OSportApplication.getContext().resources.getString(R.string.notification_messenger),
                                true, true, { changeSwitch("com.facebook.orca", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(6, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_x, OSportApplication.getContext().resources.getString(R.string.notification_x),
                                true, true, { changeSwitch("com.twitter.android", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(7, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_whatsapp, OSportApplication.getContext().resources.getString(R.string.notification_whatsapp),
                                true, true, { changeSwitch("com.whatsapp", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(8, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_instagram, OSportApplication.getContext().resources.getString(R.string.notification_instagram),
                                true, true, { changeSwitch("com.instagram.android", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(9, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_linkedin, OSportApplication.getContext().resources.getString(R.string.notification_linked),
                                true, true, { changeSwitch("com.linkedin.android", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(11, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_line, OSportApplication.getContext().resources.getString(R.string.notification_line),
                                true, true, { changeSwitch("jp.naver.line.android", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(12, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_viber, OSportApplication.getContext().resources.getString(R.string.notification_viber),
                                true, true, { changeSwitch("com.viber.voip", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(13, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_skype, OSportApplication.getContext().resources.getString(R.string.notification_skype),
                                true, true, { changeSwitch("com.skype.raider", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(14, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_outlook, OSportApplication.getContext().resources.getString(R.string.notification_outlook),
                                true, true, { changeSwitch("com.microsoft.office.outlook", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(15, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_snapchat, OSportApplication.getContext().resources.getString(R.string.notification_snapchat),
                                true, true, { changeSwitch("com.snapchat.android", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(16, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_kakaotalk, OSportApplication.getContext().resources.getString(R.string.notification_kakao_talk),
                                true, true, { changeSwitch("com.kakao.talk", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(17, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_telegram, OSportApplication.getContext().resources.getString(R.string.notification_telegram),
                                true, true, { changeSwitch("org.telegram.messenger.web", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(18, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notifi_ble_discord, OSportApplication.getContext().resources.getString(R.string.notification_discord),
                                true, true, { changeSwitch("com.discord", it) }
                        )
                )
            }

            if (CommonUtils.isBitSet(19, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_tiktok, OSportApplication.getContext().resources.getString(R.string.notification_tiktok),
                                true, true, { changeSwitch("com.zhiliaoapp.musically", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(20, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_youtube, OSportApplication.getContext().resources.getString(R.string.notification_youtube),
                                true, true, { changeSwitch("com.google.android.youtube", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(21, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_pinterest, OSportApplication.getContext().resources.getString(R.string.notification_pinterest),
                                true, true, { changeSwitch("com.pinterest", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(22, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_reddit, OSportApplication.getContext().resources.getString(R.string.notification_reddit),
                                true, true, { changeSwitch("com.reddit.frontpage", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(23, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_tumblr, OSportApplication.getContext().resources.getString(R.string.notification_tumblr),
                                true, true, { changeSwitch("com.tumblr", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(24, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_gmail, OSportApplication.getContext().resources.getString(R.string.otification_gmai),
                                true, true, { changeSwitch("com.google.android.gm", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(25, alertMask)) {
                arrayList.add(
                        SettingItem(R.drawable.notigi_ble_nateon, OSportApplication.getContext().resources.getString(R.string.notification_nateon),
                                true, true, { changeSwitch("Uxpp.UC", it) }
                        )
                )
            }
            if (CommonUtils.isBitSet(10, alertMask)) {
                arrayList.add(
                    SettingItem(R.drawable.notifi_ble_other, OSportApplication.getContext().resources.getString(R.string.notification_other),
                            true, true, { changeSwitch("APP_PACKAGE_OTHEER", it) }
                    )
                )
            }
        }
        return arrayList

    }

    /**
     * Loads every stored NotificationModel into the cache. This must happen before any list
     * builder runs, because isPackageEnabled reads only models, and with an empty cache every row
     * built from it would show on.
     */
    override fun initInfo() {
        models = com.bumptech.glide.d.s.query<NotificationModel>().find().toMutableList() as ArrayList<NotificationModel>

    }


    override fun initView() {
        // The back icon gets the default toolbar tint here; the theme block below may tint it
        // again from iconColor.
        mBind.ivBack.setOnClickListener(NotifiManagerClickListener(this, 0))
        mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.toolbarIconColor))
        mBind.tvTitle.text = getString(R.string.settings_notifi)

        // The dialog is offered only when isNotificationEnabled reports false; the rows are set up
        // either way.
        if (!isNotificationEnabled()) {
            showNotificationDialog()
        }
        // The adapter starts empty and is filled by initData or onGetEvent. It is created before
        // initIntelligentData runs because changeSwitch reads settingsAdapter.data and, for
        // "com.twitter.android", replaces the adapter's rows.
        val arrayList = ArrayList<SettingItem>()
        settingsAdapter = SettingsAdapter(R.layout.item_settings, arrayList)
        settingsAdapter.openLoadAnimation(1)
        mBind.rvNotifi.layoutManager = LinearLayoutManager(this)
        // Item clicks do nothing here; state changes reach changeSwitch through each SettingItem's
        // lambda.
        settingsAdapter.setOnItemClickListener { _, _, _ -> }
        settingsAdapter.setHasStableIds(true)
        mBind.rvNotifi.adapter = settingsAdapter
        // Replays the stored mask into the records and back to the device, so the records match
        // the mask when the rows are next built.
        if(supportNotification){
            initIntelligentData()
        }
        mBind.tvAllSwitch.setOnClickListener(NotifiManagerClickListener(this, 1))
        // Theme colours are applied only when a theme with a text colour is present; otherwise the
        // layout's own colours stay.
        if (themeColor?.textColor != null) {
            val isNightMode = ThemeManager.instance.isNightMode()
            // The title bar, title and empty-message text are recoloured unless the theme is
            // "white" while night mode is on.
            if (themeColor?.themeName != "white" || !isNightMode) {
                mBind.viewTitleBar.setBackgroundColor(CommonUtils.parseColor(themeColor?.toolbarColor))
                mBind.tvTitle.setTextColor(CommonUtils.parseColor(themeColor?.titleColor))
                mBind.tvNoMessage.setTextColor(CommonUtils.parseColor(themeColor?.textColor))
            }
           // For these two app package names, the white theme uses colorPrimary for the all-switch
           // text. Every other case, and every other app package, uses titleColor, falling back to
           // white when it is null or empty.
           if (packageName == "com.dradanor.silvercrestwatch"
               || packageName == "com.dradanor.crivitwatch"){
               if (themeColor?.themeName == "white"){
                   mBind.tvAllSwitch.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.colorPrimary))
               }else {
                   mBind.tvAllSwitch.setTextColor(if (themeColor?.titleColor == "" || TextUtils.isEmpty(themeColor?.titleColor)) Color.WHITE else Color.parseColor(themeColor?.titleColor))
               }
           }else {
               mBind.tvAllSwitch.setTextColor(if (themeColor?.titleColor == "" || TextUtils.isEmpty(themeColor?.titleColor)) Color.WHITE else Color.parseColor(themeColor?.titleColor))
           }


            // Two background colours give a left-to-right gradient; any other case uses only the
            // first entry as a solid colour. When backGroundColorLists is null, the ?. call yields
            // null, TextUtils.isEmpty(null) is true and the background becomes white.
            if (backGroundColorLists != null && (backGroundColorLists?.size == 2)) {
                val color = intArrayOf((if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0))), (if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(backGroundColorLists?.get(1))) Color.WHITE else Color.parseColor(backGroundColorLists?.get(1))))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
                mBind.viewBackground.background = drawable
            } else {
                mBind.viewBackground.setBackgroundColor(if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)))
            }

        }

        // With no theme, themeColor?.iconColor is null, which is not equal to an empty string, so
        // the check passes. themeName is then also null, and the back icon is tinted white.
        if (themeColor?.iconColor != "") {
            if (themeColor?.themeName != "white")
            mBind.ivBack.setColorFilter(if (themeColor?.iconColor == "" || TextUtils.isEmpty(themeColor?.iconColor)) Color.WHITE else Color.parseColor(themeColor?.iconColor))
        }

        // Despite its name, stringBuilder holds the solution label as a plain string. The message
        // and the label are joined with one space, and only the label part becomes an underlined
        // blue link.
        mBind.viewSolution.setOnClickListener(NotifiManagerClickListener(this, 2))
        val stringBuilder = OSportApplication.getContext().resources.getString(R.string.notification_view_solution)
        val text = OSportApplication.getContext().resources.getString(R.string.notification_no_message) + " " + stringBuilder
        // LinkMovementMethod is what routes taps on the text to the click span set below; without
        // it the span would not respond.
        mBind.tvNoMessage.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvNoMessage.setText(text.let {
            // The solution link is searched for in the second half of the text
            val spanStartIndex = it.indexOf(stringBuilder, (it.length /2))
            // Example: a 10-character message and an 8-character label give a 19-character text.
            // The search starts at index 9, finds the label at 11, and the spans cover 11 up to
            // 19, excluding the joining space.
            val spanEndIndex = spanStartIndex + stringBuilder.length
            val span = SpannableString(it)
            span.setSpan(SolutionClickableSpan(this), spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(UnderlineSpan(), spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(Color.BLUE), spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        })
    }

    /**
     * Chooses the row builder. The mask-filtered builders are used only for "DEVICE_OPLAYER" with
     * "notify_list" set, and the fixed sixteen-row builders otherwise. Within each pair,
     * "is_reset" picks the variant that shows rows on without reading records.
     */
    override fun initData() {

        if(deviceName == "DEVICE_OPLAYER" && SPUtils.getBoolean("notify_list",false)){
            if (SPUtils.getBoolean("is_reset", false)){
                settingsAdapter.setNewData(getNotifiList3())
            }else {
                settingsAdapter.setNewData(getNotifiList2())
            }
        }else if (SPUtils.getBoolean("is_reset", false)){
            settingsAdapter.setNewData(getNotifiListNew())
        }else {
            settingsAdapter.setNewData(getNotifiList())
        }
        // If every row is on, the button offers to turn all off; otherwise it offers to turn all
        // on. Kotlin's all returns true for an empty list, so a screen with no rows shows the
        // all-off label.
        if (settingsAdapter.data.all { it.isEnable }) {
            mBind.tvAllSwitch.text = getString(R.string.notification_all_off)
        } else {
            mBind.tvAllSwitch.text = getString(R.string.notification_all_on)
        }

    }

    // Applies each app's bit from the stored switch mask
    fun initIntelligentData() {
        // Rereads the mask so that changes persisted since construction are replayed, rather than
        // the value captured when the activity was built.
        switchLong = SPUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)
        LogUtils.d("输出notification==++" + switchLong + "+" + supportNotification)
        if (supportNotification) {
            // Bits 0 to 18 are replayed in order, each through changeSwitch, so each call can
            // update a record, rewrite the preference and resend the mask. Each bit is read from
            // switchLong, which changeSwitch itself rewrites, but every call writes its own bit
            // index back with the value just read, so later reads see the same mask. Bits 19 and
            // above are not replayed here. The "com.twitter.android" call also rebuilds the rows
            // from getNotifiList2.
            var support = CommonUtils.isBitSet(0, switchLong)
            changeSwitch(CommonUtils.getCallPackage(), support)
            support = CommonUtils.isBitSet(1, switchLong)
            changeSwitch(CommonUtils.getSmsPackage(), support)
            changeSwitch("com.tencent.mobileqq", CommonUtils.isBitSet(2, switchLong))
            changeSwitch("com.tencent.mm", CommonUtils.isBitSet(3, switchLong))
            changeSwitch("com.whatsapp", CommonUtils.isBitSet(4, switchLong))
            changeSwitch("com.facebook.orca", CommonUtils.isBitSet(5, switchLong))
            changeSwitch("com.twitter.android", CommonUtils.isBitSet(6, switchLong))
            changeSwitch("com.linkedin.android", CommonUtils.isBitSet(7, switchLong))
            changeSwitch("com.instagram.android", CommonUtils.isBitSet(8, switchLong))
            changeSwitch("com.facebook.katana", CommonUtils.isBitSet(9, switchLong))
            changeSwitch("APP_PACKAGE_OTHEER", CommonUtils.isBitSet(10, switchLong))
            changeSwitch("jp.naver.line.android", CommonUtils.isBitSet(11, switchLong))
            changeSwitch("com.viber.voip", CommonUtils.isBitSet(12, switchLong))
            changeSwitch("com.skype.raider", CommonUtils.isBitSet(13, switchLong))
            changeSwitch("com.microsoft.office.outlook", CommonUtils.isBitSet(14, switchLong))
            changeSwitch("com.snapchat.android", CommonUtils.isBitSet(15, switchLong))
            changeSwitch("com.kakao.talk", CommonUtils.isBitSet(16, switchLong))
            changeSwitch("org.telegram.messenger.web", CommonUtils.isBitSet(17, switchLong))
            changeSwitch("com.discord", CommonUtils.isBitSet(18, switchLong))
        }
    }
    /**
     * Left empty; the clickable views in this screen use NotifiManagerClickListener instead.
     */
    override fun onClick(v: View) {

    }

    /**
     * Pairs with the registration in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly. Only
     * "UPDATE_TYPE_REMIND" with support on triggers a replay and a rebuild, using the same choice
     * as initData. Unlike initData, it leaves the all-switch label as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event : MessageEvent){
        if (event.type == "UPDATE_TYPE_REMIND" && supportNotification) {
            initIntelligentData()
            if(deviceName == "DEVICE_OPLAYER" && SPUtils.getBoolean("notify_list",false)){
                if (SPUtils.getBoolean("is_reset", false)){
                    settingsAdapter.setNewData(getNotifiList3())
                }else {
                    settingsAdapter.setNewData(getNotifiList2())
                }
            }else   if (SPUtils.getBoolean("is_reset", false)){
                settingsAdapter.setNewData(getNotifiListNew())
            }else {
                settingsAdapter.setNewData(getNotifiList())
            }
            LogUtils.d("输出datadata=+￥" + settingsAdapter.data)
        }

    }
    /**
     * Registering here and unregistering in onDestroy bound the window in which onGetEvent can be
     * delivered.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Linear search of the cache by exact package string. It returns the first match, so with
     * duplicate records only the first is seen, and it returns null when nothing matches.
     */
    fun getModel(pkgName: String): NotificationModel? {
        for (model in models) {
            if (model.packageName == pkgName) {
                return model
            }
        }
        return null
    }

    /**
     * A package with no cached record counts as enabled, so apps that have never been switched
     * show as on.
     */
    fun isPackageEnabled(name: String): Boolean {
        val model = getModel(name)
        LogUtils.d("输出notifinotifi${model}")
        return model?.isEnable ?: true
    }

    /** A row's switch listener: stores pkg's switch, as changeSwitch does. */
    fun setNotificationEnabled(pkg: String, enable: Boolean) = changeSwitch(pkg, enable)

    /**
     * Applies one row's new state. It finds the package's record, reloading the cache once on a
     * miss, and writes a record for eight newer packages. It then updates the found record and its
     * cache entry, sets the package's bit in switchLong, persists and sends the mask when
     * supported, clears "is_reset" and refreshes the all-switch label. Apart from the call-package
     * case handled first and the "com.twitter.android" rebuild, nothing changes unless a record is
     * found.
     */
    fun changeSwitch(pkg: String, enable: Boolean) {
        var foundModel = getModel(pkg)
        // The call package with no record gets bit 0 set, persisted and sent at once, so the
        // device learns of the change even when no record exists. If the reload below then finds a
        // record, bit 0 is set and sent again.
        if (pkg == CommonUtils.getCallPackage() && foundModel == null && supportNotification) {
            val switchValue = CommonUtils.setBit(0, enable, switchLong)
            SPUtils.put(switchValue, "NOTIFICATION_SWITCH_LONG")
            switchLong = switchValue
            DeviceCommandManager.instance.sendNotificationSwitch(switchLong)
        }
        LogUtils.d("通知开关改变  $enable  $pkg    ")
        // On a miss, the whole cache is replaced from the store and searched again, which picks up
        // records written since the last load.
        if (foundModel == null) {
            models = com.bumptech.glide.d.s.query<NotificationModel>().find().toMutableList() as ArrayList<NotificationModel>
            foundModel = getModel(pkg)
        }
        if (pkg == "android.intent.action.DIAL") {
            foundModel = getModel("android.intent.action.DIAL")
        }
        if (pkg == "android.intent.action.SENDTO") {
            foundModel = getModel("android.intent.action.SENDTO")
        }
        if (pkg == "com.tencent.mm") {
            foundModel = getModel("com.tencent.mm")
        }
        // For eight packages, this one through "com.discord", a record with the new state is
        // written with UpdatePolicy.ALL and then looked up again in the cache. The cache is not
        // reloaded after this write, so foundModel is non-null only if a record for the package
        // was already in models. When no record existed before this call, the mask, "is_reset" and
        // the label are left as they were.
        if (pkg == "com.kakao.talk") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.kakao.talk"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.kakao.talk")
        }
        if (pkg == "com.zhiliaoapp.musically") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.zhiliaoapp.musically"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.zhiliaoapp.musically")
        }
        if (pkg == "com.google.android.youtube") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.google.android.youtube"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.google.android.youtube")
        }
        if (pkg == "com.pinterest") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.pinterest"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.pinterest")
        }
        if (pkg == "com.reddit.frontpage") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.reddit.frontpage"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.reddit.frontpage")
        }
        if (pkg == "com.tumblr") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.tumblr"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.tumblr")
        }

        if (pkg == "com.google.android.gm") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.google.android.gm"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.google.android.gm")
        }
        if (pkg == "com.discord") {

            com.bumptech.glide.d.s.writeBlocking {
                copyToRealm(NotificationModel().apply {
                    packageName = "com.discord"
                    isEnable = enable
                }, UpdatePolicy.ALL)
            }
            foundModel = getModel("com.discord")
        }

        // Switching "com.twitter.android" always rebuilds the rows from getNotifiList2, whichever
        // builder filled the adapter before. runOnUiThread runs this at once when already on the
        // UI thread and posts it otherwise.
        if (pkg == "com.twitter.android"){
            runOnUiThread {
                settingsAdapter.setNewData(getNotifiList2())
            }
        }
        if (foundModel != null) {
            LogUtils.d("通知开关改变  $enable  $pkg    ")
            // The index is taken before the write so that the returned object can replace the same
            // cache slot. When findLatest returns null, the cache entry is left as it was; the
            // bounds check keeps the replacement inside the list.
            val modelIndex = models.indexOf(foundModel)
            val currentModel = foundModel
            com.bumptech.glide.d.s.writeBlocking {
                findLatest(currentModel)?.apply { isEnable = enable }
            }.also { item ->
                if (item != null && modelIndex != -1 && modelIndex < models.size) {
                    models[modelIndex] = item
                }
            }

            // Each known package has a fixed bit index: call 0, SMS 1, and then 2 to 24 in the
            // order of this chain, with "APP_PACKAGE_OTHEER" at 10. A package not in the chain,
            // such as "Uxpp.UC", leaves the mask unchanged, but the mask is still reread and sent
            // below.
            if (supportNotification){
                if (pkg == CommonUtils.getCallPackage()) {
                    switchLong = CommonUtils.setBit(0, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == CommonUtils.getSmsPackage()) {
                    switchLong = CommonUtils.setBit(1, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.tencent.mobileqq") {
                    switchLong = CommonUtils.setBit(2, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.tencent.mm") {
                    switchLong = CommonUtils.setBit(3, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.whatsapp") {
                    switchLong = CommonUtils.setBit(4, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.facebook.orca") {
                    switchLong = CommonUtils.setBit(5, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.twitter.android") {
                    switchLong = CommonUtils.setBit(6, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.linkedin.android") {
                    switchLong = CommonUtils.setBit(7, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.instagram.android") {
                    switchLong = CommonUtils.setBit(8, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.facebook.katana") {
                    switchLong = CommonUtils.setBit(9, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "APP_PACKAGE_OTHEER") {
                    switchLong = CommonUtils.setBit(10, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "jp.naver.line.android") {
                    switchLong = CommonUtils.setBit(11, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.viber.voip") {
                    switchLong = CommonUtils.setBit(12, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.skype.raider") {
                    switchLong = CommonUtils.setBit(13, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.microsoft.office.outlook") {
                    switchLong = CommonUtils.setBit(14, enable, switchLong)
                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.snapchat.android") {
                    switchLong = CommonUtils.setBit(15, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.kakao.talk") {
                    switchLong = CommonUtils.setBit(16, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "org.telegram.messenger.web") {
                    switchLong = CommonUtils.setBit(17, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.discord") {
                    switchLong = CommonUtils.setBit(18, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.zhiliaoapp.musically") {
                    switchLong = CommonUtils.setBit(19, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.google.android.youtube") {
                    switchLong = CommonUtils.setBit(20, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.pinterest") {
                    switchLong = CommonUtils.setBit(21, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.reddit.frontpage") {
                    switchLong = CommonUtils.setBit(22, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.tumblr") {
                    switchLong = CommonUtils.setBit(23, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (pkg == "com.google.android.gm") {
                    switchLong = CommonUtils.setBit(24, enable, switchLong)

                    SPUtils.put(switchLong, "NOTIFICATION_SWITCH_LONG")
                }

                // The mask is reread from preferences after the write, and that stored value is
                // what the device receives.
                switchLong = SPUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)
                LogUtils.d("输出对对对${pkg}+${enable} $switchLong")
                DeviceCommandManager.instance.sendNotificationSwitch(switchLong)
            }

            // Any change made through a found record clears "is_reset", so the next build reads
            // stored states instead of forcing every row on.
            SPUtils.put(false, "is_reset")
            val infoModels = settingsAdapter.data
            // The label is refreshed only when the cache holds exactly as many records as the
            // adapter has rows; only the counts are compared, not the packages. The first disabled
            // record sets the all-on label and returns, and if none is disabled the label ends as
            // all-off. For example, three records with the second one off give the all-on label.
            if (models.isNotEmpty() && models.size == infoModels.size) {
                for (model in models) {
                    if (!model.isEnable) {
                        mBind.tvAllSwitch.text = getString(R.string.notification_all_on)
                        return
                    } else {
                        mBind.tvAllSwitch.text = getString(R.string.notification_all_off)
                    }
                }
            }

        }
    }

}
