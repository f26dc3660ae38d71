/*
 * Shows one row per category name, each holding a horizontal RecyclerView of that category's
 * LocalDialModel entries from categoryMap, bound through a CategoriesChildAdapter. A dial click is
 * forwarded to onSelectCallback with the category and the dial. The callback is read at click
 * time, so it can be set after binding. Title text color comes from a DataColorModel loaded once
 * at construction.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppHelper
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore

class CategoriesAdapter(
    val context: Context,
    layoutId: Int,
    data: ArrayList<String>,
    val categoryMap: HashMap<String, ArrayList<LocalDialModel>>,
) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {

    var dataColor: DataColorModel? = null
    /**
     * Set by the owner of the adapter. While it is null, dial clicks do nothing.
     */
    var onSelectCallback: ((String?, LocalDialModel?) -> Unit)? = null

    /** A dial click by category and position in it, handed on to onSelectCallback with the dial. */
    val onCategoryClick: ((String, Int) -> Unit)?
        get() = onSelectCallback?.let { callback ->
            { category, position -> callback(category, categoryMap[category]?.getOrNull(position)) }
        }

    init {
        // dataColor is still null at this point, because its initializer has just run, so the
        // Realm write with ThemeColorProvider always happens. The theme id comes from the THEME
        // preference, or 2 when unset.
        dataColor = dataColor ?: d.s.writeBlocking(ThemeColorProvider(PreferenceStore.getInt("THEME", 2)))
    }

    override fun convert(holder: BaseViewHolder?, item: String) {
        if (holder != null) {
            val c_rv = holder.b<RecyclerView>(ViewIds.item_dial_rv)
            c_rv.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

            // A category with no entry in categoryMap gets no new child adapter and no click
            // listener.
            val categoriesChildAdapter = categoryMap[item]?.let {
                val categoriesChildAdapter =
                    CategoriesChildAdapter(LayoutIds.item_watch_dial_kind_child, it)
                c_rv.adapter = categoriesChildAdapter
                categoriesChildAdapter
            }

            categoriesChildAdapter?.setOnItemClickListener { _, _, position ->
                onSelectCallback?.invoke(item, categoriesChildAdapter.data[position])
            }

            holder.g(ViewIds.item_type_title, item)
            if (dataColor?.globalTextColor != null) {
                // 字体颜色
                val isProUser = AppHelper.getAccountManager().isProUser()
                // The color is applied unless the theme is white and the user is pro. In that case
                // the title keeps its current color.
                if (dataColor?.themeName != "white" || !isProUser) {
                    // An empty string falls back to white. Any other value goes to
                    // Color.parseColor, which throws IllegalArgumentException on an unknown
                    // format.
                    holder.h(
                        ViewIds.item_type_title,
                        if ((dataColor?.globalTextColor == "") || TextUtils.isEmpty(dataColor?.globalTextColor)
                        ) Color.WHITE
                        else Color.parseColor(dataColor?.globalTextColor)
                    )
                }
            }
        }
    }
}
