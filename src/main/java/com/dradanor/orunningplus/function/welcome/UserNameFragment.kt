/*
 * Collects a user name in the welcome flow: initView colours the view from the base class's theme
 * values and routes clicks on c and a to onClick. Saving accepts at most 20 characters, runs
 * SaveUserNameTransaction inside a try, saves userInfo through the device manager, sets the
 * name_stored preference and moves on. Skipping moves on without saving.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUsernameBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes

class UserNameFragment: BaseFragment<FragmentUsernameBinding>(),View.OnClickListener {

    /**
     * Holds the typed text once the save id is clicked; null until then.
     */
    var userName: String? = null
    /**
     * Read once at construction and passed to saveUserInfo without being changed by this class.
     */
    val userInfo: UserInfoModel
    val hasCustomTheme: Boolean

    init {
        userInfo = UserDataRepository.getSharedInstance().getUserInfo()
        hasCustomTheme = AppHelper.getAccountManager().hasCustomTheme()
    }




    override fun getLayoutId(): Int {
        return LayoutIds.fragment_username
    }

    override fun initInjector() {

    }

    override fun initView() {
        AppHelper.logDebug("usernameFragment  init ")
        mBind.e.a.setImageResource(DrawableIds.progress_1_select)
        mBind.e.c.setTextColor(getBGGrayColor())
        mBind.e.d.setTextColor(textColor)
        mBind.e.b.setTextColor(getBGGrayColor())
        // Runs only with a navigation colour and no custom theme. A null or empty first entry
        // falls back to white: for a null list, get returns null, the != "" test passes, and
        // TextUtils.isEmpty(null) is true, so white is used.
        if (navBackColor1 != "" && !hasCustomTheme){
            mBind.d.setBackgroundColor(if (backGroundColorLists?.get(0) != ""&& !TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.parseColor(backGroundColorLists?.get(0)!!) else ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white))
            mBind.e.d.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getAppContext(),
                    R.color.white
                )
            )
            mBind.e.c.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getAppContext(),
                    R.color.white
                )
            )
            mBind.e.b.setTextColor(
                ContextCompat.getColor(
                    AppGlobals.getAppContext(),
                    R.color.white
                )
            )
        }
        // Unlike the stride step, this check is not nested under the navigation-colour one, so it
        // applies whenever globalTextColor1 is set. It runs after the white texts above, so it
        // overrides them.
        if (globalTextColor1 != ""){
            mBind.e.d.setTextColor(ColorUtils.colorOf(globalTextColor1))
            mBind.e.c.setTextColor(ColorUtils.colorOf(globalTextColor1))
            mBind.e.b.setTextColor(ColorUtils.colorOf(globalTextColor1))
            // Two entries give a left-to-right gradient; any other size uses entry 0 alone.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2){
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.colorOf(backGroundColorLists?.get(0)),ColorUtils.colorOf(backGroundColorLists?.get(1)))
                )

                mBind.d.background = gd
            }else{
                mBind.d.setBackgroundColor(ColorUtils.colorOf(backGroundColorLists?.get(0)))
            }
        }
        mBind.c.setOnClickListener(this)
        mBind.a.setOnClickListener(this)

    }

    override fun lazyLoadData() {

    }




    /**
     * A null view matches neither id and does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            ViewIds.iv_saveusername -> {
                userName = mBind.b.text.toString()

                // Length counts UTF-16 chars of the raw text, so 20 passes, while 21 shows the
                // toast and saves nothing.
                if (userName!!.length > 20){

                    showToast(getString(StringRes.user_info_chage_message))
                }else{
                    AppHelper.logDebug("mUser==$userInfo")

                    try {
                        // the database holder is a lateinit property; an uninitialised one fails here and is logged below
                        (com.bumptech.glide.d.s as b2_2).o(SaveUserNameTransaction(this))
                    } catch (e: Exception) {
                        // Catching here keeps a failed transaction from stopping the saveUserInfo
                        // call and the navigation below.
                        TodaySpecificHelper.logError("e", e)
                    }

                    AppHelper.getDeviceManager().saveUserInfo(userInfo, true)

                    if (userName != null) {
                        // An empty entry also reaches here, since only the length limit is
                        // checked, and still sets name_stored to true.
                        PreferenceStore.putAny(true, "name_stored")
                    }
                    showWelecomNext()
                }

            }
            ViewIds.bt_skipsaveuser -> {
                // Skipping neither saves userInfo nor sets name_stored.
                showWelecomNext()
                AppHelper.logDebug("mBind.btSkipsaveuser  next")
            }
        }
    }

    override fun viewResume() {
    }
}
