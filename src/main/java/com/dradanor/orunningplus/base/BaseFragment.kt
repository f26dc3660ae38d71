package com.dradanor.orunningplus.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import org.greenrobot.eventbus.EventBus

/**
 * Base of every page: inflates getLayoutId() through data binding into mBind, loads the stored
 * theme colours, runs initInjector and initView once the view exists, lazyLoadData on the first
 * resume and viewResume on every resume.
 */
abstract class BaseFragment<VB : ViewDataBinding?> : Fragment() {

    private var binding: ViewDataBinding? = null

    private var isLoaded = false

    /**
     * The binding of getLayoutId(); only valid between onCreateView and onDestroyView.
     */
    @Suppress("UNCHECKED_CAST")
    val mBind: VB
        @JvmName("bindValue") get() = binding as VB

    fun getMBind(): VB = mBind

    /**
     * The host screen, set when the page is attached.
     */
    lateinit var mActivity: AppCompatActivity
        @JvmName("activityValue") get
        @JvmName("activityValue") set

    fun getMActivity(): AppCompatActivity = mActivity

    /**
     * The theme row chosen by the "THEME" preference, read when the view is created.
     */
    var themeColor: DataColorModel? = null
        @JvmName("themeColorValue") get
        @JvmName("themeColorValue") set

    fun getThemeColor(): DataColorModel? = themeColor

    // A theme without background colours reads as none, as a missing theme does.
    val backGroundColorLists: List<String>?
        @JvmName("backGroundColorListsValue") get() = themeColor?.backGroundColorLists?.takeIf { it.isNotEmpty() }

    fun getBackGroundColorLists(): List<String>? = backGroundColorLists

    fun getglobalTextColor1(): String = themeColor?.globalTextColor ?: ""

    val globalTextColor1: String
        get() = getglobalTextColor1()

    fun getgrayTextColor1(): String = themeColor?.grayTextColor ?: ""

    val grayTextColor1: String
        get() = getgrayTextColor1()

    fun getnavImageColor1(): String = themeColor?.navImageColor ?: ""

    fun getnavTextColor1(): String = themeColor?.navTextColor ?: ""

    val navBackColor1: String
        @JvmName("navBackColorValue") get() = themeColor?.navBackColor ?: ""

    fun getNavBackColor1(): String = navBackColor1

    val homeCellBackColor1: String
        @JvmName("homeCellBackColorValue") get() = themeColor?.homeCellBackColor ?: ""

    fun getHomeCellBackColor1(): String = homeCellBackColor1

    fun getLightWhiteBackColor1(): String = themeColor?.lightWhiteBackColor ?: ""

    /**
     * Colour of highlighted text: the theme's text colour, else black.
     */
    val textColor: Int
        @JvmName("textColorValue") get() = parseOr(themeColor?.globalTextColor, R.color.black)

    fun getTextColor(): Int = textColor

    /**
     * Colour of dimmed text: the theme's grey text colour, else light grey.
     */
    val bgGrayColor: Int
        get() = parseOr(themeColor?.grayTextColor, R.color.colorLgray)

    val BGGrayColor: Int
        @JvmName("bgGrayColorValue") get() = bgGrayColor

    fun getBGGrayColor(): Int = bgGrayColor

    /**
     * Wheel and picker highlight colour: the theme's main colour, else the toolbar icon colour.
     */
    val iconColor: Int
        @JvmName("iconColorValue") get() = parseOr(themeColor?.mainColor, R.color.toolbarIconColor)

    fun getIconColor(): Int = iconColor

    abstract fun getLayoutId(): Int

    abstract fun initInjector()

    abstract fun initView()

    abstract fun lazyLoadData()

    abstract fun viewResume()

    open fun initData() {}

    /**
     * Loading-state hooks that the detail pages override; nothing happens by default.
     */
    open fun g() {}

    open fun v() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        themeColor = com.bumptech.glide.d.s.writeBlocking(ThemeColorProvider(PreferenceStore.getInt("THEME", 2)))
        initInjector()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
        viewResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        binding?.unbind()
    }

    fun registerEventBus(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unRegisterEventBus(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun showToast(resId: Int) {
        Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(text: String?) {
        Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * A one-button reminder dialog with the message and the icon; cancelable says whether back
     * closes it.
     */
    open fun showAlert(message: String, cancelable: Boolean, iconRes: Int, toastType: Boolean) {
        val alert = CommonDialog(mActivity, false, false).setTitle(getString(R.string.reminder))
            .setMessage(message).setSingle(true).setImageResId(iconRes).setPositiveText(getString(R.string.ok))
        setDiologColor(alert)
        alert.setCancelable(cancelable)
        alert.show()
    }

    /** The running BLE service, or null while it is not bound. */
    fun binderBLE(): com.dradanor.orunningplus.service.BleService? =
        if (OSportApplication.isBleServiceBound) com.dradanor.orunningplus.service.BleService.instance else null

    fun startTo(cls: Class<*>) {
        startActivity(Intent(mActivity, cls))
    }

    fun startTo(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Opens cls from context; with needConnected set, only while a watch is connected, else a
     * not-connected toast is shown.
     */
    @JvmOverloads
    fun startTo(context: Context, cls: Class<*>, needConnected: Boolean = false) {
        if (needConnected && !com.google.firebase.sessions.v0_2.h().k()) {
            showToast(R.string.device_state_not_conn)
            return
        }
        startActivity(Intent(context, cls))
    }

    /** Opens cls while a watch is connected, else shows the not-connected toast. */
    fun startToNeedConnection(cls: Class<*>) = startTo(mActivity, cls, true)

    /**
     * Opens cls as the only screen of a new task, so back leaves the app.
     */
    fun startToNewTask(cls: Class<*>) {
        val intent = Intent(mActivity, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * A two-button dialog with title and message; CharSequence parameters keep it apart from the
     * getDialog(Context, String, String) that some view contracts declare.
     */
    fun getDialog(context: Context, title: CharSequence?, message: CharSequence?): CommonDialog {
        return CommonDialog(context).setTitle(title?.toString()).setMessage(message?.toString())
    }

    /**
     * Hands this page's theme to the dialog so its buttons and texts follow it.
     */
    fun setDiologColor(dialog: CommonDialog) {
        dialog.setThemeColor(themeColor)
    }

    /**
     * Records a permission as granted, under its own name.
     */
    fun saveGrantPermission(permission: String) {
        PreferenceStore.putAny(true, permission)
    }

    fun saveUngrantedPermission(permission: String) {
        PreferenceStore.putAny(false, permission)
    }

    /**
     * Onboarding pages sit in their host's ViewPager; these move it one page on or back.
     */
    fun showWelecomNext() = movePage(1)

    fun showWelecomPrevious() = movePage(-1)

    fun showWelecomNext2() = movePage(1)

    fun showWelecomPrevious2() = movePage(-1)

    /**
     * The pages after the goal page hold the flow named by type ("PhysiologyCycle"); moves on to
     * them.
     */
    fun showPhysiologyGoals2(type: String) = movePage(1)

    private fun movePage(step: Int) {
        val pager = view?.parent as? ViewPager ?: return
        val target = pager.currentItem + step
        if (target >= 0 && target < (pager.adapter?.count ?: 0)) {
            pager.currentItem = target
        }
    }

    /**
     * As BaseActivity.scoreDialogShow, for a tab page: asks for a rating when the days set for the
     * last answer have passed; type says what led here.
     */
    fun scoreDialogShow(type: Int) {
        val lastAnswer = PreferenceStore.getInt("app_rating_dialog", 0)
        val lastDay = PreferenceStore.getInt("app_rating_dialog_date", 0)
        val intervalDays = when (lastAnswer) {
            1 -> org.slf4j.helpers.f_2.c
            2 -> org.slf4j.helpers.f_2.d
            3 -> org.slf4j.helpers.f_2.e
            else -> 0
        }
        val today = (System.currentTimeMillis() / (24L * 60 * 60 * 1000)).toInt()
        if (lastAnswer != 0 && today - lastDay < intervalDays) return
        if (!isAdded) return
        PreferenceStore.putAny(today, "app_rating_dialog_date")
        @Suppress("UNCHECKED_CAST")
        val self = this as BaseFragment<ViewDataBinding>
        val scoreDialog = com.dradanor.orunningplus.view.ScoreDialog(mActivity)
        scoreDialog.setOnConfirmListener5(FragmentRatingGooglePlayAction(self, type, scoreDialog))
        scoreDialog.setOnConfirmListener(FragmentRatingFeedbackAction(self, type, scoreDialog))
        scoreDialog.setOnCancelListener(FragmentRatingLaterAction(self, type, scoreDialog))
        scoreDialog.show()
    }

    private fun parseOr(color: String?, fallbackRes: Int): Int {
        return if (color.isNullOrEmpty()) ContextCompat.getColor(OSportApplication.appContext, fallbackRes)
        else Color.parseColor(color)
    }

    companion object {
        // Read by ResponseTask before its completion log (codes 0 and 1).
        const val REQUEST_CODE = 0

        /**
         * Records the answer to the rating dialog (0 store, 1 feedback, 2 later) with what led to
         * it as an analytics user property.
         */
        @JvmStatic
        fun setAppScoreUserProperty(fragment: BaseFragment<*>, choice: Int, type: Int) {
            OSportApplication.firebaseAnalytics.setUserProperty("app_score_$type", choice.toString())
        }
    }
}
