/*
 * Shows the stored quick replies in a list with an on/off switch and an add button, and passes the
 * current list to syncQuickReplies whenever it changes. initView themes the header, wires the
 * switch and the list, and loads the rows. The same ArrayList backs both quickReplies and the
 * adapter at first, so the adapter's delete callback removes the row from both, deletes the stored
 * rows and syncs what remains. initData registers for events and queues two device requests,
 * onResume reloads and syncs again, and onDestroy unregisters.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs
import event.EventMessage
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class QuickReplyActivity : BaseActivity<ActivitySettingsQuickReplyBinding>() {
    /**
     * Replaced with a fresh list in onResume; until then it is the same ArrayList the adapter was
     * built with.
     */
    var quickReplies: MutableList<QuickReplyModel> = mutableListOf()
    var quickReplyAdapter: QuickReplyAdapter? = null
    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_quick_reply
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            AppGlobals.appContext.resources.getString(StringRes.settings_quick_reply),
            true
        )
        // Theming runs only when the theme has a global text colour. The toolbar is recoloured
        // unless the user is logged in and the theme is named "white"; an empty nav colour falls
        // back to white.
        if (themeColor?.globalTextColor != null) {
            if (!AppHelper.getAppConfig().isLogin || themeColor?.themeName != "white") {
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    if (themeColor?.navBackColor.isNullOrEmpty()) Color.WHITE else themeColor?.navBackColor!!.toColorInt()
                )
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (themeColor?.navTextColor.isNullOrEmpty()) Color.WHITE else themeColor?.navTextColor!!.toColorInt()
                )
            }
            mBind.label1.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.label2.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.maxTipText.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // Exactly two configured colours give a left-to-right gradient from the first entry to
            // the second. Otherwise, for any theme with a non-empty name, the first entry alone
            // fills the header.
            if (!backGroundColorLists.isNullOrEmpty() && backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1)), // 结束颜色
                    )
                )
                mBind.headerBackground.background = gradientDrawable
            } else {
                if (themeColor?.themeName != "") {
                    mBind.headerBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }
        // A null navImageColor passes the first test and then tints the back icon white. Only an
        // empty string or the "white" theme leaves the icon untinted.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") mBind.includeToolbar.backIcon.setColorFilter(
            if (themeColor?.navImageColor.isNullOrEmpty()) Color.WHITE else themeColor?.navImageColor!!.toColorInt()
        )


        // 从本地存储中读取开关状态
        val isEnabled = Prefs.getBoolean("quick_reply_switch", true)

        val quickReplySwitch =
            mBind.quickReplySwitch


        // The stored state, which defaults to on when nothing is saved, is applied before the
        // listener is attached, so this initial setChecked never reaches the listener.
        quickReplySwitch.setChecked(isEnabled)


        quickReplySwitch.setOnCheckedChangeListener(QuickReplyListener(this))

        val message = getString(StringRes.setting_quick_reply_max_tip)
        // Every literal "%s" in the resource string becomes "10"; a placeholder written another
        // way, such as "%1$s", would stay as it is.
        val updatedMessage = message.replace("%s", "10")
        mBind.maxTipText.text = updatedMessage



        mBind.addButton.setOnClickListener(SwitchClickListener(this, 9))


        // Load quick replies from database
        val quickReplyList = ArrayList(com.bumptech.glide.d.s.query<QuickReplyModel>().find())
        // This list is shared with the adapter, so removing an item from quickReplies also changes
        // the adapter's rows until onResume swaps in a new list.
        quickReplies = quickReplyList
        // Create adapter
        quickReplyAdapter = QuickReplyAdapter(
            LayoutIds.item_quick_reply,
            quickReplyList
        )
        quickReplyAdapter?.deleteCallback = { model ->
            quickReplies.remove(model)
            com.bumptech.glide.d.s.writeBlocking {
                // Removes every stored row whose name equals the model's, so replies that share a
                // name are deleted together. The in-memory list is then synced and the adapter
                // redrawn.
                delete(query<QuickReplyModel>("name == $0", model?.name).find())
            }
            AppHelper.getDeviceConfig().syncQuickReplies(quickReplies)
            quickReplyAdapter?.notifyDataSetChanged()
        }
        // 设置消息滑动删除回调

        quickReplyAdapter?.setOnItemClickListener(QuickReplyListener(this))

        // Setup RecyclerView
        mBind.quickReplyList.layoutManager = LinearLayoutManager(this)
        mBind.quickReplyList.adapter = quickReplyAdapter
    }

    override fun initData() {
        registerEventBus(this)
        // Both requests use 0x02 as the first command byte and differ only in the second byte.
        AppHelper.getDeviceConfig().sendDelayed(
            AppHelper.getCommManager().buildCommand(
                0x02.toByte(),
                0xd3.toByte()
            )
        )//拉取设备端快捷回复
        AppHelper.getDeviceConfig().sendDelayed(
            AppHelper.getCommManager().buildCommand(
                0x02.toByte(),
                0xe3.toByte()
            )
        )//拉取设备端快捷回复
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initData, so the activity stops receiving events once
        // destroyed.
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored replies each time the activity resumes, so rows added or edited
        // elsewhere appear on return. The new list is then handed to both the adapter and
        // syncQuickReplies.
        var quickReplyList = com.bumptech.glide.d.s.query<QuickReplyModel>().find().toMutableList()
        quickReplies = quickReplyList
        quickReplyAdapter?.setNewData(quickReplies)
        AppHelper.getDeviceConfig().syncQuickReplies(quickReplies)
    }

}
