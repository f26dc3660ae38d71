/*
 * Lists the contacts stored in the local Realm database as plain text rows and offers a sync
 * button that opens ContactActivity. The list is rebuilt in onResume rather than initView, so
 * changes made on ContactActivity show when the user comes back. The toolbar is bound by hand from
 * the included layout because this activity's own binding type is the generic ViewDataBinding.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.ext.query

/**
 * The contacts stored for the watch; the button opens ContactActivity to pick and sync them while
 * the watch is connected.
 */
class ContactListActivity : BaseActivity<ViewDataBinding?>() {

    override fun getLayoutId() = LayoutIds.activity_contact_list

    override fun initInfo() {
    }

    override fun initView() {
        // The toolbar is an included layout and this activity's binding is untyped, so
        // DataBindingUtil binds it here; the !! throws if the view under include_toolbar carries
        // no binding.
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(ActivityCompat.requireViewById(this, R.id.include_toolbar))!!
        // Watches with SOS contacts name the list after them, as the settings row does.
        val title = if (PreferenceStore.getBoolean("sos_contact", false)) StringRes.sync_sos_contact else StringRes.sync_contact
        initToolbar(toolbar, getString(title), true)
        ActivityCompat.requireViewById<Button>(this, R.id.btn_sync).setOnClickListener {
            // When v0_2.h().k() is false, ContactActivity is not opened and the not-connected
            // toast shows instead.
            if (v0_2.h().k()) {
                startTo(ContactActivity::class.java)
            } else {
                showToast(StringRes.device_state_not_conn)
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume; find() returns all stored ContactModel rows, and an empty
        // result gives an empty list.
        val contacts = com.bumptech.glide.d.s.query<ContactModel>().find()
        // Each row is the name, two spaces and the phone; a null field becomes empty, so a contact
        // with only a phone shows as two spaces and then the number.
        val rows = contacts.map { "${it.contactName ?: ""}  ${it.contactPhone ?: ""}" }
        // A new ArrayAdapter replaces the old one on each resume instead of updating it.
        ActivityCompat.requireViewById<ListView>(this, R.id.lv_contact).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }

    override fun onClick(v: View) {
    }
}
