/*
 * Builds a PrefabDialModel from one DialBean.DataBean and an id, for use inside a Realm write.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.PrefabDialModel
import com.dradanor.orunningplus.bean.DialBean
import io.realm.kotlin.MutableRealm

/**
 * 表盘内置数据库映射器
 * @param id Long
 * @param bean DialBean.DataBean
 */
class PrefabDialMapper(private val id: Long?, private val bean: DialBean.DataBean) :
    (MutableRealm) -> PrefabDialModel {
    override fun invoke(realm: MutableRealm): PrefabDialModel {
        return PrefabDialModel().apply {
            // A null id becomes the four-letter string "null" here, because Kotlin's toString on a
            // null Long? returns that text.
            objectId = id.toString()
            adapterID = bean.adapterID
            dialName = bean.dialName
            dialSize = bean.dialSize
            dialPreviewPath = bean.dialPreviewPath
            dialStyle = ""
            appDescribe = bean.appDescribe
        }
    }
}
