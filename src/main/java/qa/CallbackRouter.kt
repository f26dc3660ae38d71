/*
 * Lets one object act as many kinds of listener, each forwarding to the screen or component held
 * in target. The routeId is fixed when the object is built. In methods that serve several screens,
 * a when on routeId picks the branch and the type that target is cast to. Methods without a when
 * ignore routeId. If routeId does not match the target's real type, the cast throws
 * ClassCastException, so each id must be paired with the right object. Only these two values are
 * stored here; the effects land on the target, stored preferences, dialogs and started activities.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qa

import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatDelegate

import bitmap.BitmapCallback
import org.greenrobot.eventbus.EventBus as EventDispatcher
import camera.ClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener
import com.jieli.bluetooth_connect.tool.BaseCbManager
import com.jieli.bluetooth_connect.tool.BleEventCbManager
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch
import com.just.agentweb.R
import com.luck.picture.lib.PictureCustomCameraActivity
import com.luck.picture.lib.camera.CustomCameraView
import com.manridy.sdk_mrd2019.ota.TimeOutUtils
import com.manridy.sdk_mrd2019.ota.syd.SYDPushManager
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.AppSettingsDialogListener
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.advanced.GestureActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.ai.AIImageHistoryActivity
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.connect.SyncLoadingActivity
import com.dradanor.orunningplus.function.contact.AppSettingsListener
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.details.sportDetails.SaveBitmapClickListener
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialDeleteConfirmListener
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectRefreshCallback
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectCompleteActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.googleFit.ToggleGoogleFitCoroutine
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.Trigger as RunCallback
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.suke.widget.SwitchButton
import concat.TextConcat
import dialelement.DialElementType
import event.EventMessage
import app.log.AppHelper
import app.log.ToastUtils
import launcher.CoroutineLauncher
import logging.ListLogger
import com.permissionx.guolindev.callback.ForwardToSettingsCallback as ForwardSettingsCallback
import com.permissionx.guolindev.request.ForwardScope
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dradanor.orunningplus.R.string as StringRes
import scope.CoroutineScopes
import skin.SkinManager
import com.suke.widget.SwitchButton.OnCheckedChangeListener as CheckedChangeListener
import tasks.PendingTask
import tasks.ResultContinuation
import taskutil.TaskFactory
import transport.EventTransformer
import app.tasks.TaskRunnable

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.realm.kotlin.internal.b2_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers

/**
 * Routes many small callbacks to their target object; [routeId] selects which behaviour runs.
 */
class CallbackRouter(private val target: Any, private val routeId: Int) : ResultContinuation, EventTransformer,
    BaseCbManager.CallbackImpl, OnFatFsOpResultListener<Any>, ClickCallback, CheckedChangeListener,
    TimeOutUtils.TimeOutListener, ForwardSettingsCallback, RefreshCallback, com.chad.library.adapter.base.f_2,
    RunCallback, com.chad.library.adapter.base.d, BitmapCallback, ObservableOnSubscribe<String>,
    ActivityResultCallback<Set<String>> {
    /**
     * Route 4 calls the camera activity's onBackPressed. Any other route treats target as the
     * camera view and calls goBack on its d field, only when that field is not null.
     */
    override fun goBack() {
        when (routeId) {
            4 -> (target as PictureCustomCameraActivity).onBackPressed()
            else -> (target as CustomCameraView).d?.goBack()
        }
    }

    /**
     * Encodes the session event to a string with the shared encoder, logs it and returns its UTF-8
     * bytes. The cast of target only checks its type, and value must be a SessionEvent or the cast
     * throws.
     */
    override fun apply(value: Any): Any {
        target as EventGDTLogger
        val message = SessionEvents.SESSION_EVENT_ENCODER.encode(value as SessionEvent)
        Log.d("EventGDTLogger", "Session Event: $message")
        return message.toByteArray(Charsets.UTF_8)
    }

    /**
     * Builds the share content from the given bitmap and asks before leaving the app to share it.
     */
    override fun showShareDialog(bitmap: Bitmap?) {
        (target as SportDetailsActivity).apply {
            // The list holds two images in order: the given bitmap first, then the shareContent
            // view rendered to a bitmap. The bitmap!! throws NullPointerException when no bitmap
            // is passed.
            val contents = ArrayList<Any>()
            contents.add(bitmap!!)
            contents.add(ToastUtils.viewToBitmap(mBind.shareContent))
            AppHelper.logDebug("initView:  color = " + ResourceUtils.getString(R.color.white))
            // The Ref box lets the merged image be replaced in the theme checks below and then
            // handed, as the same holder, to the dialog's click listener.
            val content = Ref.ObjectRef<Any>()
            content.element = ToastUtils.mergeBitmaps(ResourceUtils.getString(R.color.white), contents)
            // With no globalTextColor, the white merge above stands. With one, themes named black
            // or gray merge on homeCellBackColor, and any other theme name merges on white again.
            // For example, themeName gray gives the cell background colour.
            if (themeColor?.globalTextColor != null) {
                if (themeColor?.themeName.equals("black")) {
                    content.element = ToastUtils.mergeBitmaps(themeColor?.homeCellBackColor, contents)
                } else if (themeColor?.themeName.equals("gray")) {
                    content.element = ToastUtils.mergeBitmaps(themeColor?.homeCellBackColor, contents)
                } else {
                    content.element = ToastUtils.mergeBitmaps(ResourceUtils.getString(R.color.white), contents)
                }
            }

            // The negative and positive buttons get the cancel and ok labels from string
            // resources.
            val commonDialog = getDialog(
                this, ResourceUtils.getString(StringRes.reminder), ResourceUtils.getString(StringRes.leave_app_share_tip)
            ).setNegtive(ResourceUtils.getString(StringRes.picture_cancel)).setPositive(ResourceUtils.getString(StringRes.ok))

            setDiologColor(commonDialog)

            // The listener receives the dialog, the holder with the merged image and the activity,
            // so a button click works from those three.
            commonDialog.setOnClickBottomListener(SaveBitmapClickListener(commonDialog, content, this))
            commonDialog.show()
        }
    }

    /**
     * Handles a click on a child view of an adapter item. Route 22 handles the edit and delete
     * buttons in the custom dial list; any other route removes the tapped entry from the feedback
     * list.
     */
    override fun d(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (routeId) {
            22 -> (target as DialCustomActivity).apply {
                // The position indexes itemDialList directly, so it must lie inside that list.
                val zdDialModel = itemDialList[position]
                val viewId = view.id
                // prepareEdit runs before the dial info lookup and before the editor is launched.
                if (viewId == ViewIds.tv_dial_bg_custom_item_edit) {
                    prepareEdit()
                    // Reads the stored dial info, creating it when there is none yet
                    val dialInfo = com.obvelio.fundo.dfu.m0_2.e(
                        com.bumptech.glide.d.s as b2_2, ZdDialInfoModel::class, "TRUEPREDICATE", arrayOfNulls<Any>(0)
                    ) as ZdDialInfoModel?
                        ?: ((com.bumptech.glide.d.s as b2_2).o(RealmTransactions.CREATE_DIAL_INFO) as ZdDialInfoModel)
                    // Both screen-type branches build the same CustomDialActivity intent, so
                    // screenType 0 and any other value reach the editor with the dial id and the
                    // activity's dialPosition as extras.
                    if (dialInfo.screenType == 0) {
                        Intent(
                            this, CustomDialActivity::class.java
                        )
                    }
                    else {
                        Intent(
                            this, CustomDialActivity::class.java
                        )
                    }.let { intent ->
                        intent.putExtra("dial_design_dial_id", zdDialModel.dialId)
                        intent.putExtra("dial_position", dialPosition)
                        startActivity(intent)
                    }
                } else if (viewId == ViewIds.tv_dial_bg_custom_item_delete) {
                    // The delete dialog is kept in a Ref box so that DialDeleteConfirmListener can
                    // reach it together with the dial model at this position.
                    val dialog = Ref.ObjectRef<CommonDialog>()
                    val title = com.obvelio.fundo.dfu.m0_2.g(
                        OSportApplication.Companion, StringRes.reminder, "getContext().resources.getString(id)"
                    )
                    val content = OSportApplication.getContext().resources.getString(StringRes.delete_watchface_tip)
                    val commonDialog = getDialog(this, title, content)
                    dialog.element = commonDialog
                    setDiologColor(commonDialog)
                    dialog.element.setOnClickBottomListener(DialDeleteConfirmListener(dialog, this, zdDialModel))
                    dialog.element.show()
                }
            }
            else -> (target as FeedBackActivity).apply {
                // Removal runs only when items is non-empty, and position must still be inside it.
                // The adapter then gets the shortened list, so with three items and position 1 the
                // list shown drops to two.
                if (items.isNotEmpty()) {
                    items.removeAt(position)
                    (baseQuickAdapter as BaseQuickAdapter<String, *>).setNewData(items)
                }
            }
        }
    }


    /**
     * The when picks the screen by routeId. Route values with no case of their own fall through to
     * the Health Connect settings screen.
     */
    override fun onCheckedChanged(switchButton: SwitchButton, isChecked: Boolean) {
        when (routeId) {
            11 -> (target as GestureActivity).apply {
                // wristEnabled is set first so that the value saved under IS_WRIST and the one
                // sent to the client config match. The send is skipped when clientConfig is null.
                wristEnabled = isChecked

                PreferenceStore.putAny(
                    isChecked, "IS_WRIST"
                )
                com.google.firebase.sessions.v0_2.h().clientConfig?.editDialActivity(false, wristEnabled)
            }
            12 -> (target as ReminderSetActivity).apply {
                enabled = isChecked
            }
            16 -> (target as BreastDetectionActivity).apply {
                remindEnabled = isChecked
                if (isChecked) mBind.remindLayout.visibility = View.VISIBLE
                else mBind.remindLayout.visibility = View.GONE
            }
            21 -> (target as DirectionFragment).apply {
                androidx.health.connect.client.records.b.x("按钮状态改变：", isChecked)
                // Only electricity-percent and weather-value elements react. For those, the
                // optional callback runs first, then the fragment applies the state and refreshes
                // its option views; other element types only log.
                if (elementType == DialElementType.ELECTRICITY_PERCENT || elementType == DialElementType.WEATHER_VALUE) {
                    onSwitchChanged?.invoke(isChecked)
                    applySwitchState(isChecked)
                    updateOptionViews(isChecked)
                }
            }
            24 -> (target as DisplaySetActivity).apply {
                // IS_NIGHT is stored inverted: checked means light and unchecked means night. The
                // flag is read back further down, so this write must come first.
                PreferenceStore.putAny(!isChecked, "IS_NIGHT")
                if (!isChecked) {
                    mBind.tvDisplayMode.setText(StringRes.display_night)
                    com.bumptech.glide.f_2.A(1)
                } else {
                    mBind.tvDisplayMode.setText(StringRes.display_light)
                    // When checked, screens without night support pass 4. Otherwise the themeName
                    // property, gray when absent, picks the argument, and unknown names fall to 2.
                    if (!isNightSupported)
                        com.bumptech.glide.f_2.A(4)
                    else {
                        when (AppHelper.getThemeConfig().properties.getProperty("themeName", "gray")) {
                            "black" -> com.bumptech.glide.f_2.A(1)
                            "white" -> com.bumptech.glide.f_2.A(0)
                            "Crivit" -> com.bumptech.glide.f_2.A(4)
                            else -> com.bumptech.glide.f_2.A(2)
                        }
                    }
                }
                // The saved flag sets the app-wide night mode: unchecked gives MODE_NIGHT_YES and
                // checked gives MODE_NIGHT_NO.
                if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                // Skins are refreshed and MainActivity is restarted in a new task only after the
                // default night mode has been set.
                SkinManager.getInstance().refresh()
                startToNewTask(MainActivity::class.java)
            }
            else -> (target as HealthConnectSettingActivity).apply {
                androidx.health.connect.client.records.b.x("按钮状态改变：", isChecked)
                // isChecked is passed into ToggleGoogleFitCoroutine, which is launched on a scope
                // bound to Dispatchers.Main. The switch state is not saved in this branch.
                CoroutineLauncher.launch(
                    CoroutineScopes.create(Dispatchers.Main), null, ToggleGoogleFitCoroutine(isChecked,
                        this, null), 3
                )
            }
        }
    }

    /**
     * Called when permissions must be granted from the settings screen. Route 10 explains
     * Bluetooth and location; any other route explains contacts.
     */
    override fun onForwardToSettings(scope: ForwardScope, permissions: List<String>) {
        when (routeId) {
            10 -> (target as BaseActivity<*>).apply {
                // The candidates are the four Bluetooth and location permission names on Android
                // 12 (S) and later, and only the two location names before that.
                for (permission in if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) io.reactivex.internal.util.o_2.h(arrayOf(
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                ))
                else io.reactivex.internal.util.o_2.h(arrayOf(
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
                ))) {
                    // Only the first denied permission of the list opens the dialog
                    if (!permissions.contains(permission)) {
                        continue
                    }
                    // The title is the reminder string on every API level.
                    val description1 =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ResourceUtils.getString(StringRes.reminder) else ResourceUtils.getString(
                            StringRes.reminder
                        )
                    // On S and later, the pieces passed add two numbered items after the
                    // description: nearby devices, then location. Before S, the joined text has
                    // only the location item.
                    val description2: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) androidx.constraintlayout.core.parser.a_2.l(
                        ResourceUtils.getString(StringRes.request_ble_permission_description),
                        "\n1.",
                        ResourceUtils.getString(StringRes.permission_nearby_devices_title),
                        "\n2.",
                        ResourceUtils.getString(StringRes.location_permission_title)
                    )
                    else TextConcat.join(
                        ResourceUtils.getString(StringRes.request_ble_permission_description),
                        "\n1.",
                        ResourceUtils.getString(StringRes.location_permission_title)
                    )
                    val dialog = Ref.ObjectRef<CommonDialog>()
                    val commonDialog =
                        getDialog(this, description1, description2).setNegtive(ResourceUtils.getString(StringRes.picture_cancel))
                            .setPositive(ResourceUtils.getString(StringRes.picture_go_setting))
                    dialog.element = commonDialog
                    setDiologColor(commonDialog)
                    dialog.element.setOnClickBottomListener(AppSettingsDialogListener(dialog, this))
                    dialog.element.show()
                    // When none of the candidates appears in permissions, the loop ends without
                    // showing any dialog.
                    break
                }
            }
            else -> (target as ContactActivity).apply {
                // Logs the denied names, then shows one fixed read-contacts message whatever the
                // list holds. AppSettingsListener gets the dialog and the activity.
                ListLogger.log("未申请的权限： ", permissions)
                val dialog = getDialog(
                    this, ResourceUtils.getString(StringRes.reminder), ResourceUtils.getString(StringRes.permission_readcontacts)
                ).setNegtive(ResourceUtils.getString(StringRes.picture_cancel)).setPositive(ResourceUtils.getString(StringRes.picture_go_setting))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(AppSettingsListener(dialog, this))
                dialog.show()
            }
        }
    }

    /**
     * The input cast only checks its type. The returned task is built from target alone.
     */
    override fun continueWith(input: Any): PendingTask {
        val source = target as TaskSource
        input as TaskInput
        return TaskFactory.fromSource(source)
    }

    override fun onRefresh(layout: RefreshLayout) {
        (target as DialSelectActivity).apply {
            AppHelper.logDebug("下拉刷新！！！！！")
            // The header closes after a 1000 ms delay whether or not the reload below has
            // finished. The list itself is refreshed through DialSelectRefreshCallback.
            layout.finishRefresh(1000)
            presenter.loadDialList(DialSelectRefreshCallback(this))
        }
    }

    override fun onActivityResult(result: Set<String>) {
        (target as HealthConnectActivity).apply {
            val granted = result as Set<String>
            for (androidxGrantedSet in granted) {
                androidx.health.connect.client.records.b.w("已授权 -》 ", androidxGrantedSet)
            }
            // A full grant means granted covers every required permission. A partial grant means
            // every granted item is among the required ones. Both save is_open_health_connect as
            // true, open the completion screen and close this one. With required {A, B}: {A, B} is
            // full and {A} is partial, while {A, C} or an empty set fall to the else branch, which
            // only logs.
            if (granted.isNotEmpty() && granted.containsAll(requiredPermissions)) {
                AppHelper.logDebug("Permissions successfully granted")
                PreferenceStore.putAny(true, "is_open_health_connect")
                startTo(HealthConnectCompleteActivity::class.java)
                finish()
            } else if (granted.isNotEmpty() && requiredPermissions.containsAll(granted)) {
                AppHelper.logDebug("用户同意了部分权限!!!")
                PreferenceStore.putAny(true, "is_open_health_connect")
                startTo(HealthConnectCompleteActivity::class.java)
                finish()
            } else {
                AppHelper.logDebug("用户未授权!!!")
            }
        }
    }

    /**
     * target must be the BluetoothGatt and event an OnBtBleListener. Both go to
     * BleEventCbManager.r unchanged.
     */
    override fun onCallback(event: Any) {
        BleEventCbManager.r(target as BluetoothGatt, event as OnBtBleListener)
    }

    /**
     * Handles clicks on whole rows. Routes 13, 14 and 15 cover AI image history, AI dial results
     * and body-composition history; any other route picks a dial background.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (routeId) {
            13 -> (target as AIImageHistoryActivity).apply {
                // Outside edit mode a tap does nothing. In edit mode it flips the item's selected
                // flag and redraws only that row.
                if (isEditMode) {
                    imageList[position].selected = !imageList[position].selected
                    baseQuickAdapter.notifyItemChanged(position)
                }
            }
            14 -> (target as OpenAIDialActivity).apply {
                androidx.health.connect.client.records.b.t("点击位置：", position)
                AppHelper.logDebug("AI Image url -> " + imageResults[position].url)
                val intent = Intent(this, AIImageShowActivity::class.java)
                // The chosen image url and the current prompt text go as extras to
                // AIImageShowActivity.
                intent.putExtra("IMAGE_URL", imageResults[position].url)
                intent.putExtra("PROMPT", mBind.etPrompt.text.toString())
                startActivity(intent)
            }
            15 -> (target as BodyCompositionHistoryActivity).apply {
                // The row's data is read from the adapter, not from a field of the activity, and
                // it must be a BodyCompositionModel.
                val bodyCompositionBean = baseQuickAdapter.getData()[position] as BodyCompositionModel
                AppHelper.logDebug("身体成分  bodyCompositionBean  $bodyCompositionBean")
                // The record is posted on the default EventBus under type_body_composition_date
                // before the report screen starts.
                EventDispatcher.getDefault().post(EventMessage("type_body_composition_date", bodyCompositionBean))
                startTo(BodyCompositionHistoryReportActivity::class.java)
            }
            else -> (target as DialBgActivity).apply {
                // The url is written into this activity's own intent, which is returned with
                // result code 10 just before the activity closes.
                intent.putExtra("dial_design_bg", urlList[position])
                setResult(10, intent)
                finish()
            }
        }
    }

    override fun onResult(event: Any) {
        // target must be the watch op callback and event a ByteArray; FatFsWatch.c receives both.
        FatFsWatch.c(target as OnWatchOpCallback<*>, event as ByteArray)
    }

    override fun onTimeOut() {
        // On time-out, the push manager held in target is handed to SYDPushManager.a.
        SYDPushManager.a(target as SYDPushManager)
    }

    override fun run() {
        when (routeId) {
            // Route 17 posts a TaskRunnable, built from the activity and 3, to the UI thread.
            // Other routes post their runnable only while the firmware activity is not finishing.
            17 -> (target as SyncLoadingActivity).apply { runOnUiThread(TaskRunnable(this, 3)) }
            else -> (target as FirmwareUpdateActivity).apply {
                if (!isFinishing) runOnUiThread(androidx.camera.core.p_2(4))
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val ecgModel = target as ECGModel
        // The ECG string is split on the | character, and null data emits nothing. Empty pieces
        // are skipped, so 12|15||9 emits 12, 15 and 9. The logged count includes the empty pieces,
        // which gives four here.
        val objects = ecgModel.ecgDataArr?.split("|")
        if (objects != null) {
            androidx.health.connect.client.records.b.t("ecgs ", objects.size)
            for (ecg in objects) {
                if (ecg.isNotEmpty()) emitter.onNext(ecg)
            }
        }
    }
}
