/*
 * Loads every phone entry from the system contacts, sorts the entries by name and groups them
 * under the uppercase pinyin initial A–Z, with a trailing '#' group. initView applies theme
 * colours and wires up the SlideBar, the back and save buttons and the search view. initData fills
 * contacts and calls showGroupedContacts, which builds a new NoFooterAdapter over the groups each
 * time it runs. That adapter shares the selectedContacts list.
 */
package com.dradanor.orunningplus.function.contact

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.ContactsContract
import android.view.View
import androidx.camera.core.t_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CallbackDispatcher
import com.just.agentweb.R
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactNewBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags
import contacts.ContactGroup
import app.log.AppHelper
import app.log.ToastUtils
import app.ui.click.ErrorLogger
import pinyin.PinyinConverter
import com.dradanor.orunningplus.R.string as StringIds
import java.util.Locale

class ContactSelectActivity : BaseActivity<ActivityContactNewBinding>() {
    /**
     * Passed by reference into the adapter, so selections made through the adapter end up in this
     * list.
     */
    @JvmField val selectedContacts = ArrayList<ContactModel>()
    val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    lateinit var adapter: NoFooterAdapter
    /**
     * Holds one entry per phone row, not per person, so a contact with two numbers appears twice.
     */
    @JvmField val contacts: ArrayList<ContactModel> = ArrayList<ContactModel>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_contact_new
    }

    override fun initData() {
        // 获取系统通讯录
        try {
            val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            // The cursor can be null, and then nothing is listed and no error is shown.
            val cursor = contentResolver.query(uri, projection, null, null, null)
            if (null != cursor) cursor.use {
                while (cursor.moveToNext()) {
                    val name =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val phoneNumber =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    AppHelper.logDebug(LogTags.TAG, "获取系统联系人信息 -》  $name $phoneNumber")
                    val model = ContactModel()
                    model.contactPhone = phoneNumber
                    model.contactName = name
                    contacts.add(model)
                }
                // sortBy uses the nullable contactName, and null names sort before every non-null
                // name.
                if (contacts.size > 1) {
                    contacts.sortBy { it.contactName }
                }
                AppHelper.logDebug(LogTags.TAG, "排序后 -》 $contacts")
                // 展示联系人列表的代码
                showGroupedContacts(contacts)
            }
        } catch (e: Exception) {
            // Any failure while querying or grouping shows a toast and logs the error, and the
            // list stays empty.
            ToastUtils.showToast(this, OSportApplication.getContext().resources.getString(StringIds.srl_header_failed))
            ErrorLogger.logError(LogTags.TAG, "获取系统联系人错误：", e)
        }
    }

    override fun initInfo() {
    }

    override fun initView() {

        // Theme styling only runs when globalTextColor is set, which covers the title, toolbar,
        // slide bar and background.
        if (getThemeColor()?.globalTextColor != null) {//如果设置了主题色
            val account = AppHelper.getAccountManager().isEnabled()
            // The white theme with the account manager enabled keeps the default title and toolbar
            // colours. Every other theme gets the nav colours, or white when a nav colour is
            // empty.
            if (!(getThemeColor()?.themeName == "white" && account)) {
                mBind.tvTitle.setTextColor(if (getThemeColor()?.navTextColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    getThemeColor()?.navTextColor
                ))
                mBind.viewToolbar.setBackgroundColor(if (getThemeColor()?.navBackColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    getThemeColor()?.navBackColor
                ))
            }
            mBind.slideBar.defaultColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            mBind.tvSave.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // This overrides the nav title colour set above whenever globalTextColor is present.
            mBind.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // A gradient is only drawn for exactly two colours. Otherwise the first colour, if
            // any, fills the background.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseColor(getBackGroundColorLists()?.get(1)))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = drawable
            } else {
                mBind.viewBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // A null navImageColor also passes this check, and then falls back to white below.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.ivBack.setColorFilter(if (getThemeColor()?.navImageColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    getThemeColor()?.navImageColor
                ))
            } else {
                // With the white theme, only this package name tints the back icon.
                if (packageName == "com.dradanor.crivitwatch") {
                    mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
                }
            }
        }
        //标题
        this.mBind.tvTitle.text = OSportApplication.getContext().resources.getString(StringIds.select_contacts)
        //侧滑索引点击事件
        this.mBind.slideBar.setOnTouchLetterChangeListener(AdapterItemClickListener(this))
        //侧滑索引字母大小
        this.mBind.slideBar.textSize = 14
        //取消事件
        this.mBind.ivBack.setOnClickListener(ContactSelectClickListener(this, 0))
        //保存事件
        this.mBind.tvSave.setOnClickListener(ContactSelectClickListener(this, 1))
        //搜索事件
        this.mBind.searchView.onActionViewExpanded()
        // Expanding and then clearing focus keeps the search field open without raising the
        // keyboard.
        this.mBind.searchView.clearFocus()
        this.mBind.searchView.setOnQueryTextListener(ContactSearchListener(this, initialIndex))

    }

    fun showGroupedContacts(contacts: ArrayList<ContactModel>) {
        this.mBind.rvContacts.layoutManager = this.layoutManager
        // 规定好的分组规则
        val groupList: MutableList<ContactGroup> = java.util.ArrayList()
        val groupedContacts = HashMap<String, MutableList<ContactModel>>()
        for (contact in contacts) {
            // For example, the name "张三" becomes "ZHANGSAN" and is grouped under 'Z', while
            // "123abc" starts with '1' and goes to '#'.
            val name: String = PinyinConverter.toPinyin(contact.contactName).uppercase(Locale.getDefault())
            // A name whose pinyin is empty is skipped, so that contact is never shown.
            if (name.isEmpty()) {
                continue
            }
            var firstLetter = name[0]
            if (firstLetter !in 'A'..'Z') {
                firstLetter = '#'
            }
            val firstLetterString = firstLetter.toString()
            if (groupedContacts.containsKey(firstLetterString)) {
                groupedContacts[firstLetterString]?.add(contact)
            } else {
                groupedContacts[firstLetterString] = arrayListOf(contact)
            }
        }

        // 按照字母顺序展示联系人
        for (letter in 'A'..'Z') {
            val letterString = letter.toString()
            if (groupedContacts.containsKey(letterString)) {
                groupList.add(ContactGroup(letterString, groupedContacts[letterString]!!))
            }
        }

        // 添加 # 组到末尾
        if (groupedContacts.containsKey("#")) {
            groupList.add(ContactGroup("#", groupedContacts["#"]!!))
        }
        AppHelper.logDebug(LogTags.TAG, "结果 -》$groupList")

        // 创建修改后的适配器
        adapter = NoFooterAdapter(this, groupList, selectedContacts)
        adapter.clickListener = t_2<Any>(4)
        adapter.setOnChildClickListener(CallbackDispatcher(14, groupList, this))
        this.mBind.rvContacts.adapter = adapter

    }

    override fun onClick(v: View) {
    }

    companion object {
        const val initialIndex = 0
    }
}
