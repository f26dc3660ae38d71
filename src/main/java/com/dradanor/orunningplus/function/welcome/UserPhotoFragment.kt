/*
 * Shows the welcome-flow step where the user picks a profile photo. initView gives four views
 * their own PhotoClickListener, each holding this fragment and an integer code, and colours the
 * step header from the theme settings. showPermissionDialog shows the storage-permission text and
 * calls openPictureSelector on OK, and openPictureSelector runs a chain of configuration calls on
 * a selection model. The picked media comes back in onActivityResult. There the first item's path
 * is stored through a blocking write and is then loaded into the photo view with Glide.
 */
package com.dradanor.orunningplus.function.welcome

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.sessions.v0_2
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUserphotoBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.R.string as StringRes

class UserPhotoFragment : BaseFragment<FragmentUserphotoBinding>() {
    /**
     * Read once when the fragment is constructed. The picked image path is written into its live
     * copy in the database.
     */
    val userInfo: UserInfoModel = UserDataRepository.getInstance().getUserInfo()
    /**
     * Read once at construction, so initView sees the theme flag as it was when the fragment was
     * created.
     */
    val isDefaultTheme: Boolean = AppConfig.instance.defaultTheme

    companion object {
        /**
         * Code given to the skip button's listener; the other three buttons pass the literal codes
         * 1, 2 and 3.
         */
        const val DEFAULT_VALUE = 0
    }


    override fun getLayoutId(): Int
        = R.layout.fragment_userphoto

    override fun initInjector() {
    }

    override fun initView() {
        // One listener class serves all four views and only the code differs, so a new button
        // needs its own code.
        mBind.canSkip.setOnClickListener( PhotoClickListener(this@UserPhotoFragment, DEFAULT_VALUE) )

        mBind.openAlbum.setOnClickListener( PhotoClickListener(this@UserPhotoFragment, 1) )

        mBind.welcomeNext.setOnClickListener( PhotoClickListener(this@UserPhotoFragment, 2) )

        mBind.setUserphoto.setOnClickListener( PhotoClickListener(this@UserPhotoFragment, 3) )

        // Step header defaults: the first step image is the selected one, step text 1 uses
        // textColor and texts 2 and 3 use BGGrayColor. The theme code below may overwrite these
        // colours.
        mBind.welcomePriteZo.stepOne.setImageResource(R.drawable.progress_1_select)
        mBind.welcomePriteZo.stepText2.setTextColor(BGGrayColor)
        mBind.welcomePriteZo.stepText1.setTextColor(textColor)
        mBind.welcomePriteZo.stepText3.setTextColor(BGGrayColor)

        //theme

        if (navBackColor1 != "") {
            // All theme changes sit inside the navBackColor1 check. With a non-default theme, the
            // top areas take entry 0 of backGroundColorLists and the title and step texts turn
            // white.
            if (!isDefaultTheme) {
                mBind.fromTop.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.welcomeTop.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.stepLayout.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.stepContainer.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.stepComplete.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.welcomeTitle.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white_bg_color))

                mBind.welcomePriteZo.stepText1.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white_bg_color))
                mBind.welcomePriteZo.stepText2.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white_bg_color))
                mBind.welcomePriteZo.stepText3.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white_bg_color))
            }
            // Runs after the block above, so a global text colour wins over the white texts, and
            // fromTop's colour is set again here.
            if (getglobalTextColor1() != "") {
                mBind.welcomeTitle.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                mBind.welcomePriteZo.stepText1.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                mBind.welcomePriteZo.stepText2.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                mBind.welcomePriteZo.stepText3.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                // Exactly two entries give a left-to-right gradient: [A, B] shades fromTop from A
                // at the left edge to B at the right. Any other size uses only entry 0.
                if (backGroundColorLists?.size == 2) {
                    val colors = IntArray(2)
                    colors[0] = ColorUtils.strToColorint(backGroundColorLists?.get(0))
                    colors[1] = ColorUtils.strToColorint(backGroundColorLists?.get(1))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                    mBind.fromTop.background = gradientDrawable
                } else {
                    mBind.fromTop.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }


    /**
     * Sets one of two flags to false depending on whether the device runs Android 13 (TIRAMISU) or
     * later. It then calls the selection model's configuration methods one after another on the
     * same object, ending with s().
     */
    fun openPictureSelector() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.d.m = false
        } else {
            com.bumptech.glide.d.o = false
        }
        val pictureSelector = kc.j_2(this, 1)
        val selectionModel = qa.r_2(pictureSelector, 1)
        selectionModel.K(1)
        selectionModel.A(v0_2.a())
        selectionModel.L(1)
        selectionModel.C()
        selectionModel.a0(1)
        selectionModel.V(true)
        selectionModel.W(false)
        selectionModel.p()
        selectionModel.F(true)
        selectionModel.B()
        selectionModel.J()
        selectionModel.e0()
        selectionModel.b0()
        selectionModel.o(true)
        selectionModel.l(false)
        selectionModel.y()
        selectionModel.z()
        selectionModel.H(false)
        selectionModel.u()
        selectionModel.k(true)
        selectionModel.c0()
        selectionModel.d0()
        selectionModel.R()
        selectionModel.U()
        selectionModel.M()
        selectionModel.g0()
        selectionModel.Y()
        selectionModel.Z()
        selectionModel.G(true)
        selectionModel.s()
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for any other request code fall through, leaving the stored
        // photo and the preview untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            // onResult Callback
            val firstOrNull: LocalMedia? = kc.j_2.c(data).firstOrNull()
            // Only the first picked item is used. An empty result list gives null, and then
            // nothing is written or loaded.
            if (firstOrNull != null) {

                // The path is stored on the live copy of userInfo inside writeBlocking before the
                // preview is loaded from that same path.
                com.bumptech.glide.d.s.writeBlocking(UserPhotoWriteBlock(this, firstOrNull))
                // Glide loads from the item's local path into setUserphoto, the same view whose
                // click listener carries code 3. The request is tied to this fragment's lifecycle.
                Glide.with(this@UserPhotoFragment).load(firstOrNull.path)
                    .into(mBind.setUserphoto)


            }
        }
    }


    /**
     * From this dialog the selector opens only after OK: OK dismisses the dialog and then calls
     * openPictureSelector, while Cancel only dismisses it.
     */
    fun showPermissionDialog() {
        var commonDialog = CommonDialog(mActivity, false, false)
            .setTitle(ResourceUtils.getString(StringRes.reminder))
            .setMessage(ResourceUtils.getString(StringRes.permission_readstorage))
            .setNegtiveText(ResourceUtils.getString(StringRes.button_cancel))
            .setPositiveText(ResourceUtils.getString(StringRes.ok))
        setDiologColor(commonDialog)
        // The listener object refers back to commonDialog, which is already assigned here, so both
        // dismiss() calls act on this same dialog.
        commonDialog.setOnClickBottomListener_2(object :
            CommonDialog.OnClickBottomListener {
            @Override
            override fun onOkClick() {
                commonDialog.dismiss()
                openPictureSelector()
            }

            @Override
            override fun onCancelClick() {
                commonDialog.dismiss()
            }
        })
        commonDialog.show()
    }



}
