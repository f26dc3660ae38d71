/*
 * Collects a problem report. items holds up to MAX_IMAGES screenshot paths for
 * FeedBackImageAdapter and is appended to from the gallery picker's result. Send needs a
 * description and opens a confirmation dialog whose listener calls onConfirm, which builds the
 * share intent. installationId arrives asynchronously from Firebase, so a report sent before then
 * carries an empty ID. Each dialog reaches its listener through a Ref.ObjectRef that is filled
 * before the listener is set.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.DelegatingCallback
import app.feedback.FaqDialogListener
import app.feedback.FeedbackDialogListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.CommonDialog
import constants.DownloadDirs
import qa.CallbackRouter
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Report a problem: a description and up to three screenshots. Sending leaves the app: the report
 * goes to the system share sheet with the app, watch and installation details under it. When the
 * remote config names an FAQ page, the screen first offers it.
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {

    /**
     * The Firebase installation id, set by DelegatingCallback kind 3 once it is known.
     */
    var installationId = ""

    /**
     * Paths of the attached screenshots; CallbackRouter removes one when its delete icon is tapped.
     */
    val items = ArrayList<String>()

    /**
     * Set in initView before onActivityResult can use it.
     */
    lateinit var adapter: FeedBackImageAdapter

    override fun getLayoutId(): Int = LayoutIds.activity_feed_back

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.help_reportproblem), true)
        adapter = FeedBackImageAdapter(LayoutIds.item_feed_back_image, items)
        // Any route other than 22 removes the tapped screenshot.
        adapter.setOnItemChildClickListener(CallbackRouter(this, 28))
        // One grid column per allowed screenshot, so all three fit in a single row.
        mBind.rvImages.layoutManager = GridLayoutManager(this, MAX_IMAGES)
        mBind.rvImages.adapter = adapter
        mBind.ivAddImage.setOnClickListener(this)
        mBind.tvSubmit.setOnClickListener(this)
        getThemeColor()?.globalTextColor?.let {
            mBind.etFeedback.setTextColor(ColorUtils.parseColor(it))
        }
        // The FAQ offer appears every time the screen opens while an FAQ address exists.
        if (ColorUtils.getFaqUrl().isNotEmpty()) {
            val dialog = Ref.ObjectRef<Any?>()
            val faqDialog = getDialog(this, getString(StringRes.faq), getString(StringRes.feedback_faq_tip))
                .setNegtive(getString(StringRes.picture_cancel))
                .setPositive(getString(StringRes.ok))
            dialog.element = faqDialog
            setDiologColor(faqDialog)
            faqDialog.setOnClickBottomListener(FaqDialogListener(dialog, this))
            faqDialog.show()
        }
    }

    /**
     * The unchecked cast only widens the Task's type for DelegatingCallback; the id arrives after
     * the screen is already up.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        (FirebaseInstallations.getInstance().id as Task<Any?>).addOnCompleteListener(DelegatingCallback(this, 3))
    }

    override fun onClick(v: View) {
        when (v) {
            mBind.ivAddImage -> {
                // For example, with two screenshots attached free is 1 and the picker allows one
                // more; with three attached the tap does nothing.
                val free = MAX_IMAGES - items.size
                if (free <= 0) return
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(free)
                    .isCamera(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            mBind.tvSubmit -> {
                // Only an empty description is rejected; whitespace alone passes.
                if (mBind.etFeedback.text.toString().isEmpty()) {
                    showToast(StringRes.tip_describe)
                    return
                }
                // Sending leaves the app, so the user is asked first.
                val dialog = Ref.ObjectRef<Any?>()
                val confirmDialog: CommonDialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.leave_app_share_tip))
                    .setNegtive(getString(StringRes.picture_cancel))
                    .setPositive(getString(StringRes.ok))
                dialog.element = confirmDialog
                setDiologColor(confirmDialog)
                confirmDialog.setOnClickBottomListener(FeedbackDialogListener(dialog, this))
                confirmDialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes change nothing.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return
        // The loop stops at MAX_IMAGES even if the picker returns more: with one free slot and two
        // picks, only the first is kept.
        for (media in PictureSelector.obtainMultipleResult(data)) {
            if (items.size >= MAX_IMAGES) break
            // The real path is preferred and path is the fallback; entries with neither are
            // skipped.
            val path = if (!media.realPath.isNullOrEmpty()) media.realPath else media.path
            if (!path.isNullOrEmpty()) items.add(path)
        }
        adapter.setNewData(items)
    }

    /**
     * Hands the report and its screenshots to the system share sheet; FeedbackDialogListener calls
     * this on OK.
     */
    fun onConfirm() {
        val device = UserDataRepository.sharedInstance.getDeviceInfo()
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        // The order is: description, a blank line, the app name and version, the watch name and
        // firmware, the Android release and model, then the installation ID.
        val text = mBind.etFeedback.text.toString() + "\n\n" +
                getString(StringRes.app_name) + " " + versionName + "\n" +
                device.bleName + " " + device.version + "\n" +
                "Android " + Build.VERSION.RELEASE + " " + Build.MODEL + "\n" +
                "ID: " + installationId
        // Gallery content addresses are shared as they are, files through the app's provider.
        val uris = ArrayList<Uri>()
        for (path in items) {
            uris.add(
                if (path.startsWith("content://")) Uri.parse(path)
                else FileProvider.getUriForFile(this, DownloadDirs.authority, File(path))
            )
        }
        // Any screenshot, even just one, switches to ACTION_SEND_MULTIPLE, so the stream extra is
        // always a list.
        val intent = Intent(if (uris.isEmpty()) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
        intent.type = if (uris.isEmpty()) "text/plain" else "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringRes.help_reportproblem))
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (uris.isNotEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            // The read grant lets the chosen app open the attached URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(StringRes.help_reportproblem)))
    }

    companion object {
        /**
         * Caps the number of attachments and also sets the grid's column count.
         */
        const val MAX_IMAGES = 3
    }
}
