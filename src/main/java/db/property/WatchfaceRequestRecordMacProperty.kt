package db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel
import kotlin.jvm.internal.o_2

object WatchfaceRequestRecordMacProperty : o_2(WatchfaceRequestRecordModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as WatchfaceRequestRecordModel).mac
    }

    /**
     * mac accepts only a non-null String; any other type throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).mac = value as String
    }
}
