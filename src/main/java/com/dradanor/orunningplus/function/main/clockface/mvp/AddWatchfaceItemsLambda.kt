/*
 * Converts a flat watchface response into LocalDialModel entries that are appended to the caller's
 * list.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.bean.WatchfaceItem
import com.dradanor.orunningplus.bean.WatchfaceResponse
import db.RealmWriteScope

class AddWatchfaceItemsLambda(
    private val response: WatchfaceResponse,
    private val watchfaceList: ArrayList<LocalDialModel>
) : (RealmWriteScope) -> Boolean {

    /**
     * Returns the result of addAll, which is false when response.data is empty and true otherwise.
     */
    override fun invoke(scope: RealmWriteScope): Boolean =
        watchfaceList.addAll(
            response.data.map {
                // The same "ID_" conversion as in AddCategoryWatchfacesLambda, e.g.
                // "ID_AB0000001Fzz" becomes "31", and it throws on short or non-hex segments.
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
                    // Here each item carries its own category.
                    category = it.category
                }
            }
        )
}
