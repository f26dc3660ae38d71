/*
 * Binds one row of the language list, where each row is a string array. Its first entry goes to
 * the language text view, and its third entry is matched against the stored APP_LANGUAGE value to
 * show or hide the check mark. The text color then comes from the current theme.
 */
package com.dradanor.orunningplus.function.language

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import io.realm.kotlin.internal.b2_2

class LanguageAdapter(layoutResId: Int,data:List<Array<String>>) :
    BaseQuickAdapter<Array<String>,BaseViewHolder>(layoutResId,data) {

     var colorModel: DataColorModel? = null

    override fun convert(helper: BaseViewHolder?, item: Array<String>?) {
     helper?.g(ViewIds.tv_language,item?.get(0))
        val ivOk = helper?.b(ViewIds.iv_ok) as ImageView?
       var  language = item?.get(2).toString()
       var  tempLanguage = Prefs.getString("APP_LANGUAGE", "auto")
        // Mark the language that is currently stored
        if (tempLanguage.contains(language)) {
            ivOk?.setVisibility(View.VISIBLE)
        } else {
            ivOk?.setVisibility(View.GONE)
        }

     val theme = Prefs.getInt("THEME", 2)

      // The theme model is fetched again on every bind, using THEME with 2 when unset. It is kept
      // in colorModel, so that field holds whatever the last bound row got.
      colorModel = (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(theme)) as DataColorModel?

        if (colorModel?.globalTextColor != null) {
            if (helper != null) {
                helper?.h(ViewIds.tv_language,if (colorModel?.globalTextColor != "" && !TextUtils.isEmpty(colorModel?.globalTextColor)) Color.parseColor(colorModel?.globalTextColor) else Color.WHITE)
            }
        }

    }


}
