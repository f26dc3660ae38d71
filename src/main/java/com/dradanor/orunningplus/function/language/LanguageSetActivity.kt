/*
 * Shows the language settings screen. initView marks the auto option when the stored APP_LANGUAGE
 * is still "auto", picks one of two language lists for LanguageAdapter and attaches it to a
 * vertical RecyclerView. It then applies theme colors to the toolbar, title and color bar. Row
 * clicks and the confirm button go to listener objects that hold this activity, with ids 1 and 7.
 * reStartAPP hands MainActivity to startToNewTask and then finishes this screen.
 */
package com.dradanor.orunningplus.function.language

import com.dradanor.orunningplus.utils.AppConfig as AccountManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.n_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs
import app.dispatch.DelegatingCallback
import languages.LanguageLists
import com.dradanor.orunningplus.R.string as StringRes

class LanguageSetActivity : BaseActivity<ActivityLanguageSetBinding>() {
    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageAdapter: LanguageAdapter


    override fun getLayoutId(): Int {
        return LayoutIds.activity_language_set
    }

    override fun initData() {
    }

    override fun initView() {
            val language = Prefs.getString("APP_LANGUAGE", "auto")
            // "auto" is also the value read when nothing was saved yet, so a fresh install shows
            // the auto icon.
            if (language == "auto") {
                mBind.autoIcon.visibility = View.VISIBLE
            } else {
                mBind.autoIcon.visibility = View.GONE
            }
            mBind.confirmButton.setOnClickListener(SwitchClickListener(this, 7))
            // The gojiactive build offers its own language list
            if (n_2.C(
                    OSportApplication,
                    r4_2.c_3,
                    "com.dradanor.gojiactive"
                )
            ) {
                // Both branches build the adapter with the same item layout and differ only in the
                // language list.
                languageAdapter = LanguageAdapter(
                    LayoutIds.item_language,
                    LanguageLists.gojiActiveLanguages
                )
            } else {
                languageAdapter = LanguageAdapter(
                    LayoutIds.item_language,
                    LanguageLists.defaultLanguages
                )
            }
                languageAdapter.openLoadAnimation(4)
            // Row clicks go to a DelegatingCallback holding this activity with id 1, and the
            // confirm button goes to a SwitchClickListener with id 7, so neither is handled in
            // onClick.
            languageAdapter.setOnItemClickListener(DelegatingCallback(this, 1))
            mBind.recyclerView.layoutManager = LinearLayoutManager(this)
            mBind.recyclerView.adapter = languageAdapter
            initToolbar(mBind.includeToolbar, getString(StringRes.setting_language), true)


            val themeColor = getThemeColor()
                // A non-null globalTextColor gates the toolbar, title and color-bar styling. The
                // navigation colors fall back to white when the theme value is null or empty.
                if (themeColor?.globalTextColor != null) {
                    val isLoggedIn = AccountManager.getInstance().isLoggedIn()
                    // The white theme keeps the default toolbar colors for logged-in users
                    if (themeColor?.themeName != "white" || !isLoggedIn) {
                    val color =
                        if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)
                        ) Color.parseColor(
                        themeColor?.navTextColor
                    ) else Color.WHITE
                    mBind.includeToolbar.titleText.setTextColor(color)

                    val toolbarBackground = mBind.includeToolbar.toolbarBackground
                    val backColor =
                        if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)
                        ) Color.parseColor(
                        themeColor?.navBackColor
                    ) else Color.WHITE
                    toolbarBackground.setBackgroundColor(backColor)
                    }

                mBind.languageTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                // Two background entries make a left-to-right gradient from the first color to the
                // second. Any other count paints only the first entry.
                if (getBackGroundColorLists()?.size == 2) {
                    var colors = intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseColor(getBackGroundColorLists()?.get(1)))
                    var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.colorBar.background = gradientDrawable
                } else {
                    mBind.colorBar.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                }

            }

            // With a null theme, null differs from both "" and "white", so the back icon is tinted
            // white. The white theme leaves it untinted.
            if (themeColor?.navImageColor != "") {
                if (themeColor?.themeName != "white") {
                    val ColorInt =
                        if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)
                        ) Color.parseColor(
                        themeColor?.navImageColor
                    ) else Color.WHITE
                    mBind.includeToolbar.backIcon.setColorFilter(ColorInt)
                }
            }
        }

    /**
     * Empty because every click source on this screen has its own listener.
     */
    override fun onClick(view: View) {
    }

    override fun initInfo() {

    }

    /**
     * Reopens the app at its main screen in a new task, so every page is built again in the
     * language just applied.
     */
    fun reStartAPP() {
        startToNewTask(MainActivity::class.java)
        // finish() closes this screen after the main screen is requested, so it is not left behind
        // the restarted app.
        finish()
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }


}
