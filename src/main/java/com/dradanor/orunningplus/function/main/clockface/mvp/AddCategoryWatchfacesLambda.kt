/*
 * Flattens a categorised watchface response into LocalDialModel entries that are appended to the
 * caller's list, tagging each entry with its category's name. It runs with a RealmWriteScope but
 * changes only the list it was given.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.bean.Category
import com.dradanor.orunningplus.bean.Watchface
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import db.RealmWriteScope

class AddCategoryWatchfacesLambda(
    private val response: WatchfaceCategoryResponse,
    private val watchfaceList: ArrayList<LocalDialModel>
) : (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        (response.data.forEach { category ->
            watchfaceList.addAll(
                category.watchfaceList.map {
                    // Ids starting with "ID_" become the decimal value of the eight hex characters
                    // at offsets 2 to 9 after the prefix, e.g. "ID_AB0000001Fzz" gives "0000001F",
                    // then "31". A shorter segment throws StringIndexOutOfBoundsException, and
                    // non-hex text throws NumberFormatException.
                    val id = if (it.id.startsWith("ID_")) {
                        it.id.split("ID_")[1].substring(2, 10).toLong(16).toString()
                    } else {
                        it.id
                    }
                    LocalDialModel().apply {
                        this.id = id
                        adapterID = it.adapterID
                        dialName = it.dialName
                        dialSize = it.dialSize
                        dialPreviewPath = it.dialPreviewPath
                        filePath = it.filePath
                        appDescribe = it.appDescribe.toString()
                        // The category comes from the enclosing group, not from the watchface
                        // item.
                        this.category = category.category
                    }
                }
            )
        })
    }
}
