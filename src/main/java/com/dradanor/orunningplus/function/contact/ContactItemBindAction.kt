/*
 * Binds one contact row of the contact list, run as a block that receives a MutableRealm it never
 * uses. With a non-null item it sets the checkbox state, the name and phone texts, optional theme
 * colors, an avatar and the SOS icon listeners. The avatar is either a photo loaded by Glide or a
 * first-letter picture built on the main dispatcher. Whatever the item, it then records swipe
 * state on the shared adapter and chooses between the add-SOS card and the sync-contacts layout.
 * The adapter's selectedPositions, swipeOpen and deleteView are the state shared across rows.
 */
package com.dradanor.orunningplus.function.contact

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.log.AppHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.command.setPaintColor
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.connect.ClickHandler
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import peldavan.RealmUtils
import kotlin.math.abs

internal class ContactItemBindAction(
    private val item: ContactModel?,
    private val helper: BaseViewHolder,
    private val adapter: ContactAdapter
) : (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) {
        // Everything up to the swipe listener needs a contact. With a null item, only the swipe
        // and card-visibility code below runs, and the delete click handler receives null.
        if (item != null) {
            (helper.itemView as LeftDeleteView).setSlide(true)
            // Layouts without the checkbox skip selection binding entirely.
            if (helper.b<View>(ViewIds.ckb) != null) {
                val ckb = helper.b(ViewIds.ckb) as CheckBox
                ckb.setOnClickListener(ClickHandler(adapter, item, 1, ckb))
                ckb.setTag(helper.adapterPosition)
                ckb.setOnCheckedChangeListener(com.google.android.material.chip.a_2(adapter, 3))
                // The checked state is looked up in adapter.selectedPositions by adapter position
                // and defaults to unchecked when that position has no entry.
                ckb.isChecked = adapter.selectedPositions[helper.adapterPosition, false]
            }
            helper.g(ViewIds.tv_contact_name, item.getContactName())
            helper.g(ViewIds.tv_contact_phone, item.getContactPhone())
            helper.g(ViewIds.tv_contact_name_sos_item, item.getContactName())
            helper.g(ViewIds.tv_contact_phone_sos_item, item.getContactPhone())
            // Theme colors apply only when globalTextColor is set. homeCellBackColor is parsed
            // inside the same guard without a null check of its own.
            if (adapter.colorModel?.globalTextColor != null) {
                helper.h(ViewIds.tv_contact_name, ColorUtils.parseColor(adapter.colorModel?.globalTextColor))
                helper.h(ViewIds.tv_contact_phone, ColorUtils.parseColor(adapter.colorModel?.globalTextColor))
                helper.h(ViewIds.tv_contact_name_sos_item, ColorUtils.parseColor(adapter.colorModel?.globalTextColor))
                helper.h(ViewIds.tv_contact_phone_sos_item, ColorUtils.parseColor(adapter.colorModel?.globalTextColor))

                helper.c(ViewIds.rl_sos_contact_item, ColorUtils.parseColor(adapter.colorModel?.homeCellBackColor))
            }

            val avatarItem = helper.b(ViewIds.iv_avatar_item) as ImageView
            val avatar = helper.b(ViewIds.iv_avatar) as ImageView
            // A non-empty first name decides which avatar view is filled and which placeholder is
            // used. Here it is iv_avatar_item with contacts_sos; the else branch uses iv_avatar
            // with my_profile_icon.
            if (item.getFirstName() != "") {
                if (item.getContactPhoto().isNotEmpty()) {
                    val photo = item.getContactPhoto()
                    CoroutineScope(Dispatchers.Main).launch {
                        val context = OSportApplication.getContext()
                        Glide.with(context).load(photo).placeholder(DrawableIds.contacts_sos).into(avatarItem)
                    }
                } else {
                    val name = item.getContactName()
                    // The name has at least one character here, so substring(0, 1) cannot go out
                    // of range.
                    if (name.isNotEmpty()) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Draw the first letter of the name on a filled circle
                            val mainName = name.substring(0, 1)
                            // A circle of radius 150 centered at (150, 150) exactly fills this 300
                            // by 300 square. RGB_565 has no alpha channel, so the corners outside
                            // the circle are opaque until toRoundBitmap runs.
                            val headHaloBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565)
                            val headHaloCanvas = Canvas(headHaloBitmap)
                            val haloPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                            val haloRect = Rect()
                            OSportApplication.setPaintColor(
                                ColorIds.red_heart_color,
                                haloPaint
                            )
                            headHaloCanvas.drawCircle(150f, 150f, 150f, haloPaint)
                            textPaint.color = Color.WHITE
                            textPaint.textSize = 150f
                            textPaint.strokeWidth = 3f
                            textPaint.getTextBounds(mainName, 0, 1, haloRect)
                            val textMetrics = textPaint.fontMetrics
                            // Ascent is negative, so (abs(ascent) - descent) / 2 lowers the
                            // baseline enough to center the glyph on y = 150. For example, ascent
                            // -140 and descent 36 give 52, so the text is drawn at y = 202.
                            val baseLine = (abs(textMetrics.ascent) - textMetrics.descent) / 2f
                            textPaint.textAlign = Paint.Align.CENTER
                            headHaloCanvas.drawText(mainName, 150f, baseLine + 150f, textPaint)
                            val haloImage = RealmUtils.toRoundBitmap(headHaloBitmap)
                            val context = OSportApplication.getContext()
                            Glide.with(context).load(haloImage).placeholder(DrawableIds.contacts_sos).into(avatarItem)
                        }
                    }

                }
            } else {
                if (item.getContactPhoto().isNotEmpty()) {
                    val photo = item.getContactPhoto()
                    CoroutineScope(Dispatchers.Main).launch {
                        val context = OSportApplication.getContext()
                        Glide.with(context).load(photo).placeholder(DrawableIds.my_profile_icon).into(avatar)
                    }
                } else {
                    val name = item.getContactName()
                    // As in the other branch, the letter avatar is only produced for a non-empty
                    // name. RealmUtils.createTextAvatar receives size 300 and the first character.
                    if (name.isNotEmpty()) {
                        CoroutineScope(Dispatchers.Main).launch {
                            val singleName = name.substring(0, 1)
                            val roundHeadBitmap = RealmUtils.createTextAvatar(300, singleName)
                            val haloImage = roundHeadBitmap
                            val context = OSportApplication.getContext()
                            Glide.with(context).load(haloImage).placeholder(DrawableIds.my_profile_icon).into(avatar)
                        }

                    }
                }
            }
            if (helper.b<View>(ViewIds.iv_rubbish) != null) {
                val upRubbish = helper.b(ViewIds.iv_rubbish) as ImageView
                AppHelper.logDebug("iv_rubbishivrubbish￥" + item.getFirstName())
                upRubbish.setImageResource(DrawableIds.addsos2)
                // A missing sos_contact preference counts as false and hides the icon.
                if (!PreferenceStore.getBoolean("sos_contact", false)) {
                    upRubbish.visibility = View.GONE
                }
                // Both rubbish icons use EmergencyContactClickListener, told apart by mode 0 here
                // and mode 1 for the SOS item icon.
                upRubbish.setOnClickListener(
                    EmergencyContactClickListener(
                        adapter,
                        item,
                        0
                    )
                )
            }
            if (helper.b<View>(ViewIds.iv_rubbish_sos_item) != null) {
                val upRubbishSosItem = helper.b(ViewIds.iv_rubbish_sos_item) as ImageView
                upRubbishSosItem.setOnClickListener(
                    EmergencyContactClickListener(
                        adapter,
                        item,
                        1
                    )
                )
            }

        }

        val leftDeleteView = helper.itemView as LeftDeleteView
        // Each swipe change is copied to adapter.swipeOpen. Opening a row also stores this item
        // view as adapter.deleteView.
        leftDeleteView.mStatusChangeLister = {
            adapter.swipeOpen = it
            if (it) {
                adapter.deleteView = helper.itemView as LeftDeleteView
            }
        }


        val cv_add_sos_item = helper.b(ViewIds.cv_add_sos_item) as CardView
        val rl_sync_contacts = helper.b(ViewIds.rl_sync_contacts) as RelativeLayout
        // A null item also takes this branch, because null differs from the empty string, so the
        // add-SOS card shows. Only an item with an empty first name shows the sync-contacts layout
        // instead.
        if (item?.getFirstName() != "") {
            cv_add_sos_item.visibility = View.VISIBLE
            rl_sync_contacts.visibility = View.GONE
        } else {
            cv_add_sos_item.visibility = View.GONE
            rl_sync_contacts.visibility = View.VISIBLE
        }
        (helper.b(ViewIds.cv_add_sos_item) as CardView?)
            ?.setOnTouchListener(
                DeleteViewTouchListener(
                    adapter,
                    0
                )
            )

        (helper.b(ViewIds.rl_sync_contacts) as RelativeLayout?)
            ?.setOnTouchListener(
                DeleteViewTouchListener(
                    adapter,
                    1
                )
            )
        (helper.b(ViewIds.cv_delete_sync_contacts) as RelativeLayout)
            .setOnClickListener(
                ClickHandler(
                    helper,
                    adapter,
                    2,
                    item
                )
            )
    }

}
