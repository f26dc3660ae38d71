/*
 * Binds each string in the list, expected to hold an Android permission name, to one row of the
 * diagnostics settings list, showing a localized title and description for that permission. For
 * every bound row, convert picks the text pair by substring checks in a fixed order, writes both
 * texts, then recolors the row from a theme color model looked up again on each bind. A tap on a
 * row passes the row's string to diagnosticsSettingHolder, which the caller must assign for clicks
 * to have any effect. dataColorModel is shared adapter state that each bind overwrites.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.widget.ImageView
import android.widget.LinearLayout
import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.r4_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import of.DiagnosticsSettingHolder
import com.dradanor.orunningplus.R.string as StringRes

//列表适配器
class DiagnosticsSettingAdapter(layoutResId: Int, data: ArrayList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Receives row clicks; while it is null, tapping a row does nothing.
     */
    var diagnosticsSettingHolder: DiagnosticsSettingHolder? = null
    /**
     * Holds the color model fetched by the latest bind; convert replaces it every time, so reading
     * it from outside gives only the most recent row's lookup.
     */
    var dataColorModel: DataColorModel? = null


    /**
     * Runs once per visible row and again whenever a recycled view is reused, so every step below
     * must fully reset the row's texts, colors and listener rather than rely on earlier state.
     */
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (item != null) {
            // Both start as null so that an item matching no branch below ends up with empty title
            // and content text instead of text left over from a recycled row.
            var title: String? = null
            var content: String? = null
            // Tinting of the repair icon is switched on for every row, whatever permission it
            // shows.
            ColorUtils.setTintEnabled(
                helper?.getView<ImageView>(
                    ViewIds.iv_repair
                ) as ImageView, true
            )
            // Matching uses contains, not equality, so the branch order decides the result when
            // one permission name is a prefix of another; the first branch that matches wins.
            if (item.contains(Manifest.permission.READ_CONTACTS)) {
                title = OSportApplication.instance.getString(StringRes.permission_readcontacts_title)
                content =
                    TodaySpecificHelper.getStringResource(StringRes.permission_readcontacts)
            } else if (item.contains(Manifest.permission.ANSWER_PHONE_CALLS)) {
                title =
                    OSportApplication.instance
                        .getString(StringRes.permission_answerphonecall_title)
                content = TodaySpecificHelper.getStringResource(
                    StringRes.permission_answerphonecall
                )
            } else if (item.contains(Manifest.permission.FOREGROUND_SERVICE)) {
                title =
                    OSportApplication.instance
                        .getString(StringRes.permission_foregroundservice_title)
                content =
                    TodaySpecificHelper.getStringResource(
                        StringRes.permission_foregroundservice
                    )
            } else if (item.contains(Manifest.permission.ACCESS_NETWORK_STATE)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_networkstate_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_networkstate)
            } else if (item.contains(Manifest.permission.READ_CALL_LOG)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_readcalllog_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_readcalllog)
            } else if (item.contains(Manifest.permission.CAMERA)) {
                title = OSportApplication.instance.getString(StringRes.camera_permission_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_camera)
            } else if (item.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_coarselocation_title)
                content =
                    TodaySpecificHelper.getStringResource(StringRes.permission_coarselocation)
            } else if (item.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_finelocation_title)
                content =
                    TodaySpecificHelper.getStringResource(StringRes.permission_finelocation)
            } else if (item.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_readstorage_title)
                content =
                    TodaySpecificHelper.getStringResource(StringRes.permission_readstorage)
            } else if (item.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_writestorage_title)
                content =
                    TodaySpecificHelper.getStringResource(StringRes.permission_writestorage)
            } else if (item.contains(Manifest.permission.READ_PHONE_STATE)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_readphonestate_title)
                content =
                    TodaySpecificHelper.getStringResource(StringRes.permission_readphonestate)
            } else if (item.contains(Manifest.permission.READ_SMS)) {
                title = OSportApplication.instance.getString(StringRes.permission_readSMS_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_readSMS)
            } else if (item.contains(Manifest.permission.SEND_SMS)) {
                title = OSportApplication.instance.getString(StringRes.sendSMS_permission_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_sendSMS)
            } else if (item.contains(Manifest.permission.RECEIVE_SMS)) {
                title =
                    OSportApplication.instance.getString(StringRes.permission_receiveSMS_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_receiveSMS)
            }
            // BLUETOOTH_SCAN も BLUETOOTH を含むため除外する
            else if (item.contains(Manifest.permission.BLUETOOTH) && !item.contains(Manifest.permission.BLUETOOTH_SCAN)) {
                // Reached for the legacy Bluetooth permission string, or any item containing it
                // other than the scan permission.
                title = OSportApplication.instance.getString(StringRes.bluetooth_permission_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_bluetooth)
            } else if (item.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                title =
                    OSportApplication.instance.getString(StringRes.notification_permission_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_notification)
            } else if (item.contains(Manifest.permission_group.LOCATION)) {
                title =
                    OSportApplication.instance.getString(StringRes.location_permission_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_location)
            }else if (item.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                // The battery-optimization exemption shows stability wording rather than a
                // permission description.
                title = OSportApplication.instance.getString(StringRes.stability_battery_title)
                content = TodaySpecificHelper.getStringResource(StringRes.stability_battery_message)
            }else if (item.contains(Manifest.permission.READ_CALENDAR)) {
                title = OSportApplication.instance.getString(StringRes.permission_calendar_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_calendar_custom_description)
            }else if (item.contains(Manifest.permission.WRITE_CALENDAR)) {
                // Write calendar shares its title and description with read calendar, so both rows
                // look the same.
                title = OSportApplication.instance.getString(StringRes.permission_calendar_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_calendar_custom_description)
            }else if (item.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                title = OSportApplication.instance.getString(StringRes.photo_permission_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_photo)

            }else if (item.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                // Post notifications reuses the description of the notification policy branch but
                // takes its title from the notification settings string.
                title = OSportApplication.instance.getString(StringRes.settings_notifi)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_notification)

            }
            else if (item.contains(Manifest.permission.BLUETOOTH_SCAN)) {
                // An item such as "android.permission.BLUETOOTH_SCAN" also contains
                // "android.permission.BLUETOOTH", fails that branch only because of its exclusion,
                // and therefore falls through to here.
                title = OSportApplication.instance.getString(StringRes.permission_nearby_devices_title)
                content = TodaySpecificHelper.getStringResource(StringRes.permission_nearby_devices_description)

            }

            // Texts are written even when no branch matched, which blanks both fields for unknown
            // items.
            helper!!.setText(ViewIds.ttv_title, title)
            helper.setText(ViewIds.ttv_content, content)

            // The row's background must be a GradientDrawable, because the coloring step below
            // casts it before setting the cell background color.
            val llMain = helper.getView<LinearLayout>(ViewIds.ll_main)
            // The saved theme index, defaulting to 2 when none has been stored, chooses which
            // color set is looked up.
            val themePosition = PreferenceStore.getInt("THEME", 2)
            // The lookup result is cast to a nullable model; if it is null or has no global text
            // color, the whole coloring block is skipped and the row keeps its layout colors.
            dataColorModel = (com.bumptech.glide.d.s as b2_2).o(
                ThemeColorProvider(
                    themePosition
                )
            ) as DataColorModel?
            if (dataColorModel?.globalTextColor != null) {
                //特定アプリ向けの配色
                if (CommonUtils.isSameValue(
                        OSportApplication.instance, r4_2.c_3,
                        "com.dradanor.avonsmart"
                    )
                ) {
                    // For the specific app, night mode sets the title to the toolbar background
                    // color and day mode to the toolbar title color, and the content line below
                    // follows the same choice.
                    helper.setTextColor(
                        ViewIds.ttv_title,
                        if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
                            AppGlobals.appContext.resources.getColor(ColorIds.toolbarBg)
                        } else {
                            AppGlobals.appContext.resources.getColor(ColorIds.toolbarTextTitle)
                        }
                    )
                    // Same day/night choice as the title, so title and content always share one
                    // color in this branch.
                    helper.setTextColor(
                        ViewIds.ttv_content,
                        if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
                            AppGlobals.appContext.resources.getColor(ColorIds.toolbarBg)
                        } else {
                            AppGlobals.appContext.resources.getColor(ColorIds.toolbarTextTitle)
                        }
                    )
                } else {
                    // In every other case the theme's global text color string is parsed and
                    // applied to the title.
                    helper.setTextColor(
                        ViewIds.ttv_title,
                        ColorUtils.parseColor(dataColorModel?.globalTextColor)
                    )
                    // The content uses that same parsed color, and afterwards the cell background
                    // takes the theme's home cell color.
                    helper.setTextColor(
                        ViewIds.ttv_content,
                        ColorUtils.parseColor(dataColorModel?.globalTextColor)
                    )
                }
                (llMain.background as GradientDrawable).setColor(ColorUtils.parseColor(dataColorModel?.homeCellBackColor))
            }
            // A fresh listener is set on each bind, replacing any earlier one on a reused view, so
            // a tap always reports the item currently shown.
            llMain.setOnClickListener {
                // The raw item string is passed on unchanged, not the resolved title, so the
                // handler receives the full permission name.
                diagnosticsSettingHolder?.onItemClick(item)
            }
        }
    }

}
