package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.Ref
import realm.RealmWriteScope

/**
 * 读取天气发送标记的 Realm 写事务。
 *
 * 在写事务中将 isCurrentSendWeather 的取反值写入引用对象。
 *
 * @param isCurrentSendWeather Ref.BooleanRef 引用对象，
 *        事务执行后为 !item.isCurrentSendWeather
 * @param item 天气数据模型
 */
class UpdateSendFlagTransaction(
    private val isCurrentSendWeather: Ref.BooleanRef,
    private val item: NewWeatherDataModel
) : (RealmWriteScope) -> Unit {

    /**
     * Only the inverted flag goes into the ref. The item is not modified. For example, true
     * becomes false.
     */
    override fun invoke(realmWriteScope: RealmWriteScope) {
        // 记录取反后的发送标记
        isCurrentSendWeather.element = !item.isCurrentSendWeather
    }
}
