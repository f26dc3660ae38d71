/*
 * Shows the contacts chosen for syncing to a watch and lets the user add more, within a per-device
 * limit. initData sets that limit, and initView applies theme colours and binds contactList to a
 * ContactAdapter. initView also attaches the click listeners and item callbacks. Picker results
 * arrive in onActivityResult, which reads each returned contact row and passes it to an action
 * object. EventBus messages from the device reload the list or report a failed delete. The
 * companion's addContact is the shared entry point for appending: it enforces maxContactCount and
 * skips phone numbers that are already listed.
 */
package com.dradanor.orunningplus.function.contact

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import callback.TaskDispatcher
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.SportDfuAdapter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.VeepooManagerAccessor
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class ContactActivity : BaseActivity<ActivityContactBinding>() {
    /**
     * Request codes matched in onActivityResult. With REQUEST_PICK_CONTACT in the companion set to
     * 0, the three picker codes are 0, 1 and 2, so they never collide.
     */
    val REQUEST_PICK_CONTACT_DATA = 1
    val REQUEST_PICK_CONTACTS_LIST = 2

    /** The request the contact list picker opens with once the permission is granted. */
    val contactRequestCode: Int
        get() = REQUEST_PICK_CONTACTS_LIST
    /**
     * Upper bound that addContact checks before appending; initData replaces this default.
     */
    var maxContactCount = 10
    private val dispatcher = TaskDispatcher(1)
    /**
     * The adapter built in initView is given this same list instance, so changes made here show up
     * only after the adapter is notified.
     */
    val contactList: MutableList<ContactModel> = ArrayList()
    /**
     * Stays null until initView creates it, which is why every later use goes through a safe call.
     */
    @JvmField var adapter: ContactAdapter? = null
    override fun initData() {
        // If the checked value is a SportDfuAdapter, the limit is fixed at 10. Otherwise it is the
        // count stored under device_support_contact_number, which defaults to 0. With a limit of
        // 0, addContact never appends and always shows the limit tip.
        maxContactCount = if (v0_2.h().e is SportDfuAdapter) {
            10
        } else {
            PreferenceStore.getInt("device_support_contact_number", 0)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_contact

    override fun initInfo() {

    }

    override fun initView() {
        mBind.tvTitle.setText(getString(StringRes.sync_contact))
        adapter =
            ContactAdapter(LayoutIds.item_sync_contacts, contactList)
        (com.bumptech.glide.d.s as b2_2).o(ContactRealmLoader(this@ContactActivity))

        // Theme colours are applied only when the theme defines a main colour; otherwise the
        // layout's own colours stay.
        if (themeColor?.mainColor != null) {
            val isNightMode = AppHelper.getConfig().isNightMode()
            // Title and divider colours are set unless the theme is named white while night mode
            // is on. A null or empty colour string falls back to white.
            if (themeColor?.themeName != "white" || !isNightMode) {
                val textColor = themeColor?.textColor
                mBind.tvTitle.setTextColor(
                    if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val lineColor = themeColor?.lineColor
                mBind.line.setBackgroundColor(
                    if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvDone.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            // These calls come after the generic colouring above, so for the two listed package
            // names a white theme ends with title and done text in colorPrimary.
            if (packageName == "com.dradanor.silvercrestwatch"
                || packageName == "com.dradanor.crivitwatch"
            ) {
                if (themeColor?.themeName == "white") {
                    mBind.tvTitle.setTextColor(
                        ContextCompat.getColor(AppGlobals.getContext(), ColorIds.colorPrimary)
                    )
                    mBind.tvDone.setTextColor(
                        ContextCompat.getColor(AppGlobals.getContext(), ColorIds.colorPrimary)
                    )
                }
            }
            mBind.titleBar.setBackgroundColor(ColorUtils.parseColor(themeColor?.barColor))
            // Exactly two background colours produce a left-to-right gradient. Any other count
            // uses only the first entry as a flat colour.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(backGroundColorLists?.get(0))
                colors[1] = ColorUtils.parseColor(backGroundColorLists?.get(1))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.bgLayout.background = drawable
            } else {
                mBind.bgLayout.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }

        // For non-white themes the back icon is tinted from iconColor, with white as the fallback.
        // For a white theme, only the one listed package gets toolbarIconColor; all others keep
        // the layout's tint.
        if (themeColor?.iconColor != "") {
            if (themeColor?.themeName != "white") {
                val iconColor = themeColor?.iconColor
                mBind.ivBack.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            } else if (packageName == "com.dradanor.crivitwatch") {
                mBind.ivBack.setColorFilter(
                    ContextCompat.getColor(AppGlobals.getContext(), ColorIds.toolbarIconColor)
                )
            }
        }

        mBind.rvContacts.layoutManager = LinearLayoutManager(this)
        mBind.rvContacts.adapter = adapter
        // The SOS button is hidden unless the sos_contact preference is true. When it is true,
        // SosVisibilityCheckAction receives the activity.
        if (PreferenceStore.getBoolean("sos_contact", false)) {
            (com.bumptech.glide.d.s as b2_2).o(SosVisibilityCheckAction(this@ContactActivity))
        } else {
            mBind.btnSosContact.visibility = View.GONE
        }
        // The emergency and replace listeners are separate ContactActionCallback instances that
        // both hold this activity; deleting an item goes through DeleteContactAction.
        adapter?.emergencyListener = ContactActionCallback(this@ContactActivity)
        adapter?.replaceListener = ContactActionCallback(this@ContactActivity)
        adapter?.itemCallback = DeleteContactAction(this@ContactActivity)
        // The integer selects the control each listener is attached to: 0 for back, 1 for the
        // contact picker, 2 for SOS and 3 for done.
        mBind.ivBack.setOnClickListener(ContactClickListener(this@ContactActivity, 0))
        mBind.btnPickContact.setOnClickListener(ContactClickListener(this@ContactActivity, 1))
        mBind.btnSosContact.setOnClickListener(ContactClickListener(this@ContactActivity, 2))
        mBind.tvDone.setOnClickListener(ContactClickListener(this@ContactActivity, 3))
        // For this device type, the device is asked for its stored contacts. The done button is
        // made INVISIBLE, so it keeps its space in the layout but cannot be seen.
        if (UserDataRepository.isDeviceType("DEVICE_VEEPOO")) {
            VeepooManagerAccessor.veepooManager.requestContacts()
            mBind.tvDone.visibility = View.INVISIBLE
        }
    }

    /**
     * Clicks go to the ContactClickListener instances attached in initView, so this override is
     * left empty.
     */
    override fun onClick(view: View) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or any result other than RESULT_OK, is ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Single-contact result. Columns are read by their position in the projection
                // below: 0 is the number, 1 the display name, 2 the thumbnail URI.
                REQUEST_PICK_CONTACT -> {
                    if (data == null)  return
                    try {
                        if (data.data == null) return
                        val cursor = contentResolver.query(
                            data.data!!,
                            arrayOf(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Photo.PHOTO_THUMBNAIL_URI
                            ),
                            null,
                            null,
                            null
                        )

                        while (cursor!!.moveToNext()) {
                            // Spaces are removed from the name, and spaces and dashes from the
                            // number. For example, "555 010-0100" becomes "5550100100".
                            val name = cursor.getString(1).replace(" ".toRegex(), "")
                            var number =
                                cursor.getString(0).replace(" ".toRegex(), "")
                            number = number.replace("-".toRegex(), "")
                            // AddContactAction takes its arguments in the order thumbnail URI,
                            // number, name.
                            val Phone = cursor.getString(2)
                            AppHelper.log("输出number$number")
                            (com.bumptech.glide.d.s as b2_2).o(
                                AddContactAction(
                                    this@ContactActivity,
                                    Phone,
                                    number,
                                    name
                                )
                            )
                        }
                        cursor.close()
                    } catch (e: Exception) {
                        // An exception while querying or reading ends the loop. Rows already
                        // handed to AddContactAction are not undone.
                        e.printStackTrace()
                    }
                }
                // Reads rows the same way as above, but passes them to AddContactWithLimitAction.
                // Its argument order is name, number, thumbnail, which is the reverse of
                // AddContactAction's ends.
                REQUEST_PICK_CONTACT_DATA -> {
                    if (data == null) {
                        return
                    }
                    try {
                        if (data.data == null) return
                        val cursor = contentResolver.query(
                            data.data!!,
                            arrayOf(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Photo.PHOTO_THUMBNAIL_URI
                            ),
                            null,
                            null,
                            null
                        )
                        while (cursor!!.moveToNext()) {
                            val name = cursor.getString(1).replace(" ".toRegex(), "")
                            var number =
                                cursor.getString(0).replace(" ".toRegex(), "")
                            number = number.replace("-".toRegex(), "")
                            val phone = cursor.getString(2)
                            AppHelper.log("输出number$number")
                            (com.bumptech.glide.d.s as b2_2).o(
                                AddContactWithLimitAction(
                                    this@ContactActivity,
                                    name,
                                    number,
                                    phone
                                )
                            )
                        }
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Multi-select result. From API 33 (TIRAMISU) on, the typed
                // getParcelableArrayListExtra overload is used; older releases use the untyped
                // call. The resulting list may be null and is passed on unchanged.
                REQUEST_PICK_CONTACTS_LIST -> if (data != null) {
                    val list =
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableArrayListExtra<ContactModel>("list",ContactModel::class.java)
                        }else{
                            data.getParcelableArrayListExtra<ContactModel>("list")
                        }
                    LogHelper.log("parcelableArrayListExtra=", list)
                    (com.bumptech.glide.d.s as b2_2).o(AddContactsBatchAction(list,this@ContactActivity))
                }
            }
        }
    }

    /**
     * EventBus delivers these on the main thread for as long as the activity is registered, from
     * onStart until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val veepoo_contact_call = "veepoo_contact_call"
        when (event.type) {
            veepoo_contact_call -> {
                // The list is emptied before ContactRealmLoader runs, so the reload starts from an
                // empty list rather than adding to the old entries.
                contactList.clear()
                (com.bumptech.glide.d.s as b2_2).o(ContactRealmLoader(this@ContactActivity))
                adapter?.notifyDataSetChanged()
                AppHelper.log("输出number" + "deleteVEEPOO_CONTACT_CALL")
            }
            "veepoo_contact_call_delete" -> {}
            "veepoo_contact_call_delete_error" -> {
                // A failed delete on the device shows a toast, then asks the device again for its
                // contacts.
                runOnUiThread {
                    Toast.makeText(
                        this@ContactActivity,
                        getString(StringRes.connection_add_device),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                VeepooManagerAccessor.veepooManager.requestContacts()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens in onStart and unregistration in onDestroy, so events keep arriving
        // while the activity is stopped but not yet destroyed.
        registerEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        AppHelper.log("输出number" + "deleteVEEPOO_CONTACT_CALL")
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    companion object {
        const val REQUEST_PICK_CONTACT = 0
        /**
         * Appends model unless the list already holds maxContactCount entries or a contact whose
         * phone equals model.phone. For example, with a limit of 10 and 3 entries, a new number
         * becomes the fourth entry. With 10 entries, the tip is shown with %s replaced by 10.
         */
        fun addContact(model: ContactModel, activity: ContactActivity) {
            val contactsList = activity.contactList
            if (contactsList.size < activity.maxContactCount) {
                val phone = model.phone
                // a number that is already in the list is not added again
                for (contactModel in contactsList) {
                    if (phone == contactModel.phone) {
                        return
                    }
                }
                contactsList.add(model)
                if (contactsList.isNotEmpty()) {
                    activity.mBind.rvContacts.removeAllViews()
                    activity.adapter?.notifyItemChanged(contactsList.size)
                }
            } else {
                val cantactTip = activity.getString(StringRes.cantact_max_tip)
                val prompt = cantactTip.replace("%s", activity.maxContactCount.toString())
                // The toast is posted through lifecycleScope on the Main dispatcher. This lets
                // callers reach it from another thread, and it is skipped once the activity's
                // lifecycle is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    Toast.makeText(activity, prompt, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
